/*
 * Robolectric tests that open the bundle's grab, detail-panel, confirm and insufficient-balance
 * pages and drive them through taps and sent events. Each test registers fake host modules whose
 * answers feed the pages. The calls, requests and opened lists record what the pages did, in
 * order. The companion's loader and hostData are shared with the result and feedback tests. Module
 * callbacks are posted to the main looper, so every open and click ends by running it with idle().
 */
package app.redpacket.confirm

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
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

/** The bundle's pages loaded through the loader, with the host's modules answered here. */
@RunWith(RobolectricTestRunner::class)
class RedPacketPagesTest {
    /**
     * Holds the bridge methods that are not answered directly, plus router and notify calls, as
     * readable strings in call order.
     */
    private val calls = ArrayList<String>()
    /**
     * Holds each network request's param object, with an api key naming the endpoint.
     */
    private val requests = ArrayList<JSONObject>()
    /**
     * Holds the pageData of every router call that carried one.
     */
    private val opened = ArrayList<JSONObject>()
    private val view = KuiklyRenderView(RuntimeEnvironment.getApplication())

    private fun module(name: String, answer: (String, JSONObject) -> String?) = view.registerModule(name, object : IKuiklyRenderModuleExport {
        override fun call(method: String, params: String?, callback: ((String?) -> Unit)?): Any? {
            val result = answer(method, JSONObject(params ?: "{}"))
            if (callback == null) return result
            Handler(Looper.getMainLooper()).post { callback(result) }
            return null
        }
    })

    private fun texts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun labels() = texts(view).map { it.text.toString() }

    /** Clicks the text's first clickable view, itself or the row holding it. */
    private fun click(label: String) {
        // Starts from the first text with the label and climbs the parents until one has a click
        // listener; reaching a parent that is not a View throws.
        var target: View = texts(view).first { it.text == label }
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun images(v: View): List<ImageView> = when (v) {
        is ImageView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { images(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the page; api answers each backend request by its last path segment. */
    private fun open(page: String, pageData: String, api: (String, JSONObject) -> String) {
        // The view is attached here, since each test opens exactly one page.
        FrameLayout(view.context).addView(view)
        // getNativeData answers an empty string for a name missing from hostData. Unhandled
        // methods are recorded as the method name plus its content or toastContent, so a toast
        // reads as toast followed by its message.
        module("TMESKRBridgeModule") { method, p ->
            when (method) {
                "getNativeData" -> hostData[p.optString("dataName")] ?: ""
                "jsonToStringAsPostBody" -> p.getString("content")
                "sha265" -> "sig"
                "log", "registerKeycodeFilterList" -> null
                else -> null.also { calls.add("$method " + (p.optString("content").ifEmpty { p.optString("toastContent") })) }
            }
        }
        module("KRNetworkModule") { _, p ->
            val name = p.getString("url").substringBefore("?").substringAfterLast("/")
            // put returns the same object, so the param handed to api also carries the api key.
            requests.add(p.getJSONObject("param").put("api", name))
            """{"success":true,"data":${api(name, p.getJSONObject("param"))}}"""
        }
        // A closePage call has no pageName, so it is recorded as router closePage with a trailing
        // space.
        module("KRRouterModule") { method, p -> null.also { calls.add("router $method " + p.optString("pageName")); p.optJSONObject("pageData")?.let { opened.add(it) } } }
        // A notify without data is recorded with null after the event name.
        module("KRNotifyModule") { _, p -> null.also { calls.add("notify " + p.getString("eventName") + " " + p.optJSONObject("data")) } }
        // the pages' one-second tap debounce starts afresh in each test
        loader.entryFor(page)!!.javaClass.classLoader.loadClass("app.jalderel.bridge3.JalderelBridge").getField("lastSyncTime").setLong(null, 0L)
        var opened = false
        view.openPage(loader, page, pageData) { ok, _, _ -> opened = ok }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(opened)
    }

    /**
     * Kept in a companion so that both test classes share one loader and one map.
     */
    companion object {
        /** Page names stay registered for the whole run, so the bundle is loaded once (shared by the bundle's tests). */
        val loader by lazy { JalderelBundleLoader(RedPacketPagesTest::class.java.classLoader!!).also { it.load(File("target/classes")) } }

        /** The host's native data; the bundle's holders keep the first that parses, so every test answers the same. */
        val hostData = mapOf("baseInfo" to """{"gameId":"g1","hostType":1,"httpKey":"k","encodeNickName":"Ann"}""",
            "requestParams" to """{"jalderel_ver":"3"}""", "roomInfo" to """{"roomId":"r1"}""", "ticketsInfo" to """{"msdkToken":"t1","pf":"pf1"}""")
    }

    /**
     * stall_id 3 and countTime 30 reappear in the report and in the Countdown30 status.
     * isAvailable false keeps the page waiting until the events arrive.
     */
    private val grabPage = """{"hongbaoid":"h1","stall_id":3,"bill_no":"b1","isDialogType":1,"picVer":"7","isAvailable":false,
        "user_avatar":"a.png","user_name":"Bo","team_name":"Reds","team_id":"t9","countTime":"30","remaining_time":30500}"""

    @Test
    fun grabPageCountsDownThenGrabsAndOpensTheResult() {
        open("GetRedPacket", grabPage) { api, _ ->
            if (api == "getSupportHongBaoStallInfo") """{"result":0,"data":{"total_num":5,"team_info":{"team_name":"Reds"},"user_info":{"user_nick":"Dee"}}}"""
            else """{"result":0,"data":{"status":1,"records":[{"nick":"Cy","name":"Rose","icon":"r.png"}],"gift_msg":{"gift_name":"Rose","price":6}}}"""
        }
        // Opening sends the report before the stall-info request.
        assertEquals(listOf("dataDictReport", "getSupportHongBaoStallInfo"), requests.map { it.getString("api") })
        val report = requests[0].getJSONArray("report").getJSONObject(0)
        assertTrue(report.toString(), report.getString("value").endsWith("|3|0|index||b1|h1|Countdown30"))
        assertEquals(3, requests[1].getInt("stall_id"))
        // Reds Dee joins a team name with the sender nick Dee, which only the stall-info answer
        // holds.
        assertTrue(labels().toString(), labels().containsAll(listOf("Reds Dee", "Countdown30", "Wait")))
        click("Wait")
        // A tap on Wait during the countdown sends no further request.
        assertEquals(2, requests.size)
        click("Rule")
        assertEquals(listOf("router openPage RedPacketRule"), calls)
        // The rule page receives the current status, Countdown30.
        assertEquals("Countdown30", opened.single().getString("status"))

        // The first event carries another bill_no; after all three events the page shows Available
        // and Grab.
        view.sendEvent("get_remaining_time", """{"bill_no":"other","remaining_time":0}""")
        view.sendEvent("get_is_available", """{"bill_no":"b1"}""")
        view.sendEvent("get_remaining_time", """{"bill_no":"b1","remaining_time":0}""")
        assertTrue(labels().toString(), labels().containsAll(listOf("Available", "Grab")))
        click("Grab")

        val grab = requests.first { it.getString("api") == "grabSupportHongBao" }
        // midas_token, user_nick and roomid come from hostData's ticketsInfo, baseInfo and
        // roomInfo; bill_no comes from the page data.
        assertEquals(listOf("grabSupportHongBao", "t1", "Ann", "r1", "b1"), listOf("api", "midas_token", "user_nick", "roomid", "bill_no").map { grab.getString(it) })
        val route = calls.first { it.startsWith("schemaRouteByNative") }
        assertTrue(route, route.contains("tmes_mspeed://jalderel?page=GetPacketResult&pageData="))
        // The result page's params travel URL-encoded after pageData=, so they are decoded before
        // parsing.
        val result = JSONObject(URLDecoder.decode(route.substringAfter("pageData="), "UTF-8"))
        // One record in the answer gives recordSize 1 and a recordItem0 with the index-suffixed
        // key nick0.
        assertEquals(listOf(1, 1, "Rose", "Cy"), listOf(result.getInt("status"), result.getInt("recordSize"),
            result.getJSONObject("gift_info").getString("gift_name"), result.getJSONObject("recordItem0").getString("nick0")))
        // Both the router close and the success notification for b1 were sent.
        assertTrue(calls.toString(), calls.containsAll(listOf("router closePage ", """notify get_red_packet_success {"bill_no":"b1"}""")))
    }

    @Test
    fun reportKeepsTheSlotsOfEmptyLeadingFields() {
        // Every request succeeds with nothing else, which is enough for the report sent on open.
        open("GetRedPacket", grabPage) { _, _ -> """{"result":0}""" }
        // the base info has no openId and no gameUid: both stay empty slots before clientType and gameId
        val value = requests.first { it.getString("api") == "dataDictReport" }.getJSONArray("report").getJSONObject(0).getString("value")
        assertTrue(value, value.startsWith("||0|g1|"))
    }

    @Test
    fun failedGrabShowsTheCodesMessage() {
        // Replacing the only false in grabPage makes isAvailable true, so Grab can be tapped at
        // once.
        open("GetRedPacket", grabPage.replace("false", "true")) { api, _ ->
            if (api == "grabSupportHongBao") """{"result":12001}""" else """{"result":0}"""
        }
        click("Grab")
        // The failing code yields only a toast; no route, close or notify call is recorded.
        assertEquals(listOf("toast 未满足领取条件"), calls)
    }

    @Test
    fun detailPanelListsPacketsAndConfirmsTheSelectedOne() {
        val props = """{"props_name":"Rose","props_id":"p1","buy_num":1,"extra_num":2,"gift_info":{"gift_name":"Rose","gift_id":"g1","money_type":1,"price":6}}"""
        // The first packet has no stall_id and one props entry; the second has stall_id 2, sales
        // price 90 and two entries.
        open("RedPacketDetailPanel", """{"seasonid":"s1","teamid":"t2","isDialogType":1,"pageInstanceId":"p5","closePageCallback":"cb"}""") { _, _ ->
            """{"result":0,"data":{"team_info":{"team_name":"Reds"},"data":[{"support_hong_bao_id":"sh1","sales_price":60,"countdown_time":45,
               "props_info":[$props]},{"support_hong_bao_id":"sh2","stall_id":2,"sales_price":90,"countdown_time":150,"props_info":[$props,$props]}]}}"""
        }
        val request = requests.last()
        assertEquals(listOf("getSupportHongBaosInfo", "s1", "t2"), listOf("api", "seasonid", "teamid").map { request.getString(it) })
        // a row a packet: its props cards (count, bonus, gift, price) and its price
        assertEquals(listOf("Reds", "1个", "加赠2个", "Rose", "6", "60", "总价值", "0", "1个", "加赠2个", "Rose", "6", "1个", "加赠2个", "Rose", "6", "90",
            "总价值", "0", "发送后倒计时2分钟可抢", "发送"), labels())

        click("发送")
        // Sending before any row is chosen opens the confirm page without confirm_item.
        assertEquals(listOf("Reds", 1, false), opened.last().let { listOf(it.getString("team_name"), it.getInt("isDialogType"), it.has("confirm_item")) })
        // The click lands on the 90 label or its first ancestor with a listener, which chooses the
        // second packet.
        click("90")
        click("发送")
        val item = opened.last().getJSONObject("confirm_item")
        // The chosen packet's two props entries arrive as props_info_one and props_info_two.
        assertEquals(listOf("sh2", 2, "Rose", 6), listOf(item.getString("support_hong_bao_id"), item.getInt("stall_id"),
            item.getJSONObject("props_info_two").getString("props_name"), item.getJSONObject("props_info_one").getJSONObject("gift_info").getInt("price")))
        assertEquals(listOf("router openPage RedPacketConfirm", "router openPage RedPacketConfirm"), calls)

        view.sendEvent("send_red_packet_success", "{}")
        // The success event closes the page both through the router and through the bridge's
        // closePage.
        assertTrue(calls.toString(), calls.containsAll(listOf("router closePage ", "closePage ")))
    }

    @Test
    fun confirmPageSendsAndRoutesByTheAnswer() {
        // answer is read on each send, so changing it between sends tests each outcome on the same
        // page.
        var answer = """{"result":0,"status":0}"""
        val props = """{"props_name":"Rose","gift_info":{"gift_name":"Red Rose","price":6}}"""
        open("RedPacketConfirm", """{"team_name":"Reds","isDialogType":1,"pageInstanceId":"p6","confirm_item":{"support_hong_bao_id":"sh2",
            "stall_id":2,"sales_price":90,"total_price":120,"props_info_one":$props}}""") { _, _ -> answer }
        // the price, the total value and one props card (count, gift, price)
        assertEquals(listOf("您将使用", "90 送出", "总价值", " 120的Reds助威红包", "0个", "Red Rose", "6"), labels())
        // The send control is taken to be the last image in the tree.
        val send = { images(view).last().performClick(); shadowOf(Looper.getMainLooper()).idle() }
        send()
        val request = requests.last()
        // hongbaoid and stall_id come from confirm_item; roomid and midas_token come from
        // hostData.
        assertEquals(listOf("sendSupportHongBao", "sh2", "2", "r1", "t1"), listOf("api", "hongbaoid", "stall_id", "roomid", "midas_token").map { request.getString(it) })
        // The success notification is recorded before the close and route calls.
        assertEquals("notify send_red_packet_success {}", calls[0])
        assertTrue(calls.toString(), calls.containsAll(listOf("router closePage ", "closePage ")))
        assertTrue(calls.last(), calls.last().startsWith("schemaRouteByNative tmes_mspeed://jalderel?page=SendSuccessPageTwo&pageData="))
        assertEquals("sh2", JSONObject(URLDecoder.decode(calls.last().substringAfter("pageData="), "UTF-8")).getString("hongbaoid"))

        calls.clear()
        answer = """{"result":12002,"msg":"30"}"""
        send()
        val balance = JSONObject(URLDecoder.decode(calls.single().substringAfter("pageData="), "UTF-8"))
        assertTrue(calls.single(), calls.single().contains("page=InsufficientBalance&"))
        // The balance page gets the answer's msg as balance and the packet's sales_price as
        // hongbaoPrice.
        assertEquals(listOf("30", 90), listOf(balance.getString("balance"), balance.getInt("hongbaoPrice")))

        calls.clear()
        answer = """{"result":11008}"""
        send()
        // This failing code shows only a toast, with no route.
        assertEquals(listOf("toast CP余额不足"), calls)
    }

    @Test
    fun insufficientBalanceShowsWhatSendingCosts() {
        open("InsufficientBalance", """{"balance":"30","hongbaoPrice":90,"hongbaoid":"sh2","isDialogType":1}""") { _, _ -> "{}" }
        // The page shows the hongbaoPrice from its data.
        assertEquals(listOf("发送该红包需消耗", "90", "请完成 S 券充值后重试"), labels())
    }
}
