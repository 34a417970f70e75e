/*
 * Robolectric tests that load the compiled page classes into a real render view, answer the host
 * bridge and network modules with fakes, and check what the pages draw and which host calls they
 * make. The fakes record each call as text in calls and tag each fetched image with its src, so
 * the assertions read the view tree through texts, srcs, image and item. open and click idle the
 * main looper so that posted replies land before anything is asserted.
 */
package app.recharge.weekly.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.tencent.kuikly.core.render.android.JalderelBundleLoader;
import com.tencent.kuikly.core.render.android.KuiklyRenderView;
import com.tencent.kuikly.core.render.android.adapter.HRImageLoadOption;
import com.tencent.kuikly.core.render.android.adapter.IKRImageAdapter;
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderModuleExport;
import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelmeVioPageTest {
    /**
     * Static, so the bundle classes are loaded once for all tests; names keeps the page names that
     * load returned.
     */
    private static JalderelBundleLoader loader;
    private static List<String> names;
    /**
     * Each recorded call, as "method detail" or "post cmd param", in call order.
     */
    private final List<String> calls = new ArrayList<>();
    private final Map<Drawable, String> images = new HashMap<>();
    /**
     * Network replies keyed by command name plus the request's activityid, e.g.
     * getMspeedActivityTaskDetaila1.
     */
    private final Map<String, String> answers = new HashMap<>();
    /**
     * The answer to networkStatus: "1" maps to WIFI, "-1" to UNAVAILABLE.
     */
    private String network = "1";

    /**
     * Adapts a (method, params) answer into a module; missing params parse as {}, and a JSON error
     * becomes an IllegalStateException.
     */
    private IKuiklyRenderModuleExport module(BiFunction<String, JSONObject, String> answer) {
        return (method, params, callback) -> {
            String result;
            try {
                result = answer.apply(method, new JSONObject(params == null ? "{}" : params));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            // Without a callback the result is returned at once; with one it is posted to the main
            // looper, so it arrives only when the looper is idled.
            if (callback == null) return result;
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(result));
            return null;
        };
    }

    /**
     * Depth-first with the parent before its children, so texts and srcs come out in tree order.
     */
    private List<View> all(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root, new ArrayList<>())) if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        return out;
    }

    private List<String> srcs(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root, new ArrayList<>())) if (v instanceof ImageView) out.add(String.valueOf(images.get(((ImageView) v).getDrawable())));
        return out;
    }

    /**
     * Matching "/name.png" keeps, for example, Received from also matching ToBeReceived; on
     * failure the message lists every src.
     */
    private View image(View root, String name) {
        for (View v : all(root, new ArrayList<>())) {
            if (v instanceof ImageView && String.valueOf(images.get(((ImageView) v).getDrawable())).contains("/" + name + ".png")) return v;
        }
        throw new AssertionError("no image " + name + " in " + srcs(root));
    }

    /** the task item showing "第{day}天" in the list of the given row (0 or 1) */
    private View item(View root, int row, int day) {
        List<View> found = new ArrayList<>();
        for (View v : all(root, new ArrayList<>())) {
            // The label's grandparent is taken as the item; found.get(row) picks the row-th match
            // in tree order and throws if there are fewer.
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("第" + day + "天")) found.add((View) v.getParent().getParent());
        }
        return found.get(row);
    }

    private void click(View view) {
        view.performClick();
        // Idling runs what the click posted, such as network replies and the reloads they start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private KuiklyRenderView open(String page, String pageData) {
        if (loader == null) {
            loader = new JalderelBundleLoader(getClass().getClassLoader());
            names = loader.load(new File("target/classes"));
        }
        KuiklyRenderView view = new KuiklyRenderView(RuntimeEnvironment.getApplication());
        new FrameLayout(view.getContext()).addView(view);
        view.setImageAdapter(new IKRImageAdapter() {
            public boolean getShouldWaitViewDidLoad() {
                return false;
            }

            public void fetchDrawable(HRImageLoadOption option, kotlin.jvm.functions.Function1<? super Drawable, kotlin.Unit> callback) {
                // Each fetch gets a new drawable, and the map records its src so srcs can name it;
                // the image is handed back at once.
                Drawable drawable = new ColorDrawable(images.size());
                images.put(drawable, option.getSrc());
                callback.invoke(drawable);
            }
        });
        view.registerModule("TMESKRBridgeModule", module((method, p) -> {
            if (method.equals("getNativeData")) {
                switch (p.optString("dataName")) {
                    // The httpHost op.example is the host that the network fake's pattern strips
                    // from each URL.
                    case "baseInfo": return "{\"httpHost\":\"op.example\"}";
                    case "loginData": return "{\"openId\":\"o-1\",\"area\":\"2\",\"partition\":\"7\"}";
                    case "ticketsInfo": return "{\"pf\":\"qq\"}";
                    case "networkStatus": return network;
                    default: return "{}";
                }
            }
            // Returning null for requestUrlSpecialProcess makes ActivityApi keep its own URL;
            // these two methods are not recorded.
            if (method.equals("log") || method.equals("requestUrlSpecialProcess")) return null;
            // The detail is the first of content, toastContent, value and pageInstanceId that is
            // present, e.g. "report 1|index|..." or "toast <text>".
            calls.add(method + " " + p.optString("content", p.optString("toastContent", p.optString("value", p.optString("pageInstanceId")))));
            return null;
        }));
        view.registerModule("KRNetworkModule", module((method, p) -> {
            String cmd = p.optString("url").replaceAll("^https://op\\.example/([A-Za-z]+)\\?.*$", "$1");
            JSONObject param = p.optJSONObject("param");
            calls.add("post " + cmd + " " + param);
            return "{\"success\":true,\"data\":" + answers.get(cmd + param.optString("activityid")) + "}";
        }));
        view.openPage(loader, page, pageData, (ok, reason, mode) -> kotlin.Unit.INSTANCE);
        // Idles so the posted detail replies arrive and the page is drawn before the test looks at
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private JSONObject openedPop() throws Exception {
        // Requires the last recorded call to route to the pop window, then decodes the JSON that
        // starts 9 characters after "pageData".
        String route = calls.get(calls.size() - 1);
        assertTrue(route, route.startsWith("schemaRouteByNative tmes_mspeed://jalderel?page=SelmeVioPopWindow&pageData="));
        return new JSONObject(URLDecoder.decode(route.substring(route.indexOf("pageData=") + 9), "UTF-8"));
    }

    private static String task(String id, int status, int lock) {
        return "{\"task_id\":\"" + id + "\",\"gift_url\":\"https://g.example/" + id + ".png\",\"task_status\":" + status + ",\"lock_status\":" + lock + "}";
    }

    @Test
    public void twoTaskActivitiesShowTheSecondStyle() throws Exception {
        // Two tasks per activity select the second style; t4, with status 2, should show Received2
        // and its own gift image.
        answers.put("getMspeedActivityTaskDetaila1", "{\"result\":0,\"activityid\":\"a1\",\"task_list\":[" + task("t1", 0, 0) + "," + task("t2", 0, 0) + "]}");
        answers.put("getMspeedActivityTaskDetaila2", "{\"result\":0,\"activityid\":\"a2\",\"task_list\":[" + task("t3", 1, 0) + "," + task("t4", 2, 0) + "]}");
        KuiklyRenderView view = open("SelmeVioPage", "{\"pageInstanceId\":\"p2\",\"activity_id1\":\"a1\",\"activity_id2\":\"a2\",\"picVer\":\"3\"}");
        // the recharge tasks: each its second-style reward by status, its day, its gift, and "Received2" once received
        assertTrue(texts(view).toString(), texts(view).containsAll(List.of("第1天", "第2天")));
        String pics = srcs(view).toString();
        for (String name : List.of("ToBeReceived2.png", "RechargeReward_Ordinary2.png", "Received2.png", "https://g.example/t4.png")) {
            assertTrue(name + " in " + pics, pics.contains(name));
        }
        // The leading slash stops a name like ToBeReceived.png from counting as Received.png.
        assertTrue(pics, !pics.contains("ToBeReceived.png") && !pics.contains("/Received.png"));
    }

    @Test
    public void listsBothActivitiesClaimsAndOpensThePopWindow() throws Exception {
        // a1 has four tasks at statuses 2, 1, 0, 0 and makeup_num 2; a2 is locked with lock_num 3
        // and charge_id c9, with t5 locked and t6 at status 3.
        answers.put("getMspeedActivityTaskDetaila1", "{\"result\":0,\"activityid\":\"a1\",\"duration_info\":\"6.1-6.7\",\"description\":\"rules\","
                + "\"can_makeup\":1,\"makeup_num\":2,\"task_list\":[" + task("t1", 2, 0) + "," + task("t2", 1, 0) + "," + task("t3", 0, 0) + "," + task("t4", 0, 0) + "]}");
        answers.put("getMspeedActivityTaskDetaila2", "{\"result\":0,\"activityid\":\"a2\",\"lock_status\":1,\"lock_num\":3,\"charge_id\":\"c9\",\"task_list\":["
                + task("t5", 1, 1) + "," + task("t6", 3, 0) + "," + task("t7", 0, 0) + "," + task("t8", 0, 0) + "]}");
        KuiklyRenderView view = open("SelmeVioPage", "{\"pageInstanceId\":\"p1\",\"activity_id1\":\"a1\",\"activity_id2\":\"a2\",\"picVer\":\"3\",\"source\":\"src\",\"isDialogType\":\"1\"}");
        // The bundle's two pages, in the order load returned them.
        assertEquals(List.of("SelmeVioPopWindow", "SelmeVioPage"), names);
        // The page first requests both activities' details, a1 before a2.
        assertEquals("post getMspeedActivityTaskDetail {\"activityid\":\"a1\"}", calls.get(0));
        assertEquals("post getMspeedActivityTaskDetail {\"activityid\":\"a2\"}", calls.get(1));
        // four tasks each: the 4-task layout with the duration, both rows of days, and images by status, type and day
        assertTrue(texts(view).toString(), texts(view).containsAll(List.of("6.1-6.7", "第1天", "第4天")));
        String pics = srcs(view).toString();
        for (String name : List.of("Close.png?picVer=3", "Received.png", "ToBeReceived.png", "WatchReward_Ordinary.png", "WatchReward_Core.png",
                "RechargeReward_Ordinary.png", "https://g.example/t5.png", "Btn_SignReconfirm.png", "Btn_Recharge.png")) {
            assertTrue(name + " in " + pics, pics.contains(name));
        }

        // a watch task to claim: the award, then the page reloads both activities
        answers.put("doMspeedActivityTaskRecvAward", "{\"result\":0}");
        calls.clear();
        // Row 0 day 2 is t2 at status 1: one report, the award POST with its task_id, then both
        // detail requests again.
        click(item(view, 0, 2));
        assertEquals("report 1|index|WatchReward2|Receive|1", calls.get(0));
        assertEquals("post doMspeedActivityTaskRecvAward {\"activityid\":\"a1\",\"task_id\":\"t2\"}", calls.get(1));
        assertEquals(List.of("post getMspeedActivityTaskDetail {\"activityid\":\"a1\"}", "post getMspeedActivityTaskDetail {\"activityid\":\"a2\"}"), calls.subList(2, 4));

        // a locked recharge task opens the pop window as recharge, with the pf of the tickets, login and charge id
        click(item(view, 1, 1));
        JSONObject pop = openedPop();
        assertEquals("recharge", pop.getString("type"));
        assertEquals(3, pop.getInt("lock_num"));
        // pf joins ticketsInfo's pf qq, openId o-1 written as o%2D1, area 2, a fixed tag,
        // charge_id c9, and partition 7 with source src.
        assertEquals("qq-o%2D1;;2;;jalderel_recharge_only;;c9;;7-src", pop.getString("pf"));

        click(image(view, "Rule"));
        pop = openedPop();
        assertEquals("rule", pop.getString("type"));
        assertEquals("rules", pop.getString("rule"));
        // Waits past LogManager's 500 ms fast-click window so the next tap is not taken as a fast
        // click.
        Thread.sleep(510);
        click(image(view, "Btn_SignReconfirm"));
        pop = openedPop();
        assertEquals("sign", pop.getString("type"));
        assertEquals(2, pop.getInt("makeup_num"));

        // Status -1 makes NetworkMonitor report UNAVAILABLE, so tapping t6 (row 1 day 2) ends with
        // a toast.
        network = "-1";
        click(item(view, 1, 2));
        assertEquals("toast 网络异常，请检查网络", calls.get(calls.size() - 1));

        click(image(view, "Close"));
        // The recorded detail is the pager's own instance id, which begins with page_.
        assertTrue(calls.toString(), calls.get(calls.size() - 1).startsWith("closePage page_"));
    }

    @Test
    public void popWindowPaysThroughTheBillingRouteAndCloses() {
        // Opens the pop window directly with a recharge payload; its lock_num 3 is shown as text.
        KuiklyRenderView view = open("SelmeVioPopWindow", "{\"pageInstanceId\":\"w1\",\"type\":\"recharge\",\"lock_num\":3,\"pf\":\"qq-o;;c9\",\"source\":\"src\"}");
        assertTrue(texts(view).toString(), texts(view).contains("3"));
        click(image(view, "Btn_Recharge"));
        // The pay route URL-encodes pf, so ";;" becomes %3B%3B, and appends source.
        assertEquals("schemaRouteByNative tmes_mspeed://native?model=openMidas&platform=jalderel&pf=qq-o%3B%3Bc9&source=src", calls.get(calls.size() - 1));
        click(image(view, "Close"));
        assertTrue(calls.toString(), calls.get(calls.size() - 1).startsWith("closePage page_"));
    }
}
