// Stands in for the DSL core's one-side setters of a view's margin and position, and its animations (which
// complete after their duration: the render side does not animate).
package com.tencent.kuikly.core.base

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.timer.setTimeout
import java.util.WeakHashMap

fun Attr.marginLeft(value: Float) = setProp("marginLeft", value)

fun Attr.marginTop(value: Float) = setProp("marginTop", value)

fun Attr.top(value: Float) = absolutePosition(value, if (left.isNaN()) 0f else left)

fun Attr.left(value: Float) = absolutePosition(if (top.isNaN()) 0f else top, value)

private val animationKeys = WeakHashMap<Attr, Any?>()

/** The changes this attr block makes animate over durationSeconds whenever key changes; the view's event
 * "animationCompletion" fires once that time has run. */
fun Attr.animation(durationSeconds: Float, key: Any?) {
    val changed = animationKeys.containsKey(this) && animationKeys[this] != key
    animationKeys[this] = key
    val target = view ?: return
    if (changed) setTimeout((durationSeconds * 1000).toInt()) { target.event.fire("animationCompletion", JSONObject()) }
}
