// Stands in for the DSL core's JSON types: maps and lists, parsed and written through org.json.
package com.tencent.kuikly.core.nvi.serialization.json

private fun wrap(value: Any?): Any? = when (value) {
    is org.json.JSONObject -> JSONObject(value)
    is org.json.JSONArray -> JSONArray(value)
    org.json.JSONObject.NULL -> null
    else -> value
}

private fun unwrap(value: Any?): Any? = when (value) {
    is JSONObject -> value.toOrgJson()
    is JSONArray -> value.toOrgJson()
    null -> org.json.JSONObject.NULL
    else -> value
}

private fun parse(json: String): org.json.JSONObject =
    try { org.json.JSONObject(json) } catch (e: org.json.JSONException) { throw JSONException(e.message ?: json) }

private fun number(value: Any?): Double? = when (value) {
    is Number -> value.toDouble()
    is String -> value.toDoubleOrNull()
    else -> null
}

open class JSONObject() {
    @JvmField protected val map = LinkedHashMap<String, Any?>()

    internal constructor(source: org.json.JSONObject) : this() {
        source.keys().forEach { map[it] = wrap(source.opt(it)) }
    }

    constructor(json: String) : this(parse(json))

    /** A null value removes the key. */
    fun put(key: String, value: Any?): JSONObject {
        if (value == null) map.remove(key) else map[key] = value
        return this
    }

    fun opt(key: String): Any? = map[key]
    fun has(key: String): Boolean = map.containsKey(key)
    fun keys(): Iterator<String> = map.keys.toList().iterator()
    fun length(): Int = map.size
    fun remove(key: String): Any? = map.remove(key)

    @JvmOverloads
    fun optString(key: String, fallback: String = ""): String = map[key]?.toString() ?: fallback

    @JvmOverloads
    fun optInt(key: String, fallback: Int = 0): Int = number(map[key])?.toInt() ?: fallback

    @JvmOverloads
    fun optLong(key: String, fallback: Long = 0L): Long = number(map[key])?.toLong() ?: fallback

    @JvmOverloads
    fun optDouble(key: String, fallback: Double = Double.NaN): Double = number(map[key]) ?: fallback

    @JvmOverloads
    fun optBoolean(key: String, fallback: Boolean = false): Boolean = when (val v = map[key]) {
        is Boolean -> v
        is String -> v.toBooleanStrictOrNull() ?: fallback
        else -> fallback
    }

    open fun optJSONObject(key: String): JSONObject? = map[key] as? JSONObject
    open fun optJSONArray(key: String): JSONArray? = map[key] as? JSONArray

    internal fun toOrgJson(): org.json.JSONObject =
        org.json.JSONObject().also { o -> map.forEach { (k, v) -> o.put(k, unwrap(v)) } }

    override fun toString(): String = toOrgJson().toString()
}

open class JSONArray() {
    @JvmField protected val list = ArrayList<Any?>()

    internal constructor(source: org.json.JSONArray) : this() {
        for (i in 0 until source.length()) list.add(wrap(source.opt(i)))
    }

    /**
     * A malformed string here throws org.json's JSONException, not this package's JSONException as
     * the JSONObject string constructor does, unlike the DSL core's JSONArray, which throws its
     * own JSONException.
     */
    constructor(json: String) : this(org.json.JSONArray(json))

    fun put(value: Any?): JSONArray {
        list.add(value)
        return this
    }

    fun length(): Int = list.size
    fun opt(index: Int): Any? = list.getOrNull(index)

    @JvmOverloads
    fun optString(index: Int, fallback: String = ""): String = opt(index)?.toString() ?: fallback

    @JvmOverloads
    fun optInt(index: Int, fallback: Int = 0): Int = number(opt(index))?.toInt() ?: fallback

    open fun optJSONObject(index: Int): JSONObject? = opt(index) as? JSONObject
    fun optJSONArray(index: Int): JSONArray? = opt(index) as? JSONArray

    internal fun toOrgJson(): org.json.JSONArray =
        org.json.JSONArray().also { a -> list.forEach { a.put(unwrap(it)) } }

    override fun toString(): String = toOrgJson().toString()
}
