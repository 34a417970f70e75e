/*
 * Turns one JSON object text into an OperativeSlotBean. fromJson reads each key with a default, so
 * a missing key leaves its field at 0 or an empty string. Empty input or text that fails to parse
 * gives null instead of a bean. The three flag checks then read the numeric fields that fromJson
 * filled in.
 */
package com.tencent.tmes.biz.operation.bean

import android.text.TextUtils
import com.tencent.tme.log.TMELog
import org.json.JSONObject

class OperativeSlotBean(
    var is_active: Long = 0,
    var is_full_show: Long = 0,
    var entrance_title: String = "",
    var jump_url: String = "",
    var status: Long = 0,
    var entrance_active_title: String = "",
    var gary_scale: Long = 0,
    var entrance_id: String = "",
    var entrance_pic_url: String = "",
    var entrance_finish_title: String = "",
    var active_pic_url: String = "",
    var is_on: Long = 0,
    var entrance_schema: String = ""
) {

    /**
     * A flag counts as set only when its value is exactly 1. Any other number, such as 2 or the
     * default 0, reads as false.
     */
    fun isOn() = is_on == 1L

    fun isFullShow(): Boolean = is_full_show == 1L

    fun isActive(): Boolean = is_active == 1L

    companion object {
        var TAG: String = "OperativeSlotBean"
            private set

        fun fromJson(json: String): OperativeSlotBean? {
            // Both null and "" return null before any parsing, so callers get null for missing
            // text as well as for bad text.
            if (TextUtils.isEmpty(json)) {
                return null
            }

            // A malformed string makes the JSONObject constructor throw. The catch logs the
            // message and returns null rather than letting the exception escape.
            return try {
                val jsonObject = JSONObject(json)
                // Each opt call falls back to its given default when the key is absent, so partial
                // objects still produce a bean.
                val is_active = jsonObject.optLong("is_active", 0)
                val is_full_show = jsonObject.optLong("is_full_show", 0)
                val entrance_title = jsonObject.optString("entrance_title", "")
                val jump_url = jsonObject.optString("jump_url", "")
                val status = jsonObject.optLong("status", 0)
                val entrance_active_title = jsonObject.optString("entrance_active_title", "")
                val gary_scale = jsonObject.optLong("gary_scale", 0)
                val entrance_id = jsonObject.optString("entrance_id", "")
                val entrance_pic_url = jsonObject.optString("entrance_pic_url", "")
                val entrance_finish_title = jsonObject.optString("entrance_finish_title", "")
                val active_pic_url = jsonObject.optString("active_pic_url", "")
                val is_on = jsonObject.optLong("is_on", 0)
                val entrance_schema = jsonObject.optString("entrance_schema", "")
                return OperativeSlotBean(
                    is_active,
                    is_full_show,
                    entrance_title,
                    jump_url,
                    status,
                    entrance_active_title,
                    gary_scale,
                    entrance_id,
                    entrance_pic_url,
                    entrance_finish_title,
                    active_pic_url,
                    is_on,
                    entrance_schema
                )
            } catch (e: Exception) {
                TMELog.e(TAG, e.localizedMessage)
                null
            }
        }
    }
}
