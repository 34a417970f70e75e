/*
 * Builds an entrance list from the "entrance_list" array of an already parsed JSONObject. Each
 * array element goes to OperativeSlotBean.fromJson, and only the beans it returns are kept, in
 * array order.
 */
package com.tencent.tmes.biz.operation.bean

import com.tencent.tme.log.TMELog
import org.json.JSONArray
import org.json.JSONObject

class OperativeSlotEnteranceBean(
    var entrance_list: MutableList<OperativeSlotBean>? = null
) {

    companion object {
        var TAG: String = "OperativeSlotEnteranceBean"
            private set

        fun fromJson(jsonObject: JSONObject): OperativeSlotEnteranceBean? {
            return try {
                val list: MutableList<OperativeSlotBean> = mutableListOf()
                // An absent array still yields a bean holding an empty list, not null.
                val operativeSlotArray: JSONArray? = jsonObject.optJSONArray("entrance_list")
                operativeSlotArray?.let {
                    val count = operativeSlotArray.length()
                    for (index in 0 until count) {
                        // getJSONObject throws when an element is not an object. The outer catch
                        // then makes the whole result null rather than skipping that element.
                        val operativeSlotJson: JSONObject? = operativeSlotArray.getJSONObject(index)
                        operativeSlotJson?.let {
                            // Each element is turned back into text because
                            // OperativeSlotBean.fromJson takes a String. Elements for which it
                            // returns null are left out.
                            val operativeSlotJsonString: String = operativeSlotJson.toString()
                            OperativeSlotBean.fromJson(operativeSlotJsonString)?.let { operativeSlotInfo ->
                                list.add(operativeSlotInfo)
                            }
                        }
                    }
                }
                return OperativeSlotEnteranceBean(list)
            } catch (e: Exception) {
                TMELog.e(TAG, e.localizedMessage)
                null
            }
        }
    }
}
