/*
 * Manages the pages shown inside one Activity, each a TMESKFrameLayout keyed by an instance id.
 * Events from the host or from pages enter through onEvent, which moves itself to the main thread
 * and then opens a page, closes pages, or forwards a notification to every open page. Opening
 * attaches the layout and starts it with the process-wide bundle loader; closing is deferred
 * through closePage and done in close, which also fires the opener's close callback. The
 * constructor binds the notify service and starts a bundle check; destroy closes every page and
 * unbinds.
 */
package com.tencent.tmes.tkuikly.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.kuikly.core.render.android.JalderelBundleLoader;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.tkuikly.adapter.PageLoadStateCallback;
import com.tencent.tmes.tkuikly.adapter.TMESKRRouterAdapter;
import com.tencent.tmes.tkuikly.common.TMESKuiklyCloseCallback;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;
import com.tencent.tmes.tkuikly.repository.ICodeFetcher;
import com.tencent.tmes.tkuikly.service.ITMESKHostService;
import com.tencent.tmes.tkuikly.service.TMESKServiceManager;
import com.tencent.tmes.tkuikly.ui.TMESKFrameLayout;
import com.tencent.tmes.tkuikly.utils.KMainTools;
import com.tencent.tmes.tkuikly.utils.KTLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The page container of one host Activity: opens pages (from the bundles in the resource folder)
 * into the view named by anchorViewId, closes them, and hands the host's notifications to them.
 */
public class TMESKBizManager {
    private static final String TAG = "TMESKBizManager";
    /** Setting: the folder holding the bundle jars and assets/common/Config.json. */
    public static final String RESOURCE_PATH_SETTING = "tmes.jalderel.res";

    /**
     * This is static, so it holds the helper of the most recently constructed manager. Nothing
     * clears it, not even destroy.
     */
    private static IHostAPIHelper boundHostAPIHelper;
    private static JalderelBundleLoader bundleLoader;
    /**
     * The counter is shared by all managers, so instance ids stay distinct across Activities in
     * the process. It changes only in openPage, which runs on the main thread.
     */
    private static int nextInstance;

    private final Activity activity;
    private final IHostAPIHelper hostAPIHelper;
    private final ICodeFetcher.HttpDownloader downloader;
    private final TMESKRRouterAdapter routerAdapter;
    /**
     * pages and loadCallbacks always hold the same keys: openPage puts into both, and close
     * removes from both. Insertion order is kept, so destroy and broadcasts visit pages oldest
     * first.
     */
    private final Map<String, TMESKFrameLayout> pages = new LinkedHashMap<>();
    private final Map<String, PageLoadStateCallback> loadCallbacks = new LinkedHashMap<>();

    public TMESKBizManager(Activity activity, IHostAPIHelper hostAPIHelper, ICodeFetcher.HttpDownloader downloader) {
        this.activity = activity;
        this.hostAPIHelper = hostAPIHelper;
        this.downloader = downloader;
        routerAdapter = new TMESKRRouterAdapter(this, hostAPIHelper);
        // The order matters here. The service manager must be set up before checkBundleVersion
        // asks it for the service instance, and the notify service is bound only after every field
        // is set.
        TMESKServiceManager.init(hostAPIHelper.getHostServicePackage());
        boundHostAPIHelper = hostAPIHelper;
        hostAPIHelper.bindNotifyService(this);
        checkBundleVersion();
    }

    /**
     * Returns false until some manager has been constructed, because no host helper is bound
     * before that.
     */
    public static boolean featureEnabled() {
        return boundHostAPIHelper != null && boundHostAPIHelper.getJalderelComponentSwitch();
    }

    public static String getCurrentResourcePath(Context context) {
        // A JVM system property with this name overrides the default, which is the folder jalderel
        // under the app's files directory.
        return System.getProperty(RESOURCE_PATH_SETTING, new File(context.getFilesDir(), "jalderel").getAbsolutePath());
    }

    public void onEvent(final TMESPageEvent event) {
        if (event == null) {
            return;
        }
        // Calls from other threads are posted to the main looper and handled there, so every
        // branch below runs on the main thread.
        if (!KMainTools.getInstance().isMainThread()) {
            KMainTools.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    onEvent(event);
                }
            });
            return;
        }
        if (TMESPageEvent.EVENT_OPEN_PAGE.equals(event.eventID)) {
            openPage(event.pageName, event.pageData);
        } else if (TMESPageEvent.EVENT_CLOSE_PAGE.equals(event.eventID)) {
            // With no instance id, every open page whose name equals event.pageName is closed,
            // each without a callback or data. A null pageName matches no page.
            if (!TextUtils.isEmpty(event.pageInstanceId)) {
                closePage(event.pageInstanceId, event.closePageCallback, event.pageData);
            } else {
                for (String id : new ArrayList<>(pages.keySet())) {
                    if (pages.get(id).getPageArgs().getPageName().equals(event.pageName)) {
                        closePage(id, null, null);
                    }
                }
            }
        } else if (TMESPageEvent.EVENT_NOTIFY_PAGE.equals(event.eventID)) {
            sendToPages("serverNotify", event.pageData);
        } else if (TMESPageEvent.EVENT_NOTIFY_GLOBAL.equals(event.eventID)) {
            // Global notifications reach pages as an object holding event and data. A missing data
            // is replaced by an empty object, so pages can always read data.
            JSONObject global = new JSONObject();
            try {
                global.put("event", event.eventName);
                global.put("data", event.pageData == null ? new JSONObject() : event.pageData);
            } catch (JSONException ignored) {
            }
            sendToPages("jalderelGlobalNotify", global);
        }
    }

    private void sendToPages(String eventName, JSONObject data) {
        // The loop walks a copy, so pages added or removed while events are delivered do not
        // disturb it.
        for (TMESKFrameLayout page : new ArrayList<>(pages.values())) {
            page.sendEvent(eventName, data);
        }
    }

    private void openPage(String pageName, JSONObject pageData) {
        // The caller's JSONObject is changed in place: pageInstanceId and pageName are written
        // into it. For example, the third page opened in the process, named Room, gets the id
        // Room_3.
        JSONObject data = pageData == null ? new JSONObject() : pageData;
        String instanceId = pageName + "_" + (++nextInstance);
        try {
            data.put("pageInstanceId", instanceId);
            data.put("pageName", pageName);
        } catch (JSONException ignored) {
        }
        // The anchor must be a ViewGroup. A missing anchorViewId, a view that is not found, or a
        // view that is not a ViewGroup all fall back to the Activity's content view.
        View anchor = data.has("anchorViewId") ? activity.findViewById(data.optInt("anchorViewId")) : null;
        ViewGroup parent = anchor instanceof ViewGroup ? (ViewGroup) anchor : (ViewGroup) activity.findViewById(android.R.id.content);
        TMESKFrameLayout layout = new TMESKFrameLayout(activity, hostAPIHelper, TMESKServiceManager.getServiceInstance(), getCurrentResourcePath(activity), routerAdapter);
        parent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pages.put(instanceId, layout);
        PageArgsBean args = new PageArgsBean(pageName, instanceId, data);
        Bundle fragmentData = new Bundle();
        fragmentData.putParcelable("PageArgsBean", args);
        // The load callback receives the page args in a Bundle under the key PageArgsBean.
        PageLoadStateCallback callback = new PageLoadStateCallback(routerAdapter, fragmentData);
        loadCallbacks.put(instanceId, callback);
        KTLog.i(TAG, "open page " + pageName + " as " + instanceId);
        // The layout is attached and registered before loading starts, so a close or notification
        // that arrives during loading already finds it.
        layout.openPage(loader(), args, callback);
    }

    /**
     * Closes the page once the call running now returns (a page asks to close inside its own call and
     * goes on after), on the main looper.
     */
    public void closePage(final String pageInstanceId, final String closePageCallback, final JSONObject data) {
        KMainTools.getInstance().post(new Runnable() {
            @Override
            public void run() {
                close(pageInstanceId, closePageCallback, data);
            }
        });
    }

    /** Closes the page; an opener's close callback (given, or from its page data) gets the data. */
    private void close(String pageInstanceId, String closePageCallback, JSONObject data) {
        // An id that is unknown or already closed returns here, so repeated closes for one page do
        // nothing.
        TMESKFrameLayout layout = pages.remove(pageInstanceId);
        if (layout == null) {
            return;
        }
        // The load callback is destroyed before the layout, and the layout is then detached from
        // whatever parent it has.
        loadCallbacks.remove(pageInstanceId).onDestroy();
        layout.destroy();
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        // An explicit callback name wins. Otherwise the one stored in the page data at open time
        // is used; optString gives an empty string when it is absent, and then no notification is
        // published.
        String callback = TextUtils.isEmpty(closePageCallback)
                ? layout.getPageArgs().getPageData().optString("closePageCallback") : closePageCallback;
        KTLog.i(TAG, "closed page " + pageInstanceId);
        if (!TextUtils.isEmpty(callback)) {
            NotificationCenter.defaultCenter().publish(new TMESKuiklyCloseCallback(callback, data));
        }
    }

    public void destroy() {
        // Closes directly rather than through closePage, so all pages are gone before the notify
        // service is unbound. It walks a copy of the ids because close removes them; the static
        // loader and the bound helper stay set.
        for (String id : new ArrayList<>(pages.keySet())) {
            close(id, null, null);
        }
        hostAPIHelper.unBindNotifyService();
    }

    /** The bundles of the resource folder (jars, or class folders), loaded once for the process. */
    private JalderelBundleLoader loader() {
        if (bundleLoader == null) {
            // Created once for the process with this class's loader as parent. Later managers
            // reuse it even if the resource path has changed.
            bundleLoader = new JalderelBundleLoader(TMESKBizManager.class.getClassLoader());
            File[] files = new File(getCurrentResourcePath(activity)).listFiles();
            // Sorting by path makes the load order follow file names. A missing folder makes
            // listFiles return null; nothing is then loaded, but the empty loader is still kept.
            Arrays.sort(files == null ? new File[0] : files);
            for (File f : files == null ? new File[0] : files) {
                // Only .jar files and folders other than assets are loaded; any other file is
                // skipped.
                if (f.getName().endsWith(".jar") || (f.isDirectory() && !f.getName().equals("assets"))) {
                    KTLog.i(TAG, "bundle " + f.getName() + ": " + bundleLoader.load(f));
                }
            }
        }
        return bundleLoader;
    }

    /**
     * Asks the host for the bundle version config; a bundle it names ("bundleUrl") over https that
     * the resource folder lacks is downloaded there and loaded.
     */
    private void checkBundleVersion() {
        ITMESKHostService service = TMESKServiceManager.getServiceInstance();
        // Without a host service or a downloader, the check is skipped.
        if (service == null || downloader == null) {
            return;
        }
        service.loadJalderelConfig(new Function3<Integer, String, String, Unit>() {
            @Override
            public Unit invoke(Integer code, String errorMsg, String config) {
                if (code != 0) {
                    KTLog.e(TAG, "bundle version check failed: " + errorMsg);
                    return Unit.INSTANCE;
                }
                String url = "";
                try {
                    url = new JSONObject(config).optString("bundleUrl");
                } catch (JSONException e) {
                    KTLog.e(TAG, e.getLocalizedMessage());
                }
                // The target is the URL's last path segment inside the resource folder: a
                // bundleUrl ending in /bundles/b2.jar gives b2.jar there. A file already present
                // under that name is never downloaded again.
                final File target = new File(getCurrentResourcePath(activity), url.substring(url.lastIndexOf('/') + 1));
                if (url.startsWith("https://") && !target.exists()) {
                    target.getParentFile().mkdirs();
                    downloader.download(url, new ICodeFetcher.DownloadCallback() {
                        @Override
                        public void onResult(int resultCode, String msg, ICodeFetcher.DownloadTask task) {
                            File file = task.getTaskFilePath() == null ? null : new File(task.getTaskFilePath());
                            // The bundle is loaded only after a zero result and a successful
                            // rename of the downloaded file into the resource folder. loader()
                            // creates the shared loader if no page has done so yet.
                            if (resultCode == 0 && file != null && file.renameTo(target)) {
                                KTLog.i(TAG, "bundle " + target.getName() + ": " + loader().load(target));
                            } else {
                                KTLog.e(TAG, "bundle download failed: " + resultCode + " " + msg);
                            }
                        }
                    });
                }
                return Unit.INSTANCE;
            }
        });
    }
}
