// Stands for the DSL core's observable property (readable name): hands the work to stubs/jalderel's observable.
package app.reactive

import com.tencent.kuikly.core.reactive.handler.observable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObservableProperty<T>(init: T) : ReadWriteProperty<Any?, T> {
    private val inner = observable(init)
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = inner.getValue(thisRef, property)
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = inner.setValue(thisRef, property, value)
}

fun <T> observableOf(init: T): ReadWriteProperty<Any, T> = ObservableProperty(init)
