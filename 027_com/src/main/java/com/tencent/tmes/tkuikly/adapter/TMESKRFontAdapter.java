/*
 * Resolves font names to Typefaces for Kuikly through the host service, keeping found fonts per
 * name in a HashMap. The callback is invoked synchronously with the typeface, or null when none is
 * found.
 */
package com.tencent.tmes.tkuikly.adapter;

import android.content.Context;
import android.graphics.Typeface;

import com.tencent.kuikly.core.render.android.KuiklyContextParams;
import com.tencent.kuikly.core.render.android.adapter.IKRFontAdapter;
import com.tencent.tmes.tkuikly.service.ITMESKHostService;
import com.tencent.tmes.tkuikly.service.TMESKServiceManager;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TMESKRFontAdapter implements IKRFontAdapter {

    private Context hostContext;
    private ITMESKHostService hostService;
    private Map<String, Typeface> typefaceMap;

    public TMESKRFontAdapter(Context context) {
        typefaceMap = new HashMap<>();
        this.hostContext = context;
        this.hostService = TMESKServiceManager.getServiceInstance();
    }

    /**
     * The context params are ignored, and lookup goes through the two-argument overload.
     */
    @Override
    public void getTypeface(@NotNull String s, @Nullable KuiklyContextParams jalderelContextParams, @NotNull Function1<? super Typeface, Unit> function1) {
        getTypeface(s, function1);
    }

    @Override
    public void getTypeface(@NotNull String fontName, @NotNull Function1<? super Typeface, Unit> function1) {

        Typeface result = null;
        // A cache hit skips the host service. Only non-null results are stored, so a name the host
        // could not resolve is asked for again next time. If hostService is null on a miss, the
        // callback receives null.
        if (fontName != null && typefaceMap.containsKey(fontName)) {
            result = typefaceMap.get(fontName);
        } else if (hostService != null) {
            result = hostService.getTypeface(hostContext, fontName);
            if (fontName != null && result != null) {
                typefaceMap.put(fontName, result);
            }
        }

        function1.invoke(result);
    }

    /**
     * Clears the stored typefaces and drops the context; hostService is kept.
     */
    public void onDestroy() {
        hostContext = null;
        typefaceMap.clear();
    }
}
