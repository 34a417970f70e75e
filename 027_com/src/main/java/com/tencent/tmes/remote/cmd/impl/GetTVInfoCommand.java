/*
 * Accepts its command and does nothing, always returning 0 for success.
 */
package com.tencent.tmes.remote.cmd.impl;

import android.content.Context;

import com.tencent.tmes.remote.cmd.ICommand;

public class GetTVInfoCommand implements ICommand {
    @Override
    public int execute(Context context, String command, String json) {
        return 0;
    }
}
