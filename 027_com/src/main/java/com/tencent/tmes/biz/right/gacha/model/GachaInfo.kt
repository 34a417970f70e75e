/*
 * Holds the gacha state parsed from a server JSON object. fromJson builds an instance field by
 * field and returns null if parsing throws. toString prints most fields for logging. Missing keys
 * do not make parsing fail; they fall back to the org.json defaults.
 */
package com.tencent.tmes.biz.right.gacha.model

import com.tencent.tme.log.TMELog
import org.json.JSONObject

class GachaInfo {
    var activity_id: String? = null
    var lottery_tab_cnt = 0
    var niudanbi_balance = 0
    var server_timestamp = 0
    var cur_match_day_recv_status = 0
    var last_match_day_recv_status = 0
    var next_match_recv_text: String? = null
    /**
     * Stays null when the JSON has no lottery_win_list array, so readers must handle null
     * separately from an empty list.
     */
    var lottery_win_list: List<Int>? = null

    companion object {
        val TAG: String = "GachaInfo"
        /**
         * Uses opt getters, so an absent or non-numeric int field becomes 0 and an absent string
         * field becomes an empty string rather than null.
         */
        fun fromJson(jsonObject: JSONObject): GachaInfo? {
            try {
                val gachaInfoModel = GachaInfo()
                gachaInfoModel.activity_id = jsonObject.optString("activity_id")
                gachaInfoModel.lottery_tab_cnt = jsonObject.optInt("lottery_tab_cnt")
                gachaInfoModel.niudanbi_balance = jsonObject.optInt("niudanbi_balance")
                gachaInfoModel.server_timestamp = jsonObject.optInt("server_timestamp")
                gachaInfoModel.cur_match_day_recv_status =
                    jsonObject.optInt("cur_match_day_recv_status")
                gachaInfoModel.last_match_day_recv_status =
                    jsonObject.optInt("last_match_day_recv_status")
                gachaInfoModel.next_match_recv_text = jsonObject.optString("next_match_recv_text")

                val listData = jsonObject.optJSONArray("lottery_win_list")
                val tmpList = ArrayList<Int>()
                if (listData != null) {
                    val length = listData.length()
                    // Each element is read with optInt, so a non-numeric entry is stored as 0; for
                    // example, [3, "x"] becomes [3, 0].
                    for (i in 0 until length!!) {
                        tmpList.add(listData.optInt(i))
                    }
                    gachaInfoModel.lottery_win_list = tmpList
                }
                return gachaInfoModel
            } catch (e: Exception) {
                TMELog.e(TAG, e.localizedMessage)
            }
            return null
        }
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(
            "GachaInfoModel[ activity_id = " + activity_id + ", "
                    + "lottery_tab_cnt = " + lottery_tab_cnt + ", "
                    + "niudanbi_balance = " + niudanbi_balance + ", "
                    + "cur_match_day_recv_status = " + cur_match_day_recv_status + ", "
                    + "last_match_day_recv_status = " + last_match_day_recv_status + ", "
                    + "next_match_recv_text = " + next_match_recv_text
        )
        // The list is appended only when it is non-empty, directly after the last field with no
        // separator, as in ", next_match_recv_text = abc[1, 2]]". server_timestamp is not printed.
        if (lottery_win_list != null) {
            if (lottery_win_list!!.size > 0) {
                stringBuilder.append(lottery_win_list.toString())
            }
        }
        stringBuilder.append("]")
        return stringBuilder.toString()
    }
}
