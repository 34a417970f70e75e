// Stands in for the DSL core's view tree: views with attr and event blocks, containers, composed views and their frames.
package com.tencent.kuikly.core.base

import com.tencent.kuikly.core.manager.BridgeManager
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.pager.Pager
import com.tencent.kuikly.core.reactive.handler.ReactiveBlock

typealias ViewBuilder = ViewContainer<*, *>.() -> Unit

/** The properties a page sets on a view; each is sent to the host once the view exists there. */
open class Attr {
    internal var view: DeclarativeBaseView<*, *>? = null
    internal val props = LinkedHashMap<String, Any>()
    internal var width = Float.NaN
    internal var height = Float.NaN
    internal var top = Float.NaN
    internal var left = Float.NaN

    fun size(width: Float, height: Float) {
        this.width = width
        this.height = height
        view?.frameChanged()
    }

    fun width(width: Float) = size(width, height)
    fun height(height: Float) = size(width, height)

    fun absolutePosition(top: Float, left: Float) {
        this.top = top
        this.left = left
        view?.frameChanged()
    }

    fun margin(left: Float, top: Float) {
        setProp("marginLeft", left)
        setProp("marginTop", top)
    }

    /** Children go left to right instead of top to bottom. */
    fun flexDirectionRow() = setProp("flexDirection", "ROW")

    /** ARGB, e.g. 0xFFFF0000 for red. */
    fun backgroundColor(color: Long) = setProp("backgroundColor", color)

    fun setProp(key: String, value: Any) {
        if (props[key] == value) return
        props[key] = value
        view?.sendProp(key, value)
    }
}

/** The handlers a page sets on a view. */
open class Event {
    internal var view: DeclarativeBaseView<*, *>? = null
    internal val handlers = HashMap<String, (JSONObject) -> Unit>()

    open fun click(handler: (JSONObject) -> Unit) = register("click", handler)

    fun register(name: String, handler: (JSONObject) -> Unit) {
        handlers[name] = handler
        view?.attr?.setProp(name, true)
    }

    fun fire(name: String, data: JSONObject) {
        handlers[name]?.invoke(data)
    }
}

abstract class DeclarativeBaseView<A : Attr, E : Event> {
    val tag = nextTag++
    var parent: ViewContainer<*, *>? = null
        internal set
    internal var pagerRef: Pager? = null
    internal var mounted = false
    internal val blocks = ArrayList<ReactiveBlock>()
    internal val frame = floatArrayOf(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

    val pager: Pager get() = pagerRef ?: this as Pager
    val attr: A by lazy { createAttr().also { it.view = this } }
    val event: E by lazy { createEvent().also { it.view = this } }

    abstract fun createAttr(): A
    abstract fun createEvent(): E

    /** The name the host makes a native view for: "View", "Text", "Image" or a custom view's name. */
    open fun viewName(): String = "View"

    /** The block runs now and again whenever what it reads changes. */
    fun attr(init: A.() -> Unit) {
        blocks.add(ReactiveBlock.bind { attr.init() })
    }

    fun event(init: E.() -> Unit) {
        event.init()
    }

    internal fun sendProp(key: String, value: Any) {
        if (mounted) pager.callNative(BridgeManager.SET_VIEW_PROP, tag, key, value)
    }

    internal fun frameChanged() {
        if (mounted) pager.layout()
    }

    internal open fun mount(parentTag: Int, index: Int) {
        pager.views[tag] = this
        pager.callNative(BridgeManager.CREATE_VIEW, tag, viewName())
        mounted = true
        attr.props.forEach { (k, v) -> sendProp(k, v) }
        pager.callNative(BridgeManager.INSERT_SUB_VIEW, parentTag, tag, index)
    }

    /** Called when the view is taken out of its page. */
    open fun willUnmount() {}

    internal open fun unmount() {
        willUnmount()
        blocks.forEach { it.disposed = true }
        if (mounted) pager.callNative(BridgeManager.REMOVE_VIEW, tag)
        mounted = false
        pager.views.remove(tag)
    }

    companion object {
        private var nextTag = 1
    }
}

open class ContainerAttr : Attr()

open class ViewContainer<A : ContainerAttr, E : Event> : DeclarativeBaseView<A, E>() {
    val children = ArrayList<DeclarativeBaseView<*, *>>()

    @Suppress("UNCHECKED_CAST")
    override fun createAttr(): A = ContainerAttr() as A

    @Suppress("UNCHECKED_CAST")
    override fun createEvent(): E = Event() as E

    /** Adds child, runs its init block (and a composed view's body), and shows it if this is shown. */
    fun <T : DeclarativeBaseView<*, *>> addChild(child: T, init: T.() -> Unit) {
        child.parent = this
        child.pagerRef = pager
        child.init()
        if (child is ComposeView<*, *>) child.buildBody()
        children.add(child)
        if (mounted) {
            child.mount(tag, children.size - 1)
            pager.layout()
        }
    }

    fun removeChild(child: DeclarativeBaseView<*, *>) {
        if (children.remove(child)) {
            child.unmount()
            if (mounted) pager.layout()
        }
    }

    override fun mount(parentTag: Int, index: Int) {
        super.mount(parentTag, index)
        children.forEachIndexed { i, child -> child.mount(tag, i) }
    }

    override fun unmount() {
        children.toList().forEach { it.unmount() }
        super.unmount()
    }

    /**
     * Sends each child's size, and the position of one placed absolutely; the host lays out the
     * others by their flex attributes (direction, justify, align, flex, margins, padding).
     */
    internal fun layoutChildren() {
        children.forEach { child ->
            val a = child.attr
            if (a.top.isNaN()) child.setFrame(Float.NaN, Float.NaN, a.width, a.height)
            else child.setFrame(a.left, a.top, a.width, a.height)
            if (child is ViewContainer<*, *>) child.layoutChildren()
        }
    }
}

internal fun DeclarativeBaseView<*, *>.setFrame(x: Float, y: Float, w: Float, h: Float) {
    val next = floatArrayOf(x, y, w, h)
    if (next.contentEquals(frame) || !mounted) return
    next.copyInto(frame)
    pager.callNative(BridgeManager.SET_VIEW_FRAME, tag, x, y, w, h)
}

/** A view made of other views: body() builds its content once it is added. */
abstract class ComposeView<A : ContainerAttr, E : Event> : ViewContainer<A, E>() {
    abstract fun body(): ViewBuilder

    internal fun buildBody() {
        body()(this)
    }
}
