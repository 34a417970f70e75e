// Stand-in for the maker's base-library long connection (outside code): enters and leaves a room on the connection.
package com.tencent.tme.biz.network;

import com.tencent.tmes.net.util.AbsCommandDef;

public class RoomConnectControl {
    private static final RoomConnectControl INSTANCE = new RoomConnectControl();
    /** The room the connection is in; a login after a reconnect enters it again. */
    volatile String roomId = "";

    public static RoomConnectControl getInstance() {
        return INSTANCE;
    }

    public void enterRoom(String roomId) {
        this.roomId = roomId;
        MinaManager.getInstance().send(AbsCommandDef.getInstance().getSubCmdLongConnLogin(), roomId);
    }

    public void reqHello() {
        MinaManager.getInstance().send(AbsCommandDef.getInstance().getSubCmdLongConnHello(), roomId);
    }

    public void stopHello() {
    }

    public void exitRoom() {
        MinaManager.getInstance().send(AbsCommandDef.getInstance().getSubCmdLongConnLogout(), roomId);
        roomId = "";
    }
}
