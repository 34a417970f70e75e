// Stands in for the DSL core's loop directive: views built for each item of a list, again whenever the list changes.
package com.tencent.kuikly.core.directives

import com.tencent.kuikly.core.base.DeclarativeBaseView
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.reactive.handler.ReactiveBlock

/** Builds creator's views for each item that items() gives, in this container's order; when what items() reads
 * changes, the views are taken down and built again. */
fun <T> ViewContainer<*, *>.vfor(items: () -> List<T>, creator: ViewContainer<*, *>.(T) -> Unit) {
    val built = ArrayList<DeclarativeBaseView<*, *>>()
    ReactiveBlock.bind {
        val list = items()
        built.forEach { removeChild(it) }
        built.clear()
        list.forEach { item ->
            val before = children.size
            creator(item)
            built.addAll(children.subList(before, children.size))
        }
    }
}
