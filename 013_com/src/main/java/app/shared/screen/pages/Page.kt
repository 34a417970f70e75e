package app.shared.screen.pages

import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.pager.Pager
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View

/**
 * "SendSuccessPageTwo": shown after a red packet is sent (the confirm page opens it when the send
 * answers status 0, with pageData isDialogType, picVer, hongbaoid). It says so; its button closes it.
 */
class Page : Pager() {
    override fun body(): ViewBuilder = {
        // As a dialog the room stays visible behind a dim mask
        val dialog = pagerData.params.optInt("isDialogType") == 1
        this@Page.attr { backgroundColor(if (dialog) 0x80000000 else 0xFF000000) }
        View {
            attr { size(300f, 160f); margin(0f, 100f); backgroundColor(0xFFFFFFFF) }
            Text { attr { margin(90f, 30f); text("红包发送成功"); fontSize(18f); color(0xFF333333) } }
            View {
                attr { size(120f, 40f); margin(90f, 40f); backgroundColor(0xFFFF4D4F) }
                event { click { closePage() } }
                Text { attr { text("确定"); fontSize(16f); color(0xFFFFFFFF) } }
            }
        }
    }

    /** The host's "closePage" with the instance id, page name and close callback, as the other pages close. */
    fun closePage() {
        val params = pagerData.params
        val data = JSONObject().put("pageInstanceId", params.optString("pageInstanceId"))
            .put("pageName", pagerData.pageName)
            .put("closePageCallback", params.optString("closePageCallback"))
        callModule("TMESKRBridgeModule", "closePage", data.toString(), null)
    }
}
