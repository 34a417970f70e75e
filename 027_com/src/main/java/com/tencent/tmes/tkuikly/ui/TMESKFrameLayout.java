/*
 * Wraps one render view and wires its page to the host: it registers the bridge, notify and router
 * modules, the host's custom views and an APNG view, then opens a page from a bundle loader. The
 * page args stored by openPage are what the router module's closePage and the key handling read,
 * and the key list the bridge module fills decides which keys go to the page. destroy releases the
 * render view and the image adapter.
 */
package com.tencent.tmes.tkuikly.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.tencent.kuikly.core.render.android.JalderelBundleLoader;
import com.tencent.kuikly.core.render.android.KuiklyRenderView;
import com.tencent.kuikly.core.render.android.context.KuiklyRenderCoreExecuteMode;
import com.tencent.kuikly.core.render.android.exception.ErrorReason;
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderViewExport;
import com.tencent.tmes.tkuikly.adapter.TMESKRImageAdapter;
import com.tencent.tmes.tkuikly.adapter.TMESKRRouterAdapter;
import com.tencent.tmes.tkuikly.base.CustomViewInfo;
import com.tencent.tmes.tkuikly.base.IHostAPIHelper;
import com.tencent.tmes.tkuikly.base.PageArgsBean;
import com.tencent.tmes.tkuikly.module.TMESKRBridgeModule;
import com.tencent.tmes.tkuikly.module.TMESKRNotifyModule;
import com.tencent.tmes.tkuikly.module.TMESKRRouterModule;
import com.tencent.tmes.tkuikly.service.ITMESKHostService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Hosts one page: its render view, with the host's modules, custom views (and APNG view) and images. */
public class TMESKFrameLayout extends FrameLayout {

    public interface OnPageLoadStateCallback {
        void onPageLoadComplete(boolean isSucceed, ErrorReason errorReason, KuiklyRenderCoreExecuteMode executeMode);
    }

    private final KuiklyRenderView renderView;
    /**
     * Filled by the page through TMESKRBridgeModule; it starts empty, so no keys are taken from
     * the host until the page registers some.
     */
    private final List<Integer> keyCodeFilter = new ArrayList<>();
    private final TMESKRImageAdapter imageAdapter;
    private PageArgsBean pageArgs;

    public TMESKFrameLayout(Context context, IHostAPIHelper hostAPIHelper, final ITMESKHostService hostService, String resourcePath, TMESKRRouterAdapter routerAdapter) {
        super(context);
        renderView = new KuiklyRenderView(context);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageAdapter = new TMESKRImageAdapter(context, hostAPIHelper);
        renderView.setImageAdapter(imageAdapter);
        renderView.registerModule(TMESKRBridgeModule.NAME, new TMESKRBridgeModule(context, hostService, resourcePath, keyCodeFilter));
        renderView.registerModule(TMESKRNotifyModule.NAME, new TMESKRNotifyModule());
        renderView.registerModule(TMESKRRouterModule.NAME, new TMESKRRouterModule(routerAdapter, this));
        // The host's list is read once here for the names; each factory reads it again whenever a
        // view is created.
        for (CustomViewInfo info : hostService.getCustomViewList(context)) {
            final String name = info.getViewName();
            renderView.registerViewExport(name, new Function1<Context, IKuiklyRenderViewExport>() {
                @Override
                public IKuiklyRenderViewExport invoke(Context c) {
                    // The export is looked up by name in the list for the creating context; a name
                    // no longer listed yields null.
                    for (CustomViewInfo view : hostService.getCustomViewList(c)) {
                        if (name.equals(view.getViewName())) {
                            return view.getViewExport();
                        }
                    }
                    return null;
                }
            });
        }
        renderView.registerViewExport("APNG", new Function1<Context, IKuiklyRenderViewExport>() {
            @Override
            public IKuiklyRenderViewExport invoke(Context c) {
                // Each APNG view gets a new TMESKRAPNGView on the host's APNG service.
                return new TMESKRAPNGView(c, hostService.getAPNGService());
            }
        });
        // Lets the layout take focus, which requestFocus in openPage needs for key events to reach
        // dispatchKeyEvent.
        setFocusableInTouchMode(true);
    }

    public PageArgsBean getPageArgs() {
        return pageArgs;
    }

    public void openPage(JalderelBundleLoader loader, PageArgsBean args, final OnPageLoadStateCallback callback) {
        // Stored before rendering starts, so key events and the router's closePage see the page as
        // soon as it opens.
        pageArgs = args;
        // A page without data gets "{}".
        String data = args.getPageData() == null ? "{}" : args.getPageData().toString();
        renderView.openPage(loader, args.getPageName(), data, new Function3<Boolean, ErrorReason, KuiklyRenderCoreExecuteMode, Unit>() {
            @Override
            public Unit invoke(Boolean ok, ErrorReason reason, KuiklyRenderCoreExecuteMode mode) {
                callback.onPageLoadComplete(ok, reason, mode);
                return Unit.INSTANCE;
            }
        });
        requestFocus();
    }

    /** A host event (its name and data) for the page. */
    public void sendEvent(String eventName, JSONObject data) {
        renderView.sendEvent(eventName, data == null ? "{}" : data.toString());
    }

    /** A key the page registered goes to the page ("handleKeyCodeEvent") instead of the host. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Keys pass to the host while no page is open or when the page has not registered the key
        // code.
        if (pageArgs == null || !keyCodeFilter.contains(event.getKeyCode())) {
            return super.dispatchKeyEvent(event);
        }
        JSONObject data = new JSONObject();
        try {
            data.put("pageInstanceId", pageArgs.getPageInstanceId());
            data.put("action", event.getAction());
            data.put("keyCode", event.getKeyCode());
        } catch (JSONException ignored) {
        }
        // Both down and up actions are sent and consumed; pressing back (4) sends
        // {"pageInstanceId":..., "action":0, "keyCode":4}.
        sendEvent("handleKeyCodeEvent", data);
        return true;
    }

    public void destroy() {
        renderView.destroy();
        imageAdapter.onDestroy();
    }
}
