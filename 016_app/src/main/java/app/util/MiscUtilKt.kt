/*
 * Helpers that turn plain Kotlin maps and lists into ParamMap and ParamList trees, add child nodes
 * to a LayoutNode, and register callbacks with CallbackRegistry and then announce them over
 * BridgeRegistry.nativeBridge, plus small numeric, string and collection utilities. toParams and
 * toParamList call each other to convert nested maps and lists. The callback helpers register
 * first and send the returned id afterwards, so the id passed to the bridge is one the registry
 * already holds.
 */
package app.util

import app.callbacks.CallbackRegistry
import app.errors.DeferredFailure
import app.jalderel.functions.ConstFalseLambdaB
import app.jalderel.functions.ConstFalseLambdaC
import app.jalderel.lambda.BackKeyLambdaC
import app.jalderel.lambda.KRImageViewDefinition
import app.layout.node.BridgeRegistry
import app.mitatia.model.Prize
import app.params.ParamList
import app.params.ParamMap
import app.view.layout.Observable
import com.tencent.kuikly.core.log.KLog
import java.util.Arrays
import java.util.Collections
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass

/**
 * Booleans are stored as 1 or 0 ints, and unsupported values, null included, become null entries;
 * for example mapOf("a" to true, "b" to listOf(1)) yields a=1 and b as a ParamList holding 1.
 * Nested map keys are cast to String unchecked.
 */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.toParams(): ParamMap {
    val params = ParamMap()
    for ((k, v) in this) {
        when (v) {
            is Int -> params.putInt(k, v)
            is Long -> params.putLong(k, v)
            is Float -> params.put(k, v)
            is Double -> params.map[k] = v
            is Boolean -> params.putInt(k, if (v) 1 else 0)
            is String -> params.put(k, v)
            is Map<*, *> -> params.put(k, (v as Map<String, Any>).toParams())
            is List<*> -> params.map[k] = (v as List<Any>).toParamList()
            else -> params.put(k, null)
        }
    }
    return params
}

fun <T> singletonList(element: T): List<T> = Collections.singletonList(element)

fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)

fun LayoutNode<*, *>.configure(init: Prize.() -> Unit) {
    addChild(Prize(), init)
}

inline fun boolToInt(bool: Boolean) = if (bool) 1 else 0

/**
 * Primitive classes map to their wrappers, so Int::class gives java.lang.Integer rather than the
 * primitive int class; any other class is returned unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.asBoxedJavaClass(): Class<T> {
    val clazz = this.java
    return (if (clazz.isPrimitive) {
        when (clazz.name) {
            "boolean" -> java.lang.Boolean::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "long" -> java.lang.Long::class.java
            "float" -> java.lang.Float::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> clazz
        }
    } else {
        clazz
    }) as Class<T>
}

/**
 * Keys follow the map's iteration order and nothing is URL-encoded; "&" goes in only once the
 * builder holds text, so {a=1, b=x} gives "a=1&b=x".
 */
fun ParamMap.toQueryString(): String = with(StringBuilder()) {
    for (key in map.keys) {
        val value = get(key)
        if (length > 0) {
            append("&")
        }
        append(key)
        append("=")
        append(value)
    }
    this
}.toString()

fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
    return lazy(mode, initializer)
}

fun LayoutNode<*, *>.buildBlock(init: BackKeyLambdaC.() -> Unit) {
    addChild(BackKeyLambdaC(), init)
}

fun <T> toObservable(initialValue: T): ReadWriteProperty<Any?, T> {
    return Observable.EventDispatcher.observe(initialValue)
}

fun LayoutNode<*, *>.fillWithApplyStyle(init: KRImageViewDefinition.() -> Unit) {
    addChild(KRImageViewDefinition(), init)
}

/**
 * Only text after the first '?' is searched, and pieces that do not split into exactly two parts
 * on '=' are skipped. For "p?x=1&y=2" and key "y" the result is "2"; a missing key or a URL with
 * no '?' gives an empty string.
 */
fun getQueryParam(url: String, key: String): String {
    val idx = url.indexOfFirst { it == '?' }
    if (idx == -1) return ""
    val query = url.substring(idx + 1)
    val params = query.split("&")
    params.forEach {
        val pv = it.split("=")
        if (pv.size == 2) {
            if (key == pv[0]) {
                return pv[1]
            }
        }
    }
    return ""
}

/**
 * The flag is sent to the bridge as a float together with the new id, and the id is returned to
 * the caller.
 */
fun registerCallback(pagerId: String, jsFlag: Int, callback: () -> Unit): String {
    val id = CallbackRegistry.instance.register(pagerId, ConstFalseLambdaB(callback))
    val bridge = BridgeRegistry.nativeBridge
    bridge.send(pagerId, jsFlag.toFloat(), id)
    return id
}

/**
 * Logs the message, posts a deferred failure callback on the current pager, then throws.
 */
fun throwRuntimeError(message: String) {
    KLog.e("throwRuntimeError", message)
    val callback = DeferredFailure(message)
    val id = CallbackRegistry.instance.register(
        BridgeRegistry.nativeBridge.currentPagerId(),
        ConstFalseLambdaC(callback)
    )
    val bridge = BridgeRegistry.nativeBridge
    // The failure is registered and sent before the throw, so it reaches the bridge even though
    // this call never returns normally.
    bridge.send(bridge.currentPagerId(), 1f, id)
    throw RuntimeException(message)
}

/**
 * Remainder of x / y, moved up by y when it is negative.
 */
inline fun floorMod(x: Int, y: Int): Int {
    // With a positive y this gives a result in 0 until y: floorMod(-7, 3) has -7 % 3 = -1, which
    // becomes 2.
    val r = x % y
    return if (r < 0) r + y else r
}

inline fun floorModDiff(x: Int, y: Int, z: Int): Int {
    // Both operands are reduced before subtracting, so the difference stays small; floorModDiff(1,
    // 3, 5) gives floorMod(-2, 5) = 3.
    return floorMod(floorMod(x, z) - floorMod(y, z), z)
}

fun <T> Array<out T>.asList(): List<T> = Arrays.asList(*this)

/**
 * Hex form of the value, zero-padded to at least two digits.
 */
fun toTwoDigitHex(value: Int): String {
    // 10 gives "a", padded to "0a", while 255 gives "ff" unchanged.
    val hex = java.lang.Integer.toString(value, checkRadix(16))
    return if (hex.length == 1) "0$hex" else hex
}

fun checkRadix(radix: Int): Int {
    // Radix must be in 2..36; anything outside throws IllegalArgumentException.
    if (radix < 2 || radix > 36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
    return radix
}

fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) return true
    if (!ignoreCase) return false
    // Both upper-case and lower-case comparisons run, since some characters match in only one of
    // the two mappings.
    if (Character.toUpperCase(first) == Character.toUpperCase(second)) return true
    return Character.toLowerCase(first) == Character.toLowerCase(second)
}

/**
 * Only a Collection reports its real size; any other Iterable gets the supplied default.
 */
fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int =
    if (this is Collection<*>) size else default

/**
 * Unlike toParams, Booleans are kept as Booleans here; null and unsupported items become null
 * entries.
 */
@Suppress("UNCHECKED_CAST")
fun List<Any?>.toParamList(): ParamList {
    val paramList = ParamList()
    for (item in this) {
        when (item) {
            is Int -> paramList.list.add(item)
            is Long -> paramList.list.add(item)
            is Float -> paramList.list.add(item)
            is Double -> paramList.list.add(item)
            is String -> paramList.list.add(item)
            is Boolean -> paramList.list.add(item)
            is Map<*, *> -> paramList.list.add((item as Map<String, Any>).toParams())
            is List<*> -> paramList.list.add((item as List<Any>).toParamList())
            else -> paramList.list.add(null)
        }
    }
    return paramList
}

fun FloatArray.fill(element: Float, fromIndex: Int = 0, toIndex: Int = size) {
    Arrays.fill(this, fromIndex, toIndex, element)
}

fun CharArray.single(): Char {
    when (size) {
        0 -> throw NoSuchElementException("Array is empty.")
        1 -> return this[0]
        else -> throw IllegalArgumentException("Array has more than one element.")
    }
}

fun BaseNode<*, *>.isSupported(): Boolean = false

/**
 * Initial hash capacity that holds the given number of entries at a load factor of 0.75.
 */
fun capacityForSize(expectedSize: Int): Int {
    // Negative sizes pass through and sizes below 3 get one extra slot; otherwise 12 gives 12 /
    // 0.75 + 1 = 17. Sizes of 2^30 or more return Int.MAX_VALUE.
    if (expectedSize < 0) return expectedSize
    if (expectedSize < 3) return expectedSize + 1
    if (expectedSize < 1073741824) return (expectedSize / 0.75f + 1.0f).toInt()
    return Int.MAX_VALUE
}
