package com.tencent.tmes.remote.cmd;

import android.content.Context;

/**
 * One instance per command name is registered in PluginCommandCenter and reused for every call.
 */
public interface ICommand {
    /**
     * 执行插件sdk的command
     * @param context
     * @param cmd  命令
     * @param json 命令附带的业务参数
     * @return 返回码，0 成功；!0 失败
     */
    public int execute(Context context, String cmd, String json);
}
