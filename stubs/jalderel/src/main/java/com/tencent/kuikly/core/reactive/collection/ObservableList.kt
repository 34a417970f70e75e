// Stands in for the DSL core's observable list under its collection package name: the same list as reactive.handler's.
package com.tencent.kuikly.core.reactive.collection

open class ObservableList<T> : com.tencent.kuikly.core.reactive.handler.ObservableList<T>() {
    /** The renamed add path callers use: `d_2.a(c, element)` appends element to the list. */
    @JvmField val c: MutableList<T> = this
    @JvmField val d_2 = Adder

    object Adder {
        fun <E> a(list: MutableList<E>, element: E) = list.add(element)
    }
}
