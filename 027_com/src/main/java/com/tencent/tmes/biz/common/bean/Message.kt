/*
 * Parses a JSON object into a Message, taking message_content and message_type.
 */
package com.tencent.tmes.biz.common.bean

import org.json.JSONObject

data class Message(
    val message_content: String,
    val message_type: Int
) {
    companion object {
        /**
         * Missing keys yield an empty content and type 0; any exception is printed and null
         * returned.
         */
        fun fromJson(jsonObject: JSONObject): Message? {
            return try {
                val message_content = jsonObject.optString("message_content", "")
                val message_type = jsonObject.optInt("message_type", 0)
                Message(message_content, message_type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
