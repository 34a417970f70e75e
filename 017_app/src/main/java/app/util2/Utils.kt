/*
 * Holds small helpers used across the app: turning Kotlin maps and lists into JsonObject and
 * JsonArray, building and reading query strings, modular arithmetic, and shortcuts that add a
 * typed child view to a container. The error and timer helpers share CallbackRegistry and
 * ScheduleModule state keyed by a pager id. A callback is registered first, and the id returned is
 * then passed to schedule. Several extensions cast their receiver to a concrete type, so they work
 * only when the receiver is that type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import app.adapter.CallbackAdapter
import app.adapter.ErrorCallbackAdapter
import app.callback.CallbackRegistry
import app.error.ErrorCallback
import app.json.JsonArray
import app.json.JsonObject
import app.reactive.ReactiveProperty
import app.timer.ScheduleModule
import app.util2.attr.ImageAttr
import app.util2.attr.StyleAttr
import app.view.AttrsView
import app.view.BasicView
import app.view.ImageView
import app.view.StyledView
import com.tencent.kuikly.core.log.KLog
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass

/**
 * Recurses into nested maps and lists. Booleans become 1 or 0, and values of any other type are
 * stored as null, so mapOf("a" to true, "b" to listOf(1)) gives {"a":1,"b":[1]}.
 */
fun Map<String, Any>.mapToParams(): JsonObject {
    val params = JsonObject()
    for ((key, value) in this) {
        when(value) {
            is Int -> params.put(key, value.toInt())
            is Long -> params.put(key, value)
            is Double -> params.map.put(key, value)
            is Float -> params.put(key, value.toFloat())
            is String -> params.put(key, value)
            is Boolean -> params.put(key, if (value) 1 else 0)
            is Map<*, *> -> params.put(key, (value as Map<String, Any>).mapToParams())
            is List<*> -> params.map.put(key, (value as List<Any>).toParamList())
            else -> params.put(key, null)
        }
    }
    return params
}

fun <T: Any> toState(value: T): ReadWriteProperty<Any, T> {
    return  ReactiveProperty.create(value)
}

fun <T> singletonSet(value: T): Set<T> {
    return java.util.Collections.singleton(value)
}

/**
 * Each configure helper adds a new child view of one type and runs init on it through addChild.
 */
fun ViewContainer<*, *>.configure(init: BasicView.() -> Unit) {
    this.addChild(BasicView(), init)
}

/**
 * Pads to two digits only for a single digit: 10 gives "0a" and 255 gives "ff". Values above 255
 * give more digits, and -1 gives "-1" unpadded.
 */
fun Int.toHexByte(): String {
    return this.toString(16)
            .let { if (it.length == 1) "0$it" else it }
}

fun ViewContainer<*, *>.configureAttrs(init: AttrsView.() -> Unit) {
    this.addChild(AttrsView(), init)
}

/**
 * For positive b the result lies in 0 until b: floorMod(-7, 3) is -1 + 3 = 2. A b of zero throws
 * ArithmeticException.
 */
fun floorMod(a: Int, b: Int): Int {
    val mod = a % b
    return if (mod < 0) mod + b else mod
}

// Schedules a callback that raises the error on the current page, then throws it here as well
fun throwError(message: String): Nothing {
    KLog.e("throwRuntimeError", message)
    val raiseError = ErrorCallback(message)
    // register must run before schedule, because schedule takes the id it returns; both use the
    // current pager id, with a delay value of 1.
    val errCallbackId = CallbackRegistry.register(ScheduleModule.currentPagerId(), ErrorCallbackAdapter(raiseError))
    ScheduleModule.schedule(ScheduleModule.currentPagerId(), 1.toFloat(), errCallbackId)
    throw RuntimeException(message)
}

fun <T> Array<out T>.arrayToList(): List<T> {
    return this.asList()
}

fun ViewContainer<*, *>.configureStyle(init: StyledView.() -> Unit) {
    this.addChild(StyledView(), init)
}

/**
 * The receiver must really be an ImageView, or the cast throws ClassCastException.
 */
fun ImageAttr.applyFlag(field: String, bool: Boolean = false): ImageAttr {
    return apply { (this as ImageView).src(field, bool) }
}

fun <T> singletonList(value: T) : List<T> {
    return java.util.Collections.singletonList(value)
}

/**
 * Reducing both values first keeps the difference inside (-m, m): a=2, b=5, m=7 gives -3, then 4.
 */
fun modDifference(a: Int, b: Int, m: Int): Int {
    return floorMod(floorMod(a, m) - floorMod(b, m), m)
}

/**
 * Joins pairs as key=value with "&" only between pairs, so {"a":"x","b":"y"} gives "a=x&b=y".
 * Values are appended as optString returns them, with no encoding.
 */
fun JsonObject.toQueryString(): String {
    val builder = java.lang.StringBuilder()
    for (key in this.keys()) {
        val value = this.optString(key)
        if (builder.isNotEmpty()) {
            builder.append("&")
        }
        builder.append(key)
                .append("=")
                .append(value)
    }
    return builder.toString()
}

/**
 * Returns the first pair whose key matches. It returns "" when there is no '?', no match, or the
 * pair does not split into exactly two parts: "?y=a=b" with key "y" gives "".
 */
fun getQueryParam(url: String, key: String): String {
    val paramStart = url.indexOf('?')
    if (paramStart == -1) { // not found
        return ""
    }
    val param = url.substring(paramStart + 1)
    val params = param.split("&")
    for (item in params) {
        val pair = item.split("=")
        if (pair.size == 2 && key == pair[0]) {
            return pair[1]
        }
    }
    return ""
}

/**
 * Maps each mode to its own implementation class, so the caller chooses the locking behaviour.
 */
fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
    return when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
        LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
        LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
    }
}

/**
 * Lowercase is compared after uppercase because some characters match only in one case form.
 */
fun Char.equalsIgnoreCase(other: Char, ignoreCase: Boolean): Boolean {
    if (this == other) return true
    if (!ignoreCase) return false

    val uppercaseChar: Char = this.uppercaseChar()
    val otherUppercaseChar: Char = other.uppercaseChar()

    if (uppercaseChar == otherUppercaseChar) return true

    return this.lowercaseChar() == other.lowercaseChar()
}

/**
 * Only a Collection reports its size; any other Iterable gets default without being iterated.
 */
fun <T> Iterable<T>.sizeOrDefault(default: Int): Int = if (this is Collection<T>) this.size else default

/**
 * Unlike mapToParams, Booleans and Floats are kept as they are. Unknown types add a null entry, so
 * positions still line up.
 */
fun List<Any>.toParamList() : JsonArray {
    val params = JsonArray()
    for (item in this) {
        when(item) {
            is Int -> params.list.add(item.toInt())
            is Long -> params.list.add(item)
            is Float -> params.list.add(item)
            is Double -> params.list.add(item)
            is String -> params.list.add(item)
            is Boolean -> params.list.add(item)
            is Map<*, *> -> params.list.add((item as Map<String, Any>).mapToParams())
            is List<*> -> params.list.add((item as List<Any>).toParamList())
            else -> params.list.add(null)
        }
    }
    return params
}

/**
 * Gathers nodes in the order visitChildren hands them over.
 */
fun ViewContainer<*, *>.collectItems(): List<ViewNode<*,*>> {
    val data = mutableListOf<ViewNode<*,*>>();
    this.visitChildren { view -> data.add(view) }
    return data
}

// Maps a primitive class to its boxed wrapper class
fun <T : Any> KClass<T>.javaType(): Class<T> {
    val jClass = (this as ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) {
        return jClass as Class<T>
    }

    // Int::class on the JVM names primitive int, so this returns java.lang.Integer for it.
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

/**
 * The returned id is the one the scheduled callback was registered under for this pager.
 */
fun fetchPage(pagerId: String, time: Int, callback: () -> Unit): String{
    val keepAliveId = CallbackRegistry.register(pagerId, CallbackAdapter(callback))
    ScheduleModule.schedule(pagerId, time.toFloat(), keepAliveId)
    return keepAliveId
}

fun checkRadix(radix: Int): Int {
    // The accepted range is 2..36; a valid radix is returned unchanged so the call can be chained.
    if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(Character.MIN_RADIX, Character.MAX_RADIX)}")
    }
    return radix
}

/**
 * Sides not passed go to margin as NaN. The receiver must be a BaseAttr or the cast throws.
 */
fun StyleAttr.setMargin(top: Float = Float.NaN, left: Float = Float.NaN, bottom: Float = Float.NaN, right: Float = Float.NaN): StyleAttr {
    return apply {
        (this as BaseAttr).margin(top, left, bottom, right)
    }
}

fun FloatArray.fill(element: Float, fromIndex: Int = 0, toIndex: Int = size) {
    // fromIndex is inclusive and toIndex exclusive; an out-of-range index throws.
    java.util.Arrays.fill(this, fromIndex, toIndex, element)
}

fun CharArray.singleChar(): Char {
    return when (size) {
        0 -> throw NoSuchElementException("Array is empty.")
        1 -> this[0]
        else -> throw IllegalArgumentException("Array has more than one element.")
    }
}

/**
 * Uses the same true to 1, false to 0 encoding that mapToParams gives Booleans.
 */
fun tertiary(initial: Boolean): Int {
    return if (initial) 1 else 0
}

// Hash map capacity for the given number of entries at a load factor of 0.75; negative input is returned unchanged
fun expandCapacity(initialCapacity: Int): Int {
    if (initialCapacity < 0) return initialCapacity
    // Below 3 it adds one (2 gives 3). Otherwise it is n / 0.75 + 1, truncated (12 gives 17). From
    // 1073741824 upward it returns Int.MAX_VALUE.
    return if (initialCapacity < 3) initialCapacity + 1
    else if (initialCapacity < 1073741824) (initialCapacity / 0.75f + 1.0f).toInt()
    else Int.MAX_VALUE
}
