// Stand for the DSL core's renamed builders: a/b observable list and value, d adds a box, y is the view container.
package a.b.a.a.a

import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.reactive.handler.ObservableList
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.reactive.handler.observableList
import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.View
import kotlin.properties.ReadWriteProperty

typealias y<A, E> = ViewContainer<A, E>

fun <T> a(): ReadWriteProperty<Any?, ObservableList<T>> = observableList()

fun <T> b(init: T): ReadWriteProperty<Any?, T> = observable(init)

fun ViewContainer<*, *>.d(init: DivView.() -> Unit) = View(init)
