/*
 * Turns Kotlin maps and lists into JsonObject and JsonArray trees, joins and reads URL query
 * strings, reports errors through a native callback before throwing, and adds child scopes to a
 * ChildCollector. It also holds small numeric and char helpers such as hash-map capacity and floor
 * modulo. mapToParams and toValueList call each other for nested values, so any depth of maps and
 * lists is converted. The only shared state these functions touch is CallbackRegistry, and the
 * calls that post callbacks through NativeBridge2.
 */
package app.util3

import app.bridge.NativeBridge2
import app.callbacks2.CallbackRegistry
import c.b.a.a.errors.DeferredErrorFunction
import app.json2.JsonArray
import app.json2.JsonObject
import app.jalderel.render.ui.GroupScope
import app.jalderel.render.ui.SpacerScope
import app.observable.DependencyTracker
import app.timer.CallbackWrapper
import app.timer.PageCallback
import app.view.BlockType
import com.tencent.kuikly.core.log.KLog
import java.util.Collections
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass

/**
 * Booleans are stored as 1 or 0 ints and nested maps recurse. Lists go through toValueList. Null
 * and any other type are stored as null. Double and list values are written straight into map
 * rather than through put.
 */
internal fun Map<String, Any?>.mapToParams(): JsonObject {
    val params = JsonObject()
    for ((key, value) in this) {
        when (value) {
            is Int -> params.putInt(key, value)
            is Long -> params.putLong(key, value)
            is Double -> params.map[key] = value
            is Float -> params.put(key, value)
            is String -> params.put(key, value)
            is Boolean -> params.putInt(key, if (value) 1 else 0)
            is Map<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                params.put(key, (value as Map<String, Any?>).mapToParams())
            }
            is List<*> -> params.map[key] = value.toValueList()
            else -> params.put(key, null)
        }
    }
    return params
}

/**
 * Unlike mapToParams, Booleans stay Boolean here rather than becoming 1 or 0. Nested maps and
 * lists recurse, and every other item, null included, is added as null, so the array keeps the
 * list's size and order.
 */
internal fun List<*>.toValueList(): JsonArray {
    val array = JsonArray()
    for (item in this) {
        when (item) {
            is Int -> array.list.add(item)
            is Long -> array.list.add(item)
            is Float -> array.list.add(item)
            is Double -> array.list.add(item)
            is String -> array.list.add(item)
            is Boolean -> array.list.add(item)
            is Map<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                array.list.add((item as Map<String, Any?>).mapToParams())
            }
            is List<*> -> array.list.add(item.toValueList())
            else -> array.list.add(null)
        }
    }
    return array
}

/**
 * Pairs are joined as they are, with no escaping, and '&' goes before every pair but the first.
 * For example {a:1, b:x} gives "a=1&b=x".
 */
internal fun JsonObject.toUrlQuery(): String {
    val queryBuilder = StringBuilder()
    for (key in map.keys) {
        val value = getString(key)
        if (queryBuilder.isNotEmpty()) {
            queryBuilder.append("&")
        }
        queryBuilder.append(key).append("=").append(value)
    }
    return queryBuilder.toString()
}

/**
 * Everything after the first '?' counts as the query, and the first matching pair wins. A pair
 * must split into exactly two parts, so "flag" or "a=b=c" never match. For example, ("p?x=1&y=2",
 * "y") returns "2", and a URL with no '?' or no match returns "".
 */
internal fun getQueryParam(url: String, key: String): String {
    val queryStart = url.indexOf('?')
    if (queryStart == -1) {
        return ""
    }
    val queryString = url.substring(queryStart + 1)
    val params = queryString.split("&")
    for (param in params) {
        val kv = param.split("=")
        if (kv.size == 2 && key == kv[0]) {
            return kv[1]
        }
    }
    return ""
}

internal fun <T> bindProperty(initialValue: T): ReadWriteProperty<Any?, T> {
    return DependencyTracker.observable(initialValue)
}

// Maps a primitive class to its wrapper class; other classes are returned as they are.
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> KClass<T>.toBoxedClass(): Class<T> {
    val clazz = java
    if (!clazz.isPrimitive) {
        return clazz as Class<T>
    }
    
    // A primitive class is mapped by its Java name, so Int::class becomes java.lang.Integer.
    val boxedClass = when (clazz.name) {
        "int" -> Int::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "double" -> Double::class.javaObjectType
        "boolean" -> Boolean::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "short" -> Short::class.javaObjectType
        "void" -> Void::class.java
        else -> clazz
    }
    return boxedClass as Class<T>
}

/**
 * A single hex digit is padded, so 10 gives "a" and then "0a", while 255 gives "ff".
 */
internal fun Int.toHexByte(): String {
    return Integer.toString(this, checkRadix(16)).let { value ->
        if (value.length == 1) "0$value" else value
    }
}

/**
 * The error callback is registered for the current pager and posted with event code 1 before the
 * throw. The post happens whether or not a caller catches the RuntimeException.
 */
internal fun throwError(message: String): Nothing {
    KLog.e("throwRuntimeError", message)
    val deferredErrorFunction = DeferredErrorFunction(message)
    val callbackId = CallbackRegistry.register(NativeBridge2.currentPagerId(), CallbackWrapper(deferredErrorFunction))
    NativeBridge2.postCallback(NativeBridge2.currentPagerId(), 1f, callbackId)
    throw RuntimeException(message)
}

internal fun ChildCollector<*, *>.buildSimpleText(init: SpacerScope.() -> Unit) {
    addChild(SpacerScope(), init)
}

internal fun ChildCollector<*, *>.buildGroup(init: GroupScope.() -> Unit) {
    addChild(GroupScope(), init)
}

/**
 * ListCollector appends each visited child into ret in visit order.
 */
internal fun ChildCollector<*, *>.collectChildren(): List<Element<*, *>> {
    val ret = ArrayList<Element<*, *>>()
    visitChildren(ListCollector(ret))
    return ret
}

internal fun Element<*, *>.isCallbackWrapper(): Boolean {
    return this is BlockType
}

internal fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
    return lazy(mode, initializer)
}

/**
 * The key from CallbackRegistry is both posted with the event code and returned to the caller.
 */
internal fun registerPagerCallback(pagerId: String, eventCode: Int, callback: () -> Unit): String {
    val callbackKey = CallbackRegistry.register(pagerId, PageCallback(callback))
    NativeBridge2.postCallback(pagerId, eventCode.toFloat(), callbackKey)
    return callbackKey
}

internal fun CharArray.singleChar(): Char {
    return when (size) {
        0 -> throw NoSuchElementException("Array is empty.")
        1 -> this[0]
        else -> throw IllegalArgumentException("Array has more than one element.")
    }
}

/**
 * Non-collection iterables are not walked; they just get the default.
 */
internal fun <T> Iterable<T>.sizeOrDefault(default: Int): Int {
    return if (this is Collection<*>) this.size else default
}

private const val DEFAULT_CAPACITY = 3
private const val MAX_ARRAY_SIZE = 1 shl 30

// Capacity for a hash map that should hold the given number of entries.
internal fun Int.expandCapacity(): Int {
    return when {
        this < 0 -> this
        this < DEFAULT_CAPACITY -> this + 1
        this < MAX_ARRAY_SIZE -> (this / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

internal fun <T> asList(array: Array<T>): List<T> {
    return array.asList()
}

internal fun fillFloats(array: FloatArray, value: Float, initialElement: Int = 0, toIndex: Int = array.size) {
    array.fill(value, initialElement, toIndex)
}

internal fun <T> singletonList(element: T): List<T> {
    return Collections.singletonList(element)
}

internal fun checkRadix(radix: Int): Int {
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
    return radix
}

/**
 * When ignoring case, both the uppercase and lowercase forms are compared.
 */
internal fun charEqualsIgnoreCase(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
    return if (char1 == char2) true
    else {
        if (!ignoreCase) false
        else return char1.uppercaseChar() == char2.uppercaseChar() ||
            char1.lowercaseChar() == char2.lowercaseChar()
    }
}

internal fun Boolean.boolToInt(): Int {
    return if (this) 1 else 0
}

// Remainder of x divided by y, shifted into the range of y when negative.
internal fun floorMod(x: Int, y: Int): Int {
    val remainder = x % y
    return if (remainder < 0) remainder + y else remainder
}

/**
 * Reduces x and y modulo z before subtracting, then wraps the difference. For example x=2, y=3,
 * z=5 gives -1, which wraps to 4.
 */
internal fun floorModDiff(x: Int, y: Int, z: Int): Int {
    return floorMod(floorMod(x, z) - floorMod(y, z), z)
}
