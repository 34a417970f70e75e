// The lazy implementations used below are not public in the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util3

import app.bridge.NativeBridge2
import app.callback.CallbackWrapper
import app.callback.PageCallback
import app.callbacks2.CallbackRegistry
import c.b.a.a.errors.DeferredErrorFunction
import app.json2.JsonArray
import app.json2.JsonObject
import app.jalderel.render.ui.CardScope
import app.jalderel.render.ui.ImageView2
import app.jalderel.render.ui.SimpleListAdapter
import app.observable.DependencyTracker
import app.ui.boldtext.BoldTextStyleFactory
import app.view.IgnoreReceiverAction
import app.view.asset.DefaultAnimator
import app.view.asset.LayoutNode
import com.tencent.kuikly.core.log.KLog
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass

internal fun mapToParams(map: Map<String, Any?>): JsonObject {
    val params = JsonObject()
    for ((key, value) in map) {
        // Each value is put by its runtime type. Nested maps and lists are converted recursively,
        // so a whole tree becomes JSON. Booleans become 1 or 0. Any other type, null included, is
        // put as null under its key.
        when (value) {
            is Int -> params.put(key, value)
            is Long -> params.put(key, value)
            is Double -> params.put(key, value)
            is Float -> params.put(key, value)
            is String -> params.put(key, value)
            is Boolean -> params.put(key, boolToInt(value))
            is Map<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                params.put(key, mapToParams(value as Map<String, Any?>))
            }

            is List<*> -> {
                @Suppress("UNCHECKED_CAST")
                params.put(key, toValueList(value as List<Any?>))
            }

            else -> params.put(key, null)
        }
    }
    return params
}

/**
 * The returned delegate can back a property with `by`, starting from initialValue.
 */
public inline fun <T> delegateOf(initialValue: T): ReadWriteProperty<Any?, T> = DependencyTracker.create(initialValue)

/**
 * Pads only a single hex digit, so 10 gives "0a" and 255 gives "ff". A value of 256 or more still
 * yields three or more digits.
 */
internal fun Int.toHexByte(): String {
    val hex = this.toString(16)
    return if (hex.length == 1) "0$hex" else hex
}

public fun ContainerNode<*, *>.addContainer(
    init: BoldTextStyleFactory.() -> Unit
): Unit {
    // A new node is created on each call and handed, together with init, to addChild. The two
    // functions below do the same for their own node types.
    this.addChild(BoldTextStyleFactory(), init)
}

public fun ContainerNode<*, *>.addSimpleList(
    init: SimpleListAdapter.() -> Unit
): Unit {
    this.addChild(SimpleListAdapter(), init)
}

public fun ContainerNode<*, *>.addGiftRecordItem(
    init: CardScope.() -> Unit
): Unit {
    this.addChild(CardScope(), init)
}

internal fun Int.floorMod(other: Int): Int {
    // Kotlin's % keeps the sign of the dividend, so a negative remainder is moved up by one
    // divisor. For example, -7 with 3 gives -1 and then 2. This assumes a positive divisor.
    val rawMod = this % other
    return if (rawMod < 0) rawMod + other else rawMod
}

/**
 * Logs the message and registers an error function, then sends its registered id to the native
 * side with the value 1. It then throws, so the call never returns normally.
 */
public fun throwError(message: String) {
    KLog.e("throwRuntimeError", message)
    val errorFunc = DeferredErrorFunction(message)
    val wrappedCallback = CallbackWrapper(errorFunc)
    val funcId = CallbackRegistry.register(NativeBridge2.newCallbackId(), wrappedCallback)
    NativeBridge2.sendCallback(NativeBridge2.newCallbackId(), 1f, funcId)
    throw RuntimeException(message)
}

@Suppress("NOTHING_TO_INLINE")
public inline fun <T> Array<out T>.asList(): List<T> = java.util.Arrays.asList(*this)

public fun setFlag(node: LayoutNode, url: String, enforce: Boolean = false): LayoutNode {
    // Throws ClassCastException if the node is not an ImageView2.
    val imageView = node as ImageView2<*>
    imageView.setSrc(url,  enforce)
    return imageView
}

public fun <T> singletonList(element: T): List<T> {
    return java.util.Collections.singletonList(element)
}

public fun Int.floorModDiff(y: Int, divisor: Int): Int {
    // Both values are reduced into 0 until divisor before subtracting, and the difference is
    // reduced again. For example, 1 with 3 and 4 gives 1 - 3 = -2, then 2.
    val a = this.floorMod(divisor)
    val b = y.floorMod(divisor)
    return (a - b).floorMod(divisor)
}

public fun getQueryParam(url: String, key: String): String {
    // Only the text after the first '?' is searched. A URL with no '?' yields an empty string.
    val queryStart = url.indexOfFirst { it == '?' }
    if (queryStart == -1) {
        return ""
    }
    val query = url.substring(queryStart + 1)
    for (pair in query.split("&")) {
        val parts = pair.split("=")
        // The first pair whose name matches wins, and its value is returned without any decoding.
        // A pair without '=' is not matched.
        if (parts.size == 2 && key == parts[0]) {
            return parts[1]
        }
    }
    return ""
}

internal fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
    // The when covers every LazyThreadSafetyMode constant, so it needs no else branch.
    return when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
        LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(
            initializer
        )
        LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(
            initializer
        )
    }
}

public fun Char.equalsIgnoreCase(other: Char, ignoreCase: Boolean = false): Boolean = when {
    this == other -> true
    !ignoreCase -> false
    else -> this.uppercaseChar() == other.uppercaseChar() || this.lowercaseChar() == other.lowercaseChar()
}

/**
 * For an Iterable that is not a Collection, the default is returned without iterating.
 */
public fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int = if (this is Collection<*>) this.size else default

public fun Element<*, *>.isCallbackWrapper(): Boolean{
    // True only for IgnoreReceiverAction instances.
    if(this is IgnoreReceiverAction){
        return true
    }
    return false
}

internal fun toValueList(list: List<Any?>): JsonArray {
    val params = JsonArray()
    for (value in list) {
        // Unlike mapToParams, Booleans are put as they are, not as 1 or 0. Unknown types and null
        // still become null entries.
        when (value) {
            is Int -> params.put(value)
            is Long -> params.put(value)
            is Float -> params.put(value)
            is Double -> params.put(value)
            is String -> params.put(value)
            is Boolean -> params.put(value)
            is Map<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                val subParams = mapToParams(value as Map<String, Any?>)
                params.put(subParams)
            }
            is List<*> -> {
                @Suppress("UNCHECKED_CAST")
                val subParams = toValueList(value as List<Any?>)
                params.put(subParams)
            }
            else -> params.put(null)
        }
    }
    return params
}

internal fun ContainerNode<*, *>.collectChildren(): List<Element<*, *>> {
    val children: MutableList<Element<*, *>> = mutableListOf()
    // Returns whatever the ChildCollector has left in the list once forEachChild finishes.
    forEachChild(ChildCollector(children))
    return children
}

@Suppress("UNCHECKED_CAST")
public val <T : Any> KClass<T>.boxedClass: Class<T>
    get() {
        val cls = java as Class<T>
        // Non-primitive classes are returned unchanged. Any primitive name not listed falls back
        // to the original class.
        if (!cls.isPrimitive) return cls
        // KClass.java property does not represent boxed version for primitive Class objects,
        // so ensure the correct mapping here.
        return when (cls.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> cls
        } as Class<T>
    }

internal fun registerPagerCallback(
    pagerId: String,
    currentPage: Int,
    callback: () -> Unit
): String {
    // The callback is registered under pagerId. The page index is then sent to the native side as
    // a float, along with the returned id, which is passed back so the caller can refer to the
    // registration later.
    val wrappedCallback = PageCallback(callback)
    val textChangeFnId = CallbackRegistry.register(pagerId, wrappedCallback)
    NativeBridge2.sendCallback(pagerId, currentPage.toFloat(), textChangeFnId)
    return textChangeFnId
}

public fun checkRadix5(radix: Int): Int {
    // The range is inclusive on both ends. Returning the radix lets the check sit inline in a
    // call.
    if (radix !in (2..36)) {
        throw IllegalArgumentException("radix " + radix + " was not in valid range " + (IntRange(2, 36)))
    }
    return radix
}

fun JsonObject.toUrlQuery(): String {
    val keys = this.map.keys.iterator()
    val builder = StringBuilder()
    // Keys follow the map's iteration order, and nothing is escaped. Two string entries a=1 and
    // b=2 give "a=1&b=2", since '&' is added only once the builder already holds text.
    while (keys.hasNext()) {
        val key = keys.next()
        val value = this.getString(key)

        if (builder.isNotEmpty()) {
            builder.append("&")
        }

        builder.apply {
            append(key)
            append("=")
            append(value)
        }
    }

    return builder.toString()
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun DefaultAnimator.setMargin(
    top: Float = Float.NaN,
    bottom: Float = Float.NaN,
    left: Float = Float.NaN,
    right: Float = Float.NaN
): DefaultAnimator {
    // Throws ClassCastException if the receiver is not a LayoutAttr. Sides left at their defaults
    // are passed on as NaN.
    val attr = this as LayoutAttr
    attr.setMargins(top, bottom, left, right)
    return attr
}

public fun FloatArray.fill(element: Float, fromIndex: Int = 0, toIndex: Int = size): Unit {
    // fromIndex is inclusive and toIndex is exclusive. Arrays.fill throws when fromIndex is
    // greater than toIndex or either index falls outside the array.
    java.util.Arrays.fill(this, fromIndex, toIndex, element)
}

public fun CharArray.singleChar(): Char {
    return when (size) {
        0 -> throw NoSuchElementException("Array is empty.")
        1 -> this[0]
        else -> throw IllegalArgumentException("Array has more than one element.")
    }
}

internal fun boolToInt(value: Boolean): Int{
    if(value == true){
        return 1
    }else{
        return 0
    }
}


// Grows a hash capacity so that the given number of entries fits under a 0.75 load factor.
internal fun expandCapacity(capacity: Int): Int {
    if (capacity < 0) return capacity
    if (capacity < 3) return capacity + 1
    if (capacity >= 0x4000_0000) return Int.MAX_VALUE // can't expand, upper limit is reached

    // For example, 12 gives 12 / 0.75 + 1 = 17. The earlier limit check keeps this division from
    // going past the Int range.
    return (capacity / 0.75f + 1.0f).toInt()
}
