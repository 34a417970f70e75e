/*
 * Sends a chat message for the current room over HTTP and, once the server accepts it, builds a
 * local chat entry and hands it to the presenter so the sender sees it. Nothing is sent when no
 * room id is set. On failure, only error codes 3 and 4 are shown to the user, as a toast carrying
 * the server's message.
 */
package com.tencent.tmes.biz.liveView.model

import android.text.TextUtils

import com.tencent.tme.log.TMELog
import com.tencent.tmes.bean.model.BaseModelInter
import com.tencent.tmes.biz.common.util.LiveShareUitl
import com.tencent.tmes.biz.liveView.presenter.LiveViewPresenter
import com.tencent.tmes.biz.player.proxy.ChatHttpProxy
import com.tencent.tmes.biz.right.chat.bean.ChatMsgEntity
import com.tencent.tmes.biz.room.Globals
import com.tencent.tmes.biz.room.LiveConfig
import com.tencent.tmes.biz.room.LivePlayerEvent
import com.tencent.tmes.framework.net.ProxyCallback
import com.tencent.tmes.protocol.broadcastType.BroadcastMsgType
import com.tencent.tmes.uitl.ToastUtil

import org.json.JSONObject

class LiveViewModel(presenter: LiveViewPresenter) : BaseModelInter<LiveViewPresenter>() {

    private val TAG = "ChatProxy"

    init {
        this.presenter = presenter
    }

    override fun getPresenter(): LiveViewPresenter {
        return presenter as LiveViewPresenter
    }

    /**
     * The room id is checked before posting and read again inside the success callback, so the
     * echoed entry carries whatever room is current when the response arrives. The text is taken
     * from the argument, not from the response data.
     */
    fun sendChatMsg(text: String, seq: Int, type: Int, hotwordId: Int) {
        if (TextUtils.isEmpty(Globals.getCurrentRoomId())) {
            TMELog.e(TAG, "sendChatMsg failed, roomid null")
            return
        }
        ChatHttpProxy.postJson(Globals.getCurrentRoomId(), text, seq, type, hotwordId, object : ProxyCallback {
            override fun onSuc(data: JSONObject?) {
                val msgEntity = ChatMsgEntity()
                msgEntity.roomId = Globals.getCurrentRoomId()
                msgEntity.name = Globals.getGameBeanSafe().nickName
                msgEntity.text = text
                msgEntity.isSel = true
                msgEntity.msgType = BroadcastMsgType.BUSINESS_TYPE_ROOM_CHAT_NOTIFY.getValue()
                msgEntity.bageId = LiveShareUitl.getCurrentBadgeId()

                presenter.addTextMsg(msgEntity)

                TMELog.e(TAG, "reqMatchSubscribe 成功")
            }

            override fun onFailed(errCode: Int, errMsg: String?) {
                TMELog.d(LiveConfig.TAG, "sendChatMsg  " + errCode)
                // Other error codes are only logged; codes 3 and 4 with a null or empty errMsg
                // also show nothing.
                if (errCode == 3 || errCode == 4) {
                    if (!TextUtils.isEmpty(errMsg)){
                        ToastUtil.show(LivePlayerEvent.getLiveActivity(), errMsg)
                    }
                }
            }

        })
    }

}
