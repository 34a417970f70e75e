/*
 * Top-level helpers: converting maps and lists into JsonObject and JsonArray, building and reading
 * URL query strings, wrap-around integer arithmetic, shortcuts that add configured children to a
 * view container, and small routines mirroring standard-library ones. The callback helpers
 * register a function in CallbackRegistry to get an id, then pass that id with a page id and
 * thread mode to NativeBridge.bindPager. Error reporting, runtime errors and suspendRun all use
 * this register-then-bind path against the current page.
 */
package app.util

import app.bridge.NativeBridge
import app.callbacks.ErrorCallback
import app.coroutine.ErrorEvent
import app.coroutine.PageHandle
import app.errors.NonNullMessageException
import app.errors.NullMessageException
import app.json.array.JsonArray
import app.json.array.JsonObject
import app.jalderel.view.AttrBuilder
import app.jalderel.view.BaseStyleImpl
import app.jalderel.view.GroupBlock
import app.jalderel.view.KRViewWrapper
import app.jalderel.view.SpanGroup
import app.jalderel.view.TextClickPager
import app.layout.CallbackRegistry
import app.mitatia.card.CardItem
import app.mitatia.model.Prize
import app.resource.path.AssetPath
import app.resource.path.BaseBuilder
import app.resource.path.BaseStyle
import app.ui.delegate.ObservableProperties
import app.ui.tracking.EmptyState
import com.tencent.kuikly.core.log.KLog
import java.util.Arrays
import java.util.Collections
import java.util.NoSuchElementException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted as interceptedByContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass

fun FloatArray.fill(element: Float, fromIndex: Int = 0, toIndex: Int = size) {
    // fromIndex is inclusive and toIndex exclusive, so the defaults fill the whole array;
    // Arrays.fill throws if the range is reversed or out of bounds.
    Arrays.fill(this, fromIndex, toIndex, element)
}

fun JsonObject.toUrlQuery(): String {
    val sb = StringBuilder()
    // Pairs follow the iteration order of values.keys, and each value is appended exactly as
    // getString returns it; for example {a: 1, b: x} gives "a=1&b=x", and an empty object gives
    // "".
    val iterator = values.keys.iterator()
    
    while (iterator.hasNext()) {
        val key = iterator.next()
        val value = getString(key)
        
        if (sb.isNotEmpty()) {
            sb.append("&")  // 用 String
        }
        sb.append(key).append("=").append(value)
    }
    
    return sb.toString()
}

fun getQueryParam(url: String, key: String): String {
    // Only text after the first '?' is searched, and the first pair whose name matches exactly
    // wins; "x?a=1&b=2" with key "b" returns "2".
    val queryIndex = url.indexOf('?')
    if (queryIndex == -1) return ""

    val query = url.substring(queryIndex + 1)
    query.split("&").forEach { pair ->
        val kv = pair.split("=")
        // A pair that splits into other than two parts, such as "a" or "a=b=c", is skipped.
        if (kv.size == 2 && key == kv[0]) {
            return kv[1]
        }
    }
    return ""
}

fun BaseBuilder.src(src: AssetPath, isDotNineImage: Boolean = false): BaseBuilder {
    // Any BaseBuilder that is not a BaseStyleImpl throws ClassCastException here; the same
    // instance is returned so calls can be chained.
    val style = this as BaseStyleImpl
    style.applyUri(src, isDotNineImage)
    return style
}

fun BaseBuilder.src(src: String, isDotNineImage: Boolean = false): BaseBuilder {
    val style = this as BaseStyleImpl
    style.setSource(src, isDotNineImage)
    return style
}

/**
 * 取非负余数
 */
fun floorMod(x: Int, y: Int): Int {
    // Kotlin's % keeps the sign of x, so a negative remainder is shifted up by y: x = -3, y = 5
    // gives r = -3 and returns 2; y = 0 throws ArithmeticException.
    val r = x % y
    return if (r < 0) r + y else r
}

/**
 * 计算从i2到i1的正差距
 */
fun modDifference(i1: Int, i2: Int, mod: Int): Int {
    // Both indices are reduced before subtracting, so the result wraps around: i1 = 1, i2 = 6, mod
    // = 8 gives 1 - 6 = -5, which becomes 3.
    return floorMod(floorMod(i1, mod) - floorMod(i2, mod), mod)
}

/**
 * 上报异常
 */
fun report(e: Throwable) {
    // The error is wrapped in an ErrorEvent callback bound to the current page with thread mode 0;
    // nothing is thrown to the caller.
    createCallbackId(0, ErrorEvent(e))
}

/**
 * 挂起直到绑定在当前页面上的回调被执行
 */
suspend fun PageHandle.suspendRun(threadMode: Int) {
    // With no current page there is nothing to bind to, so the function returns at once without
    // suspending.
    if (NativeBridge.currentPagerId() == null) {
        return
    }
    // The continuation is resumed only from the bound callback, so the coroutine stays suspended
    // until the native side runs it.
    suspendCoroutine<Unit> { continuation ->
        bindCallback(NativeBridge.currentPagerId()!!, threadMode) {
            continuation.resume(Unit)
        }
    }
}

/**
 * 从Map对象转换为Param对象，只能用于JSON对象
 */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any>.toParams(): JsonObject {
    // Nested maps and lists are converted recursively, Booleans become 1 or 0 through boolToInt,
    // and any other type is stored as null; {"ok": true} becomes {"ok": 1}.
    val param = JsonObject()
    forEach { (key, value) ->
        when (value) {
            is Int -> param.put(key, value)
            is Long -> param.put(key, value)
            is Double -> param.values[key] = value
            is Float -> param.put(key, value)
            is String -> param.put(key, value)
            is Boolean -> param.put(key, boolToInt(value))
            is Map<*, *> -> param.put(key, (value as Map<String, Any>).toParams())
            is List<*> -> param.values[key] = (value as List<Any>).toParamList()
            else -> param.put(key, null)
        }
    }
    return param
}

/**
 * 从List对象转换为JSON数组
 */
@Suppress("UNCHECKED_CAST")
fun List<Any>.toParamList(): JsonArray {
    val array = JsonArray()
    for (item in this) {
        // Unlike toParams, Booleans are added as Boolean values rather than 1 or 0.
        when (item) {
            is Int -> array.values.add(item)
            is Long -> array.values.add(item)
            is Float -> array.values.add(item)
            is Double -> array.values.add(item)
            is String -> array.values.add(item)
            is Boolean -> array.values.add(item)
            is Map<*, *> -> array.values.add((item as Map<String, Any>).toParams())
            is List<*> -> array.values.add((item as List<Any>).toParamList())
            else -> array.values.add(null)
        }
    }
    return array
}

/**
 * 把boolean转化为int，0是false、1是ture
 */
fun boolToInt(result: Boolean): Int {
    return if (result) 1 else 0
}

/**
 * 绑定一个回调方法到指定页面
 */
fun bindCallback(pageId: String, threadMode: Int, callback: () -> Unit): String {
    // Registration must come first because bindPager needs the id it returns; the thread mode is
    // passed across the bridge as a float.
    val callbackId = CallbackRegistry.register(pageId) { callback() }
    NativeBridge.bindPager(
        pageId,
        threadMode.toFloat(),
        callbackId
    )
    return callbackId
}

/**
 * 抛出异常
 */
fun throwRuntimeError(message: String): Nothing {
    KLog.e("throwRuntimeError", message)
    // The ErrorCallback is only bound with thread mode 1 here; the exception below still
    // propagates to the caller.
    createCallbackId(1, ErrorCallback(message))
    throw RuntimeException(message)
}

/**
 * 为当前页面绑定回调方法
 */
fun createCallbackId(thread: Int, callback: () -> Unit): String {
    // Same register-then-bind steps as bindCallback, but always against the current page id.
    val callbackId =
        CallbackRegistry.register(NativeBridge.currentPagerId()) { callback() }
    NativeBridge.bindPager(NativeBridge.currentPagerId(), thread.toFloat(), callbackId)
    return callbackId
}

/**
 * 转换数组为List对象
 */
fun <T> Array<T>.asList(): List<T> {
    // Arrays.asList returns a fixed-size list, so add and remove throw
    // UnsupportedOperationException.
    return Arrays.asList(*this)
}

fun <T> notNullObservable(init: T): ReadWriteProperty<Any, T> =
    ObservableProperties.observable(init)

/**
 * 添加简单文本
 */
fun ViewContainer<*, *>.SimpleText(init: Prize.() -> Unit) {
    // Each of these builders passes a new instance and its init block to addChild.
    addChild(Prize(), init)
}

fun ViewContainer<*, *>.addBlock(init: KRViewWrapper.() -> Unit) {
    addChild(KRViewWrapper(), init)
}

fun ViewContainer<*, *>.addGroupBlock(init: GroupBlock.() -> Unit) {
    addChild(GroupBlock(), init)
}

fun ViewContainer<*, *>.CardItemView(init: CardItem.() -> Unit) {
    addChild(CardItem(), init)
}

fun Int.toHexByte(): String {
    val hexValue = Integer.toString(this, checkRadix(16)) // 转换为16进制字符串
    // Only one-digit results are padded: 10 gives "0a" and 255 gives "ff", while 256 gives "100"
    // and -1 gives "-1".
    return if (hexValue.length == 1) "0$hexValue" else hexValue // 如果只有一位就补齐成两位
}

fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> {
    // Only the first entry in iteration order is kept; an empty map throws NoSuchElementException.
    val entry = entries.iterator().next()
    return Collections.singletonMap(entry.key, entry.value)
}

fun <T> singletonListOf(element: T): List<T> {
    return Collections.singletonList(element)
}

fun BaseStyle.margin(
    top: Float = Float.NaN,
    right: Float = Float.NaN,
    left: Float = Float.NaN,
    bottom: Float = Float.NaN
): BaseStyle {
    // Omitted sides are passed on as NaN; a BaseStyle that is not a MarginStyle throws
    // ClassCastException.
    val style = this as MarginStyle
    style.margin(top, right, left, bottom)
    return style
}

/**
 * 添加条件对象
 */
fun ViewContainer<*, *>.vif(condition: () -> Any, creator: NonNullMessageException.() -> Unit) {
    // The child is added with an empty init block, so creator is not run here; it is held by the
    // new node along with condition.
    addChild(NonNullMessageException(NullMessageException.VIF, condition, creator)) { }
}

/**
 * 查找所有子层次
 */
fun ViewContainer<*, *>.findAllChild(): List<ViewNode<*, *>> {
    val list = ArrayList<ViewNode<*, *>>()
    // The list is handed to the CheerGiftRowScope that visitChildren receives, and is returned
    // with whatever that scope adds.
    visitChildren(CheerGiftRowScope(list))
    return list
}

fun <T> createEmptyState(): ReadWriteProperty<Any, EmptyState<T>> =
    ObservableProperties.emptyState()

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> KClass<T>.javaObjectType(): Class<T> {
    // For a primitive class such as Int::class, jClass is the primitive int class, which is mapped
    // below to java.lang.Integer; non-primitive classes are returned unchanged.
    val type = (this as ClassBasedDeclarationContainer).jClass as Class<T>
    if (!type.isPrimitive) {
        return type
    }
    return when (type.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> type
    } as Class<T>
}

fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
    when (mode) {
        // The calls are qualified with kotlin. so that they reach the standard lazy rather than
        // this same-named function.
        LazyThreadSafetyMode.SYNCHRONIZED -> kotlin.lazy(initializer)
        LazyThreadSafetyMode.PUBLICATION -> kotlin.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
        LazyThreadSafetyMode.NONE -> kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)
    }

fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    // When ignoring case, an upper-case match is tried first and a lower-case match second.
    if (Character.toUpperCase(first) == Character.toUpperCase(second)) {
        return true
    }
    return Character.toLowerCase(first) == Character.toLowerCase(second)
}

/**
 * Non-collections fall back to default because their size cannot be known without iterating.
 */
fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int =
    if (this is Collection<*>) size else default

fun CoroutineContext.plusContext(context: CoroutineContext): CoroutineContext =
    if (context !== EmptyCoroutineContext) context.fold(this) { acc, element -> acc + element } else this

/**
 * Wraps the continuation with the context's ContinuationInterceptor; without one, the continuation
 * itself is returned.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> = interceptedByContext()

fun checkRadix(radix: Int): Int {
    // 2 to 36 is the range the Java radix conversions accept; 16 passes and 1 throws.
    if (2 > radix || 36 < radix) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
    return radix
}

fun CharArray.single(): Char {
    // Only a one-element array returns a value; empty and longer arrays throw different
    // exceptions.
    if (size == 0) {
        throw NoSuchElementException("Array is empty.")
    }
    if (size != 1) {
        throw IllegalArgumentException("Array has more than one element.")
    }
    return this[0]
}

/**
 * 按0.75的负载因子估算Map容量
 */
fun mapCapacity(expectedSize: Int): Int {
    // Negative sizes are returned unchanged, sizes under 3 get one extra slot, and larger sizes
    // are divided by 0.75 plus one: 2 gives 3 and 12 gives 17; sizes of 2^30 and above give
    // Int.MAX_VALUE.
    var capacity = expectedSize
    if (capacity >= 0) {
        if (capacity < 3) {
            capacity++
        } else if (capacity < 1073741824) {
            capacity = (capacity / 0.75f + 1.0f).toInt()
        } else {
            capacity = Int.MAX_VALUE
        }
    }
    return capacity
}

fun AttrBuilder.addTextSpan(textSpanInit: TextClickPager.() -> Unit) {
    val span = TextClickPager()
    // The builder's content is copied before the init block runs, so textSpanInit can override it
    // before the span is added to the span group.
    span.content = content
    span.textSpanInit()
    (spanGroup() as SpanGroup).addSpan(span)
}
