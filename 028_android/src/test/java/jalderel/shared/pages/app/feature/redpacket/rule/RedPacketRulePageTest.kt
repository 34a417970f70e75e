/*
 * Robolectric test that loads compiled pages from target/classes with JalderelBundleLoader,
 * expecting exactly RedPacketRule. It opens that page in a KuiklyRenderView and checks the
 * rendered texts and the close button. A fake TMESKRBridgeModule records each native call as the
 * method name plus its closePageCallback. Clicking the last text must therefore produce exactly
 * one closePage call carrying cb9.
 */
package jalderel.shared.pages.app.feature.redpacket.rule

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

@RunWith(RobolectricTestRunner::class)
class RedPacketRulePageTest {
    /**
     * Collects TextViews depth-first in child order, so the first is the title and the last the
     * close button, as the page declares them.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsRuleWithStatusAndCloses() {
        val context = RuntimeEnvironment.getApplication()
        val loader = JalderelBundleLoader(javaClass.classLoader!!)
        assertEquals(listOf("RedPacketRule"), loader.load(File("target/classes")))

        val view = KuiklyRenderView(context)
        FrameLayout(context).addView(view)
        val calls = ArrayList<String>()
        view.registerModule("TMESKRBridgeModule", object : IKuiklyRenderModuleExport {
            override fun call(method: String, params: String?, callback: ((String?) -> Unit)?): Any? =
                null.also { calls.add(method + " " + JSONObject(params ?: "{}").optString("closePageCallback")) }
        })
        var opened = false
        view.openPage(loader, "RedPacketRule", """{"bill_no":"b1","status":"Countdown5","closePageCallback":"cb9"}""") { ok, _, _ -> opened = ok }
        // The open callback and rendering are expected to have run only after the main looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(opened)
        val labels = texts(view).map { it.text.toString() }
        assertEquals("红包规则", labels.first())
        assertTrue(labels.toString(), "Countdown5" in labels)
        texts(view).last().performClick()
        assertEquals(listOf("closePage cb9"), calls)
    }
}
