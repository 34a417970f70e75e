/*
 * Top-level helpers that let the rest of the app build view trees, talk to the native bridge and
 * shape data. Container extensions create a child view or a conditional block and pass it to
 * addView with its init lambda. throwError and registerPagerCallback both first register a
 * callback in CallbackRegistry to get an id, then send that id through NativeBridge2, so
 * registration must come first. mapToParams and toValueList call each other to turn nested Kotlin
 * maps and lists into JsonObject and JsonArray trees. The rest are small arithmetic, character,
 * collection and radix helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util3

import app.bridge.NativeBridge2
import app.callbacks2.CallbackRegistry
import c.b.a.a.errors.DeferredErrorFunction
import app.json2.JsonArray
import app.json2.JsonObject
import app.observable.DependencyTracker
import app.recharge.week.item.WeekRechargeItemProvider
import app.ui.boldtext.BoldTextStyleFactory
import app.scroll.FlexNode
import app.scroll.PanelView
import app.scroll.ScrollerView
import app.timer.ErrorCallback
import app.timer.PageCallback
import app.ui.text.SimpleTextView
import app.view.asset.DefaultAnimator
import app.util3.attr.ImageAttr
import app.view.BlockType
import app.view.CallbackWrapper
import app.view.ConditionalBlock
import app.view.IgnoreReceiverAction
import app.view.NoopReceiverAction
import com.tencent.kuikly.core.log.KLog
import java.util.Arrays
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass

/**
 * Boxed wrapper class for primitive classes, the class itself otherwise.
 */
@Suppress("UNCHECKED_CAST")
public val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        // The cast exposes the backing Java class, which is returned as is unless it is primitive.
        val thisJClass = (this as ClassBasedDeclarationContainer).jClass
        if (!thisJClass.isPrimitive) {
            return thisJClass as Class<T>
        }
        // Primitives are matched by their Java name, e.g. Int::class has the class named "int" and
        // maps to java.lang.Integer.
        return when (thisJClass.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> thisJClass
        } as Class<T>
    }

/**
 * Builds key=value pairs in the order data.keys iterates, with values appended unencoded, e.g.
 * {a:"1", b:"x"} gives "a=1&b=x" and an empty object gives "".
 */
internal fun JsonObject.toUrlQuery(): String {
    val keys = data.keys.iterator()
    val urlQuery = StringBuilder("")
    while (keys.hasNext()) {
        val key = keys.next()
        val value = this.optString(key)
        // The separator goes before every pair but the first, so the result has no leading or
        // trailing "&".
        if (urlQuery.isNotEmpty()) {
            urlQuery.append("&")
        }
        urlQuery.append(key)
        urlQuery.append("=")
        urlQuery.append(value)
    }
    return urlQuery.toString()
}

/**
 * Logs the error, schedules its report through the bridge, then throws it.
 */
internal fun throwError(message: String) {
    KLog.e("throwRuntimeError", message)
    val errorFunction = DeferredErrorFunction(message)
    // The deferred error function is wrapped as a callback under the bridge id, and the returned
    // id is what the send call carries.
    val callbackId = CallbackRegistry.register(NativeBridge2.bridgeId(), ErrorCallback(errorFunction))
    NativeBridge2.send(NativeBridge2.bridgeId(), 1f, callbackId)
    // The throw comes after the send, so the report is queued even though the caller never
    // continues.
    throw RuntimeException(message)
}

/**
 * Both conditional helpers pass condition and creator unchanged to ConditionalBlock and differ
 * only in block type (VELSEIF here, VIF below) and receiver action.
 */
internal fun ContainerView<*, *>.addIf(
    condition: () -> Any, creator: ConditionalBlock.() -> Unit) {
    this.addView(
        ConditionalBlock(
            BlockType.VELSEIF,
            condition,
            creator,
        ),
        NoopReceiverAction.instance,
    )
}

internal fun ContainerView<*, *>.addIfBlock(condition: () -> Any, creator: ConditionalBlock.() -> Unit) {
    this.addView(
        ConditionalBlock(
            BlockType.VIF,
            condition,
            creator,
        ),
        IgnoreReceiverAction.instance,
    )
}

/**
 * Takes everything after the first '?', splits on "&" and "=", and returns the first exact key
 * match; "x?id=5&t=a" with key "id" gives "5". Pairs like "a=b=c" or a bare "flag" are skipped,
 * values are not decoded, "#..." is not stripped, and a missing '?' or key gives "".
 */
internal fun getQueryParam(url: String, key: String): String {
    var idx = -1
    for (i in url.indices) {
        if (url[i] == '?') {
            idx = i
            break
        }
    }
    if (idx == -1) {
        return ""
    }
    val nextUrl = url.substring(idx + 1)
    val params = nextUrl.split("&")
    for (p in params) {
        val kvs = p.split("=")
        if (kvs.size == 2) {
            if (key == kvs[0]) {
                return kvs[1]
            }
        }
    }
    return ""
}

/**
 * The page index travels as a float next to the id, and the id is returned so the caller can refer
 * to the registration later.
 */
internal fun registerPagerCallback(pagerId: String, pageIndex: Int, callback: () -> Unit): String {
    val callbackId = CallbackRegistry.register(pagerId, PageCallback(callback))
    NativeBridge2.send(pagerId, pageIndex.toFloat(), callbackId)
    return callbackId
}

/**
 * Read-only property delegate created by the dependency tracker.
 */
public fun <T> observable(init: T): ReadOnlyProperty<Any, T> {
    return DependencyTracker.createProperty(init)
}

/**
 * Each builder below creates a new view of the type it names in its code, not its function name,
 * and hands it with init to addView.
 */
public fun ContainerView<*, *>.SimpleText(init: SimpleTextView.() -> Unit) {
    val creator = SimpleTextView()
    this.addView(creator, init)
}

public fun ContainerView<*, *>.addSimpleList(init: ScrollerView.() -> Unit) {
    val creator = ScrollerView()
    this.addView(creator, init)
}

public fun ContainerView<*, *>.addContainer(init: BoldTextStyleFactory.() -> Unit) {
    val creator = BoldTextStyleFactory()
    this.addView(creator, init)
}

public fun ContainerView<*, *>.WeekRechargeView(init: WeekRechargeItemProvider.() -> Unit) {
    val creator = WeekRechargeItemProvider()
    this.addView(creator, init)
}

public fun ContainerView<*, *>.addGiftRecordItem(init: PanelView.() -> Unit) {
    val creator = PanelView()
    this.addView(creator, init)
}

/**
 * Hex string of this value, zero-padded to at least two digits.
 */
internal fun Int.toHexByte(): String {
    // checkRadix(16) just returns 16. E.g. 10 gives "a", padded to "0a"; 4096 gives "1000"
    // untrimmed; -1 gives "-1", already two characters, so no padding.
    var hex = java.lang.Integer.toString(this, checkRadix(16))
    if (hex.length == 1) {
        hex = "0" + hex
    }
    return hex
}

fun ContainerView<*, *>.collectChildren(): List<ViewBase<*, *>> {
    val children = ArrayList<ViewBase<*, *>>()
    // ChildCollector fills the fresh list in whatever order visitChildren visits.
    this.visitChildren(ChildCollector(children))
    return children
}

/**
 * The when covers all three modes, so it needs no else branch.
 */
internal fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): kotlin.Lazy<T> =
    when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
        LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
        LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
    }

public fun <T> Array<out T>.asList(): List<T> {
    // Arrays.asList gives a fixed-size list; add or remove throws UnsupportedOperationException.
    return Arrays.asList(*this)
}

public fun <T> singletonList(element: T): List<T> {
    // The list is immutable with exactly one element, which may be null.
    return java.util.Collections.singletonList(element)
}

internal fun FloatArray.fill(
    value: Float, fromIndex: Int = 0, toIndex: Int = this.size
) {
    // The range is fromIndex inclusive to toIndex exclusive; from > to throws
    // IllegalArgumentException and out-of-range indices throw ArrayIndexOutOfBoundsException.
    Arrays.fill(this, fromIndex, toIndex, value)
}

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.mapToParams(): JsonObject {
    val data = JsonObject()
    for (entry in this.entries) {
        val key = entry.key
        val value = entry.value
        if (value is Int) {
            data.putInt(key, value)
        } else if (value is Long) {
            data.putLong(key, value)
        } else if (value is Double) {
            // Doubles go straight into the backing map rather than through a put method.
            data.data[key] = value
        } else if (value is Float) {
            data.put(key, value)
        } else if (value is String) {
            data.put(key, value)
        } else if (value is Boolean) {
            data.putInt(key, (if (value) 1 else 0))
        } else if (value is Map<*, *>) {
            data.put(key, (value as Map<String, Any>).mapToParams())
        } else if (value is List<*>) {
            data.put(key, (value as List<Any>).toValueList())
        } else {
            data.put(key, null)
        }
    }
    return data
}

@Suppress("UNCHECKED_CAST")
internal fun List<Any?>.toValueList(): JsonArray {
    val values = JsonArray()
    for (value in this) {
        if (value is Int) {
            values.list.add(value)
        } else if (value is Long) {
            values.list.add(value)
        } else if (value is Double) {
            values.list.add(value)
        } else if (value is Float) {
            values.list.add(value)
        } else if (value is String) {
            values.list.add(value)
        } else if (value is Boolean) {
            values.list.add(value)
        } else if (value is Map<*, *>) {
            values.list.add((value as Map<String, Any>).mapToParams())
        } else if (value is List<*>) {
            values.list.add((value as List<Any>).toValueList())
        } else {
            values.list.add(null)
        }
    }
    return values
}

internal fun ViewBase<*, *>.isCallbackWrapper(): Boolean {
    return this is CallbackWrapper<*, *>
}

internal fun CharArray.single(): Char {
    // Empty throws NoSuchElementException, one element is returned, more throws
    // IllegalArgumentException.
    return when (this.size) {
        0 -> throw NoSuchElementException("Array is empty.")
        1 -> this[0]
        else -> throw IllegalArgumentException("Array has more than one element.")
    }
}

internal fun floorMod(x: Int, y: Int): Int {
    // Kotlin % keeps the dividend's sign, so a negative remainder is shifted up: floorMod(-7, 3)
    // has -7 % 3 = -1, giving 2. A y of 0 throws ArithmeticException.
    val r = x % y
    return if (r < 0) r + y else r
}

/**
 * (a - b) mod n, computed without overflow.
 */
internal fun floorModDiff(a: Int, b: Int, n: Int): Int {
    val x = floorMod(a, n)
    val y = floorMod(b, n)
    // Both inputs are reduced first, so x - y stays in (-n, n); e.g. a=1, b=3, n=5 gives 1 - 3 =
    // -2, then 3.
    return floorMod(x - y, n)
}

internal fun charEqualsIgnoreCase(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
    if (char1 == char2) return true
    if (!ignoreCase) return false
    val upper1 = char1.uppercaseChar()
    val upper2 = char2.uppercaseChar()
    // Lowercase is compared too when uppercase forms differ, catching characters whose case pairs
    // match only in lowercase.
    if (upper1 == upper2) return true
    val lower1 = char1.lowercaseChar()
    val lower2 = char2.lowercaseChar()
    return lower1 == lower2
}

internal inline fun <T> Iterable<T>.collectionSizeOrDefault(defaultSize: Int): Int {
    // Any non-Collection Iterable has no known size and gets the default.
    return if (this is Collection<*>) this.size else defaultSize
}

/**
 * Hash map capacity for the given number of entries at a 0.75 load factor.
 */
internal fun expandCapacity(currentCapacity: Int): Int {
    // Negatives come back unchanged and values below 3 gain one (2 gives 3). Up to 2^30 the count
    // is divided by 0.75 plus one and truncated (12 gives 17), and larger values give
    // Int.MAX_VALUE.
    val newCapacity = if (currentCapacity < 0) {
        currentCapacity
    } else if (currentCapacity < 3) {
        currentCapacity + 1
    } else if (currentCapacity < 1073741824) {
        ((currentCapacity / 0.75f) + 1.0f).toInt()
    } else {
        Int.MAX_VALUE
    }
    return newCapacity
}

internal fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}

internal fun Char.digit(radix: Int): Int {
    // Character.digit returns -1 when the character is not a digit in that radix, e.g.
    // 'f'.digit(16) is 15 and 'g'.digit(16) is -1.
    return Character.digit(this.code, radix)
}

internal fun checkRadix(radix: Int): Int {
    // 2..36 is the range Character.MIN_RADIX to MAX_RADIX; the message prints the range as
    // "2..36".
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
    return radix
}

public fun ImageAttr.src(
    name: String, flag: Boolean = false
): ImageAttr {
    // The receiver must also be a FlexNode; the same object is returned for chaining.
    val node = this as FlexNode
    node.applyFlag(name, flag)
    return node
}

internal fun DefaultAnimator.margin(
    left: Float = Float.NaN, top: Float = Float.NaN, right: Float = Float.NaN, bottom: Float = Float.NaN
): DefaultAnimator {
    // Every side defaults to Float.NaN and is passed to setMargins as given.
    val attr = this as BaseAttr
    attr.setMargins(left, top, right, bottom)
    return attr
}
