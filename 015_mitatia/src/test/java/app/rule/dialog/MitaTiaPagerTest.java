/*
 * Robolectric tests that open the MitaTiaPager page from the bundle compiled into target/classes
 * and drive it as a user would. open() puts a KuiklyRenderView into a new activity and gives it
 * three fakes: an image adapter that records each picture's src, a bridge module that answers
 * native-data queries, and a network module that answers posts from the answers map. Both modules
 * append what they were asked to calls. Tests tap or click views found by text or picture name,
 * idle the main looper so posted replies and timers run, then check the rendered texts and the
 * order of entries in calls.
 */
package app.rule.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.tencent.kuikly.core.render.android.JalderelBundleLoader;
import com.tencent.kuikly.core.render.android.KuiklyRenderView;
import com.tencent.kuikly.core.render.android.adapter.HRImageLoadOption;
import com.tencent.kuikly.core.render.android.adapter.IKRImageAdapter;
import com.tencent.kuikly.core.render.android.exception.ErrorReason;
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderModuleExport;
import java.io.File;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MitaTiaPagerTest {
    /**
     * Shared by every test in this class and filled on the first open(); names holds the page
     * names that load() found in the bundle.
     */
    private static JalderelBundleLoader loader;
    private static List<String> names;
    /**
     * Host calls in the order the page made them: bridge calls as "method value" and network posts
     * as "post command params". Tests read entries by index, so their order matters.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Maps each drawable the image adapter handed out to the src it was fetched for; image() finds
     * views through these srcs.
     */
    private final Map<Drawable, String> images = new HashMap<>();
    /**
     * Reply data for each network command, set by a test before the click that sends it; a command
     * with no entry is answered with data null.
     */
    private final Map<String, String> answers = new HashMap<>();

    /**
     * Adapts a (method, parsed params) function to a host module, with null params parsed as {}. A
     * call without a callback gets the result at once. A call with a callback gets null now and
     * the result later on the main looper, so the test must idle the looper before it can see the
     * reply's effect.
     */
    private IKuiklyRenderModuleExport module(BiFunction<String, JSONObject, String> answer) {
        return (method, params, callback) -> {
            String result;
            try {
                result = answer.apply(method, new JSONObject(params == null ? "{}" : params));
            } catch (org.json.JSONException e) {
                // The checked parse error is rethrown unchecked, so malformed params surface as an
                // exception.
                throw new IllegalStateException(e);
            }
            if (callback == null) return result;
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(result));
            return null;
        };
    }

    /**
     * Depth-first with each parent before its children, so results keep the view tree's order.
     */
    private void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private List<String> texts(View root) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        List<String> out = new ArrayList<>();
        for (View v : all) if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        return out;
    }

    /**
     * Returns the first ImageView whose drawable was recorded with a src containing "/Panel/" plus
     * name, so BtnReceive.png matches a src such as .../Panel/BtnReceive.png. A drawable that was
     * never recorded gives "null" and never matches.
     */
    private ImageView image(View root, String name) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (v instanceof ImageView && String.valueOf(images.get(((ImageView) v).getDrawable())).contains("/Panel/" + name)) return (ImageView) v;
        }
        throw new AssertionError("no image " + name + " in " + images.values());
    }

    private boolean shown(View root, String name) {
        try {
            image(root, name);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** the clickable view under the text view showing text */
    private View tab(View root, String text) {
        // Matches the whole text exactly, so "2" does not match "12"; the first match in tree
        // order wins.
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (View) v.getParent();
        }
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    /** A touch down and up at the middle of target, as the user's finger on the shown page. */
    private static void tap(View target) {
        // The centre point in window coordinates goes to the root view, so the view system's hit
        // test picks the receiver, unlike a performClick on a chosen view.
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        target.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        target.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    private KuiklyRenderView open(String pageData) {
        // The bundle is loaded only on the first open(); later tests reuse loader and names.
        if (loader == null) {
            loader = new JalderelBundleLoader(getClass().getClassLoader());
            names = loader.load(new File("target/classes"));
        }
        KuiklyRenderView view = new KuiklyRenderView(RuntimeEnvironment.getApplication());
        // Attaching the view to a set-up activity gets it laid out, so getLocationInWindow gives
        // tap() real positions.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        view.setImageAdapter(new IKRImageAdapter() {
            public boolean getShouldWaitViewDidLoad() {
                return false;
            }

            public void fetchDrawable(HRImageLoadOption option, kotlin.jvm.functions.Function1<? super Drawable, kotlin.Unit> callback) {
                // Each fetch makes a fresh drawable, coloured by the count so far, and delivers it
                // at once; that drawable is the key into images.
                Drawable drawable = new ColorDrawable(images.size());
                images.put(drawable, option.getSrc());
                callback.invoke(drawable);
            }
        });
        view.registerModule("TMESKRBridgeModule", module((method, p) -> {
            // Only baseInfo gets host data (host op.example, partition 7, host type 1); partition
            // 7 reappears in every post the tests check.
            if (method.equals("getNativeData")) {
                return p.optString("dataName").equals("baseInfo") ? "{\"httpHost\":\"op.example\",\"partition\":\"7\",\"hostType\":1}" : "{}";
            }
            if (method.equals("log") || method.equals("requestUrlSpecialProcess")) return null;
            // Records the method with the first present of content, toastContent, value and
            // pageInstanceId, so a report whose value is 0|Index|... becomes "report 0|Index|...".
            // log and requestUrlSpecialProcess are skipped, which keeps the indexes stable.
            calls.add(method + " " + p.optString("content", p.optString("toastContent", p.optString("value", p.optString("pageInstanceId")))));
            return null;
        }));
        view.registerModule("KRNetworkModule", module((method, p) -> {
            String cmd = p.optString("url").replaceAll("^https://op\\.example/([A-Za-z]+)\\?.*$", "$1");
            calls.add("post " + cmd + " " + p.optJSONObject("param"));
            // Every post succeeds; its data is the answers entry for the command, or null.
            return "{\"success\":true,\"data\":" + answers.get(cmd) + "}";
        }));
        view.openPage(loader, "MitaTiaPager", pageData, (ok, reason, mode) -> kotlin.Unit.INSTANCE);
        // Runs the tasks posted while the page opened, including async module replies, so the
        // first render is finished before any assert.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * lottery_win_list is an array encoded inside a string. The tests swap the two recv status
     * fields with String.replace, so that exact text must stay in this constant.
     */
    private static final String PAGE = "{\"pageInstanceId\":\"p1\",\"activity_id\":\"a9\",\"server_timestamp\":1700,\"picVer\":\"3\",\"niudanbi_balance\":1,"
            + "\"lottery_tab_cnt\":2,\"lottery_win_list\":\"[\\\"11\\\",\\\"12\\\"]\",\"cur_match_day_recv_status\":1,\"last_match_day_recv_status\":0}";

    @Test
    public void countsDownSwitchesPotsAndClaimsTheSurprise() throws Exception {
        KuiklyRenderView view = open(PAGE.replace("\"cur_match_day_recv_status\":1,\"last_match_day_recv_status\":0", "\"cur_match_day_recv_status\":0,"
                + "\"last_match_day_recv_status\":1,\"watchTime\":75"));
        // today's coins still to watch for: the countdown instead of the button; the surprise card with the money sign
        assertTrue(texts(view).toString(), texts(view).contains("18:45"));
        assertTrue(!shown(view, "BtnReceive.png"));
        // The card is the picture's grandparent; its subtree is clicked below.
        View card = (View) image(view, "ExtraBackground.png").getParent().getParent();
        assertTrue(String.valueOf(images.values()), String.valueOf(images.values()).contains("money.png"));

        // a pot tab switches the pot and is reported
        tab(view, "2").performClick();
        // Countdown1125 in the report is the same amount as the 18:45 on screen: 1125 s is 18 min
        // 45 s.
        assertEquals("report 1|Index|Pot2|Countdown1125|Unclaimed|2|1|1", calls.get(calls.size() - 1));

        answers.put("doMspeedRecvMitatiaBi", "{\"result\":0,\"niudanbi_balance\":4}");
        List<View> all = new ArrayList<>();
        collect(card, all);
        // Every view in the card that has a listener is clicked, so the test does not depend on
        // which view holds it.
        for (View v : all) if (v.hasOnClickListeners()) v.performClick();
        // 200 ms lets the posted network reply and the page's follow-up run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The surprise claim is sent with match_day_type 2, while the button claim in the other
        // test sends 1.
        assertEquals("post doMspeedRecvMitatiaBi {\"partition\":\"7\",\"match_day_type\":2,\"activity_id\":\"a9\",\"server_timestamp\":1700,\"msdk_params_str\":\"{}\"}", calls.get(calls.size() - 1));
        assertTrue(texts(view).toString(), texts(view).contains("4"));
    }

    @Test
    public void claimsCoinsDrawsAfterTheTimeoutAndLinksTheRule() throws Exception {
        KuiklyRenderView view = open(PAGE);
        assertEquals(List.of("MitaTiaPager"), names);
        // the index view is reported: type, position, claim status, extra coins, pot 1, balance, play type
        assertEquals("report 0|Index||Unclaimed|No|1|1|1", calls.get(0));
        assertTrue(texts(view) + " " + calls, texts(view).contains("1"));

        answers.put("doMspeedRecvMitatiaBi", "{\"result\":0,\"niudanbi_balance\":3}");
        // A real touch on the button rather than performClick, so the click goes through the
        // view's touch handling.
        tap(image(view, "BtnReceive.png"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // the claim goes out, then the click is reported
        assertEquals("post doMspeedRecvMitatiaBi {\"partition\":\"7\",\"match_day_type\":1,\"activity_id\":\"a9\",\"server_timestamp\":1700,\"msdk_params_str\":\"{}\"}", calls.get(1));
        assertEquals("report 1|Index|DurationCoins|Unclaimed|No|1|1|1", calls.get(2));
        assertTrue(texts(view).toString(), texts(view).contains("3"));
        // today's coins received: the "received" image takes the button's place
        image(view, "Received.png");
        assertTrue(!shown(view, "BtnReceive.png"));

        answers.put("doMspeedMitatiaLottery", "{\"result\":0,\"award_id\":13,\"niudanbi_balance\":2}");
        image(view, "Lottery.png").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals("post doMspeedMitatiaLottery {\"tab_index\":1,\"partition\":\"7\",\"activity_id\":\"a9\",\"msdk_params_str\":\"{}\"}", calls.get(3));
        assertEquals(4, calls.size() - 1);  // the report of the draw, no page yet: the answer waits for the 3 s timeout
        // Another 200 ms takes the clock to 3100 ms, past the 3 s mark, so the route to the
        // received page follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        String route = calls.get(calls.size() - 1);
        assertTrue(route, route.startsWith("schemaRouteByNative tmes_mspeed://jalderel?page=MitaTiaReceivedPage&pageData="));
        // Everything after "pageData=" (9 characters) is URL-decoded back into the page data JSON.
        JSONObject received = new JSONObject(URLDecoder.decode(route.substring(route.indexOf("pageData=") + 9), "UTF-8"));
        // The new award 13 is appended after the two wins given in the page data.
        assertEquals("[\"11\",\"12\",\"13\"]", received.getString("lottery_win_list"));
        assertEquals(13, received.getJSONObject("data").getInt("award_id"));

        image(view, "Rule.png").performClick();
        route = calls.get(calls.size() - 1);
        assertTrue(route, route.startsWith("schemaRouteByNative tmes_mspeed://jalderel?page=MitaTiaRuleDialogPager&pageData="));
        // A one-element array lets the callback lambda store the reason.
        ErrorReason[] reason = new ErrorReason[1];
        // A fresh view that is never attached opens the rule dialog page with empty data; only the
        // reported ErrorReason is checked.
        new KuiklyRenderView(RuntimeEnvironment.getApplication()).openPage(loader, "MitaTiaRuleDialogPager", "{}", (ok, r, m) -> {
            reason[0] = r;
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(ErrorReason.INIT, reason[0]);
    }
}
