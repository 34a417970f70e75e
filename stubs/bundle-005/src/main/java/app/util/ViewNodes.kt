// Stand for the DSL core's view and container (readable names), handed to stubs/jalderel.
package app.util

import com.tencent.kuikly.core.base.DeclarativeBaseView
import com.tencent.kuikly.core.base.ViewContainer

typealias ViewNode<A, E> = DeclarativeBaseView<A, E>
typealias ViewContainerNode<A, E> = ViewContainer<A, E>

fun ViewContainer<*, *>.forEachChild(block: (DeclarativeBaseView<*, *>) -> Unit) = children.toList().forEach(block)
