// Stands in for the DSL core's reactive state: observable values and lists that re-run the blocks that read them.
package com.tencent.kuikly.core.reactive.handler

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A block that re-runs whenever an observable it read during its last run changes. */
class ReactiveBlock(private val block: () -> Unit) {
    private var running = false
    var disposed = false

    fun run() {
        // A block that writes what it reads is not re-entered.
        if (running || disposed) return
        running = true
        stack.add(this)
        try {
            block()
        } finally {
            stack.removeAt(stack.size - 1)
            running = false
        }
    }

    companion object {
        private val stack = ArrayList<ReactiveBlock>()

        /** Runs block now and again after each change of what it read. */
        fun bind(block: () -> Unit): ReactiveBlock = ReactiveBlock(block).also { it.run() }

        internal fun read(readers: MutableSet<ReactiveBlock>) {
            stack.lastOrNull()?.let { readers.add(it) }
        }

        internal fun changed(readers: MutableSet<ReactiveBlock>) {
            readers.removeAll { it.disposed }
            readers.toList().forEach { it.run() }
        }
    }
}

private class ObservableProperty<T>(private var value: T) : ReadWriteProperty<Any?, T> {
    private val readers = LinkedHashSet<ReactiveBlock>()

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        ReactiveBlock.read(readers)
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (this.value == value) return
        this.value = value
        ReactiveBlock.changed(readers)
    }
}

fun <T> observable(init: T): ReadWriteProperty<Any?, T> = ObservableProperty(init)

fun <T> observableList(): ReadWriteProperty<Any?, ObservableList<T>> = ObservableProperty(ObservableList())

/** A list whose readers re-run after each change. */
open class ObservableList<T> : AbstractMutableList<T>() {
    private val items = ArrayList<T>()
    private val readers = LinkedHashSet<ReactiveBlock>()

    override val size: Int
        get() {
            ReactiveBlock.read(readers)
            return items.size
        }

    override fun get(index: Int): T {
        ReactiveBlock.read(readers)
        return items[index]
    }

    override fun add(index: Int, element: T) {
        items.add(index, element)
        ReactiveBlock.changed(readers)
    }

    override fun removeAt(index: Int): T = items.removeAt(index).also { ReactiveBlock.changed(readers) }

    override fun set(index: Int, element: T): T = items.set(index, element).also { ReactiveBlock.changed(readers) }

    override fun clear() {
        items.clear()
        ReactiveBlock.changed(readers)
    }
}
