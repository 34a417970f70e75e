// Stands for the DSL core's renamed repeat timer: a running, b the tick, c delay, d interval (ms); run() starts it.
package a.b.a.a.l

import com.tencent.kuikly.core.timer.Timer

class b {
    private val timer = Timer()
    var a = false
        set(value) {
            field = value
            if (!value) timer.cancel()
        }
    var b: () -> Unit = {}
    var c = 0
    var d = 1000

    fun run() = timer.schedule(c, d) { if (a) b() }
}
