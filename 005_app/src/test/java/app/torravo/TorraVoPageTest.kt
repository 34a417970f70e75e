/*
 * Drives the DaShiDouPopDialog page, from the same bundle loader as NiuDanEntryPageTest, through a
 * watch session with mocked modules. The calendar mock supplies the clock as milliseconds since
 * the test began. The network mock answers the card status with three watch tasks and records each
 * dataDictReport line, and the notify mock records notifications. The test checks the opening
 * report and rows, that time between EXIT_ROOM and ENTER_ROOM is not counted, the close sequence,
 * a later status refresh and the notification on destroy.
 */
package app.torravo

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.core.ui.page.home.entry.view.NiuDanEntryPageTest
import com.tencent.kuikly.core.render.android.KuiklyRenderView
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderModuleExport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TorraVoPageTest {
    private val calls = ArrayList<String>()
    /**
     * The tasks are listed out of time order; the page's report and rows come out as b (60), c
     * (99), a (105).
     */
    private val tasks = """[{"task_id":"a","time":105,"status":0},{"task_id":"b","time":60,"status":2},{"task_id":"c","time":99,"status":0}]"""

    private fun module(answer: (String, JSONObject) -> String?) = object : IKuiklyRenderModuleExport {
        override fun call(method: String, params: String?, callback: ((String?) -> Unit)?): Any? {
            val result = answer(method, JSONObject(params ?: "{}"))
            if (callback == null) return result
            Handler(Looper.getMainLooper()).post { callback(result) }
            return null
        }
    }

    private fun find(view: View, text: String): View? = when {
        // Returns the matching TextView's parent rather than the text itself; that parent is the
        // view the test clicks.
        view is TextView && view.text == text -> view.parent as View
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun watchTimerPausesOutsideTheRoomAndTaskStatusesFollowIt() {
        // Reading names forces the single bundle load if this test runs before
        // NiuDanEntryPageTest.
        val loader = NiuDanEntryPageTest.loader.also { NiuDanEntryPageTest.names }
        val start = SystemClock.uptimeMillis()
        val view = KuiklyRenderView(RuntimeEnvironment.getApplication())
        FrameLayout(view.context).addView(view)
        view.registerModule("TMESKRBridgeModule", module { method, p ->
            when (method) {
                "getNativeData" -> when (p.optString("dataName")) {
                    "baseInfo" -> """{"gameId":"g1","hostType":0,"httpKey":"k","partition":"7","openId":"o1"}"""
                    "requestParams" -> """{"jalderel_ver":"v9"}"""
                    "ticketsInfo" -> """{"tmesStoken":"st"}""" // the bundle keeps it for the JVM, as for NiuDanEntryPageTest
                    else -> "{}"
                }
                "closePage" -> null.also { calls.add("closePage") }
                else -> null
            }
        })
        // the page's clock and the reports' times come from the calendar module
        view.registerModule("KRCalendarModule", module { method, p ->
            val now = SystemClock.uptimeMillis() - start
            // method_format answers "T" plus whole seconds, e.g. 15000 ms gives "T15"; every other
            // call gets the elapsed milliseconds.
            if (method == "method_format") "T" + p.getLong("timeMillis") / 1000 else now.toString()
        })
        view.registerModule("KRNotifyModule", module { method, p ->
            null.also { if (method == "postNotify") calls.add("notify " + p.getString("eventName") + " " + p.get("data")) }
        })
        view.registerModule("KRNetworkModule", module { _, p ->
            val url = p.getString("url").substringBefore("?")
            if (url.endsWith("dataDictReport")) {
                calls.add("report " + p.getJSONObject("param").getJSONArray("report").getJSONObject(0).getString("value"))
                """{"success":true,"data":{"result":0}}"""
            } else {
                // watch_task_list travels as a JSON string, which is why the quotes are escaped in
                // the answer.
                calls.add("post $url")
                """{"success":true,"data":{"result":0,"rule":"r","running_match":{"match_id":"m1"},"watch_task_list":"${tasks.replace("\"", "\\\"")}"}}"""
            }
        })
        // watchTime 95500 is read here as the 95 s that the first status report reflects.
        view.openPage(loader, "DaShiDouPopDialog", """{"pageInstanceId":"p2","watchTime":95500}""") { _, _, _ -> }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("post https://g1-op.service.example/v2/app/g1/getCardDailyStatus", calls[0])
        // tasks sorted by time, statuses at 95 s; the report line carries the calendar's time
        assertEquals("report o1||0|g1||T0|7|v9|b_2;c_0;a_0;", calls[1])
        // a row for each task with its time and status, then the buttons
        assertEquals(listOf("60秒 已领取", "99秒 未完成", "105秒 未完成", "规则", "收集", "关闭"), texts(view))

        idle(3)  // 98 s
        // Leaving the room pauses the watch count, so the next ten seconds add nothing: 95 + 3 + 2
        // = 100 s.
        view.sendEvent("serverNotify", """{"action":"EXIT_ROOM"}""")
        idle(10) // out of the room: not counted
        view.sendEvent("serverNotify", """{"action":"ENTER_ROOM"}""")
        idle(2)  // 100 s
        // Closing notifies the cover stack removal, closes, then reports Close at T15, which is 3
        // + 10 + 2 s of looper time; the calendar clock counts all of it, even the time out of the
        // room.
        find(view, "关闭")!!.performClick()
        assertEquals(listOf("notify jalderelToNativeNotify {\"event\":\"JalderelBizEvent_CoverStackChanged\",\"data\":{\"coverStack\":\"remove\"}}", "closePage", "report o1||0|g1||T15|7|v9|Close"), calls.drop(2))

        // after close the next fetch reports the statuses again: c (99 s) is done, a (105 s) is not
        view.sendEvent("update_status", "{}")
        shadowOf(Looper.getMainLooper()).idle()
        // At 100 s, c's 99 s is reached (1) while a's 105 s is not (0), and b keeps the 2 from the
        // server.
        assertEquals("report o1||0|g1||T15|7|v9|b_2;c_1;a_0;", calls.last())
        assertEquals("99秒 已完成", texts(view)[1])

        view.destroy()
        // Destroying the view posts entry_status 1 as its last notification.
        assertEquals("notify entry_status {\"entry_status\":1}", calls.last())
    }
}
