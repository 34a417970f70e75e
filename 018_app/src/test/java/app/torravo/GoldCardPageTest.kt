/*
 * Robolectric tests for the GetOneCardPage page in the bundle compiled to target/classes. open()
 * attaches a KuiklyRenderView to a FrameLayout and installs fakes: an image adapter that records
 * each requested src and never replies, an APNG view that keeps its last props, a bridge module
 * whose native data depends on restricted, and a notify module. Bridge and notify calls are logged
 * in calls. Tests check the animation props, the avatar src before and after 2300 ms of looper
 * time, and the routes, reports and notifications produced by clicks on the two labelled buttons.
 */
package app.torravo

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.kuikly.core.render.android.JalderelBundleLoader
import com.tencent.kuikly.core.render.android.KuiklyRenderView
import com.tencent.kuikly.core.render.android.adapter.HRImageLoadOption
import com.tencent.kuikly.core.render.android.adapter.IKRImageAdapter
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderModuleExport
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderViewExport
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URLDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GoldCardPageTest {
    private val calls = ArrayList<String>()
    /**
     * Srcs in request order; tests take the last /player/ entry as the avatar currently shown.
     */
    private val images = ArrayList<String>()
    /**
     * The last value set for each APNG prop key.
     */
    private val apng = HashMap<String, Any>()
    /**
     * Sent as isRestricted in baseInfo and read on every call, so changing it mid-test affects
     * later clicks.
     */
    private var restricted = 0

    private fun module(answer: (String, JSONObject) -> String?) = object : IKuiklyRenderModuleExport {
        override fun call(method: String, params: String?, callback: ((String?) -> Unit)?): Any? {
            val result = answer(method, JSONObject(params ?: "{}"))
            // The same contract as a host module: a direct result without a callback, otherwise
            // null now and the result later on the main looper.
            if (callback == null) return result
            Handler(Looper.getMainLooper()).post { callback(result) }
            return null
        }
    }

    /**
     * Depth-first; returns the parent of the first TextView whose text equals text, or null if
     * there is none.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text == text -> view.parent as View
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun open(data: String): KuiklyRenderView {
        val view = KuiklyRenderView(RuntimeEnvironment.getApplication())
        FrameLayout(view.context).addView(view)
        view.imageAdapter = object : IKRImageAdapter {
            override val shouldWaitViewDidLoad = false
            override fun fetchDrawable(imageLoadOption: HRImageLoadOption, callback: (Drawable?) -> Unit) {
                images.add(imageLoadOption.src)
            }
        }
        view.registerViewExport("APNG") { ctx ->
            object : View(ctx), IKuiklyRenderViewExport {
                // Records the prop and reports it as handled.
                override fun setProp(propKey: String, propValue: Any): Boolean = true.also { apng[propKey] = propValue }
            }
        }
        view.registerModule("TMESKRBridgeModule", module { method, p ->
            when {
                // Calls other than getNativeData return null and are logged with the first present
                // of content, report_name and pageInstanceId, so a reportDT call for
                // GetOneCardExposure logs "reportDT GetOneCardExposure".
                method != "getNativeData" -> null.also { calls.add("$method " + p.optString("content", p.optString("report_name", p.optString("pageInstanceId")))) }
                // baseInfo gives only isRestricted; any other dataName gets the card config that
                // holds the player card route.
                p.getString("dataName") == "baseInfo" -> """{"isRestricted":$restricted}"""
                else -> """{"recv_card_cfg":{"player_card_schema":"tmes_mspeed://playercard?id=p7"}}"""
            }
        })
        view.registerModule("KRNotifyModule", module { _, p -> null.also { calls.add("notify " + p.getString("eventName")) } })
        view.openPage(loader, "GetOneCardPage", data) { _, _, _ -> }
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    companion object {
        /**
         * Lazy and shared across tests: creating loader does not load the bundle, and reading
         * names does.
         */
        val loader by lazy { JalderelBundleLoader(GoldCardPageTest::class.java.classLoader!!) }
        val names by lazy { loader.load(File("target/classes")) }
    }

    @Test
    fun goldCardAnimatesOnceThenAvatarChangesAndReceiveOpensTheReward() {
        assertEquals(listOf("GetOneCardPage"), names)
        val view = open("""{"pageInstanceId":"p3","player_id":"p7","if_update":1,"updated_level":"3","first_gold":1,"match_id":"m1","picVer":"5","cdnPath":"X"}""")
        // the card animation plays once over the gold background; the exposure is reported
        assertEquals(1, apng["repeatCount"])
        assertEquals("X/background/receivepage/dx.png?picVer=5", apng["src"])
        assertEquals("reportDT GetOneCardExposure", calls[0])
        // Before the update the avatar file uses level 2; after 2300 ms it uses updated_level 3.
        assertEquals("X/player/p7_2.png?picVer=5", images.last { "/player/" in it })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300))
        assertEquals("X/player/p7_3.png?picVer=5", images.last { "/player/" in it })

        find(view, "领取")!!.performClick()
        // calls[2] is the route, and its pageData part is taken to rebuild the expected string.
        val reward = calls[2].substringAfter("pageData=")
        assertEquals("schemaRouteByNative tmes_mspeed://jalderel?page=GoldCardRewardPage&pageData=$reward", calls[2])
        // Both sides are parsed and printed again so that content is compared: a first gold card
        // gives reward_num 1 along with the match and picture fields.
        assertEquals(JSONObject("""{"reward_num":1,"match_id":"m1","picVer":"5","cdnPath":"X"}""").toString(), JSONObject(URLDecoder.decode(reward, "UTF-8")).toString())
        // Dropping the exposure and the route leaves the click report, the close request for
        // instance p3 and the two notifications, in that order.
        assertEquals(listOf("reportDT GetOneCardClick", "closePage p3", "notify close_select_card_page", "notify update_status"), calls.drop(1).minus(calls[2]))
    }

    @Test
    fun silverCardWithoutUpdateKeepsItsAvatarAndPlayerCardLinkFollowsRestriction() {
        // Reading names loads the bundle before open(), which only uses loader.
        names
        open("""{"player_id":"p8","if_update":0,"updated_level":"2","first_gold":0,"cdnPath":"X"}""").let { view ->
            assertEquals("X/background/receivepage/dx_silver.png", apng["src"])
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300))
            // With if_update 0 the avatar stays at level 2 after the same wait.
            assertEquals("X/player/p8_2.png", images.last { "/player/" in it })
            find(view, "查看球员卡")!!.performClick()
            // The route comes from player_card_schema in the native config, and it is logged
            // before the click report.
            assertEquals("schemaRouteByNative tmes_mspeed://playercard?id=p7", calls[calls.size - 2])
            assertEquals("reportDT GetOneCardClick", calls.last())

            restricted = 1
            calls.clear()
            find(view, "查看球员卡")!!.performClick()
            // With isRestricted 1 the click makes no route and no report; only log calls remain,
            // and they are filtered out here.
            assertEquals(emptyList<String>(), calls.filter { !it.startsWith("log") })
        }
    }

    @Test
    fun pageDataWithoutUpdateAndFirstGoldOpensAsSilverCard() {
        names
        open("""{"player_id":"p9","cdnPath":"X"}""")
        // With neither if_update nor first_gold, the silver background is used and the exposure is
        // still reported.
        assertEquals("X/background/receivepage/dx_silver.png", apng["src"])
        assertEquals("reportDT GetOneCardExposure", calls[0])
    }
}
