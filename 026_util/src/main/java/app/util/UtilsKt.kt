/*
 * Holds app-wide helpers. Some convert Kotlin maps and lists into ParamMap and ParamList trees,
 * and ParamMap into a query string. Others read a URL query, register callbacks with native code,
 * add DSL child nodes, and handle small number, text and collection tasks. toParams and
 * toParamList call each other, so nested maps and lists become nested ParamMap and ParamList
 * values. bindCallback and reportAndThrow both register with CallbackRegistry first, then pass the
 * returned string to NativeBridge.callNative, so native code gets a reference that already exists.
 */
package app.util

import app.bridge.NativeBridge
import app.callbacks.CallbackRegistry
import app.errors.DeferredFailure
import app.json.model.ParamList
import app.json.model.ParamMap
import app.jalderel.functions.ConstFalseLambdaB
import app.jalderel.functions.ConstFalseLambdaC
import app.jalderel.lambda.AttrBuilder
import app.jalderel.lambda.BackKeyLambdaC
import app.jalderel.lambda.KRImageViewDefinition
import app.view.layout.Observable
import b.q.b_2
import com.tencent.kuikly.core.log.KLog
import java.util.Arrays
import java.util.Collections
import java.util.NoSuchElementException
import kotlin.reflect.KClass

/**
 * Renders the receiver in base 16 and left-pads one digit with a zero: 10 gives "0a" and 255 gives
 * "ff". Larger values keep all digits (4096 gives "1000"), and -5 stays "-5".
 */
fun Int.toHexByte(): String
{
    checkRadix(16)
    var str = Integer.toString(this, /* radix = */ 16)
    return if (str.length == 1) {
        "0" + str
    } else {
        str
    }
}

fun Boolean.intCond(): Int {
    return if (this) 1 else 0
}

/**
 * Converts each entry by its runtime type. Scalars become entries, nested maps and lists recurse,
 * and any unlisted type is kept under its key as null.
 */
fun Map<String, Any>.toParams() : ParamMap = ParamMap().apply {
    this@toParams.entries.forEach {
        val key = it.key
        when(val value = it.value) {
            is Double -> {
                valueMap[key] = value
            }
            is Float -> {
                put(key, value)
            }
            is Int -> {
                putInt(key, value)
            }
            is Long -> {
                putLong(key, value)
            }
            is String -> {
                put(key, value)
            }
            is Boolean -> {
                // booleans are stored as 1 / 0
                putInt(key, value.intCond())
            }
            is Map<*, *> -> {
                // The cast is unchecked, so a nested map must have String keys and non-null
                // values.
                putParams(key, (value as Map<String, Any>).toParams())
            }
            is List<*> -> {
                valueMap[key] = (value as List<Any>).toParamList()
            }
            else -> {
                put(key, null)
            }
        }
    }
}


fun <T> T.asObservable(): b_2<Any, T> {
    return Observable.create(this)
}

/**
 * Unlike toParams, this keeps booleans as Boolean rather than 1 or 0, so one value encodes
 * differently in a list than in a map. Unknown types become a null element, so positions still
 * line up with the source list.
 */
fun List<Any>.toParamList() : ParamList = ParamList().apply {
    this@toParamList.forEach {
        when(val v = it) {
            is Double -> {
                valueList.add(v)
            }
            is Float -> {
                valueList.add(v)
            }
            is Int -> {
                valueList.add(v)
            }
            is Long -> {
                valueList.add(v)
            }
            is String -> {
                valueList.add(v)
            }
            is Boolean -> {
                valueList.add(v)
            }
            is Map<*,*> -> {
                valueList.add((v as Map<String, Any>).toParams())
            }
            is List<*> -> {
                valueList.add((v as List<Any>).toParamList())
            }
            else -> {
                valueList.add(null)
            }
        }
    }
}

/** Registers [callback] for [pagerId] and hands its reference to the native side together with [arg]. */
public fun bindCallback(pagerId: String, arg: Int, callback: () -> Unit): String =
        CallbackRegistry.register(
                pagerId,
                ConstFalseLambdaB(callback)
        ).also {
            // The Int is widened to Float for the native call, and also returns the registered
            // reference to the caller.
            NativeBridge.callNative(pagerId, arg.toFloat(), it)
        }



/**
 * This helper and the next two each add a new child of a fixed type and pass init to addChild as
 * the block that sets it up.
 */
public fun ContainerNodeDSL<*, *>.configure(init: AttrBuilder.() -> Unit) {
    addChild(
            child = AttrBuilder(),
            done = init
    )
}

public fun ContainerNodeDSL<*, *>.configureFrame(init: KRImageViewDefinition.() -> Unit) {
    addChild(
            child = KRImageViewDefinition(),
            done = init
    )
}

fun ContainerNodeDSL<*, *>.configureClass(init: BackKeyLambdaC.() -> Unit) {
    addChild(BackKeyLambdaC(), init)
}

/** Always false for these nodes. */
public val NodeDSL<*, *>.isEmpty2: Boolean get() = false


/**
 * Logs the message, registers a DeferredFailure under NativeBridge.id and sends that reference to
 * native code with argument 1, then throws. Because the return type is Nothing, callers can use it
 * where any value is expected.
 */
public fun reportAndThrow(message: String): Nothing {
    KLog.e("throwRuntimeError", message)
    val callback = CallbackRegistry.register(NativeBridge.id, ConstFalseLambdaC(DeferredFailure(message)))
    NativeBridge.callNative(NativeBridge.id, 1f, callback)
    throw RuntimeException(message)
}


/**
 * The list has a fixed size, so add and remove throw UnsupportedOperationException.
 */
public fun <T> Array<out T>.asList(): List<T> {
    return Arrays.asList(*this)
}

/**
 * SYNCHRONIZED runs initializer once under a lock. PUBLICATION may run it on several threads but
 * keeps the first value set. NONE uses no synchronization.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public fun <T> lazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T>  {
    return when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
        LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
        LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
        else -> throw NoWhenBranchMatchedException()
    }
}


/**
 * Returns the value of the first pair after the first '?' whose name equals key exactly, without
 * URL decoding. For example, "p?x=1&y=2" with key "y" gives "2". No '?', no match, or a pair with
 * zero or several '=' signs gives "", and a '#' fragment stays on the last value.
 */
fun getQueryParam(url: String, key: String): String {

    var startIndex = -1
    for (i in url.indices) {
        if (url[i] == '?') {
            startIndex = i
            break
        }
    }
    if (startIndex == -1) {
        return ""
    }

    val query = url.substring(startIndex + 1)

    // 将查询字符串按照 '&' 分割成多个参数
    val pairs = query.split("&")

    for (pair in pairs) {
        // 将每个参数按照 '=' 分割成键值对
        val keyValue = pair.split("=")

        // 如果分割后的长度为 2 且键相同，则表示找到了参数
        if (keyValue.size == 2 && key == keyValue[0]) {
            return keyValue[1]
        }
    }

    // 没有找到参数，返回空字符串
    return ""
}

/**
 * With ignoreCase, the chars match if either their upper-case or their lower-case forms are equal.
 */
public inline fun Char.equals(other: Char, ignoreCase: Boolean): Boolean {
    if (this == other) return true
    if (!ignoreCase) return false

    val upperCase = this.uppercaseChar()

    val otherUpperCase = other.uppercaseChar()

    return upperCase == otherUpperCase || this.lowercaseChar() == other.lowercaseChar()
}

/**
 * For positive y the result lies in 0 until y: -7 % 3 is -1, then -1 + 3 gives 2. A y of 0 throws
 * ArithmeticException.
 */
internal fun floorMod(x: Int, y: Int): Int {
    val mod = x % y
    // a negative remainder is shifted up by the divisor
    return if (mod < 0) {
        mod + y
    } else {
        mod
    }
}

/** Calculates `(this - other) mod modulus`. */
public fun Int.modDifference(other: Int, modulus: Int): Int =
        floorMod(floorMod(this, modulus) - floorMod(other, modulus), modulus)

/**
 * Returns an immutable collection holding just the element; singletonSet below does the same.
 */
public fun <T> singletonList(element: T): List<T> = Collections.singletonList(element)

public fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)

/**
 * Fills from fromIndex inclusive to toIndex exclusive. Arrays.fill throws if fromIndex > toIndex
 * or either bound is outside the array.
 */
public inline fun FloatArray.fill(value: Float, fromIndex: Int = 0, toIndex: Int = size) {
    Arrays.fill(this, fromIndex, toIndex, value)
}

public fun CharArray.single(): Char {
    return when (size) {
        0 -> throw NoSuchElementException("Array is empty.")
        1 -> this[0]
        else -> throw IllegalArgumentException("Array has more than one element.")
    }
}

/**
 * Gives the exact size only for a Collection. Any other iterable returns default without being
 * iterated.
 */
public fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int {
    return if (this is Collection<*>) this.size else default
}

/** Maps a primitive class to its boxed counterpart; other classes are returned as they are. */
@Suppress("UNCHECKED_CAST")
public val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        val thisJClass = this.java
        if (!thisJClass.isPrimitive) {
            return thisJClass
        }
        // Matches on the primitive's Java name, so int maps to java.lang.Integer. The else branch
        // keeps the class as it is.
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
 * Accepts radix 2 through 36 inclusive and returns it unchanged.
 */
public fun checkRadix(radix: Int): Int {
    if (2 > radix || 36 < radix) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
    return radix
}

/**
 * Joins every key in valueMap's iteration order as key=value separated by '&', reading values
 * through optString. Nothing is URL-encoded, so getQueryParam reads back only values free of '&'
 * and '='. An empty map gives "".
 */
public fun ParamMap.toUrlQuery(): String {
    val iterator = this.valueMap.keys.iterator()
    val queryBuilder = StringBuilder()
    while (iterator.hasNext()) {
        val key = iterator.next()
        val value = this.optString(key)
        if (queryBuilder.length > 0) {
            queryBuilder.append("&")
        }
        queryBuilder.append(key)
        queryBuilder.append("=")
        queryBuilder.append(value)
    }
    return queryBuilder.toString()
}

/** Hash table capacity that holds [expectedSize] entries under a 0.75 load factor. */
public fun mapCapacity(expectedSize: Int): Int {
    // Worked cases: 2 gives 3, and 12 gives (int)(16 + 1) = 17. Negative sizes come back
    // unchanged, and sizes at or past the upper bound give Int.MAX_VALUE.
    var capacity = expectedSize
    if (capacity >= 0) {
        if (capacity < 3) {
            capacity++
        } else if (capacity < 1073741824) {
            capacity = (capacity / 0.75F + 1.0F).toInt()
        } else {
            capacity = Int.MAX_VALUE
        }
    }
    return capacity
}
