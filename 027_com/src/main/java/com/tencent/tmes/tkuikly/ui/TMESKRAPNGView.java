/*
 * Shows an APNG as a page view by passing its props to the host's APNG service and relaying the
 * service's end signal to the page's animationEnd callback. The view registers itself as the
 * service's listener when built and tells the service when it leaves the window. It exposes no
 * methods: call() always returns null.
 */
package com.tencent.tmes.tkuikly.ui;

import android.content.Context;
import android.widget.ImageView;

import com.tencent.kuikly.core.render.android.export.IKuiklyRenderViewExport;
import com.tencent.tmes.tkuikly.service.ITMESAPNGAnimationListener;
import com.tencent.tmes.tkuikly.service.ITMESAPNGService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The pages' APNG view ("APNG"): plays its src through the host's APNG service (autoPlay,
 * repeatCount) and tells the page "animationEnd".
 */
public class TMESKRAPNGView extends ImageView implements IKuiklyRenderViewExport, ITMESAPNGAnimationListener {
    private final ITMESAPNGService service;
    /**
     * Playback starts on src only while this is true, so autoPlay must be set before src to
     * suppress it; turning it on later does not start a loaded file.
     */
    private boolean autoPlay = true;
    private Function1<Object, Unit> animationEnd;

    public TMESKRAPNGView(Context context, ITMESAPNGService service) {
        super(context);
        this.service = service;
        setScaleType(ScaleType.FIT_XY);
        service.setListener(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setProp(String propKey, Object propValue) {
        switch (propKey) {
            case "src":
                service.setFilePath(propValue.toString());
                if (autoPlay) {
                    service.playAnimation(this);
                }
                return true;
            case "autoPlay":
                // true or a nonzero number enables it; false, 0 and any other type, such as the
                // string "true", disable it.
                autoPlay = Boolean.TRUE.equals(propValue) || (propValue instanceof Number && ((Number) propValue).intValue() != 0);
                return true;
            case "repeatCount":
                // The value must be a Number, or the cast throws ClassCastException.
                service.setRepeatCount(((Number) propValue).intValue());
                return true;
            case "animationEnd":
                animationEnd = (Function1<Object, Unit>) propValue;
                return true;
            default:
                return false;
        }
    }

    @Override
    public Object call(String method, String params, Function1<Object, Unit> callback) {
        return null;
    }

    @Override
    public void onAnimationEnd() {
        if (animationEnd != null) {
            animationEnd.invoke("{}");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        service.onDetachedFromWindow(this);
    }
}
