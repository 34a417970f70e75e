/*
 * Opens Kuikly pages inside the room's page container by dispatching tmes_mspeed schemas to
 * fl_jalderel_root, then finds their text and image views in the room's window and clicks or taps
 * them as a user would. Before each case the host is set up, the SDK is initialised and started,
 * and the LivePlayerProcessActivity that start launched is built through its lifecycle. After each
 * case it is torn down and exitService is sent. The helpers walk the window's view tree: texts
 * lists later-added views first, click climbs to the nearest clickable ancestor, and shownWhole
 * and drawnUnder check placement and drawing order. Some cases also run a local image server, read
 * a page's Kotlin delegated property by reflection, or start a BackendServer on rewritten data.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tencent.kuikly.core.manager.BridgeManager;
import com.tencent.kuikly.core.render.android.KuiklyRenderView;
import com.tencent.tme.apngplayer.ApngDrawable;
import com.tencent.tme.biz.network.Configs;
import com.tencent.tmes.biz.paygift.view.PopSupportView;
import com.tencent.tmes.biz.room.LivePlayerProcessActivity;
import com.tencent.tmes.biz.tkuikly.JalderelHostAPIHelper;
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.tkuikly.base.TMESKBizManager;
import com.tencent.tmes.tkuikly.ui.TMESKFrameLayout;
import com.tencent.tmes.tkuikly.ui.TMESKRAPNGView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import local.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Pages of several bundles in the room's page container, driven as the user drives them. */
@RunWith(RobolectricTestRunner.class)
public class ContainerPagesTest {
    private ActivityController<LivePlayerProcessActivity> controller;

    @Before
    public void enterRoom() throws Exception {
        LiveHost.setUp();
        RoomTest.wifi();
        APIManager.sendCommand("init", APIManagerTest.INIT);
        LiveHost.await("initCallBack");
        assertTrue(APIManager.start("token", 1, 0));
        // Builds the activity from the intent that start just launched, so the room gets the
        // extras the SDK put on it; setup runs create, start and resume.
        controller = Robolectric.buildActivity(LivePlayerProcessActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    /** The room and its page container go, as when the user leaves. */
    @After
    public void leave() {
        // Runs the remaining lifecycle steps in order before the service is told to exit.
        controller.pause().stop().destroy();
        APIManager.sendCommand("exitService", "");
    }

    private Activity room() {
        return controller.get();
    }

    private void open(String page, String pageData) throws Exception {
        // pageData is URL-encoded so its JSON survives as a query value; for example
        // {"picVer":"7"} becomes %7B%22picVer%22%3A%227%22%7D.
        String schema = "tmes_mspeed://jalderel?page=" + page + "&pageData=" + URLEncoder.encode(pageData, "UTF-8");
        // The case goes no further unless the dispatcher answers SUC for routing into
        // fl_jalderel_root.
        assertEquals(SchemaDispatcher.ERRCODE.SUC, SchemaDispatcher.dispatcherSchema(room(), schema, R.id.fl_jalderel_root));
    }

    /** The shown text views of the room's window holding text, the pages opened last first. */
    private static List<TextView> texts(View view, String text) {
        List<TextView> found = new ArrayList<>();
        // Only views that are shown and whose text is exactly equal count, so hidden copies are
        // ignored.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            found.add((TextView) view);
        }
        // Children are visited from last to first and each view is listed before its children, so
        // views added later come first; for a view that is not a ViewGroup, i starts at -1 and the
        // loop is skipped.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            found.addAll(texts(((ViewGroup) view).getChildAt(i), text));
        }
        return found;
    }

    private TextView text(String text) {
        List<TextView> found = texts(room().getWindow().getDecorView(), text);
        // Returns null when no shown view holds the text; cases use this to wait for text to
        // appear or to assert that it has gone.
        return found.isEmpty() ? null : found.get(0);
    }

    private void click(String text) {
        View view = text(text);
        // Walks up from the text view to the first view with a click listener, since the listener
        // may sit on a container around the text.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** A touch down and up at the middle of view, sent to the room's window as the user's finger. */
    private void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The middle of the view in window coordinates: for example, a view at (40, 200) that is
        // 100 by 30 gives (90, 215).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        room().getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        room().getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Runs whatever the tap posted to the main looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether view shows whole: each box up to its page holds it or lets it show past its edges. */
    private static boolean shownWhole(View view) {
        // place starts as the view's own box and is shifted by each level's left and top. For
        // example, a 50 by 20 view at (10, 5) becomes (10, 5, 60, 25) in its parent; if that
        // parent sits at (0, 100), it becomes (10, 105, 60, 125) one level up.
        Rect place = new Rect(0, 0, view.getWidth(), view.getHeight());
        for (View v = view; !(v instanceof KuiklyRenderView); v = (View) v.getParent()) {
            place.offset(v.getLeft(), v.getTop());
            ViewGroup box = (ViewGroup) v.getParent();
            // A box that does not clip its children lets the view show past its edges, so only
            // clipping boxes must contain place.
            if (box.getClipChildren() && !new Rect(0, 0, box.getWidth(), box.getHeight()).contains(place)) {
                return false;
            }
        }
        // A rectangle of zero width or height counts as not shown.
        return !place.isEmpty();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search with children before the view itself, so the first match in child
        // order wins and the view itself is returned only when no descendant matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return type.isInstance(view) ? type.cast(view) : null;
    }

    @Test
    public void sendingARedPacketOpensTheSuccessPageAndClosesTheDetailPanel() throws Exception {
        open("RedPacketDetailPanel", "{\"picVer\":\"7\"}");
        RoomTest.until(() -> text("60") != null);
        click("60");
        click("发送");
        RoomTest.until(() -> text("60 送出") != null);
        // the confirm page's send button (its last image) asks to close, then routes the success page;
        // the detail panel hears the send
        View page = text("60 送出");
        // Climbs to the page's KuiklyRenderView so the image search stays within the confirm page.
        while (!(page instanceof KuiklyRenderView)) {
            page = (View) page.getParent();
        }
        List<ImageView> images = new ArrayList<>();
        images(page, images);
        images.get(images.size() - 1).performClick();
        RoomTest.until(() -> text("红包发送成功") != null);
        // Both the confirm page and the detail panel must be gone once the success page shows.
        assertNull(text("60 送出"));
        assertNull(text("发送"));
    }

    /**
     * Collects ImageViews with each parent before its children, so the last entry is the last
     * image in tree order.
     */
    private static void images(View view, List<ImageView> found) {
        if (view instanceof ImageView) {
            found.add((ImageView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            images(((ViewGroup) view).getChildAt(i), found);
        }
    }

    @Test
    public void detailPanelRowsAreLaidOutOneUnderAnother() throws Exception {
        open("RedPacketDetailPanel", "{\"picVer\":\"7\"}");
        // Waits until Cup has a height, since locations read before layout would all compare
        // zeros.
        RoomTest.until(() -> text("Cup") != null && text("Cup").getHeight() > 0);
        int[] first = new int[2];
        int[] row = new int[2];
        int[] send = new int[2];
        text("Rose").getLocationInWindow(first);
        text("Cup").getLocationInWindow(row);
        text("发送").getLocationInWindow(send);
        // Rose's bottom must not pass Cup's top, and Cup's bottom must not pass the send button's
        // top; the message prints the tops when this fails.
        assertTrue(first[1] + " " + row[1], first[1] + text("Rose").getHeight() <= row[1]);
        assertTrue(row[1] + " " + send[1], row[1] + text("Cup").getHeight() <= send[1]);
    }

    @Test
    public void packetBecomesGrabbableOnTheAppClockAndAGrabMarksItSnatched() throws Exception {
        open("LeftRedPacketEntrance", "{\"picVer\":\"7\"}");
        View root = room().findViewById(R.id.fl_jalderel_root);
        RoomTest.until(() -> find(root, TextView.class) != null && find(root, TextView.class).getText().length() > 0);
        // The first text view under the container is the one this case follows through the
        // countdown and the grab.
        TextView slot = find(root, TextView.class);
        assertTrue(slot.isShown());
        // on the app's clock the countdown runs out: the packet is available and its countdown gives way
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        // Still attached but no longer shown, so the countdown view is hidden rather than removed.
        assertTrue(slot.isAttachedToWindow() && !slot.isShown());
        View target = slot;
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
        RoomTest.until(() -> text("Grab") != null);
        // the grab page's lines lie one under another in the middle of its card
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The centre of Grab must lie within 2 px of the centre of its parent; for example, a
        // parent 300 wide gives 150, and Grab at left 110 with width 80 also gives 150.
        assertEquals(((View) text("Grab").getParent()).getWidth() / 2f, text("Grab").getLeft() + text("Grab").getWidth() / 2f, 2f);
        assertTrue(text("Available").getBottom() <= text("Grab").getTop());
        // the grab page (bundle 008) tells the entrance (bundle 024) which packet was grabbed: its slot is freed
        click("Grab");
        // Four seconds on the app clock let the grab's requests and events run; the slot leaving
        // the window shows that the entrance freed it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        RoomTest.until(() -> !slot.isAttachedToWindow());
    }

    @Test
    public void aClosedPagesCountdownStopsWithIt() throws Exception {
        open("LeftRedPacketEntrance", "{\"picVer\":\"7\"}");
        View root = room().findViewById(R.id.fl_jalderel_root);
        RoomTest.until(() -> find(root, TextView.class) != null && find(root, TextView.class).getText().length() > 0);
        // Destroys the page's frame layout directly; the 3 seconds of ticks that follow must run
        // without an error reaching the test.
        find(root, TMESKFrameLayout.class).destroy();
        // no tick reaches the page any more (it would ask a page that is gone for the time)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void feedbackQuestionsShowAndATapOpensTheirDetail() throws Exception {
        open("FeedbackDetailPanelPage", "{\"picVer\":\"3\",\"source\":\"room\"}");
        RoomTest.until(() -> text("The stream stutters") != null);
        // 100 ms on the looper clock lets the page finish layout before shownWhole reads
        // positions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shownWhole(text("The stream stutters")));
        tap(text("The stream stutters"));
        // The detail page is confirmed through the TMESKBizManager log line that reports the
        // opened page.
        RoomTest.until(() -> ShadowLog.getLogsForTag("TMESKBizManager").stream().anyMatch(l -> l.msg.startsWith("open page QuestionDetailPanelPage")));
    }

    @Test
    public void resultCardShowsItsRecordsAndItsCheerOpensTheCheerPanel() throws Exception {
        // Records are given as recordSize plus numbered recordItemN objects, each with keys
        // numbered the same way.
        open("GetPacketResult", "{\"status\":1,\"bill_no\":\"bill1\",\"hongbaoid\":\"hb1\",\"gift_info\":{\"gift_name\":\"Rose\"},\"recordSize\":2,"
                + "\"recordItem0\":{\"nick0\":\"Bolt\",\"name0\":\"Star\"},\"recordItem1\":{\"nick1\":\"Comet\",\"name1\":\"Moon\"}}");
        RoomTest.until(() -> text("Cheer") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (String shown : List.of("Bolt", "Star", "Comet", "Moon", "Rule")) {
            assertTrue(shown, shownWhole(text(shown)));
        }
        // the card's background (its largest picture) lies centred under its foot, as the card's own
        View page = text("Rule");
        while (!(page instanceof KuiklyRenderView)) {
            page = (View) page.getParent();
        }
        List<ImageView> images = new ArrayList<>();
        images(page, images);
        // The widest ImageView on the page is taken as the card's background.
        ImageView background = Collections.max(images, Comparator.comparingInt(View::getWidth));
        int[] under = new int[2];
        int[] foot = new int[2];
        background.getLocationInWindow(under);
        text("Rule").getLocationInWindow(foot);
        // The horizontal centres of the background and of the Rule text must match within 2 px.
        assertEquals(under[0] + background.getWidth() / 2f, foot[0] + text("Rule").getWidth() / 2f, 2f);
        // the records lie on it whole, and it lies under the header (the gift's name)
        for (String shown : List.of("Bolt", "Star", "Comet", "Moon")) {
            int[] at = new int[2];
            text(shown).getLocationInWindow(at);
            // Each record's box in window coordinates must lie inside the background's box.
            assertTrue(shown, new Rect(under[0], under[1], under[0] + background.getWidth(), under[1] + background.getHeight())
                    .contains(new Rect(at[0], at[1], at[0] + text(shown).getWidth(), at[1] + text(shown).getHeight())));
        }
        assertTrue(drawnUnder(background, text("Rose")));
        click("Cheer");
        RoomTest.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof PopSupportView
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // After the cheer popup is showing and the looper is idle, the result card's Cheer text
        // must be gone.
        assertNull(text("Cheer"));
    }

    /** Whether under is drawn before over: in the box that holds both, its branch comes first. */
    private static boolean drawnUnder(View under, View over) {
        // chain lists under and all of its ancestors, up to the view whose parent is not a View.
        List<View> chain = new ArrayList<>();
        for (View v = under; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            chain.add(v);
        }
        // over climbs until its parent is in chain; that parent is the lowest box holding both
        // views.
        while (!chain.contains((View) over.getParent())) {
            over = (View) over.getParent();
        }
        ViewGroup box = (ViewGroup) over.getParent();
        // Compares the child indices, inside that box, of under's branch and of over; the lower
        // index is drawn first. For example, under's branch at index 0 and over at index 2 give
        // true.
        return box.indexOfChild(chain.get(chain.indexOf(box) - 1)) < box.indexOfChild(over);
    }

    @Test
    public void ruleClosesItsOwnPage() throws Exception {
        open("RedPacketRule", "{\"bill_no\":\"bill1\",\"status\":\"Countdown5\"}");
        RoomTest.until(() -> text("Countdown5") != null);
        click("关闭");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(text("Countdown5"));
    }

    @Test
    public void cardAnimationLoadsTheLevelBackgroundAndTellsThePageItEnded() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 2 by 2 PNG is served for every path, so any image the page asks for loads.
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        List<String> requested = new ArrayList<>();
        // Port 0 lets the system choose a free port; each request's path is recorded.
        HttpServer cdn = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        cdn.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        cdn.start();
        // cdnPath points the page at this server, so its level background is requested here.
        open("GetOneCardPage", "{\"if_update\":1,\"first_gold\":1,\"updated_level\":\"3\",\"cdnPath\":\"http://127.0.0.1:" + cdn.getAddress().getPort() + "\"}");
        View root = room().findViewById(R.id.fl_jalderel_root);
        RoomTest.until(() -> find(root, TMESKRAPNGView.class) != null && ApngDrawable.getFromView(find(root, TMESKRAPNGView.class)) != null);
        // Stops the server as soon as the APNG view has a drawable, then checks the recorded
        // paths.
        cdn.stop(0);
        assertTrue(requested.toString(), requested.contains("/background/receivepage/dx.png"));
        // the end of the animation clears the page's floatAppear
        Object page = BridgeManager.INSTANCE.pager(find(root, KuiklyRenderView.class).getInstanceId());
        Object floatAppear = page.getClass().getField("floatAppear$delegate").get(page);
        Object property = ((Object[]) page.getClass().getField("$$delegatedProperties").get(null))[7];
        for (Method read : floatAppear.getClass().getMethods()) {
            if (read.getName().equals("a") && read.getParameterCount() == 2) {
                assertEquals(false, read.invoke(floatAppear, page, property));
            }
        }
    }

    /** The version config's bundle address is fetched over https only. */
    @Test
    public void aBundleTheVersionConfigNamesOverPlainHttpIsNotDownloaded() throws Exception {
        // The backend data files are linked into a temp directory, so one file can be swapped
        // without touching the shared copies.
        File data = Files.createTempDirectory("backend").toFile();
        for (File file : new File("../stubs/server/data").getAbsoluteFile().listFiles()) {
            Files.createSymbolicLink(new File(data, file.getName()).toPath(), file.toPath());
        }
        Files.delete(new File(data, "checkJalderelVersion.json").toPath());
        // The swapped version config names a bundle over plain http.
        Files.write(new File(data, "checkJalderelVersion.json").toPath(), "{\"result\":0,\"data\":{\"bundleUrl\":\"http://localhost/bundle-099.jar\"}}".getBytes());
        BackendServer backend = new BackendServer(data);
        String host = Configs.domainHttp;
        // The first element that backend.start returns is used as the port; the old host is
        // restored in finally.
        Configs.domainHttp = "127.0.0.1:" + backend.start()[0];
        List<String> fetched = new ArrayList<>();
        // Counts the JalderelProxy log lines already present, so the wait below ends on a new line
        // after the version check.
        int answered = ShadowLog.getLogsForTag("JalderelProxy").size();
        try {
            // The loader lambda only records each URL it is asked for; an empty list means no
            // download was requested.
            new TMESKBizManager(room(), new JalderelHostAPIHelper(room()), (url, callback) -> fetched.add(url));
            RoomTest.until(() -> ShadowLog.getLogsForTag("JalderelProxy").size() > answered);
        } finally {
            Configs.domainHttp = host;
            backend.stop();
        }
        assertEquals(Collections.emptyList(), fetched);
    }
}
