/*
 * Describes one configured gift's display, pricing and effect settings, and turns a JSON array of
 * such entries into a list of them. fromJson is the only logic here: it reads each array element's
 * fields by key, fills in defaults for absent keys and builds GiftConf objects in array order. A
 * failure is logged and returned as null instead of being thrown.
 */
package com.tencent.tmes.biz.paygift.bean

import android.text.TextUtils
import com.tencent.tme.log.TMELog
import org.json.JSONArray
import org.json.JSONObject

class GiftConf(
    var popularity: Int,
    var money_type: Int,
    var teamid: String,
    var baseplateid: Int,
    var gift_name: String,
    var number_effectid: Int,
    var sort: Int,
    var price: Int,
    var icon: String,
    var gift_desc: String,
    var hittime_ms: Int,
    var thumb: String,
    var showtime_ms: Int,
    var show_type: Int,
    var giftid: String,
    var effect: String,
    var contribution: Int,
    var package_count: Int? = 0,
    var schema: String? = ""
) {

    companion object {
        val TAG = ""

        fun fromJson(json: String): List<GiftConf>? {
            // Null or empty input returns null without parsing, which is the same result that
            // malformed input gives.
            if (TextUtils.isEmpty(json)) return null
            try {
                val list = ArrayList<GiftConf>()
                // Text that is not a JSON array throws here, and the catch below turns that into a
                // null result.
                val jsonArray = JSONArray(json)
                for (i in 0 until jsonArray.length()) {
                    val item = jsonArray.getJSONObject(i)
                    item ?: continue
                    // The opt getters do not throw for absent keys: a missing int becomes 0 and a
                    // missing string becomes empty. So an entry like {"giftid":"7"} still yields a
                    // GiftConf with price 0.
                    val popularity = item.optInt("popularity")
                    val money_type = item.optInt("money_type")
                    val teamid = item.optString("teamid")
                    val baseplateid = item.optInt("baseplateid")
                    val gift_name = item.optString("gift_name")
                    val number_effectid = item.optInt("number_effectid")
                    val sort = item.optInt("sort")
                    val price = item.optInt("price")
                    val icon = item.optString("icon")
                    val gift_desc = item.optString("gift_desc")
                    val hittime_ms = item.optInt("hittime_ms")
                    val thumb = item.optString("thumb")
                    val showtime_ms = item.optInt("showtime_ms")
                    val show_type = item.optInt("show_type")
                    val giftid = item.optString("giftid")
                    val effect = item.optString("effect")
                    val contribution = item.optInt("contribution")
                    val package_count = item.optInt("package_count", 0)
                    val schema = item.optString("schema", "")
                    list.add(
                        GiftConf(
                            popularity, money_type, teamid, baseplateid,
                            gift_name, number_effectid, sort, price, icon,
                            gift_desc, hittime_ms, thumb, showtime_ms,
                            show_type, giftid, effect, contribution,
                            package_count, schema
                        )
                    )
                }
                return list
            } catch (e: Exception) {
                // Any failure, such as an element that is not an object, discards the entries
                // already parsed, so callers get null and never a partial list.
                TMELog.e(TAG, e.localizedMessage)
            }
            return null
        }

    }

}
