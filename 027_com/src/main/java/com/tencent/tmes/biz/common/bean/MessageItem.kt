/*
 * Parses a JSON object into a MessageItem holding a list of Messages and a sequence number,
 * delegating each array element to Message.fromJson.
 */
package com.tencent.tmes.biz.common.bean

import org.json.JSONObject

data class MessageItem(
    val message_list: List<Message>,
    val seq: Long
) {
    companion object {
        fun fromJson(jsonObject: JSONObject): MessageItem? {
            return try {
                val messageList = mutableListOf<Message>()
                val jsonArray = jsonObject.optJSONArray("message_list")
                if (jsonArray != null) {
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        // getJSONObject throws when an element is not an object, which the outer
                        // catch turns into a null result for the whole item.
                        val jsonObject = jsonArray.getJSONObject(i)
                        if (jsonObject != null) {
                            val message = Message.fromJson(jsonObject)
                            // Elements Message.fromJson rejects are skipped.
                            if (message != null) {
                                messageList.add(message)
                            }
                        }

                    }
                }
                MessageItem(messageList, jsonObject.optLong("seq", 0))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
