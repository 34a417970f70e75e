package app.redpacket.report

import app.base.NativeBridge
import com.tencent.kuikly.core.nvi.serialization.json.JSONArray
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

object RedPacketReporter {
    /** type "0" an event, "1" a log line; sent to the host's data report. */
    fun report(type: String, eventType: String, billNo: String, extra: String) {
        val args = JSONArray().put(type).put(eventType).put(billNo).put(extra)
        NativeBridge.callNative("reportDT", JSONObject().put("report_name", "hongbao_entrance").put("args", args))
    }
}
