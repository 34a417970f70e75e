// Stands in for the DSL core's conditional directive: views built while a condition holds.
package com.tencent.kuikly.core.directives

import com.tencent.kuikly.core.base.ContainerAttr
import com.tencent.kuikly.core.base.Event
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.reactive.handler.ReactiveBlock

/** Builds creator's views in a box while condition() is true, and takes them down when it turns false; the box is
 * the render side's loop box, which lays them out as its container's own. */
fun ViewContainer<*, *>.vif(condition: () -> Boolean, creator: ViewContainer<*, *>.() -> Unit) {
    val box = object : ViewContainer<ContainerAttr, Event>() { override fun viewName() = "Loop" }
    addChild(box) {}
    var shown: Boolean? = null
    ReactiveBlock.bind {
        val show = condition()
        if (show != shown) {
            shown = show
            box.children.toList().forEach { box.removeChild(it) }
            if (show) box.creator()
        }
    }
}
