/*
 * Handles the three-argument result of the feedback configuration fetch (response JSON, success
 * flag, error message) for one FeedbackDetailPage. When the fetch succeeds and "result" is 0, it
 * logs the payload, reads the "list" entry as a parsed array or as JSON text, and turns each
 * element into a QuestionItem appended to the page's question list. A nonzero result or a failed
 * fetch is only logged at error level, with the server "msg" or the error text. Every path returns
 * Unit.
 */
package app.feedback.detail;

import app.jalderel.bridge3.LogLevel;
import app.jalderel.bridge3.JalderelBridge;
import c.b.a.a.i.b.a.a;
import c.b.a.a.i.b.a.b;
import app.json2.JsonObject;
import com.tencent.kuikly.core.log.KLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 读取反馈详情
 */
public final class FeedbackCfgHandler extends Lambda implements Function3 {

    /**
     * Page whose question list receives the parsed items; set once by the constructor.
     */
    public final FeedbackDetailPage host;

    public FeedbackCfgHandler(FeedbackDetailPage giftModel) {
        // Arity three matches the three arguments that invoke unpacks.
        super(3);
        this.host = giftModel;
    }

    @Override // Function3
    public Object invoke(Object dataObj, Object successObj, Object errorMsgObj) {
        JsonObject itemJson;
        JsonObject data = (JsonObject) dataObj;
        // Unboxing means a null success flag throws NullPointerException before any logging.
        boolean success = ((Boolean) successObj).booleanValue();
        String errorMsg = (String) errorMsgObj;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        if (success) {
            int result = data.optInt("result");
            a list = null;
            if (result == 0) {
                String content = "getFeedbackCfg success:" + data;
                Intrinsics.checkNotNullParameter("FeedbackDetailPanelPage", "tag");
                Intrinsics.checkNotNullParameter(content, "content");
                JalderelBridge.INSTANCE.log("FeedbackDetailPanelPage", LogLevel.INFO, content);
                if (data.optJSONObject("data") == null) {
                    new JsonObject();
                }
                Intrinsics.checkNotNullParameter("list", "name");
                Object listValue = data.opt("list");
                // The list may arrive already parsed or as JSON text; text that fails to parse is
                // logged and then falls through to the empty fallback below.
                if (listValue instanceof com.tencent.kuikly.core.nvi.serialization.json.JSONArray) {
                    list = a.of((com.tencent.kuikly.core.nvi.serialization.json.JSONArray) listValue);
                } else if (listValue instanceof String) {
                    try {
                        list = new a((String) listValue);
                    } catch (RuntimeException e) {
                        KLog.INSTANCE.e("JSONObject", listValue + " can not convert to json");
                    }
                }
                // With "list" missing or unparsable, size is 0, so the loop adds nothing and no
                // error reaches the caller.
                if (list == null) {
                    list = new a();
                }
                int size = list.list.size();
                for (int i = 0; i < size; i++) {
                    Object element;
                    if (i >= 0 && i < list.list.size()) {
                        element = list.list.get(i);
                    } else {
                        element = null;
                    }
                    // A non-object element, such as a number, becomes an empty JsonObject, so a
                    // QuestionItem is still added with whatever optString yields for the missing
                    // keys.
                    if (element instanceof com.tencent.kuikly.core.nvi.serialization.json.JSONObject) {
                        itemJson = c.b.a.a.i.b.a.c_2.of((com.tencent.kuikly.core.nvi.serialization.json.JSONObject) element);
                    } else {
                        itemJson = null;
                    }
                    if (itemJson == null) {
                        itemJson = new JsonObject();
                    }
                    QuestionItem feedbackItem = new QuestionItem();
                    String problem = itemJson.optString("problem");
                    Intrinsics.checkNotNullParameter(problem, "<set-?>");
                    feedbackItem.problem = problem;
                    String answer = itemJson.optString("answer");
                    Intrinsics.checkNotNullParameter(answer, "<set-?>");
                    feedbackItem.answer = answer;
                    String picture = itemJson.optString("picture");
                    Intrinsics.checkNotNullParameter(picture, "<set-?>");
                    feedbackItem.picture = picture;
                    // Items are appended in list order and existing entries are kept, so a second
                    // successful invocation adds the same questions again.
                    FeedbackDetailPage.access$getQuestionList(this.host).add(feedbackItem);
                }
            } else {
                // The fetch itself worked but the server reported a nonzero result; nothing is
                // added to the page.
                String content = "getFeedbackCfg failed:" + data.optString("msg");
                Intrinsics.checkNotNullParameter("FeedbackDetailPanelPage", "tag");
                Intrinsics.checkNotNullParameter(content, "content");
                JalderelBridge.INSTANCE.log("FeedbackDetailPanelPage", LogLevel.ERROR, content);
            }
        } else {
            // Transport-level failure: data is not inspected, only the error text is logged.
            String content = "fetch getFeedbackCfg failed:" + errorMsg;
            Intrinsics.checkNotNullParameter("FeedbackDetailPanelPage", "tag");
            Intrinsics.checkNotNullParameter(content, "content");
            JalderelBridge.INSTANCE.log("FeedbackDetailPanelPage", LogLevel.ERROR, content);
        }
        return Unit.INSTANCE;
    }
}
