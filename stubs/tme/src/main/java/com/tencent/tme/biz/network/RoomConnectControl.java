// Stand-in for the maker's base-library long connection (outside code): enters and leaves a room on the connection.
package com.tencent.tme.biz.network;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomConnectControl {
    private static final RoomConnectControl INSTANCE = new RoomConnectControl();
    private String roomId = "";

    public static RoomConnectControl getInstance() {
        return INSTANCE;
    }

    public void enterRoom(String roomId) {
        this.roomId = roomId;
        send("enter");
    }

    public void reqHello() {
        send("hello");
    }

    public void stopHello() {
    }

    public void exitRoom() {
        send("exit");
        roomId = "";
    }

    private void send(String cmd) {
        try {
            MinaManager.getInstance().send(new JSONObject().put("cmd", cmd).put("roomid", roomId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
