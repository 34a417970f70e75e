package app.common;

import app.bridge.ReportManager2;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import com.tencent.kuikly.core.pager.Pager;

public final class PageCloser {
    public static final PageCloser INSTANCE = new PageCloser();

    /** Asks the host to close the page: its instance id, name and close callback from the page data. */
    public final void close(Pager pager) {
        JSONObject params = pager.getPagerData().getParams();
        ReportManager2.INSTANCE.call("closePage", new JSONObject()
                .put("pageInstanceId", params.optString("pageInstanceId", ""))
                .put("pageName", pager.getPagerData().getPageName())
                .put("closePageCallback", params.optString("closePageCallback", "")));
    }
}
