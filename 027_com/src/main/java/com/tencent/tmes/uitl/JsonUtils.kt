/*
 * Extension helpers for org.json that iterate arrays, encode an object as UTF-8 bytes, build an
 * object from a map and read a JSON object from an app asset; errors are caught and give an empty,
 * partial or null result.
 */
package com.tencent.tmes.uitl

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import java.io.InputStream

/**
 * 遍历 JSONArray
 * */
fun JSONArray.forEach(callback: (JSONObject) -> Unit){
    for (index in 0 until this.length()){
        // Elements that are not JSON objects, such as numbers, give null here and are skipped, so
        // an array like [{}, 1] calls back once.
        val json = this.optJSONObject(index) ?: continue
        callback.invoke(json)
    }
}

/**
 * 遍历 JSONArray
 * */
fun JSONArray.forEachString(callback: (String) -> Unit){
    for (index in 0 until this.length()){
        val str = this.optString(index) ?: continue
        callback.invoke(str)
    }
}

fun JSONObject.toByteArrayUtf8(): ByteArray {
    var result:ByteArray = byteArrayOf()
    try {
        result = this.toString().toByteArray(charset("utf-8"))
    } catch (e: java.lang.Exception) {
        result = byteArrayOf()
    }
    return result
}

fun Map<*, *>.toJson(): JSONObject {
    val json: JSONObject = JSONObject()
    try {
        this.forEach {
            // Keys pass through toString, so a null key becomes "null"; a put that throws ends the
            // loop, keeping only the earlier entries.
            json.put(it.key.toString(), it.value)
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return json
}

fun loadJSONFromAsset(context: Context, fileName: String): JSONObject? {
    var json: String? = null
    var `is`: InputStream? = null
    var resultJsonObject: JSONObject? = null
    try {
        `is` = context.assets.open(fileName)
        val buffer = ByteArray(`is`.available())
        `is`.read(buffer)
        json = String(buffer, Charsets.UTF_8)
        // An absent asset or malformed text lands in the catch, so the caller gets null.
        resultJsonObject = JSONObject(json)
    } catch (ex: Exception) {
        ex.printStackTrace()
    } finally {
        try {
            `is`?.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    return resultJsonObject
}
