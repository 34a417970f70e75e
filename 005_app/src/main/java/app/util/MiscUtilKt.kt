/*
 * Converts Kotlin maps and lists into JsonObject and JsonArray trees, builds and reads URL
 * queries, and does modulo and capacity arithmetic. mapToParams and toParamList call each other
 * for nested maps and lists. Timer-backed work goes through the two register overloads, which
 * store a wrapped callback in CallbackRegistry under a pager id and pass the returned token to
 * NativeBridge.scheduleTimer. throwRuntimeError, error and sendRequest all route through register.
 */
@file:JvmName("MiscUtilKt")

package app.util

import app.bridge.NativeBridge
import app.callbacks.CallbackRegistry
import app.coroutine.ErrorEvent
import app.errors.DeferredFailure
import app.jalderel.functions.ConstFalseLambdaB
import app.jalderel.functions.ConstFalseLambdaC
import app.coroutine.PageHandle
import app.coroutine.ResumeAction
import app.json.array.JsonArray
import app.json.array.JsonObject
import app.jalderel.view.ImageViewFactory
import app.reactive.observableOf
import com.tencent.kuikly.core.log.KLog
import java.util.Arrays
import java.util.Collections
import java.util.NoSuchElementException
import kotlin.collections.asList as arrayAsList
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted as interceptedContinuation
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass

/**
 * Converts each entry by its runtime type and recurses for nested maps and lists; unlisted types
 * become null. Booleans become 1/0 here but stay true/false in toParamList, so mapOf("a" to true,
 * "b" to listOf(true)) yields {"a":1,"b":[true]}.
 */
public fun Map<String, Any>.mapToParams(): JsonObject {
    val builder = JsonObject()
    forEach { (key, value) ->
        when (value) {
            is Int -> builder.put(key, value)
            is Long -> builder.put(key, value)
            is Float -> builder.put(key, value as Any?)
            is Double -> builder.map.put(key, value)
            is String -> builder.put(key, value as Any?)
            // booleans are stored as 1 / 0
            is Boolean -> builder.put(key, if (value) 1 else 0)
            is Map<*, *> -> {
                val results = (value as Map<String, Any>).mapToParams()
                builder.put(key, results as Any?)
            }
            is List<*> -> {
                val results = (value as List<Any>).toParamList()
                builder.map.put(key, results)
            }
            else -> builder.put(key, null as Any?)
        }
    }
    return builder
}

public fun <T> T.toObservable(): ReadWriteProperty<Any, T> = observableOf(this)

internal fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)

/**
 * Hex representation of this number, padded to at least two digits.
 */
public fun Int.hex8(): String {
    // Only a single-character result is padded, and a minus sign counts as a character: 10 gives
    // "0a", -5 stays "-5", 4096 gives "1000".
    val hex = java.lang.Integer.toString(this, checkRadix(16))
    return if (hex.length == 1) "0$hex" else hex
}

internal fun checkRadix(radix: Int): Int {
    // Only radixes 2 through 36 inclusive pass.
    if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
        throw IllegalArgumentException("radix " + radix + " was not in valid range " + IntRange(Character.MIN_RADIX, Character.MAX_RADIX))
    }

    return radix
}

public fun floorMod(number: Int, otherNumber: Int): Int {
    val result = number % otherNumber
    // A negative remainder is shifted up by the divisor, so for a positive divisor the result lies
    // in 0 until otherNumber: floorMod(-7, 3) gives -1 + 3 = 2. A zero divisor throws
    // ArithmeticException.
    return if (result >= 0) result else result + otherNumber
}

public fun throwRuntimeError(message: String): Unit {
    // Schedules DeferredFailure through the Int register overload with 1 as its timer value, then
    // throws, so this function never returns normally.
    KLog.e("throwRuntimeError", message)
    register(1, DeferredFailure(message))
    throw RuntimeException(message)
}

internal fun <T> Array<out T>.asList(): List<T> = this.arrayAsList()

internal fun <T> singletonList(element: T): List<T> = Collections.singletonList(element)

public fun floorModDiff(x: Int, y: Int, z: Int): Int {
    val x1 = floorMod(x, z)
    val y1 = floorMod(y, z)
    // Both operands are normalised before subtracting, and the difference is folded back into
    // range: floorModDiff(1, 3, 4) gives 1 - 3 = -2, then 2.
    return floorMod(x1 - y1, z)
}

public fun CoroutineContext.foldContext(context: CoroutineContext): CoroutineContext {
    // Each element of context is added onto this in turn, so an element whose key already exists
    // in this is replaced by the one from context. An empty context returns this unchanged.
    return if (context !== EmptyCoroutineContext)
        context.fold(this) { acc, element -> acc + element }
    else
        this
}

public fun JsonObject.toUrlQuery(): String {
    val keys = keys()
    val queryBuilder = StringBuilder()
    keys.forEach { key ->
        val value = optString(key)
        if (queryBuilder.isNotEmpty()) {
            queryBuilder.append("&")
        }
        queryBuilder.append(key).append("=").append(value)
    }
    return queryBuilder.toString()
}

public fun getQueryParam(url: String, key: String): String {
    // Only the text after the first '?' is searched, and a fragment is not stripped: ("p?a=1#x",
    // "a") returns "1#x".
    val queryStart = url.indexOf('?')
    if (queryStart == -1) {
        return ""
    }
    val queryString = url.substring(queryStart + 1)
    val params = queryString.split("&")
    for (param in params) {
        val pair = param.split("=")
        // Parts that split into other than two pieces, such as "a" or "a=b=c", are skipped. The
        // first match wins, and "" also means not found.
        if (pair.size == 2 && key == pair[0]) {
            return pair[1]
        }
    }
    return ""
}

internal fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
    when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> lazy(initializer)
        LazyThreadSafetyMode.PUBLICATION -> lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
        LazyThreadSafetyMode.NONE -> lazy(LazyThreadSafetyMode.NONE, initializer)
    }

internal fun Char.equalsIgnoreCase(other: Char, ignoreCase: Boolean): Boolean =
        if (this == other) true
        else if (!ignoreCase) false
        else Character.toUpperCase(this) == Character.toUpperCase(other) ||
            Character.toLowerCase(this) == Character.toLowerCase(other)

internal fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int = if (this is Collection<*>) this.size else default

public fun List<Any>.toParamList(): JsonArray {
    val builder = JsonArray()
    forEach { value: Any? ->
        when (value) {
            is Int -> builder.values.add(value)
            is Long -> builder.values.add(value)
            is Float -> builder.values.add(value)
            is Double -> builder.values.add(value)
            is String -> builder.values.add(value)
            is Boolean -> builder.values.add(value)
            is Map<*, *> -> {
                val results = (value as Map<String, Any>).mapToParams()
                builder.values.add(results)
            }
            is List<*> -> {
                val results = (value as List<Any>).toParamList()
                builder.values.add(results)
            }
            else -> builder.values.add(null)
        }
    }
    return builder
}

public fun ViewContainerNode<*, *>.collectAll(): List<ViewNode<*, *>> {
    val res = ArrayList<ViewNode<*, *>>()
    forEachChild { res.add(it) }
    return res
}

/**
 * Suspends until a timer of [data] milliseconds fires on the current pager.
 * Returns immediately when there is no current pager.
 */
internal suspend fun sendRequest(key: PageHandle, data: Int) {
    // currentPagerId is read again inside the block and asserted non-null, so it must not change
    // between this check and the registration.
    if (NativeBridge.currentPagerId() == null) {
        return
    }
    // The continuation, wrapped in ResumeAction, is handed to register; the coroutine stays
    // suspended until that continuation is resumed.
    suspendCoroutine<Unit> { continuation ->
        register(NativeBridge.currentPagerId()!!, data, ResumeAction(continuation))
    }
}

/**
 * Returns the Java wrapper class for this Kotlin primitive type, or the class itself otherwise.
 */
internal fun <T : Any> KClass<T>.javaObjectType(): Class<T> {
    // Primitive classes are matched by name, so Int::class maps to Integer and void maps to Void.
    val jClass = (this as ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) {
        return jClass as Class<T>
    }
    return when (jClass.name) {
        "boolean" -> Boolean::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "short" -> Short::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "double" -> Double::class.javaObjectType
        "void" -> Void::class.java
        else -> jClass
    } as Class<T>
}

public fun register(pagerId: String, name: Int, callback: () -> Any?): String {
    // The registry returns a token for pagerId. scheduleTimer gets the same pager, name converted
    // to Float and that token, and the token is returned.
    val token = CallbackRegistry.instance.register(pagerId, ConstFalseLambdaB(callback::invoke) as (Any) -> Boolean)
    NativeBridge.scheduleTimer(pagerId, name.toFloat(), token)
    return token
}

internal fun error(e: Throwable) {
    // Schedules ErrorEvent with a timer value of 0 instead of throwing here.
    register(0, ErrorEvent(e))
}

public fun register(callbackId: Int, callback: () -> Any?): String {
    // With no current pager, the registry key falls back to "" while scheduleTimer receives the
    // null id.
    val token = CallbackRegistry.instance.register(NativeBridge.currentPagerId() ?: "", ConstFalseLambdaC(callback::invoke) as (Any) -> Boolean)
    NativeBridge.scheduleTimer(NativeBridge.currentPagerId(), callbackId.toFloat(), token)
    return token
}

public fun ViewContainerNode<*, *>.img(init: ImageViewFactory.() -> Unit) {
    addChild(ImageViewFactory(), init)
}

internal fun <T> Continuation<T>.intercepted(): Continuation<T> =
    this.interceptedContinuation()

public fun FloatArray.fill(element: Float, fromIndex: Int = 0, toIndex: Int = size): Unit =
    java.util.Arrays.fill(this, fromIndex, toIndex, element)

public fun CharArray.single(): Char {
    if (size == 0) throw NoSuchElementException("Array is empty.")
    if (size != 1) throw IllegalArgumentException("Array has more than one element.")
    return this[0]
}

internal fun Boolean.toInt() = if (this) 1 else 0

public fun expandCapacity(oldCapacity: Int): Int {
    var newCapacity = oldCapacity;
    // Negative capacities are returned unchanged. Otherwise 12 becomes (int)(16.0 + 1.0) = 17 and
    // 3 becomes 5, because the conversion truncates.
    if (newCapacity >= 0) {
        if (newCapacity < 3) {
            newCapacity = newCapacity + 1
        } else if (newCapacity < 1 shl 30) {
            // 按 0.75 的负载因子换算容量，并再加1
            newCapacity = (newCapacity / 0.75f + 1.0f).toInt()
        } else {
            // 直接变成最大容量
            newCapacity = Int.MAX_VALUE
        }
    }

    return newCapacity
}
