/*
 * Exposes, as plain ints, the protocol values of the relogin broadcast type and of the
 * long-connection command with its login, hello and logout subcommands, each read from its
 * generated enum, so that callers need not reference those enums.
 */
package com.tencent.tmes.biz.pbstd;

import com.tencent.tmes.net.util.AbsCommandDef;
import com.tencent.tmes.protocol.broadcastType.BroadcastMsgType;
import com.tencent.tmes.protocol.longConnect.LongConnectCmdTypes;
import com.tencent.tmes.protocol.longConnect.LongConnectSubCmd;

public class TMESCommandDef extends AbsCommandDef {
    public int getReLoginNotifyType() {
        return BroadcastMsgType.BUSINESS_TYPE_RELOGIN_NOTIFY.getValue();
    }

    public int getCmdLongConn() {
        return LongConnectCmdTypes.CMD_LONG_CONNECT.getValue();
    }

    public int getSubCmdLongConnLogin() {
        return LongConnectSubCmd.SUBCMD_LOGIN.getValue();
    }

    public int getSubCmdLongConnHello() {
        return LongConnectSubCmd.SUBCMD_HELLO.getValue();
    }

    public int getSubCmdLongConnLogout() {
        return LongConnectSubCmd.SUBCMD_LOGOUT.getValue();
    }
}
