/*
 * Loads drawables for Kuikly through the host service, converting the load option to the TMES type
 * first. The result goes back to Kuikly only while the host is still alive. onDestroy clears all
 * three references, so later fetches do nothing and in-flight loads drop their result because
 * hostAPIHelper is then null.
 */
package com.tencent.tmes.tkuikly.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.tencent.kuikly.core.render.android.adapter.HRImageLoadOption;
import com.tencent.kuikly.core.render.android.adapter.IKRImageAdapter;
import com.tencent.tmes.tkuikly.base.IHostAPIHelper;
import com.tencent.tmes.tkuikly.common.TMESHRImageLoadOption;
import com.tencent.tmes.tkuikly.service.ITMESKHostService;
import com.tencent.tmes.tkuikly.service.TMESKServiceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class TMESKRImageAdapter implements IKRImageAdapter {

    private Context hostContext;
    private ITMESKHostService hostService;
    private IHostAPIHelper hostAPIHelper;

    public TMESKRImageAdapter(Context context, IHostAPIHelper hostAPIHelper){
        this.hostContext = context;
        this.hostAPIHelper = hostAPIHelper;
        this.hostService = TMESKServiceManager.getServiceInstance();
    }

    public void onDestroy() {
        hostContext = null;
        hostAPIHelper = null;
        hostService = null;
    }

    @Override
    public void fetchDrawable(@NotNull HRImageLoadOption hrImageLoadOption, @NotNull Function1<? super Drawable, Unit> function1) {

        // With no host service the Kuikly callback is never invoked.
        if (hostService != null) {
            hostService.fetchDrawable(hostContext, TMESHRImageLoadOption.convertTo(hrImageLoadOption), new Function1<Drawable, Unit>() {
                @Override
                public Unit invoke(Drawable drawable) {
                    // Each guard returns without calling the Kuikly callback: no callback, no
                    // helper, or a host that is destroyed or finishing. This keeps a drawable from
                    // reaching a closing page.
                    if (function1 == null) {
                        return null;
                    }

                    if (hostAPIHelper == null) {
                        return null;
                    }

                    if (hostAPIHelper.isHostDestroyed()) {
                        return null;
                    }

                    if (hostAPIHelper.isHostFinishing()) {
                        return null;
                    }

                    return function1.invoke(drawable);
                }
            });
        }

    }

    @Override
    public boolean getShouldWaitViewDidLoad() {
        return false;
    }

}
