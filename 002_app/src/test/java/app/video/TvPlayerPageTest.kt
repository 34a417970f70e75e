package app.video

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
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class TvPlayerPageTest {
    private val routes = ArrayList<String>()
    private val apis = ArrayList<String>()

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

    private fun answer(api: String, p: JSONObject): String = when (api) {
        "getMSpeedCfg" -> """{"result":0,"config_key":{"cheer_push_switch":"1","cheer_hongbao_switch":"1","cur_seasonid":"s5"}}"""
        "getRealTimeCheerPropsBroadcast" -> """{"result":0,"data":{"data":{"push_id":"p1","push_title":"Cheer now","push_frequency":5}}}"""
        "getSupportHongBaos" -> {
            assertEquals("r1", p.getString("roomid"))
            val list = (1..2).joinToString(",") { """{"hongbao_id":"h$it","bill_no":"b$it","team_icon":"t.png","countdown_time":${40 - 10 * it}}""" }
            """{"result":0,"list":[$list]}"""
        }
        else -> """{"result":1}"""
    }

    @Test
    fun showsCheerPanelAndRedPacketEntrance() {
        val context = RuntimeEnvironment.getApplication()
        val loader = JalderelBundleLoader(javaClass.classLoader!!)
        assertEquals(listOf("TMESJalderelEntranceContainerPage"), loader.load(File("target/classes")))

        val view = KuiklyRenderView(context)
        FrameLayout(context).addView(view)
        view.registerModule("TMESKRBridgeModule", module { method, p ->
            when (method) {
                "getNativeData" -> when (p.optString("dataName")) {
                    "roomInfo" -> """{"roomId":"r1"}"""
                    "baseInfo" -> """{"gameId":"g1","gameUid":"me"}"""
                    "requestParams" -> """{"jalderel_ver":"3"}"""
                    else -> "{}"
                }
                "schemaRouteByNative" -> null.also { routes.add(p.getString("content")) }
                else -> null
            }
        })
        view.registerModule("KRNetworkModule", module { _, p ->
            val api = p.getString("url").substringBefore("?").substringAfterLast("/")
            apis.add(api)
            """{"success":true,"data":${answer(api, p.getJSONObject("param"))}}"""
        })
        var opened = false
        view.openPage(loader, "TMESJalderelEntranceContainerPage", """{"picVer":"7"}""") { ok, _, _ -> opened = ok }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(opened)
        // config first; then the cheer broadcast and the red packets, one exposure report per packet
        assertEquals(listOf("getMSpeedCfg", "getRealTimeCheerPropsBroadcast", "getSupportHongBaos", "dataDictReport", "dataDictReport"), apis)
        val labels = texts(view).map { it.text.toString() }
        assertTrue(labels.toString(), "Cheer now" in labels)
        assertEquals(labels.toString(), 3, labels.size)

        (texts(view).first { it.text != "Cheer now" }.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val route = routes.single()
        assertTrue(route, route.startsWith("tmes_mspeed://jalderel?page=GetRedPacket&pageData="))
        val pageData = JSONObject(URLDecoder.decode(route.substringAfter("pageData="), "UTF-8"))
        assertEquals("b1", pageData.getString("bill_no"))
        assertEquals("7", pageData.getString("picVer"))
    }
}
