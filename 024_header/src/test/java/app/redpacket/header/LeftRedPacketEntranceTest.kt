/*
 * Robolectric test that loads the compiled bundle from target/classes and opens
 * LeftRedPacketEntrance in a render view backed by fake host modules. It checks the slots'
 * countdowns, the route and report sent by a click, the shrink to snatching buttons after time
 * passes, and the error for an unknown page. The fake bridge answers getNativeData with a room id
 * only for roomInfo and records routes and reports. The fake network module checks that room id
 * and answers with four packets.
 */
package app.redpacket.header

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.kuikly.core.render.android.JalderelBundleLoader
import com.tencent.kuikly.core.render.android.KuiklyRenderView
import com.tencent.kuikly.core.render.android.exception.ErrorReason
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
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class LeftRedPacketEntranceTest {
    private val routes = ArrayList<String>()
    private val reports = ArrayList<String>()

    /**
     * Depth-first flattening of the tree, with the view itself first.
     */
    private fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The avatar rings on show. */
    private fun rings(view: View) = views(view).count { (it.background as? android.graphics.drawable.ColorDrawable)?.color == 0xFFFFF495.toInt() }

    /**
     * A call without a callback gets the answer directly. A call with a callback has the answer
     * posted to the main looper, so it arrives only when the test idles the looper.
     */
    private fun module(answer: (String, JSONObject) -> String?) = object : IKuiklyRenderModuleExport {
        override fun call(method: String, params: String?, callback: ((String?) -> Unit)?): Any? {
            val result = answer(method, JSONObject(params ?: "{}"))
            if (callback == null) return result
            Handler(Looper.getMainLooper()).post { callback(result) }
            return null
        }
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The view a tap on v reaches: v or its nearest parent that answers clicks. */
    private fun clickable(v: View): View = if (v.hasOnClickListeners()) v else clickable(v.parent as View)

    @Test
    fun showsThreePacketsWithCountdownsAndClickOpensGrabPage() {
        val context = RuntimeEnvironment.getApplication()
        val loader = JalderelBundleLoader(javaClass.classLoader!!)
        // The loader must find exactly this one page name, the one JalderelCoreEntry registers.
        assertEquals(listOf("LeftRedPacketEntrance"), loader.load(File("target/classes")))

        val view = KuiklyRenderView(context)
        FrameLayout(context).addView(view)
        view.registerModule("TMESKRBridgeModule", module { method, p ->
            when (method) {
                "getNativeData" -> if (p.optString("dataName") == "roomInfo") """{"roomId":"r1"}""" else "{}"
                "schemaRouteByNative" -> null.also { routes.add(p.getString("content")) }
                "reportDT" -> null.also { reports.add(p.getJSONArray("args").toString()) }
                else -> null
            }
        })
        view.registerModule("KRNetworkModule", module { _, p ->
            assertEquals("r1", p.getJSONObject("param").getString("roomid"))
            // countdown_time 40 - 10 × n gives 30, 20, 10 and 0 for packets 1 to 4; the assertions
            // below expect three slots.
            val list = (1..4).joinToString(",") { """{"hongbao_id":"h$it","bill_no":"b$it","team_icon":"t.png","user_avatar":"a$it.png","countdown_time":${40 - 10 * it}}""" }
            """{"success":true,"data":{"result":0,"list":[$list]}}"""
        })
        var opened = false
        view.openPage(loader, "LeftRedPacketEntrance", """{"picVer":"7"}""") { ok, _, _ -> opened = ok }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(opened)
        val labels = texts(view)
        // three slots, with the first three packets' countdowns (30 s, 20 s, 10 s)
        assertEquals(3, labels.size)
        labels.forEachIndexed { i, label ->
            val seconds = label.text.toString().substringAfter(":").toInt()
            // A second may have passed before reading, so slot i accepts 30 − 10i or one less;
            // slot 1 accepts 19 or 20.
            assertTrue("slot $i shows ${label.text}", seconds in (29 - 10 * i)..(30 - 10 * i))
        }

        // Tapping the second slot's text reaches the slot's click handler; its packet is not
        // snatched, so the grab page is opened.
        clickable(labels[1]).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val route = routes.single()
        assertTrue(route, route.startsWith("tmes_mspeed://jalderel?page=GetRedPacket&pageData="))
        val pageData = JSONObject(URLDecoder.decode(route.substringAfter("pageData="), "UTF-8"))
        assertEquals("b2", pageData.getString("bill_no"))
        // picVer comes from the page data given to openPage, so the page passes its own param into
        // the grab page's data.
        assertEquals("7", pageData.getString("picVer"))
        // In a report, "1" is a log line, followed by an empty event type and the clicked packet's
        // bill number.
        assertTrue(reports.toString(), reports.last().startsWith("""["1","","b2","Countdown"""))

        // ten seconds on, the packets not yet available shrink: each avatar gives way to the snatching button
        assertEquals(3, rings(view))
        // Idling for 12 s runs the page timers past ten seconds, after which no view with the ring
        // colour is left.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(12))
        assertEquals(0, rings(view))

        var reason: ErrorReason? = null
        // An unregistered page name fails through the callback with ErrorReason.INIT.
        KuiklyRenderView(context).openPage(loader, "NoSuchPage", "{}") { _, r, _ -> reason = r }
        assertEquals(ErrorReason.INIT, reason)
    }
}
