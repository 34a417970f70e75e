/*
 * Parses a JSON object into an AddictionBean holding durations, a trace id and a list of
 * Instructions. fromJson returns null for null input or when parsing throws, so callers must
 * handle a null result.
 */
package com.tencent.tmes.biz.addction.bean

import org.json.JSONArray
import org.json.JSONObject

data class AddictionBean(
    var total_duration:Int,
    var next_timespan:Int,
    var traceid:String,
    var instructions:ArrayList<Instruction>
){
    companion object {
        fun fromJson(jsonObject :JSONObject?) :AddictionBean?{
            if (jsonObject == null){
                return null
            }
            return try {
                // optInt and optString fall back to defaults instead of throwing when a key is
                // missing or mistyped, so an incomplete payload still yields a bean.
                val totalDuration = jsonObject.optInt("total_duration")
                val nextTimeSpan = jsonObject.optInt("next_timespan")
                val traceid = jsonObject.optString("traceid")

                val instructionsJsonArray: JSONArray? = jsonObject.optJSONArray("instructions")
                val instructions: ArrayList<Instruction> = arrayListOf()
                // A missing "instructions" key leaves the list empty, and entries that are not
                // JSON objects are skipped, so list positions need not match array indices.
                instructionsJsonArray?.let { jsonArray ->
                    for (i in 0 until jsonArray.length()) {
                        val instructionJson = jsonArray.optJSONObject(i)
                        instructionJson?.let { json ->
                            val type = json.optInt("type")
                            val title = json.optString("title")
                            val msg = json.optString("msg")
                            val rule = json.optString("rule_name")
                            instructions.add(Instruction(type, title, msg,rule))
                        }
                    }
                }

                return AddictionBean(
                    total_duration = totalDuration,
                    next_timespan = nextTimeSpan,
                    traceid = traceid,
                    instructions = instructions
                )
            } catch (e :Exception) {
                e.printStackTrace()
                null
            }

        }
    }
}
