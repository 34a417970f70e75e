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
    private val params = HashMap<String, JSONObject>()
    private var balance = 0
    private var hongbaoSwitch = "1"
    private val opened = ArrayList<KuiklyRenderView>()

    /** Pages share the bundle's event bridge, so each test closes its pages. */
    @org.junit.After
    fun closePages() = opened.forEach { it.destroy() }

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
        "getMSpeedCfg" -> """{"result":0,"config_key":{"cheer_push_switch":"1","cheer_hongbao_switch":"$hongbaoSwitch","cur_seasonid":"s5"}}"""
        "getRealTimeCheerPropsBroadcast" -> """{"result":0,"data":{"data":{"push_id":"p1","push_title":"Cheer now","push_duration":30,"push_frequency":5,"gift_id":"g9","gift_name":"Horn","gift_price":10,"gift_hittime":2000}}}"""
        "getSupportBalance" -> """{"result":0,"s_quan_balance":$balance}"""
        "getSupportHongBaos" -> {
            assertEquals("r1", p.getString("roomid"))
            val list = (1..2).joinToString(",") { """{"hongbao_id":"h$it","bill_no":"b$it","team_icon":"t.png","countdown_time":${40 - 10 * it}}""" }
            """{"result":0,"list":[$list]}"""
        }
        else -> """{"result":1}"""
    }

    companion object {
        private val loader by lazy { JalderelBundleLoader(TvPlayerPageTest::class.java.classLoader!!) }
        private val pages by lazy { loader.load(File("target/classes")) }
    }

    private fun openPage(onOpen: (Boolean) -> Unit = {}): KuiklyRenderView {
        val context = RuntimeEnvironment.getApplication()
        val view = KuiklyRenderView(context).also { opened.add(it) }
        FrameLayout(context).addView(view)
        view.registerModule("TMESKRBridgeModule", module { method, p ->
            when (method) {
                "getNativeData" -> when (p.optString("dataName")) {
                    "roomInfo" -> """{"roomId":"r1"}"""
                    "baseInfo" -> """{"gameId":"g1","gameUid":"me","openId":"o1"}"""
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
            params[api] = p.getJSONObject("param")
            """{"success":true,"data":${answer(api, p.getJSONObject("param"))}}"""
        })
        view.openPage(loader, "TMESJalderelEntranceContainerPage", """{"picVer":"7","source":"room"}""") { ok, _, _ -> onOpen(ok) }
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    private fun labels(view: View) = texts(view).map { it.text.toString() }

    /** The view a tap on v reaches: v or its nearest parent that answers clicks. */
    private fun clickable(v: View): View = if (v.hasOnClickListeners()) v else clickable(v.parent as View)

    private fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The avatar cards' rings on show (the slot view paints them in 0xFFFFF495). */
    private fun rings(view: View) = views(view).count { (it.background as? android.graphics.drawable.ColorDrawable)?.color == 0xFFFFF495.toInt() }

    private fun notify(view: KuiklyRenderView, data: String) {
        view.sendEvent("serverNotify", data)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsCheerPanelAndRedPacketEntrance() {
        assertEquals(listOf("TMESJalderelEntranceContainerPage"), pages)
        var opened = false
        val view = openPage { opened = it }
        assertTrue(opened)
        // config first; then the cheer broadcast and the red packets, one exposure report per packet
        assertEquals(listOf("getMSpeedCfg", "getRealTimeCheerPropsBroadcast", "getSupportHongBaos"), apis.filter { it != "dataDictReport" })
        val labels = labels(view)
        // the cheer panels, then the two slots' countdowns (they run on the wall clock: 00:30 may show 00:29)
        assertEquals(labels.toString(), listOf("Cheer now", "Horn"), labels.take(2))
        assertEquals(labels.toString(), 4, labels.size)
        assertEquals(2, rings(view))
        // the entrance sits 83 below the container's top, 131 by 95 (not full screen)
        val dp = view.resources.displayMetrics.density
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 800, 600)
        assertTrue(views(view).any { v -> v.top == (83 * dp).toInt() && v.width == (131 * dp).toInt() && v.height == (95 * dp).toInt() })
        // the cheer panels have their sizes: the view's root box covers the page
        assertTrue(texts(view).take(2).all { it.width > 0 && it.height > 0 })

        clickable(texts(view)[2]).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val route = routes.single()
        assertTrue(route, route.startsWith("tmes_mspeed://jalderel?page=GetRedPacket&pageData="))
        val pageData = JSONObject(URLDecoder.decode(route.substringAfter("pageData="), "UTF-8"))
        assertEquals("b1", pageData.getString("bill_no"))
        assertEquals("7", pageData.getString("picVer"))
    }

    /** Room and push events reach the entrance (JSON and protobuf) and the cheer broadcast. */
    @Test
    fun roomEventsAndPushesUpdateTheEntranceAndBroadcast() {
        pages
        val view = openPage()
        notify(view, """{"action":"EXIT_ROOM"}""")
        assertEquals(listOf("Cheer now", "Horn"), labels(view))
        assertEquals(0, rings(view))
        apis.clear()
        notify(view, """{"action":"ENTER_ROOM"}""")
        assertEquals(listOf("getRealTimeCheerPropsBroadcast", "getSupportHongBaos"), apis.filter { it != "dataDictReport" })
        assertEquals(4, labels(view).size)

        notify(view, """{"event":"hongbao_start","data":{"bill_no":"b9","team_icon":"t.png","countdown_time":50}}""")
        assertEquals(labels(view).toString(), 5, labels(view).size)
        notify(view, """{"event":"hongbao_finished","data":{"bill_no":"b1","type":2}}""")
        // the blanked slot shows nothing; countdowns run on the app's clock, which stands still here
        assertEquals(listOf("Cheer now", "Horn", "00:20", "00:50"), labels(view))
        assertEquals(2, rings(view))

        val pb = app.hongbao.SupportHongBaoMsg("n", "a.png", "h7", 1, "b7", "t", "T", "i.png", 60, 5, 3, 0, 0L, "", "", "", "", "", 0, "", okio.ByteString.EMPTY)
        notify(view, """{"name":"hongbao_start","data":"${okio.ByteString.of(*app.hongbao.SupportHongBaoMsg.ADAPTER.encode(pb)).base64()}"}""")
        assertTrue(labels(view).toString(), labels(view)[2] in listOf("01:00", "00:59"))

        val push = app.effect.RealtimeCheerPropsPush("p2", "Go team", "", 0, 0, "", "", 0, "", "", 0, 0, 0, "", "", 0, 0, "", "", 0, "", okio.ByteString.EMPTY)
        notify(view, """{"name":"RealtimeCheerPropsPush","data":"${okio.ByteString.of(*app.effect.RealtimeCheerPropsPush.ADAPTER.encode(push)).base64()}"}""")
        assertTrue(labels(view).toString(), "Go team" in labels(view))
    }

    /** A fetch on entering the room again replaces the slots and the freed-slot marks: a new packet takes a new slot. */
    @Test
    fun packetAfterRefetchTakesANewSlot() {
        pages
        val view = openPage()
        notify(view, """{"event":"hongbao_finished","data":{"bill_no":"b1","type":2}}""")
        assertEquals(3, labels(view).size)
        notify(view, """{"action":"ENTER_ROOM"}""")
        assertEquals(4, labels(view).size)
        notify(view, """{"event":"hongbao_start","data":{"bill_no":"b9","team_icon":"t.png","countdown_time":50}}""")
        assertEquals(labels(view).toString(), 5, labels(view).size)
        assertEquals("00:50", labels(view).last())
    }

    /** A full-screen effect push of another user's hits shows their avatar once the effect timer ticks; own hits are skipped. */
    @Test
    fun effectPushShowsOtherUsersAvatars() {
        pages
        val srcs = ArrayList<String>()
        val view = openPage()
        view.imageAdapter = object : com.tencent.kuikly.core.render.android.adapter.IKRImageAdapter {
            override val shouldWaitViewDidLoad = false
            override fun fetchDrawable(imageLoadOption: com.tencent.kuikly.core.render.android.adapter.HRImageLoadOption, callback: (android.graphics.drawable.Drawable?) -> Unit) {
                srcs.add(imageLoadOption.src)
            }
        }
        val images = views(view).count { it is android.widget.ImageView }
        val gifts = """[{"userid":"u2","avatar":"u2.png","begin_hit_seq":1,"end_hit_seq":2},{"userid":"me","avatar":"me.png","begin_hit_seq":1,"end_hit_seq":1}]"""
        notify(view, """{"event":"FullScreenEffectBroadcast","data":{"gift_info_list":$gifts}}""")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // u2's two hits take two slots, each an effect item with the avatar
        assertEquals(setOf("u2.png"), srcs.filter { it.isNotEmpty() }.toSet())
        assertEquals(images + 2, views(view).count { it is android.widget.ImageView })
    }

    private fun tap(view: View, label: String) {
        (texts(view).first { it.text == label }.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A send tap asks the balance first: short of the price it opens the pay list; with confirmation off it sends a series. */
    @Test
    fun sendPanelPaysOrSendsAndReportsHits() {
        pages
        balance = 5
        val view = openPage()
        tap(view, "Horn")
        assertEquals("getSupportBalance", apis.last())
        assertEquals(listOf("tmes_mspeed://native?model=payList&type=1&source=room"), routes)

        // the user turned confirmation off earlier (kept in shared preferences)
        val prefs = loader.entryFor("TMESJalderelEntranceContainerPage")!!.javaClass.classLoader.loadClass("app.module.InputNode")
        prefs.getMethod("put", String::class.java, Any::class.java).invoke(prefs.getConstructor().newInstance(), "reconfirmShowTipKey_o1", 1)
        balance = 50
        val sender = openPage()
        apis.clear()
        tap(sender, "Horn")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals(listOf("getSupportBalance", "doSupportHit", "doSupportHit", "endHit"), apis.filter { it != "dataDictReport" })
        assertEquals(1, params["doSupportHit"]!!.getInt("end_hit_seq"))
        assertEquals("g9", params["endHit"]!!.getString("giftid"))
        assertEquals(1, params["endHit"]!!.getInt("hit_cnt"))
    }

    /** With confirmation on, a send tap shows the confirm panel (the price in S coupons); its button sends the series. */
    @Test
    fun confirmPanelSendsTheSeries() {
        pages
        val prefs = loader.entryFor("TMESJalderelEntranceContainerPage")!!.javaClass.classLoader.loadClass("app.module.InputNode")
        prefs.getMethod("put", String::class.java, Any::class.java).invoke(prefs.getConstructor().newInstance(), "reconfirmShowTipKey_o1", 0)
        balance = 50
        val view = openPage()
        tap(view, "Horn")
        val prompt = texts(view).first { it.text == "10S\u5238\u8d60\u9001\uff1f" }
        assertTrue(labels(view).toString(), "10S\u5238\u9001" in labels(view))
        assertEquals(listOf("getSupportBalance"), apis.filter { it == "getSupportBalance" || it.endsWith("Hit") })
        ((prompt.parent as ViewGroup).getChildAt(2)).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals(listOf("getSupportBalance", "doSupportHit", "doSupportHit", "endHit"), apis.filter { it == "getSupportBalance" || it.endsWith("Hit") })
        assertTrue(labels(view).none { it.endsWith("\uff1f") })
    }

    /** Ten seconds after a packet arrives, a slot not yet grabbable collapses: its avatar gives way to the snatching button. */
    @Test
    fun slotsCollapseToTheSnatchingButton() {
        pages
        val view = openPage()
        assertEquals(2, rings(view))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(12))
        assertEquals(0, rings(view))
        assertEquals(labels(view).toString(), 4, labels(view).size)
    }

    /** With the red-packet switch off the container shows the cheer panels only. */
    @Test
    fun hongbaoSwitchOffHidesTheEntrance() {
        pages
        hongbaoSwitch = "0"
        val view = openPage()
        assertEquals(listOf("getMSpeedCfg", "getRealTimeCheerPropsBroadcast"), apis.filter { it != "dataDictReport" })
        assertEquals(listOf("Cheer now", "Horn"), labels(view))
    }
}
