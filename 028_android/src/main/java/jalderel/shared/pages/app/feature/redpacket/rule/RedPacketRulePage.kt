package jalderel.shared.pages.app.feature.redpacket.rule

import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.module.Module
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.pager.Pager
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View

/**
 * The red packet rule: opened by the grab pages with the packet's bill_no, hongbaoid, isDialogType
 * and status (the countdown text); shows that status, and closes on its button.
 */
class RedPacketRulePage : Pager() {

    override fun body(): ViewBuilder = {
        val params = pagerData.params
        View {
            attr { size(300f, 200f) }
            Text { attr { size(300f, 40f); text("红包规则"); fontSize(18f) } }
            Text { attr { size(300f, 30f); text(params.optString("status")); fontSize(13f) } }
            Text {
                attr { size(300f, 40f); text("关闭"); fontSize(16f) }
                event { click { close() } }
            }
        }
    }

    /** Asks the host to close this page instance, handing back the closePageCallback it was opened with. */
    fun close() {
        val params = JSONObject().put("pageInstanceId", pagerData.params.optString("pageInstanceId"))
            .put("closePageCallback", pagerData.params.optString("closePageCallback"))
        Module(this, "TMESKRBridgeModule").callNative("closePage", params.toString())
    }
}
