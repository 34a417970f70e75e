package com.tencent.tmes.net.util;

/**
 * Command numbers of the long connection; the protocol build installs its subclass.
 */
public abstract class AbsCommandDef {
    private static AbsCommandDef instance;

    public static AbsCommandDef getInstance() {
        return instance;
    }

    public static void setInstance(AbsCommandDef def) {
        instance = def;
    }

    public abstract int getReLoginNotifyType();

    public abstract int getCmdLongConn();

    public abstract int getSubCmdLongConnLogin();

    public abstract int getSubCmdLongConnHello();

    public abstract int getSubCmdLongConnLogout();
}
