/*
 * Holds one cloud-returned play address with its definition and format, parsed from a JSON object
 * string; TVKPlayerUtil selects among lists of these and converts them to DefineBean.
 */
package com.tencent.tmes.biz.player.ui.video.bean

import android.text.TextUtils

import java.io.Serializable

import org.json.JSONObject

data class VidAddrInfo(var desc: String = "",
                       var addr: String = "",
                       var definition: String = "",
                       var format: String = ""):Serializable{

    companion object {
        fun fromJson(json: String): VidAddrInfo? {
            // Empty input returns null without parsing.
            if (TextUtils.isEmpty(json)) {
                return null
            }
            var vidAddrInfo: VidAddrInfo? = null
            // Malformed JSON is logged and yields null, while missing keys become empty strings.
            try {
                val jo = JSONObject(json)
                val desc = jo.optString("desc", "")
                val addr = jo.optString("addr", "")
                val definition = jo.optString("definition", "")
                val format = jo.optString("format", "")
                vidAddrInfo = VidAddrInfo(desc, addr, definition, format)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return vidAddrInfo
        }
    }
}
