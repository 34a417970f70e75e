/*
 * Runs a page bundle inside the page container against the local backend: setup links the bundle
 * folder, writes its config, starts the backend server and turns the container switch on, then
 * pages are opened through SchemaDispatcher on an anchor view. record subscribes to notification
 * center events and appends them in arrival order to published, so the assertions index it: 0 is
 * the schema event from a slot click, 1 the close callback, 2 the error quit. texts and
 * awaitPackets read the anchor's view tree while idling the main looper.
 */
package com.tencent.tmes.tkuikly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tme.notification.Subscriber;
import com.tencent.tmes.bean.SpeedConfig;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.JalderelDownloader;
import com.tencent.tmes.biz.tkuikly.JalderelHostAPIHelper;
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher;
import com.tencent.tmes.tkuikly.base.TMESKBizManager;
import com.tencent.tmes.tkuikly.common.TMESKuiklyCloseCallback;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;
import com.tencent.tmes.tkuikly.common.TMESSchemaEvent;
import com.tencent.tmes.tkuikly.service.TMESKServiceManager;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import local.backend.BackendServer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JalderelContainerTest {
    /**
     * Events of every recorded type share this list in the order they fire; the indexes used below
     * depend on that order.
     */
    private final List<Object> published = new ArrayList<>();

    /**
     * Walks the tree depth first in child order, so index 2 is the third TextView as laid out; a
     * view that is neither a TextView nor a ViewGroup yields an empty list.
     */
    private static List<TextView> texts(View view) {
        if (view instanceof TextView) {
            return Collections.singletonList((TextView) view);
        }
        List<TextView> all = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }

    /** Runs the main looper until the page's third slot shows text (the backend answers on another thread). */
    private static void awaitPackets(View view) throws InterruptedException {
        // Gives up after 200 rounds of 25 ms, about 5 s, without failing; the assertions that
        // follow then report the missing text.
        for (int i = 0; i < 200 && (texts(view).size() < 3 || texts(view).get(2).getText().length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeping lets the backend thread deliver its answer before the next idle runs the
            // posted work.
            Thread.sleep(25);
        }
    }

    private <T> void record(Class<T> type) {
        // Each call adds one subscriber for one event type; none is removed during the test.
        NotificationCenter.defaultCenter().subscriber(type, new Subscriber<T>() {
            @Override
            public void onEvent(T event) {
                published.add(event);
            }
        });
    }

    @Test
    public void schemaOpensRedPacketPageInAnchorThenClosesIt() throws Exception {
        // the bundle folder the build fills: here the 024 bundle from the test class path
        Path res = Files.createTempDirectory("jalderel");
        // Cutting the resource path before com/tencent/kuikly gives the class path root that holds
        // the bundle's classes.
        String entry = getClass().getClassLoader().getResource("com/tencent/kuikly/core/android/JalderelCoreEntry.class").getPath();
        // The link is named for the client number that Config.json declares below.
        Files.createSymbolicLink(res.resolve("bundle-024"), new File(entry.substring(0, entry.indexOf("com/tencent/kuikly"))).toPath());
        System.setProperty(TMESKBizManager.RESOURCE_PATH_SETTING, res.toString());
        Files.createDirectories(res.resolve("assets/common"));
        Files.write(res.resolve("assets/common/Config.json"), "{\"ClientNum\":\"024\"}".getBytes());
        // start returns the server's ports; the first is the address the client is pointed at.
        int[] ports = new BackendServer(new File("../stubs/server/data")).start();
        System.setProperty("tmes.backend", "127.0.0.1:" + ports[0]);
        SpeedConfig.initMiscParam(Globals.getGameBeanSafe());
        // A config item jalderel_switch set to 1 turns the container on before any page is opened.
        ConfigInfo.getmInstance().intData(Collections.singletonList(new ConfigInfo.FuntionItemStruct("jalderel_switch", "1")));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Globals.setApplicationContext(activity.getApplicationContext());
        FrameLayout anchor = new FrameLayout(activity);
        // dispatcherSchema takes the anchor by id, so the view needs a generated one.
        anchor.setId(View.generateViewId());
        activity.setContentView(anchor);
        // The manager is created before the first dispatch; the instance is not held by the test.
        new TMESKBizManager(activity, new JalderelHostAPIHelper(activity), new JalderelDownloader());
        record(TMESSchemaEvent.class);
        record(TMESKuiklyCloseCallback.class);

        // The page data is URL-encoded once into the schema's query.
        String pageData = URLEncoder.encode("{\"picVer\":\"7\"}", "UTF-8");
        SchemaDispatcher.dispatcherSchema(activity, "tmes_mspeed://jalderel?page=LeftRedPacketEntrance&pageData=" + pageData, anchor.getId());
        awaitPackets(anchor);

        // three of the backend's four packets, with their countdowns (45 s, 30 s, 20 s)
        List<TextView> labels = texts(anchor);
        assertEquals(3, labels.size());
        // The 30 s countdown may already have ticked once, so 29 or 30 may end the label; the
        // label itself is the failure message.
        assertTrue(labels.get(1).getText().toString(), labels.get(1).getText().toString().matches(".*(29|30)"));
        View slot = labels.get(1);
        while (!slot.hasOnClickListeners()) slot = (View) slot.getParent();
        slot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String route = ((TMESSchemaEvent) published.get(0)).schemaUrl;
        assertTrue(route, route.startsWith("tmes_mspeed://jalderel?page=GetRedPacket&pageData="));
        // A click on the second slot routes to the GetRedPacket page with that slot's packet,
        // bill2, in its page data.
        assertTrue(route, route.contains("bill2"));

        // the page's close call (pageInstanceId from its page data) empties the anchor
        String instanceId = "LeftRedPacketEntrance_1";
        TMESKServiceManager.getServiceInstance().closePage("{\"pageInstanceId\":\"" + instanceId + "\",\"closePageCallback\":\"onClosed\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, anchor.getChildCount());
        // The close callback name passed to closePage comes back in the second published event.
        assertEquals("onClosed", ((TMESKuiklyCloseCallback) published.get(1)).closePageCallback);

        // a page no bundle registers: the container closes it, telling its opener it quit on error
        SchemaDispatcher.dispatcherSchema(activity, "tmes_mspeed://jalderel?page=NoSuchPage", "onNoPage");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, anchor.getChildCount());
        TMESKuiklyCloseCallback quit = (TMESKuiklyCloseCallback) published.get(2);
        assertEquals("onNoPage", quit.closePageCallback);
        // exceptionQuit 1 marks that the page closed on error rather than by its own close call.
        assertEquals(1, quit.data.optInt("exceptionQuit"));

        // page data encoded once, as dispatcherSchema(context, page, pageData) does, reaches the page as it was
        record(TMESPageEvent.class);
        JSONObject sent = new JSONObject().put("title", "1+1");
        // 1+1 shows the page data was decoded once: encoded as 1%2B1, one decode gives 1+1, while
        // a second decode would turn the plus into a space and give 1 1.
        SchemaDispatcher.dispatcherSchema(activity, "NoSuchPage", sent);
        shadowOf(Looper.getMainLooper()).idle();
        TMESPageEvent open = (TMESPageEvent) published.stream().filter(e -> e instanceof TMESPageEvent).findFirst().get();
        assertEquals("1+1", open.pageData.optString("title"));
    }
}
