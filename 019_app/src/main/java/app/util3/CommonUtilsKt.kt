/*
 * Small shared helpers: character comparison, mapping primitive classes to their wrapper classes,
 * turning nested maps and lists into JsonObject and JsonArray trees, floor-mod arithmetic,
 * query-string parsing and building, and HashMap sizing. mapToParams and toValueList call each
 * other to walk nested data. registerPagerCallback and throwRuntimeError both register a wrapper
 * in CallbackRegistry first and then pass the returned key to NativeBridge.send. setMargin and
 * setFlag cast their receiver to a concrete class, so they throw ClassCastException for any other
 * implementation.
 */
package app.util3

import app.bridge.NativeBridge
import app.callbacks.PageCallback
import app.callbacks2.CallbackRegistry
import app.callbacks2.CallbackWrapper
import c.b.a.a.errors.DeferredErrorFunction
import app.json2.JsonArray
import app.json2.JsonObject
import app.jalderel.render.ui.GroupView
import app.jalderel.render.ui.RenderNode
import app.jalderel.render.ui.SpacerScope
import app.observable.DependencyTracker
import app.util3.attr.MarginAttr
import app.util3.attr.SourceAttr
import app.view.BlockType
import app.view.event3.EventTarget
import com.tencent.kuikly.core.log.KLog
import java.util.Arrays
import java.util.Collections
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * Returns true on exact equality. With ignoreCase false, nothing else matches. Otherwise it
 * compares upper-case forms and then lower-case forms, so a pair whose upper-case forms differ can
 * still match through the lower-case check.
 */
fun charEqualsIgnoreCase(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    if (Character.toUpperCase(first) == Character.toUpperCase(second)) {
        return true
    }
    return Character.toLowerCase(first) == Character.toLowerCase(second)
}

/**
 * 返回基本类型对应的包装类，非基本类型原样返回。
 */
fun <T : Any> KClass<T>.toBoxedClass(): Class<T> {
    // The cast only works for KClass instances that are backed by a Java class.
    val jClass = (this as ClassBasedDeclarationContainer).jClass as Class<T>
    if (!jClass.isPrimitive) {
        return jClass
    }
    // Looks up the primitive by its Java name. For example, Int::class has the name "int" and maps
    // to java.lang.Integer. An unmatched name returns the primitive class itself.
    return when (jClass.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> jClass
    } as Class<T>
}

fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
    return lazy(mode, initializer)
}

/**
 * Recurses into nested maps and lists. Any other type, null included, becomes a null entry.
 * Booleans stay true or false here, so listOf(1, true, Any()) gives [1, true, null].
 */
fun toValueList(receiver: List<Any?>): JsonArray {
    val jsonArr = JsonArray()
    for (item in receiver) {
        var value = item
        when (value) {
            is Float -> jsonArr.add(value)
            is Double -> jsonArr.add(value)
            is String -> jsonArr.add(value)
            is Boolean -> jsonArr.add(value)
            is Int -> jsonArr.add(value)
            is Long -> jsonArr.add(value)
            is Map<*, *> -> {
                val map = value as Map<String, Any?>
                jsonArr.add(mapToParams(map))
            }
            is List<*> -> {
                val list = value as List<Any?>
                jsonArr.add(toValueList(list))
            }
            else -> {
                jsonArr.add(null)
            }
        }
    }
    return jsonArr
}

/**
 * Uses the same type dispatch as toValueList. Unsupported values and nulls are stored as null
 * under their key, so the key is still present.
 */
fun mapToParams(receiver: Map<String, Any?>): JsonObject {
    val json = JsonObject()
    for ((key, value) in receiver) {
        when (value) {
            is Float -> json[key] = value
            is Double -> json[key] = value
            is String -> json[key] = value
            // 布尔值以 1/0 写入
            is Boolean -> json[key] = boolToInt(value)
            is Int -> json[key] = value
            is Long -> json[key] = value
            is Map<*, *> -> {
                val mapValue = value as Map<String, Any?>
                json[key] = mapToParams(mapValue)
            }
            is List<*> -> {
                val listValue = value as List<Any?>
                json[key] = toValueList(listValue)
            }
            else -> {
                json[key] = null
            }
        }
    }
    return json
}

/**
 * Returns true only when the receiver also implements BlockType.
 */
fun Element<*, *>.isCallbackWrapper(): Boolean {
    return this is BlockType
}

fun <T> observable(init: T) = DependencyTracker.bindProperty(init)

fun boolToInt(value: Boolean): Int {
    return if (value) 1 else 0
}

fun <T> singletonList(element: T): List<T> {
    return Collections.singletonList(element)
}

/**
 * 计算 ([a] - [b]) 对 [m] 取模的结果，[m] 为正数时范围为 [0, [m]-1]。
 *
 * @param a 被减数
 * @param b 减数
 * @param m 模数
 * @return ([a] - [b]) 的模运算结果
 */
fun floorModDiff(a: Int, b: Int, m: Int): Int {
    // Reducing both operands first keeps the difference between -(m-1) and m-1 when m is positive,
    // so it cannot overflow. Example: a=2, b=5, m=7 gives -3, which floorMod turns into 4.
    return (a.floorMod(m) - b.floorMod(m)).floorMod(m)
}

/**
 * 取模运算，当 [m] 为正数时结果总是非负数。
 * 与 Kotlin 内置的 % 不同，此函数在当 [this] 为负数时仍能返回非负余数。
 */
infix fun Int.floorMod(m: Int): Int {
    // % keeps the sign of the dividend, so -3 % 7 is -3, and adding m gives 4. An m of 0 throws
    // ArithmeticException.
    val r = this % m
    return if (r < 0) r + m else r
}

fun <T> Iterable<T>.sizeOrDefault(default: Int): Int {
    // Only a Collection reports a size. Other iterables are not traversed and return the default.
    return if (this is Collection<*>) this.size else default
}

fun toHexByte(number: Int): String {
    // Pads single hex digits to two, so 10 becomes "0a". Values above 255 give more digits, and a
    // negative value keeps its minus sign.
    var hex = number.toString(16)
    if (hex.length == 1) {
        hex = "0$hex"
    }
    return hex
}

fun ChildCollector<*, *>.buildSimpleText(init: SpacerScope.() -> Unit) {
    build(SpacerScope(), init)
}

fun getQueryParam(url: String, key: String): String {
    // Searches only the text after the first '?' and returns the first matching key. A part
    // without exactly one '=', such as "a=b=c" or a bare "flag", is skipped. Values are not
    // decoded, and a missing query or key returns "".
    val qIndex = url.indexOf('?')
    if (qIndex == -1) {
        return ""
    }
    val qs = url.substring(qIndex + 1)
    for (part in qs.split("&")) {
        val kv = part.split("=")
        if (kv.size == 2 && key == kv[0]) {
            return kv[1]
        }
    }
    return ""
}

fun ChildCollector<*, *>.buildGroup(init: GroupView.() -> Unit) {
    build(GroupView(), init)
}

fun FloatArray.fillFloats(value: Float, fromIndex: Int = 0, toIndex: Int = size) {
    // The default bounds fill the whole array. Indices out of range, or fromIndex greater than
    // toIndex, make Arrays.fill throw.
    Arrays.fill(this, fromIndex, toIndex, value)
}

fun CharArray.singleChar(): Char {
    // An empty array throws NoSuchElementException, and two or more elements throw
    // IllegalArgumentException.
    return when (size) {
        0 -> throw NoSuchElementException("Array is empty.")
        1 -> this[0]
        else -> throw IllegalArgumentException("Array has more than one element.")
    }
}

fun MarginAttr.setMargin(
    left: Float = Float.NaN,
    top: Float = Float.NaN,
    right: Float = Float.NaN,
    bottom: Float = Float.NaN
): MarginAttr {
    val helper = this as MarginHelper
    helper.setMargins(left, top, right, bottom)
    return helper
}

fun SourceAttr.setFlag(target: EventTarget, flag: Boolean = false): SourceAttr {
    val node = this as RenderNode
    node.attachTarget(target, flag)
    return node
}

/**
 * The callback is registered before the send, so the key already exists when NativeBridge receives
 * it. The type goes over the bridge as a Float.
 */
fun registerPagerCallback(pagerId: String, type: Int, callback: () -> Unit): String {
    val wrapper = PageCallback(callback)
    val key = CallbackRegistry.register(pagerId, wrapper)
    NativeBridge.send(pagerId, type.toFloat(), key)
    return key
}

fun JsonObject.toUrlQuery(): String {
    val sb = StringBuilder()
    // Pairs are written as key=value using each value's string form, with no escaping. '&' goes
    // only between pairs, so an empty object yields "".
    for (key in this.keys()) {
        val value = this[key]
        if (sb.isNotEmpty()) {
            sb.append("&")
        }
        sb.append(key).append("=").append(value)
    }
    return sb.toString()
}

fun ChildCollector<*, *>.collectChildren(): List<Element<*, *>> {
    val list = mutableListOf<Element<*, *>>()
    collect(ListCollector(list))
    return list
}

fun throwRuntimeError(message: String) {
    // Logs the message, then registers a DeferredErrorFunction and sends its key with type 1f
    // before throwing. The native side therefore gets the key before the exception unwinds the
    // caller, and this function never returns normally.
    KLog.e("throwRuntimeError", message)
    val callback = DeferredErrorFunction(message)
    val key = CallbackRegistry.register(NativeBridge.id(), CallbackWrapper(callback))
    NativeBridge.send(NativeBridge.id(), 1f, key)
    throw RuntimeException(message)
}

/**
 * 按 0.75 的负载因子估算容纳 [expectedSize] 个元素所需的 HashMap 初始容量。
 */
fun mapCapacity(expectedSize: Int): Int {
    // A negative size is returned unchanged, and a size below 3 gets one extra slot. Below 2^30
    // the size is divided by 0.75 and one is added, so 6 gives 9. Larger sizes are capped at
    // Int.MAX_VALUE.
    if (expectedSize < 0) {
        return expectedSize
    }
    if (expectedSize < 3) {
        return expectedSize + 1
    }
    if (expectedSize < 1073741824) {
        return (expectedSize / 0.75f + 1.0f).toInt()
    }
    return Int.MAX_VALUE
}

fun Int.checkRadix(): Int {
    // Accepts 2 through 36 inclusive and returns the value for chaining, so 16 passes and 37
    // throws.
    if (2 > this || 36 < this) {
        throw IllegalArgumentException("radix $this was not in valid range ${2..36}")
    }
    return this
}

fun <T> Array<out T>.arrayAsList(): List<T> {
    // asList wraps the original array rather than copying it, so later writes to the array show
    // through the list.
    return asList()
}
