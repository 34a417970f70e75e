/*
 * Renders NiuDanEntryPage from the compiled bundle in a Robolectric render view whose native
 * modules are mocks. The bridge mock answers baseInfo, watch time, room and ticket data, and
 * records routes, closes and toasts. The network mock records each POST and returns the lottery
 * info held in lottery. Answers with a callback are posted to the main looper, so each step idles
 * it before asserting. One test follows the countdown label and the back key, and the other makes
 * the lottery call fail with result 11000.
 */
package app.core.ui.page.home.entry.view

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.kuikly.core.render.android.JalderelBundleLoader
import com.tencent.kuikly.core.render.android.KuiklyRenderView
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderModuleExport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NiuDanEntryPageTest {
    private val calls = ArrayList<String>()
    /**
     * Read on every statisticalTime request, so changing it mid-test changes what the page reads
     * next.
     */
    private var watched = 1075
    /**
     * A config duration of 1200 and 1075 watched differ by 125 s, which is the 02:05 the first
     * test expects.
     */
    private var lottery = """{"result":0,"data":{"jalderel_mitatia_base_cfg":"{\"duration\":1200}","lottery_tab_cnt":1,"cur_match_day_recv_status":0,"watchTime":1075}}"""

    private fun module(answer: (String, JSONObject) -> String?) = object : IKuiklyRenderModuleExport {
        override fun call(method: String, params: String?, callback: ((String?) -> Unit)?): Any? {
            val result = answer(method, JSONObject(params ?: "{}"))
            if (callback == null) return result
            // Callback answers arrive only when the main looper runs, never inside call.
            Handler(Looper.getMainLooper()).post { callback(result) }
            return null
        }
    }

    /**
     * Collects every TextView's text depth-first, in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun open(loader: JalderelBundleLoader): KuiklyRenderView {
        val view = KuiklyRenderView(RuntimeEnvironment.getApplication())
        FrameLayout(view.context).addView(view)
        view.registerModule("TMESKRBridgeModule", module { method, p ->
            when (method) {
                "getNativeData" -> when (p.optString("dataName")) {
                    "baseInfo" -> """{"gameId":"g1","hostType":0,"httpKey":"k","partition":"7"}"""
                    "statisticalTime" -> """{"duration":$watched}"""
                    "roomInfo" -> """{"roomId":"r1"}"""
                    "ticketsInfo" -> """{"tmesStoken":"st"}"""
                    else -> "{}"
                }
                "sha265" -> "sig"
                "jsonToStringAsPostBody" -> p.getString("content")
                "schemaRouteByNative", "closePage", "toast" -> null.also { calls.add("$method ${p.optString("content", p.optString("pageInstanceId"))}") }
                else -> null
            }
        })
        view.registerModule("KRNotifyModule", module { _, _ -> null })
        view.registerModule("KRNetworkModule", module { _, p ->
            calls.add("post " + p.getString("url").substringBefore("?") + " " + p.getJSONObject("param"))
            """{"success":true,"data":$lottery}"""
        })
        view.openPage(loader, "NiuDanEntryPage", """{"pageInstanceId":"p1","errorUrl":"https://err.example"}""") { _, _, _ -> }
        // Runs the posted answers, so the fetch and the first render are done before returning.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    companion object {
        // one bundle load for the JVM: the page registry is the DSL's, shared by all bundles
        val loader by lazy { JalderelBundleLoader(NiuDanEntryPageTest::class.java.classLoader!!) }
        val names by lazy { loader.load(File("target/classes")) }
    }

    @Test
    fun countsDownThenBackKeyCloses() {
        assertEquals(setOf("NiuDanEntryPage", "DaShiDouPopDialog"), names.toSet())
        val view = open(loader)
        // signed POST to the lottery info, with the ticket token
        assertEquals("post https://g1-op.service.example/v2/app/g1/getMspeedUserMitatiaLotteryInfo {\"partition\":\"7\",\"tmes_stoken\":\"st\"}", calls[0])
        assertEquals("02:05", texts(view).single())

        watched = 1076
        // Advances looper time one second with statisticalTime now at 1076: 1200 − 1076 = 124 s,
        // shown as 02:04.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("02:04", texts(view).single())

        // Android's key-up action (1) for KEYCODE_BACK (4), addressed to page p1.
        view.sendEvent("handleKeyCodeEvent", """{"pageInstanceId":"p1","action":1,"keyCode":4}""")
        // Recorded as the method plus pageInstanceId, because closePage carries no content.
        assertEquals("closePage p1", calls.last())
    }

    @Test
    fun error11000OpensErrorUrlAndCloses() {
        // Touches the lazy names so the bundle is loaded even if this test runs first.
        names
        lottery = """{"result":11000}"""
        open(loader)
        // Route records show the call's content, here the errorUrl from openPage's page data;
        // after the POST come the route and then the close, in that order.
        assertEquals(listOf("schemaRouteByNative https://err.example", "closePage p1"), calls.drop(1))
        assertTrue(calls[0].startsWith("post "))
    }
}
