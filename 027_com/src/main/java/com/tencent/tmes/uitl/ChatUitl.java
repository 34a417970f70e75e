package com.tencent.tmes.uitl;

import android.text.TextUtils;

import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.right.chat.bean.ChatMsgEntity;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.protocol.broadcastType.BroadcastMsgType;

import org.json.JSONObject;

/** Chat lines the room makes itself. */
public class ChatUitl {
    /** A page's gift line ("nick", "text") shown in the chat as the user's own. */
    public static void sendGiftMsg(JSONObject pageData) {
        String text = pageData.optString("text");
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ChatMsgEntity entity = new ChatMsgEntity();
        entity.roomId = Globals.getCurrentRoomId();
        entity.name = pageData.optString("nick", Globals.getGameBeanSafe().nickName);
        entity.text = text;
        entity.isSel = true;
        entity.msgType = BroadcastMsgType.BUSINESS_TYPE_ROOM_CHAT_NOTIFY.getValue();
        LiveViewEvent.Companion.showTextMsg(entity);
    }

    public static void releaseLeak() {
    }
}
