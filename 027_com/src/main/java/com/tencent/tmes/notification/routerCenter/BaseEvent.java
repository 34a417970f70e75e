package com.tencent.tmes.notification.routerCenter;

import android.view.View;

/**
 * A handler registered with TGARouter under its host's name; execute answers one typed call.
 */
public abstract class BaseEvent {
    protected View view;

    public BaseEvent() {
    }

    public BaseEvent(View view) {
        this.view = view;
    }

    public abstract Object execute(Integer type, Object... params);
}
