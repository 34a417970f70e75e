// Stand for the DSL core's renamed JSON: c the object (a/b put, b opt, e optInt, f optJSONObject, g optString), a the array (a its list), b the exception.
package a.b.a.a.i.b.a

import app.json.array.JsonArray
import app.json.array.JsonObject

private fun wrap(value: Any?): Any? = when (value) {
    is JsonObject -> if (value is c) value else c(value.toString())
    is JsonArray -> a(value.toString())
    else -> value
}

class c() : JsonObject() {
    constructor(json: String) : this() {
        map.putAll(JsonObject(json).map)
    }

    fun a(key: String, value: Any?): c = apply { put(key, value) }
    fun b(key: String, value: Int): c = apply { put(key, value) }
    fun b(key: String): Any? = wrap(opt(key))
    fun e(key: String): Int = getInt(key)
    fun f(key: String): c? = wrap(opt(key)) as? c
    fun g(key: String): String? = opt(key)?.toString()
}

class a() {
    val a = ArrayList<Any?>()

    constructor(json: String) : this() {
        JsonArray(json).values.forEach { a.add(wrap(it)) }
    }
}

typealias b = app.json.array.JsonException
