// Stands in for the DSL render side's calendar module: the device clock and date formatting.
package com.tencent.kuikly.core.render.android

import com.tencent.kuikly.core.render.android.export.IKuiklyRenderModuleExport
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class KRCalendarModule : IKuiklyRenderModuleExport {
    /** "method_get_time_in_millis" {timeMillis (0: now)}; "method_format" {timeMillis, format}. */
    override fun call(method: String, params: String?, callback: ((String?) -> Unit)?): Any? {
        val p = JSONObject(params ?: "{}")
        val time = p.optLong("timeMillis").takeIf { it != 0L } ?: System.currentTimeMillis()
        return when (method) {
            "method_get_time_in_millis" -> time.toString()
            "method_format" -> SimpleDateFormat(p.optString("format"), Locale.US).format(Date(time))
            else -> null
        }
    }
}
