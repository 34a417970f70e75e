/*
 * Collects top-level helpers that turn Kotlin maps and lists into JsonObject and JsonArray trees
 * and a JsonObject into a query string, plus builder extensions that attach child nodes to a
 * ContainerNode2 and small arithmetic and collection utilities. mapToParams and toValueList call
 * each other for nested data. throwError and registerPagerCallback share one order of calls: first
 * register a callback with CallbackRegistry, then pass the returned id to
 * NativeBridge2.callNative.
 */
package app.util3

import app.bridge.NativeBridge2
import app.callback.CallbackWrapper
import app.callback.PageCallback
import app.callbacks2.CallbackRegistry
import c.b.a.a.errors.DeferredErrorFunction
import jalderel.feedback.style.FeedbackTextStyleFactory
import app.json2.JsonArray
import app.json2.JsonObject
import app.jalderel.bridge2.EventCallback
import app.jalderel.render.ui.BlockConfig
import app.jalderel.render.ui.CardScope
import app.jalderel.render.ui.ImageView2
import app.observable.DependencyTracker
import app.observable.collection.ListenerHolder
import app.redpacket.ui.detail.RedPacketPage
import app.view.BlockType
import app.view.ConditionalBlock
import app.view.CoroutinesAction
import app.view.IgnoreReceiverAction
import app.view.InsertChildrenAction
import app.view.ItemCreator
import app.view.ItemHandler
import app.view.NoopReceiverAction
import app.view.ViewRoot
import app.view.asset.DefaultAnimator
import app.view.asset.LayoutNode
import com.tencent.kuikly.core.log.KLog
import java.util.Arrays
import java.util.Collections
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass

/**
 * Booleans are stored as 1 or 0 through boolToInt, and any other type, including null, Char or
 * Short, is stored as null. For example, mapOf("a" to true, "b" to listOf(2)) gives a=1 and b=[2].
 */
public fun mapToParams(`this`: Map<String, Any?>): JsonObject {
  val res = JsonObject()
  `this`.forEach { (key, value) ->
    when (value) {
      is Int -> res.putInt(key, value)
      is Long -> res.putLong(key, value)
      is Double -> res.values[key] = value
      is Float -> res.put(key, value)
      is String -> res.put(key, value)
      is Boolean -> res.putInt(key, boolToInt(value))
      is Map<*, *> -> res.put(key, mapToParams(value as Map<String, Any?>))
      is List<*> -> res.put(key, toValueList(value))
      else -> res.put(key, null)
    }
  }
  return res
}

public fun <T> delegateOf(initial: T): ReadWriteProperty<Any, T> = DependencyTracker.bind(initial)

public fun ContainerNode2<*, *>.SimpleList(init: EventCallback.() -> Unit) {
  addChild(EventCallback(), init)
}

public fun ContainerNode2<*, *>.SimpleText(init: FeedbackTextStyleFactory.() -> Unit) {
  addChild(FeedbackTextStyleFactory(), init)
}

public fun ContainerNode2<*, *>.addBlock(init: BlockConfig.() -> Unit) {
  addChild(BlockConfig(), init)
}

public fun ContainerNode2<*, *>.addElse(creator: ConditionalBlock.() -> Unit) {
  // Unlike addIf, the block gets BlockType.VELSE with IgnoreReceiverAction in the condition slot,
  // and NoopReceiverAction is passed as the child's init.
  addChild(ConditionalBlock(BlockType.VELSE, IgnoreReceiverAction, creator), NoopReceiverAction)
}

public fun ContainerNode2<*, *>.addContainer(init: CardScope.() -> Unit) {
  addChild(CardScope(), init)
}

/**
 * Pads to two digits only for 0..15, so 10 gives "0a" and 255 gives "ff". Negative or larger
 * values come out unpadded or longer.
 */
public fun Int.toHexByte() = this.toString(16).let { if (it.length == 1) "0$it" else it }

/**
 * The result takes the sign of a positive y: for floorMod(-7, 3), -7 % 3 is -1, which becomes 2. A
 * y of 0 throws ArithmeticException.
 */
public fun floorMod(x: Int, y: Int): Int {
  val r = x % y
  return if (r < 0) r + y else r
}

/**
 * The error is logged, and a DeferredErrorFunction is registered under jalderelViewId so that its
 * id can go to the native call before the exception is thrown. The Nothing return type lets
 * callers use it as an expression.
 */
public inline fun throwError(message: String): Nothing {
  KLog.e("throwRuntimeError", message)
  val errorCallback = DeferredErrorFunction(message)
  val callbackId = CallbackRegistry.register(
    NativeBridge2.jalderelViewId,
    CallbackWrapper(errorCallback)
  )
  NativeBridge2.callNative(NativeBridge2.jalderelViewId, 1f, callbackId)
  throw RuntimeException(message)
}

public fun <T> Array<T>.asList(): List<T> = Arrays.asList(*this)

public fun LayoutNode.src(flag: String, keep: Boolean = false): LayoutNode = apply {
  (this as ImageView2).src(flag, keep)
}

public inline fun <T> singletonList(element: T): List<T> = Collections.singletonList<T>(element)

/**
 * Gives the forward distance from y to x on a ring of size module: x=1, y=5, module=6 gives
 * floorMod(-4, 6) = 2.
 */
public inline fun floorModDiff(x: Int, y: Int, module: Int): Int = floorMod(floorMod(x, module) - floorMod(y, module), module)

/**
 * Only text after the first '?' is searched. Pairs that do not split into exactly two parts, such
 * as "a=b=c", are skipped, and the first matching key wins. No '?' or no match returns "", and
 * values are not URL-decoded.
 */
public fun getQueryParam(url: String, key: String): String {
  val labelIndex = url.indexOfFirst { it.equals('?') }
  if (labelIndex == -1) return ""
  val queryStr = url.substring(labelIndex + 1)
  return queryStr.split("&")
    .firstNotNullOfOrNull { string ->
      val split = string.split("=")
      if (split.size == 2) {
        if (key == split[0]) {
          split[1]
        } else {
          null
        }
      } else {
        null
      }
    } ?: ""
}

/**
 * Each LazyThreadSafetyMode maps to one internal stdlib Lazy class, and the suppression is what
 * allows those internal classes to be referenced.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = when (mode) {
  LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
  LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
  LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
}

/**
 * Both the upper-case and the lower-case forms are compared, because some characters match in only
 * one of them.
 */
public fun Char.equals(other: Char, ignoreCase: Boolean): Boolean {
  if (this == other) return true
  if (!ignoreCase) return false

  return this.uppercaseChar() == other.uppercaseChar() || this.lowercaseChar() == other.lowercaseChar()
}

/**
 * Returns the real size only for a Collection, and any other Iterable gets the default without
 * being iterated.
 */
public fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int = if (this is Collection<*>) this.size else default

public fun Element<*, *>.isCallbackWrapper(): Boolean = this is InsertChildrenAction

/**
 * Unlike mapToParams, Booleans stay Booleans here and no element is converted to an int.
 */
public fun toValueList(`this`: List<Any?>): JsonArray {
  val res = JsonArray()
  `this`.forEach { item ->
    when (item) {
      is Int -> res.list.add(item)
      is Long -> res.list.add(item)
      is Float -> res.list.add(item)
      is Double -> res.list.add(item)
      is String -> res.list.add(item)
      is Boolean -> res.list.add(item)
      is Map<*, *> -> res.list.add(mapToParams(item as Map<String, Any?>))
      is List<*> -> res.list.add(toValueList(item))
      else -> res.list.add(null)
    }
  }
  return res
}

/**
 * ChildCollector appends each child that forEachChild visits into the list, which is returned in
 * that order.
 */
public fun ContainerNode2<*, *>.collectChildren(): List<Element<*, *>> {
  val children = mutableListOf<Element<*, *>>()
  forEachChild(ChildCollector(children))
  return children
}

public inline fun boolToInt(value: Boolean): Int {
  return if (value) 1 else 0
}

/**
 * A primitive class maps to its boxed class, so int gives java.lang.Integer and void gives Void.
 * Non-primitive classes come back unchanged.
 */
public fun <T : Any> KClass<T>.javaObjectType(): Class<T> {
  val jClass = (this as ClassBasedDeclarationContainer).jClass
  return if (jClass.isPrimitive) {
    when (jClass.name) {
      "boolean" -> Boolean::class.javaObjectType
      "byte" -> Byte::class.javaObjectType
      "char" -> Char::class.javaObjectType
      "short" -> Short::class.javaObjectType
      "int" -> Int::class.javaObjectType
      "float" -> Float::class.javaObjectType
      "long" -> Long::class.javaObjectType
      "double" -> Double::class.javaObjectType
      "void" -> Void::class.java
      else -> jClass
    }
  } else {
    jClass
  } as Class<T>
}

/**
 * The page index is passed to native code as a float, and the id is returned to the caller.
 */
public fun registerPagerCallback(pagerId: String, pageIndex: Int, callback: () -> Unit): String {
  val callbackId = CallbackRegistry.register(pagerId, PageCallback(callback))
  NativeBridge2.callNative(pagerId, pageIndex.toFloat(), callbackId)
  return callbackId
}

public fun ContainerNode2<*, *>.GiftRecordItemView(init: RedPacketPage.() -> Unit) {
  addChild(RedPacketPage(), init)
}

/**
 * The range 2..36 matches the ten digits plus 26 letters available for digits.
 */
public fun checkRadix(radix: Int): Int {
  if (radix !in 2..36) {
    throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
  }
  return radix
}

/**
 * Pairs follow the iteration order of values.keys and are joined with '&'. Neither keys nor
 * optString values are URL-encoded.
 */
public fun JsonObject.toUrlQuery(): String {
  val sb = StringBuilder()
  val iter = values.keys.iterator()
  while (iter.hasNext()) {
    val key = iter.next()
    val value = optString(key)
    if (sb.isNotEmpty()) {
      sb.append("&")
    }
    sb.append(key).append("=").append(value)
  }
  return sb.toString()
}

public fun <T : Any?> ContainerNode2<*, *>.forEachItem(
  itemList: () -> ListenerHolder<T>, itemCreator: CoroutinesAction<T>.(T) -> Unit) {
  // One ItemCreator instance is shared by the CoroutinesAction child and the ItemHandler passed as
  // its init.
  val real = ItemCreator(itemCreator)
  return addChild(CoroutinesAction(itemList, real), ItemHandler(itemList, real))
}

public fun DefaultAnimator.margin(
  top: Float = Float.NaN,
  bottom: Float = Float.NaN,
  start: Float = Float.NaN,
  end: Float = Float.NaN
): DefaultAnimator {
  // All four values, NaN by default, are forwarded as given. The cast throws ClassCastException if
  // the receiver is not a MarginHelper.
  val view = this as MarginHelper
  view.margin(top, bottom, start, end)
  return this
}

public fun ContainerNode2<*, *>.addIf(condition: () -> Any?, creator: ConditionalBlock.() -> Unit) {
  // The condition lambda goes into a VIF ConditionalBlock, with ViewRoot passed as the child's
  // init.
  addChild(ConditionalBlock(BlockType.VIF, condition, creator), ViewRoot)
}

/**
 * toIndex is exclusive, and Arrays.fill throws if the range lies outside the array.
 */
public inline fun FloatArray.fill(element: Float, fromIndex: Int = 0, toIndex: Int = size) {
  Arrays.fill(this, fromIndex, toIndex, element)
}

public fun CharArray.single(): Char = when (size) {
  0 -> throw NoSuchElementException("Array is empty.")
  1 -> this[0]
  else -> throw IllegalArgumentException("Array has more than one element.")
}

/**
 * Negative input is returned unchanged, and values below 3 grow by one. Larger values are sized
 * for a 0.75 load factor, so 12 gives (int)(16 + 1) = 17. From 2^30 upward the result is
 * Int.MAX_VALUE, which keeps the division from overflowing.
 */
public fun expandCapacity(oldCapacity: Int): Int {
  var newCapacity = oldCapacity
  if (newCapacity < 0) {
  } else {
    if (newCapacity < 3) {
      newCapacity++
    } else {
      if (newCapacity < 1073741824) { // 2^30
        newCapacity = (newCapacity / 0.75f + 1.0f).toInt()
      } else {
        newCapacity = Int.MAX_VALUE
      }
    }
  }
  return newCapacity
}
