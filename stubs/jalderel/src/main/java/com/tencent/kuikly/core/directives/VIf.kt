// Stands in for the DSL core's conditional directive: views built while a condition holds.
package com.tencent.kuikly.core.directives

import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.reactive.handler.ReactiveBlock
import com.tencent.kuikly.core.views.DivView

/** Builds creator's views in a box (laid out in this container's direction) while condition() is true, and takes
 * them down when it turns false. */
fun ViewContainer<*, *>.vif(condition: () -> Boolean, creator: ViewContainer<*, *>.() -> Unit) {
    val box = DivView()
    val row = attr.props["flexDirection"] == "ROW"
    addChild(box) { if (row) attr.flexDirectionRow() }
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
