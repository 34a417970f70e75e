// Stands in for the DSL render side's container view: lays its children out as their flex attributes say.
package com.tencent.kuikly.core.render.android

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.max

/**
 * A column (or row) of children, each measured by Android itself with its margins: flexDirection,
 * justifyContent, alignItems (stretch by default), a child's flex (its share of the free space) and
 * alignSelf, and padding. A child placed absolutely (its frame's left/top, or right/bottom) is
 * left out of the flow and set against the container's edges (a box of such views with no size of
 * its own reaches the far edges). A loop's or a condition's box
 * (followsParent) adds no box to the layout: its views are laid out as its container's own, and it
 * covers the container. Views past its edges still show: it does not clip them.
 */
internal class FlexLayout(context: Context, private val followsParent: Boolean = false) : ViewGroup(context) {
    private var row = false
    private var reverse = false
    private var justify = "FLEX_START"
    private var align = "STRETCH"

    init {
        clipChildren = false
    }

    /** A child's place: absolute position (px, NaN when not given), flex share, alignSelf. */
    class Params : FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT) {
        var left = Float.NaN
        var top = Float.NaN
        var right = Float.NaN
        var bottom = Float.NaN
        var absolute = false
        var grow = 0f
        var alignSelf: String? = null
        internal val placed get() = absolute || !left.isNaN() || !top.isNaN()
    }

    /** Takes a container attribute; false for one it does not know. */
    fun setStyle(key: String, value: Any): Boolean {
        when (key) {
            "flexDirection" -> value.toString().uppercase().let { row = it.startsWith("ROW"); reverse = it.endsWith("REVERSE") }
            "justifyContent" -> justify = name(value)
            "alignItems" -> align = name(value)
            "allCenter" -> if (value == true) { justify = "CENTER"; align = "CENTER" }
            else -> return false
        }
        requestLayout()
        return true
    }

    override fun generateDefaultLayoutParams() = Params()
    override fun generateLayoutParams(lp: LayoutParams?) = Params().also { it.width = lp?.width ?: LayoutParams.WRAP_CONTENT; it.height = lp?.height ?: LayoutParams.WRAP_CONTENT }
    override fun checkLayoutParams(lp: LayoutParams?) = lp is Params

    private fun children() = (0 until childCount).map { getChildAt(it) }
    private fun loops(): List<FlexLayout> = children().filterIsInstance<FlexLayout>().filter { it.followsParent }.flatMap { listOf(it) + it.loops() }
    private fun items(): List<View> = children().flatMap { if (it is FlexLayout && it.followsParent) it.items() else listOf(it) }
    private fun flow() = items().filter { it.visibility != GONE && !(it.layoutParams as Params).placed }
    private fun placedItems() = items().filter { (it.layoutParams as Params).placed }
    private val inLoop get() = followsParent && parent is FlexLayout

    /** A child's flex share; a lone box with no size of its own whose views are all placed (an overlay) takes all the space. */
    private fun grow(v: View, lone: Boolean): Float {
        val p = v.layoutParams as Params
        val overlay = v is FlexLayout && (if (row) p.width else p.height) == LayoutParams.WRAP_CONTENT && v.flow().isEmpty() && v.placedItems().isNotEmpty()
        return if (p.grow == 0f && lone && overlay) 1f else p.grow
    }

    private fun main(v: View) = if (row) v.measuredWidth else v.measuredHeight
    private fun cross(v: View) = if (row) v.measuredHeight else v.measuredWidth
    private fun mainMargins(p: Params) = if (row) p.leftMargin + p.rightMargin else p.topMargin + p.bottomMargin
    private fun crossMargins(p: Params) = if (row) p.topMargin + p.bottomMargin else p.leftMargin + p.rightMargin
    private fun alignOf(p: Params) = p.alignSelf ?: align

    private fun measure(child: View, mainSpec: Int, crossSpec: Int) =
        if (row) child.measure(mainSpec, crossSpec) else child.measure(crossSpec, mainSpec)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // a loop's views are measured by its container, which it covers
        if (inLoop) return setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec))
        val mainSpec = if (row) widthSpec else heightSpec
        val crossSpec = if (row) heightSpec else widthSpec
        val mainPad = if (row) paddingLeft + paddingRight else paddingTop + paddingBottom
        val crossPad = if (row) paddingTop + paddingBottom else paddingLeft + paddingRight
        val children = flow()
        val grows = children.associateWith { grow(it, children.size == 1) }
        var used = 0
        var crossSize = 0
        children.forEach {
            measureChildWithMargins(it, widthSpec, 0, heightSpec, 0)
            val p = it.layoutParams as Params
            used += mainMargins(p) + if (grows[it]!! > 0) 0 else main(it)
            crossSize = max(crossSize, cross(it) + crossMargins(p))
        }
        // flex: the children that grow share the space the others leave (only when the size is given)
        val growth = grows.values.sum()
        if (growth > 0 && MeasureSpec.getMode(mainSpec) == MeasureSpec.EXACTLY) {
            val free = max(0, MeasureSpec.getSize(mainSpec) - mainPad - used)
            children.filter { grows[it]!! > 0 }.forEach {
                val p = it.layoutParams as Params
                val size = (free * grows[it]!! / growth).toInt()
                measure(it, MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(crossSpec, crossPad + crossMargins(p), if (row) p.height else p.width))
                used += size
                crossSize = max(crossSize, cross(it) + crossMargins(p))
            }
        } else {
            children.forEach { if (grows[it]!! > 0) used += main(it) }
        }
        val mainTotal = resolveSize(used + mainPad, mainSpec)
        val crossTotal = resolveSize(crossSize + crossPad, crossSpec)
        // stretch: a child without its own cross size takes the container's
        children.forEach {
            val p = it.layoutParams as Params
            if (alignOf(p) == "STRETCH" && (if (row) p.height else p.width) == LayoutParams.WRAP_CONTENT) {
                val size = max(0, crossTotal - crossPad - crossMargins(p))
                measure(it, MeasureSpec.makeMeasureSpec(main(it), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY))
            }
        }
        val w = if (row) mainTotal else crossTotal
        val h = if (row) crossTotal else mainTotal
        setMeasuredDimension(w, h)
        placedItems().forEach {
            val p = it.layoutParams as Params
            // a box with no size whose views are all placed (an overlay) reaches its container's far edges
            val far = if (it is FlexLayout && it.flow().isEmpty() && it.placedItems().isNotEmpty()) 0f else Float.NaN
            it.measure(absoluteSpec(p.width, w, p.left, if (p.right.isNaN()) far else p.right),
                absoluteSpec(p.height, h, p.top, if (p.bottom.isNaN()) far else p.bottom))
        }
        loops().forEach { it.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)) }
    }

    /** A placed child's size: its own, else between its two given edges, else its content. */
    private fun absoluteSpec(size: Int, parent: Int, start: Float, end: Float) = when {
        size >= 0 -> MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        size == LayoutParams.MATCH_PARENT -> MeasureSpec.makeMeasureSpec(parent, MeasureSpec.EXACTLY)
        !start.isNaN() && !end.isNaN() -> MeasureSpec.makeMeasureSpec(max(0, parent - (start + end).toInt()), MeasureSpec.EXACTLY)
        else -> MeasureSpec.makeMeasureSpec(parent, MeasureSpec.AT_MOST)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (inLoop) return
        val children = flow()
        val mainStart = if (row) paddingLeft else paddingTop
        val mainSize = (if (row) r - l - paddingRight else b - t - paddingBottom) - mainStart
        val crossStart = if (row) paddingTop else paddingLeft
        val crossSize = (if (row) b - t - paddingBottom else r - l - paddingRight) - crossStart
        val free = mainSize - children.sumOf { main(it) + mainMargins(it.layoutParams as Params) }
        var pos = mainStart + when (justify) {
            "CENTER" -> free / 2
            "FLEX_END" -> free
            else -> 0
        }.toFloat()
        val gap = if (justify == "SPACE_BETWEEN" && children.size > 1) free.toFloat() / (children.size - 1) else 0f
        children.forEach {
            val p = it.layoutParams as Params
            val before = if (row) p.leftMargin else p.topMargin
            val crossBefore = if (row) p.topMargin else p.leftMargin
            val c = crossStart + crossBefore + when (alignOf(p)) {
                "CENTER" -> (crossSize - cross(it) - crossMargins(p)) / 2
                "FLEX_END" -> crossSize - cross(it) - crossMargins(p)
                else -> 0
            }
            // a reversed direction starts at the far edge
            val m = (pos + before).toInt().let { m -> if (reverse) 2 * mainStart + mainSize - m - main(it) else m }
            if (row) it.layout(m, c, m + it.measuredWidth, c + it.measuredHeight)
            else it.layout(c, m, c + it.measuredWidth, m + it.measuredHeight)
            pos += main(it) + mainMargins(p) + gap
        }
        placedItems().forEach {
            val p = it.layoutParams as Params
            val x = edge(p.left, p.right, r - l, it.measuredWidth) + p.leftMargin
            val y = edge(p.top, p.bottom, b - t, it.measuredHeight) + p.topMargin
            it.layout(x, y, x + it.measuredWidth, y + it.measuredHeight)
        }
        loops().forEach { it.layout(0, 0, r - l, b - t) }
    }

    private fun edge(start: Float, end: Float, parent: Int, size: Int) = when {
        !start.isNaN() -> start.toInt()
        !end.isNaN() -> parent - end.toInt() - size
        else -> 0
    }

    companion object {
        private val CHILD_KEYS = setOf("marginLeft", "marginTop", "marginRight", "marginBottom", "right", "bottom", "position", "flex", "alignSelf")

        /** "center", "flex-start", FLEX_END ... as the enum names. */
        private fun name(value: Any) = value.toString().uppercase().replace('-', '_')

        /** The place of view in its container, made when the view has none yet. */
        fun params(view: View): Params = view.layoutParams as? Params
            ?: Params().also { p -> view.layoutParams?.let { p.width = it.width; p.height = it.height }; view.layoutParams = p }

        /** Takes a child attribute (dp values in px); false for one it does not know. */
        fun setChildProp(view: View, key: String, value: Any, px: (Float) -> Int): Boolean {
            if (key !in CHILD_KEYS) return false
            val p = params(view)
            val dp = (value as? Number)?.toFloat() ?: value.toString().toFloatOrNull() ?: 0f
            when (key) {
                "marginLeft" -> p.leftMargin = px(dp)
                "marginTop" -> p.topMargin = px(dp)
                "marginRight" -> p.rightMargin = px(dp)
                "marginBottom" -> p.bottomMargin = px(dp)
                "right" -> p.right = px(dp).toFloat()
                "bottom" -> p.bottom = px(dp).toFloat()
                "position" -> p.absolute = value == "absolute"
                "flex" -> p.grow = dp
                else -> p.alignSelf = name(value)
            }
            view.layoutParams = p
            return true
        }

        /** "padding" (top left bottom right, by spaces or commas, or one value) or paddingTop ... */
        fun setPadding(view: View, key: String, value: Any, px: (Float) -> Int): Boolean {
            if (!key.startsWith("padding")) return false
            val v = value.toString().split(' ', ',').filter { it.isNotBlank() }.map { px(it.toFloat()) }
            when (key) {
                "padding" -> if (v.size == 4) view.setPadding(v[1], v[0], v[3], v[2]) else view.setPadding(v[0], v[0], v[0], v[0])
                "paddingTop" -> view.setPadding(view.paddingLeft, v[0], view.paddingRight, view.paddingBottom)
                "paddingLeft" -> view.setPadding(v[0], view.paddingTop, view.paddingRight, view.paddingBottom)
                "paddingBottom" -> view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, v[0])
                else -> view.setPadding(view.paddingLeft, view.paddingTop, v[0], view.paddingBottom)
            }
            return true
        }
    }
}
