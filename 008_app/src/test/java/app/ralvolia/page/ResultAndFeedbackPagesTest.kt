/*
 * Robolectric tests that open the result page and the feedback page from the bundle in a
 * KuiklyRenderView. They check the pages' texts, image sources and host-module calls. Fake modules
 * record each call with its params and answer it, delivering callback answers on the main looper,
 * which the tests run with idle(). Each tap first resets the bundle's debounce field, then clicks
 * the text found by its label. The bundle loader and the native data come from RedPacketPagesTest.
 */
package app.ralvolia.page

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import app.redpacket.confirm.RedPacketPagesTest
import com.tencent.kuikly.core.render.android.KuiklyRenderView
import com.tencent.kuikly.core.render.android.adapter.HRImageLoadOption
import com.tencent.kuikly.core.render.android.adapter.IKRImageAdapter
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderModuleExport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultAndFeedbackPagesTest {
    /** Every call a page makes to a host module, as "module.method" and its params. */
    private val calls = ArrayList<Pair<String, JSONObject>>()
    /**
     * The view gets a FrameLayout parent as soon as the test object is built.
     */
    private val view = KuiklyRenderView(RuntimeEnvironment.getApplication()).also { FrameLayout(it.context).addView(it) }

    /**
     * Without an answer function the module answers null, which is how the router and notify
     * modules run here.
     */
    private fun module(name: String, answer: (String, JSONObject) -> String? = { _, _ -> null }) =
        view.registerModule(name, object : IKuiklyRenderModuleExport {
            override fun call(method: String, params: String?, callback: ((String?) -> Unit)?): Any? {
                val p = JSONObject(params ?: "{}")
                calls.add("$name.$method" to p)
                val result = answer(method, p)
                // A call without a callback gets the answer as its return value. Otherwise the
                // answer is posted to the main looper and arrives only on the next idle().
                if (callback == null) return result
                Handler(Looper.getMainLooper()).post { callback(result) }
                return null
            }
        })

    /**
     * Registers the four host modules and opens the page. The network module names each request by
     * the URL's last path segment without its query, so a URL ending in /getFeedBackCfg?x=1
     * reaches network as getFeedBackCfg; it wraps that answer in a success envelope.
     */
    private fun open(page: String, data: String, network: (String, JSONObject) -> String) {
        module("TMESKRBridgeModule") { method, p ->
            if (method == "getNativeData") RedPacketPagesTest.hostData[p.optString("dataName")] ?: "{}" else "{}"
        }
        module("KRRouterModule")
        module("KRNotifyModule")
        module("KRNetworkModule") { _, p ->
            """{"success":true,"data":${network(p.optString("url").substringBefore("?").substringAfterLast("/"), p.optJSONObject("param") ?: JSONObject())}}"""
        }
        var opened = false
        view.openPage(RedPacketPagesTest.loader, page, data) { ok, _, _ -> opened = ok }
        // Runs the posted callbacks before checking that the page opened.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(opened)
    }

    /**
     * Collects depth-first in child order, so assertions on the whole list depend on the layout
     * order.
     */
    private fun texts(v: View = view): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(label: String) {
        // the pages' one-second tap debounce, in the bundle's own class loader
        RedPacketPagesTest.loader.entryFor("GetPacketResult")!!.javaClass.classLoader
            .loadClass("app.jalderel.bridge3.JalderelBridge").getField("lastSyncTime").setLong(null, 0L)
        // single fails when no text, or more than one, carries the label.
        texts().single { it.text == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    /**
     * The adapter only records each requested source and never calls back, so no image actually
     * loads.
     */
    private val srcs = ArrayList<String>().also { srcs ->
        view.imageAdapter = object : IKRImageAdapter {
            override val shouldWaitViewDidLoad = false
            override fun fetchDrawable(imageLoadOption: HRImageLoadOption, callback: (Drawable?) -> Unit) {
                srcs.add(imageLoadOption.src)
            }
        }
    }

    @Test
    fun resultPageShowsTheGrabAndItsRecordsAndOpensTheRule() {
        // the params as the grab page (008) writes them
        open("GetPacketResult", """{"status":1,"picVer":"7","bill_no":"b1","hongbaoid":"h1","isDialogType":1,
            "team_info":{"team_name":"Red","team_id":"t1"},"user_info":{"user_nick":"Ace","user_avatar":"a.png"},
            "gift_info":{"gift_name":"Rose","price":5,"icon":"g.png"},"recordSize":2,
            "recordItem0":{"nick0":"Bolt","name0":"Star","icon0":"s.png"},"recordItem1":{"nick1":"Comet","name1":"Moon","icon1":"m.png"}}""") { _, _ -> """{"result":0}""" }

        // the opening line, the gift and its price, then the others' records
        assertEquals(listOf("", "Rose", "5", "其他用户手气", "Bolt", "Star", "Comet", "Moon", "Rule", "Cheer"), texts().map { it.text.toString() })
        // picVer 7 from the page data is appended to the avatar, the record icons and the
        // background.
        assertTrue(srcs.toString(), srcs.containsAll(listOf("a.png?picVer=7", "s.png?picVer=7", "m.png?picVer=7",
            "https://assets.example/cdn/archive/folder/RalvoLia/Receive/CheerRedPacketopenedBackground_1.png?picVer=7")))

        click("Rule")
        val rule = called("KRRouterModule.openPage").single()
        assertEquals("RedPacketRule", rule.getString("pageName"))
        // For a page opened with status 1, the rule page gets status Snatched and the same
        // bill_no.
        assertEquals("Snatched", rule.getJSONObject("pageData").getString("status"))
        assertEquals("b1", rule.getJSONObject("pageData").getString("bill_no"))
    }

    @Test
    fun missedGrabShowsTheHintAndTheCloseIconClosesThePage() {
        open("GetPacketResult", """{"status":0,"picVer":"7","recordSize":0}""") { _, _ -> """{"result":0}""" }
        assertTrue(texts().map { it.text.toString() }.contains("手慢一步，没抢到..."))
        assertTrue(srcs.toString(), srcs.contains("https://assets.example/cdn/archive/folder/RalvoLia/Receive/CheerRedPacketopenedBackground_2.png?picVer=7"))
        // Collects the leaves of the view tree; the last clickable one is taken as the close icon.
        fun images(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { images(v.getChildAt(it)) } else listOf(v)
        images(view).last { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, called("KRRouterModule.closePage").size)
    }

    @Test
    fun feedbackPageListsQuestionsAndAsksForTheLogUploadOnSubmit() {
        val sent = ArrayList<JSONObject>()
        // The network lambda answers by API name and keeps the submit request's params for the
        // checks below.
        open("FeedbackDetailPanelPage", """{"picVer":"3","source":"room"}""") { api, param ->
            when (api) {
                // the answer's "data" comes flattened into the top level
                "getFeedBackCfg" -> """{"result":0,"data":{"list":[{"problem":"卡顿怎么办","answer":"重进","picture":"p.png"}]}}"""
                "doMspeedReportUserFeedback" -> """{"result":0,"data":{"data":{"logId":"L1"}}}""".also { sent.add(param) }
                else -> """{"result":0}"""
            }
        }
        click("卡顿怎么办")
        // Tapping a question opens the detail page with that entry's answer in pageData.
        val detail = called("KRRouterModule.openPage").single()
        assertEquals("QuestionDetailPanelPage", detail.getString("pageName"))
        assertEquals("重进", detail.getJSONObject("pageData").getString("answer"))

        click("○ 黑屏/卡顿")
        click("☐ 上传日志")
        // The contact field is the one EditText among the collected texts.
        val contact = texts().single { it is EditText }
        assertEquals("建议填写手机号或QQ号，仅工作人员可见", contact.hint)
        contact.setText("12345")
        click("提交")
        assertEquals("13", sent.single().getString("FeedbackType"))
        assertEquals("12345", sent.single().getString("ContactAccount"))
        assertEquals(1, sent.single().getInt("NeedReportLog"))
        // Roomid r1 comes from the shared hostData roomInfo, not from the page data.
        assertEquals("r1", sent.single().getString("Roomid"))
        // The log-upload notification carries the logId L1, taken from the nested data.data of the
        // submit answer.
        val upload = called("KRNotifyModule.postNotify").single { it.optString("eventName") == "jalderelToNativeNotify" }
            .getJSONObject("data")
        assertEquals("JalderelBizEvent_UploadLogForFeedback", upload.getString("event"))
        assertEquals("L1", upload.getJSONObject("data").getString("logId"))
        assertEquals("提交成功，感谢反馈", called("TMESKRBridgeModule.toast").single().getString("toastContent"))
    }
}
