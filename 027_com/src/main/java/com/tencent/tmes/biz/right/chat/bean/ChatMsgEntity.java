/*
 * Carries one raw chat message: sender name, text, room id, type codes and display fields such as
 * color.
 */
package com.tencent.tmes.biz.right.chat.bean;

public class ChatMsgEntity {
    public String name = "";
    public String text = "";
    public String nickUrl = "";
    public boolean isSel;
    public int msgType = 0;
    public int subType = -1;
    public int showType = 1;
    public String roomId = "";
    public String color;
    public String medalId;
    public String bageId;

    public ChatMsgEntity() {
    }

    public ChatMsgEntity(String roomId, String name, String msg, boolean isSel, int type) {
        this.roomId = roomId;
        // The name is trimmed of surrounding whitespace, so a null name throws here.
        this.name = name.trim();
        this.text = msg;
        this.msgType = type;
        this.isSel = isSel;
    }


}
