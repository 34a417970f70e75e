/*
 * Shared helpers for collection and class conversion, hash capacity sizing, radix and character
 * checks, and turning plain Kotlin lists and maps into ParamList and ParamMap, recursing into
 * nested values. The callback helpers register a lambda with CallbackRegistry under a pager id,
 * then pass the returned id to BridgeRegistry.NativeBridge2.callNative. throwRuntimeError follows
 * the same path before it throws. The query helpers build and read strings of the form
 * "key=value&key=value".
 */
package app.util

import app.callbacks.CallbackRegistry
import app.errors.DeferredFailure
import app.jalderel.functions.ConstFalseLambdaB
import app.jalderel.functions.ConstFalseLambdaC
import app.jalderel.lambda.BackKeyLambdaC
import app.jalderel.lambda.KRImageViewDefinition
import app.layout.node.BridgeRegistry
import app.view.layout.Observable
import app.params.ParamList
import app.params.ParamMap
import com.tencent.kuikly.core.log.KLog
import java.util.Arrays
import java.util.Collections
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

fun ViewNode<*, *>.isEmpty2(): Boolean = false

/**
 * Only a Collection reports its real size; any other Iterable gets defaultSize without being
 * traversed.
 */
fun Iterable<*>.sizeOrDefault(defaultSize: Int): Int =
    if (this is Collection<*>) this.size else defaultSize

fun <T> Array<T>.asList() = Arrays.asList(*this)

fun <T> asObservable(initial: T) = Observable.of(initial)

fun <T> singleSet(element: T): Set<T> = Collections.singleton(element)

infix fun ViewContainer<*, *>.addCardItem(init: KRImageViewDefinition.() -> kotlin.Unit) {
    addChild(KRImageViewDefinition(), init)
}

infix fun ViewContainer<*, *>.addGroupBlock(init: BackKeyLambdaC.() -> kotlin.Unit) {
    addChild(BackKeyLambdaC(), init)
}

/**
 * apply returns the registered id itself, so the same id goes to native and back to the caller;
 * mode is sent as a Float.
 */
fun bindCallback(pagerId: String, mode: Int, callback: () -> Unit): String =
    CallbackRegistry.instance.register(pagerId, ConstFalseLambdaB(callback)).apply {
        BridgeRegistry.NativeBridge2.callNative(pagerId, (mode).toFloat(), this)
    }

/** Maps a primitive class to its boxed counterpart; other classes are returned as they are. */
@Suppress("UNCHECKED_CAST")
val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        // The KClass must be a ClassBasedDeclarationContainer, or this cast throws
        // ClassCastException.
        val jClass = (this as ClassBasedDeclarationContainer).jClass
        if (!jClass.isPrimitive) return jClass as Class<T>
        // Primitive classes carry lowercase names such as "int"; an unmatched primitive name falls
        // back to jClass itself.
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
 * Negative input is returned unchanged. Inputs 0 to 2 gain one. Up to 2^30, the input is divided
 * by 0.75 and one is added so that many entries stay under the load factor, e.g. 12 gives 17.
 * Anything larger gives Int.MAX_VALUE.
 */
inline fun expandCapacity(expected: Int): Int {
    var capacity = expected
    if (capacity >= 0) {
        if (capacity < 3) {
            capacity += 1
        } else if (capacity < (1 shl 30)) {
            capacity = (capacity / 0.75f + 1.0f).toInt() // 75% load factor
        } else {
            capacity = Int.MAX_VALUE
        }
    }
    return capacity
}

inline fun fillFloats(array: FloatArray, float: Float, fromIndex: Int = 0, toIndex: Int = array.size) =
    Arrays.fill(array, fromIndex, toIndex, float)

/**
 * With two or more elements, singleOrNull returns null, so the elvis branch throws
 * IllegalArgumentException.
 */
fun CharArray.singleChar(): Char = if (this.size == 0) throw NoSuchElementException("Array is empty.") else this.singleOrNull() ?: throw IllegalArgumentException("Array has more than one element.")

inline fun Boolean.toInt() = if (this) 1 else 0

fun checkRadix(radix: Int): Int {
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
    return radix
}

/**
 * invoke ignores p1. It calls callable as a no-argument function and binds the result on owner
 * under key; a callable of any other type fails the cast.
 */
class CallbackInvoker(val owner: Bindable, val callable: Any?, val key: String) : KRCallbackBlock {

    override fun invoke(p1: Boolean) {
        owner.bindValue(key, (callable as () -> Any)())
    }

}

/**
 * Unsupported element types become null, so the result keeps the input's length and order; nested
 * maps and lists convert recursively.
 */
fun List<*>.toParamList(): ParamList = ParamList().apply {
    values.addAll(this@toParamList.map {
        when (it) {
            null -> null
            is Int -> it
            is Long -> it
            is Float -> it
            is Double -> it
            is String -> it
            is Boolean -> it
            is Map<*, *> -> (it as Map<String, Any?>).toParams()
            is List<*> -> it.toParamList()
            else -> null
        }
    })
}

/**
 * Booleans are stored as 1 or 0, Doubles and lists go straight into values, and unsupported types
 * are stored as null.
 */
fun Map<String, Any?>.toParams(): ParamMap = ParamMap().apply {
    forEach { (t, y) ->
        when (y) {
            is Int -> putInt(t, y)
            is Long -> putLong(t, y)
            is Double -> values[t] = y
            is Float -> put(t, y)
            is String -> put(t, y)
            is Boolean -> putInt(t, y.toInt())
            is Map<*, *> -> put(t, (y as Map<String, Any?>).toParams())
            is List<*> -> values[t] = y.toParamList()
            else -> put(t, null)
        }
    }
}

/**
 * The failure is logged, registered and sent to native with mode 1 before the throw, so this
 * function never returns normally.
 */
fun throwRuntimeError(reason: String) {
    KLog.e("throwRuntimeError", reason)
    val callback = DeferredFailure(reason)
    val callbackId = CallbackRegistry.instance.register(BridgeRegistry.NativeBridge2.pagerId(), ConstFalseLambdaC(callback))
    BridgeRegistry.NativeBridge2.callNative(BridgeRegistry.NativeBridge2.pagerId(), 1f, callbackId)
    throw RuntimeException(reason)
}

/**
 * For positive y the result lies in 0 until y, e.g. -7 floorMod 3: -7 % 3 is -1, plus 3 gives 2.
 */
inline fun Int.floorMod(y: Int): Int = (this % y).let { if (it < 0) it+y else it}
/**
 * Example: 1.modDifference(3, 4) gives 1 - 3 = -2, which floorMod turns into 2.
 */
inline fun Int.modDifference(other: Int, modulus: Int): Int =
    (this.floorMod(modulus) - other.floorMod(modulus)).floorMod(modulus)

/** Joins the entries into "key=value" pairs separated by '&'. */
inline fun ParamMap.toUrlQuery(): String = StringBuilder().apply urlBuilder@ {
    // The builder starts empty, so '&' is added only before the second and later pairs.
    this@toUrlQuery.values.keys.forEach {
        getString(it).also { value ->
            if(isNotEmpty())append("&")
            append(it)
                .append("=")
                .append(value)
        }
    }
}.toString()

/**
 * The first exact key match wins; pieces without exactly one '=' are skipped, e.g. "p?x=1&y=2"
 * with key "y" gives "2".
 */
fun String.getQueryParam(key: String): String {
    val queryStart = this.indexOf('?')
    if (queryStart == -1) return ""// 没有查询参数
    this.substring(queryStart + 1).split("&").forEach {
        it.split("=").apply {
            if(size ==2 && key == this[0])return@getQueryParam this[1]
        }
    }
    return ""
}

fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

/**
 * One hex digit is left-padded, e.g. 10 gives "a" then "0a"; values above 255 and negatives keep
 * their longer form.
 */
inline fun Int.toHexByte(): String = java.lang.Integer.toString(this, checkRadix(16)).let {
    if ((it.length == 1)) "0$it" else it
}

fun <T> singletonList(element: T): List<T> = Collections.singletonList(element)

/**
 * Compares two characters for equality, optionally ignoring the character case.
 */
inline fun Char.equals(other: Char, ignoreCase: Boolean): Boolean {
    if (this == other) return true
    if (!ignoreCase) return false
    // Comparing both upper and lower case catches characters whose case mappings do not
    // round-trip.
    if (this.uppercaseChar() == other.uppercaseChar()) return true
    return this.lowercaseChar() == other.lowercaseChar()
}
