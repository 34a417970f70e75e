// Stands in for the DSL core's observable list under its collection package name: the same list as reactive.handler's.
package com.tencent.kuikly.core.reactive.collection

open class ObservableList<T> : com.tencent.kuikly.core.reactive.handler.ObservableList<T>()
