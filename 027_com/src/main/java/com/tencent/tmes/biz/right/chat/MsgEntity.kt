/*
 * Holds a raw message payload with its type code; the companion defines text and gift codes.
 */
package com.tencent.tmes.biz.right.chat

class MsgEntity(bytes: ByteArray, type: Int) {

    companion object {
        // 文本消息类型
        var CHAT_MSG_TYPE = 1
            private set

        // 礼物类型
        var GIFT_MSG_TYPE = 2
    }

    // 消息内容
    var mBytes: ByteArray = bytes

    //消息类型
    var mType: Int = type
}
