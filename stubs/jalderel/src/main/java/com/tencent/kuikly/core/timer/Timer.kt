// Stands in for the DSL core's timers: runs page code on the main looper, for the page that set it.
package com.tencent.kuikly.core.timer

import android.os.Handler
import android.os.Looper
import com.tencent.kuikly.core.manager.BridgeManager

class Timer {
    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null

    /** Runs block after delay ms, then every period ms while period > 0, until cancel or its page is destroyed. */
    fun schedule(delay: Int, period: Int, block: () -> Unit) {
        cancel()
        val pager = BridgeManager.currentPager
        val runnable = object : Runnable {
            override fun run() {
                // a destroyed page's timers stop with it
                if (pager != null && BridgeManager.pager(pager.instanceId) !== pager) return cancel()
                BridgeManager.withPager(pager, block)
                if (period > 0 && task === this) handler.postDelayed(this, period.toLong())
            }
        }
        task = runnable
        handler.postDelayed(runnable, delay.toLong())
    }

    fun cancel() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }
}

/** Runs block once after delay ms. */
fun setTimeout(delay: Int, block: () -> Unit) {
    Timer().schedule(delay, 0, block)
}
