/*
 * Loads the compiled pages with the bundle loader, opens SendSuccessPageTwo in a render view under
 * Robolectric, and checks that exactly the success text and the button label appear and that one
 * click sends the host one closePage call carrying the instance id and page name.
 */
package app.shared.screen.pages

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SendSuccessPageTwoTest {
    /**
     * Collects TextViews depth first in child index order, so the label list follows the view
     * tree's order.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsSuccessAndButtonClosesPage() {
        val context = RuntimeEnvironment.getApplication()
        val loader = JalderelBundleLoader(javaClass.classLoader!!)
        // The load must report exactly one page name, so a second page in target/classes fails
        // this.
        assertEquals(listOf("SendSuccessPageTwo"), loader.load(File("target/classes")))

        val calls = ArrayList<Pair<String, JSONObject>>()
        val view = KuiklyRenderView(context)
        FrameLayout(context).addView(view)
        // A fake host module records each call's method and parsed params; null params parse as an
        // empty object.
        view.registerModule("TMESKRBridgeModule", object : IKuiklyRenderModuleExport {
            override fun call(method: String, params: String?, callback: ((String?) -> Unit)?): Any? {
                calls.add(method to JSONObject(params ?: "{}"))
                return null
            }
        })
        // what the confirm page passes, plus the host's instance id
        val pageData = """{"isDialogType":1,"picVer":"7","hongbaoid":"h1","pageInstanceId":"p9"}"""
        var opened = false
        view.openPage(loader, "SendSuccessPageTwo", pageData) { ok, _, _ -> opened = ok }
        // Runs the main looper's pending tasks so the open callback and first layout finish before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, opened)
        val labels = texts(view)
        assertEquals(listOf("红包发送成功", "确定"), labels.map { it.text.toString() })

        (labels[1].parent as View).performClick()
        val (method, params) = calls.single()
        assertEquals("closePage", method)
        assertEquals("p9", params.getString("pageInstanceId"))
        assertEquals("SendSuccessPageTwo", params.getString("pageName"))
    }
}
