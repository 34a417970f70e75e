/*
 * Task base whose constructor takes a Context; each subclass stores its own reference.
 */
package com.tencent.tmes.task;

import android.content.Context;

public abstract class WrappedContextTask extends Task {

    public WrappedContextTask(Context context) {

    }

}
