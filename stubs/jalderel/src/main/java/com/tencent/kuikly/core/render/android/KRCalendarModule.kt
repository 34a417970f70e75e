// Stands in for the DSL render side's calendar module: the app's clock and date formatting.
package com.tencent.kuikly.core.render.android

import android.os.SystemClock
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderModuleExport
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class KRCalendarModule : IKuiklyRenderModuleExport {
    /** "method_get_time_in_millis" {timeMillis (0: now)}; "method_format" {timeMillis, format}. */
    override fun call(method: String, params: String?, callback: ((String?) -> Unit)?): Any? {
        val p = JSONObject(params ?: "{}")
        val time = p.optLong("timeMillis").takeIf { it != 0L } ?: now()
        return when (method) {
            "method_get_time_in_millis" -> time.toString()
            "method_format" -> SimpleDateFormat(p.optString("format"), Locale.US).format(Date(time))
            else -> null
        }
    }

    companion object {
        private val start = System.currentTimeMillis() - SystemClock.elapsedRealtime()

        /** The app's clock: the wall time it started at, run on by the system clock since. */
        fun now() = start + SystemClock.elapsedRealtime()
    }
}
