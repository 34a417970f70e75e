/*
 * Converts plain Kotlin maps and lists into ParamMap and ParamList trees, flattens a ParamMap into
 * a query string, and adds views and text spans to containers. Two functions register a callback
 * with CallbackRegistry and then pass the returned token to the native bridge. The rest are small
 * arithmetic, character, collection and reflection helpers. mapToParams and toParamList call each
 * other, so a tree of maps and lists of any depth is converted in one pass.
 */
package app.util

import app.bridge.param.ParamList
import app.bridge.param.ParamMap
import app.callbacks.CallbackRegistry
import app.errors.DeferredFailure
import app.jalderel.functions.ConstFalseLambdaB
import app.jalderel.functions.ConstFalseLambdaC
import app.jalderel.lambda.BoxView
import app.jalderel.lambda.GroupView
import app.jalderel.lambda.SpanContainer
import app.jalderel.lambda.SpanHost
import app.jalderel.lambda.TextSpan
import app.layout.node.BridgeRegistry
import app.view.layout.Observable
import com.tencent.kuikly.core.log.KLog
import java.util.Arrays
import java.util.Collections
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass

/**
 * Booleans become 1 or 0 here but stay Booleans inside lists. Nested maps are cast unchecked, so
 * their keys must be Strings. Later keys overwrite earlier ones only if ParamMap does.
 */
fun Map<String, Any?>.mapToParams(): ParamMap {
    val result = ParamMap()
    for ((key, value) in this) {
        when (value) {
            is Int -> result.putInt(key, value)
            is Long -> result.putLong(key, value)
            // Double 直接写入内部映射
            is Double -> result.valueMap[key] = value
            is Float -> result.put(key, value)
            is String -> result.put(key, value)
            // 布尔值存为 1 或 0
            is Boolean -> result.putInt(key, if (value) 1 else 0)
            // 嵌套映射递归转换
            is Map<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                val nestedParams = (value as Map<String, Any?>).mapToParams()
                result.put(key, nestedParams)
            }
            // 列表递归转换后直接写入内部映射
            is List<*> -> {
                val coordinateList = value.toParamList()
                result.valueMap[key] = coordinateList
            }
            // 不支持的类型存 null
            else -> result.put(key, null as Any?)
        }
    }
    return result
}

/**
 * Item order is kept, and an unsupported item becomes a null entry, so positions line up with the
 * source list.
 */
internal fun List<Any?>.toParamList(): ParamList {
    val coordinateList = ParamList()
    this.forEach { item ->
        when (item) {
            is Int -> coordinateList.valueList.add(item)
            is Long -> coordinateList.valueList.add(item)
            is Double -> coordinateList.valueList.add(item)
            is Float -> coordinateList.valueList.add(item)
            is String -> coordinateList.valueList.add(item)
            is Boolean -> coordinateList.valueList.add(item)
            // 嵌套容器递归处理
            is Map<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                val nestedParams = (item as Map<String, Any?>).mapToParams()
                coordinateList.valueList.add(nestedParams)
            }

            is List<*> -> {
                @Suppress("UNCHECKED_CAST")
                val nestedList = (item as List<Any?>).toParamList()
                coordinateList.valueList.add(nestedList)
            }

            // 不支持的类型用 null 占位
            else -> coordinateList.valueList.add(null)
        }
    }
    return coordinateList
}

/**
 * The separator is added only when the buffer is already non-empty, so there is no leading '&'.
 * Keys and values are appended as-is, with no escaping.
 */
fun ParamMap.toUrlQuery(): String {
    return buildString {
        val keys = this@toUrlQuery.valueMap.keys.iterator()
        for (key in keys) {
            val value = this@toUrlQuery.get(key)
            if (length > 0) append('&')
            append(key).append('=').append(value)
        }
    }
}

fun <T> observable(init: T): ReadWriteProperty<Any, T> = Observable.observable(init)

fun ContainerNode<*, *>.box(init: BoxView.() -> Unit) {
    addChild(BoxView(), init)
}

fun ContainerNode<*, *>.group(init: GroupView.() -> Unit) {
    addChild(GroupView(), init)
}

/**
 * pagerId is copied before the init block runs, so the block can read it. The span is attached
 * only after init finishes.
 */
fun SpanHost.span(textSpanInit: TextSpan.() -> Unit) {
    val textSpan = TextSpan()
    textSpan.pagerId = pagerId
    textSpanInit(textSpan)
    (getAttr() as SpanContainer).addSpan(textSpan)
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
inline fun FloatArray.fill(value: Float, start: Int = 0, end: Int = size) =
    Arrays.fill(this, start, end, value)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
inline fun CharArray.single(): Char = when (size) {
    0 -> throw NoSuchElementException("Array is empty.")
    1 -> this[0]
    else -> throw IllegalArgumentException("Array has more than one element.")
}

inline fun LayoutNode<*, *>.alwaysFalse(): Boolean = false

/**
 * The token is returned so the caller can refer to this registration later. The page index goes to
 * native as a float.
 */
fun registerCallback(pagerId: String, pageIndex: Int, callback: () -> Unit): String {
    val token = CallbackRegistry.instance.register(pagerId, ConstFalseLambdaB(callback))
    BridgeRegistry.NativeBridge2.callNative(pagerId, pageIndex.toFloat(), token)
    return token
}

inline fun Boolean.toInt(): Int = if (this) 1 else 0

/**
 * Maps a primitive class to its boxed class, for example int to Integer. Non-primitive classes are
 * returned unchanged.
 */
inline val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        val thisJClass = java
        if (!thisJClass.isPrimitive) return thisJClass
        @Suppress("UNCHECKED_CAST")
        return when (thisJClass.name) {
            "double" -> java.lang.Double::class.java
            "int" -> Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> Character::class.java
            "long" -> java.lang.Long::class.java
            "short" -> java.lang.Short::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "void" -> java.lang.Void::class.java
            else -> thisJClass
        } as Class<T>
    }

/**
 * 取模，结果总为非负
 */
fun positiveMod(a: Int, b: Int): Int {
    val mod = a % b
    // Example: a=-7, b=3 gives -7 % 3 = -1, which is raised to 2.
    return if (mod < 0) mod + b else mod
}

fun differenceModulo(a: Int, b: Int, c: Int): Int {
    // Both inputs are reduced first and the difference is reduced again. Example: a=1, b=3, c=5
    // gives 1-3 = -2, which becomes 3.
    return positiveMod(positiveMod(a, c) - positiveMod(b, c), c)
}

/**
 * Logs first, then makes the native call with the registered token, and only then throws. The
 * function therefore never returns normally.
 */
fun throwRuntimeError(message: String) {
    KLog.e("throwRuntimeError", message)
    val invokeToken = CallbackRegistry.instance.register(
        BridgeRegistry.NativeBridge2.currentPagerId(),
        ConstFalseLambdaC(DeferredFailure(message))
    )
    BridgeRegistry.NativeBridge2.callNative(BridgeRegistry.NativeBridge2.currentPagerId(), 1f, invokeToken)
    throw RuntimeException(message)
}

@Suppress("NOTHING_TO_INLINE")
inline fun <T> Array<T>.asList(): List<T> = Arrays.asList(*this)

inline fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)
inline fun <T> singletonList(element: T): List<T> = Collections.singletonList(element)

// 将只有一个键值对的 Map 转换为单例 Map
@Suppress("NOTHING_TO_INLINE")
inline fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> =
    with(entries.iterator().next()) { Collections.singletonMap<K, V>(key, value) }

@Suppress("NOTHING_TO_INLINE")
inline fun <T> createLazy(
    mode: LazyThreadSafetyMode,
    noinline initializer: () -> T
): Lazy<T> {
    return lazy(mode, initializer)
}

internal fun Char.equalsIgnoreCase(other: Char, ignoreCase: Boolean): Boolean {
    return if (this == other) {
        true
    } else if (!ignoreCase) {
        false
    } else if (this.uppercaseChar() == other.uppercaseChar()) {
        true
    } else {
        this.lowercaseChar() == other.lowercaseChar()
    }
}

// HEX to String
internal fun Int.toHexByte(): String {
    // checkRadix(16) always passes and only guards the radix. Example: 10 gives "a" and is padded
    // to "0a", while 256 gives "100", which is longer than two characters.
    val hex = checkRadix(16).let { Integer.toString(this, 16) }
    return if (hex.length == 1) {
        0.toString() + hex
    } else {
        hex
    }
}

fun checkRadix(radix: Int): Int {
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
    return radix
}

fun getQueryParam(url: String, key: String): String {
    val queryStart = url.indexOf('?')
    if (queryStart == -1) return ""
    val queryString = url.substring(queryStart + 1)
    queryString.split("&").forEach { param ->
        val parts = param.split("=")
        // A pair with no '=' or with more than one '=' does not split into exactly two parts and
        // is skipped. Example: "x?a=1&b=2" with key b returns "2". A missing '?' or key returns an
        // empty string.
        if (parts.size == 2 && key == parts[0]) {
            return parts[1]
        }
    }
    return ""
}

/**
 * A Collection reports its exact size, while other iterables get the default without being
 * iterated.
 */
fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int =
    if (this is Collection<*>) size else default

// 计算哈希容器的初始容量
fun mapCapacity(expectedSize: Int): Int {
    // Negative sizes pass through unchanged, and sizes 0 to 2 just add one. Example: 12 gives
    // 12/0.75+1 = 17. At 2^30 and above the result is capped at Int.MAX_VALUE.
    if (expectedSize < 0) return expectedSize
    if (expectedSize < 3) return expectedSize + 1
    if (expectedSize < (1 shl 30)) return (expectedSize / 0.75f + 1.0f).toInt()
    return Int.MAX_VALUE
}
