/*
 * Copies the render core's image request, field by field, into a plain object that
 * ITMESKHostService.fetchDrawable takes, so the host reads a type of this package.
 */
package com.tencent.tmes.tkuikly.common;

import android.widget.ImageView;

import com.tencent.kuikly.core.render.android.adapter.HRImageLoadOption;

/** A page's image request as the host's image service reads it. */
public class TMESHRImageLoadOption {
    public String src;
    public ImageView.ScaleType scaleType;
    public int requestWidth;
    public int requestHeight;
    public boolean isWebUrl;
    public boolean isAssets;
    public boolean isFile;

    /**
     * option must be non-null, and the copy does not follow later changes made to it.
     */
    public static TMESHRImageLoadOption convertTo(HRImageLoadOption option) {
        TMESHRImageLoadOption o = new TMESHRImageLoadOption();
        o.src = option.getSrc();
        o.scaleType = option.getScaleType();
        o.requestWidth = option.getRequestWidth();
        o.requestHeight = option.getRequestHeight();
        o.isWebUrl = option.isWebUrl();
        o.isAssets = option.isAssets();
        o.isFile = option.isFile();
        return o;
    }
}
