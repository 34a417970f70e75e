/*
 * Static helpers that write a width and height into a view's existing LayoutParams and return that
 * same object, changed in place. The sizes come from the static screen fields, which must be set
 * before use; while both are 0, every derived width and height is 0.
 */
package com.tencent.tmes.biz.poptv.manager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.tmes.uitl.DeviceUtils;

/**
 * Sizes of the popup TV's parts from the screen size: the window takes half the screen width
 * (popup type 1: three fifths), the video 16:9 in it, the bottom bar under the video.
 */
public class PopTvLpManager {
    public static int mScreenHeight;
    public static int mScreenWidth;

    private static int width(int popupType) {
        // Uses the longer screen side, so portrait and landscape give the same size. Example: 1920
        // by 1080 gives 1920 * 3 / 5 = 1152 for popup type 1 and 1920 * 2 / 4 = 960 for any other
        // type.
        return Math.max(mScreenWidth, mScreenHeight) * (popupType == 1 ? 3 : 2) / (popupType == 1 ? 5 : 4);
    }

    private static ViewGroup.LayoutParams size(View view, int w, int h) {
        // getLayoutParams must not be null, so the view needs params already, for example from
        // being inflated into a parent.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = w;
        lp.height = h;
        return lp;
    }

    public static ViewGroup.LayoutParams getRootViewLp(View view) {
        return size(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static ViewGroup.LayoutParams getParentViewLp(View view, int popupType) {
        return size(view, width(popupType), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static ViewGroup.LayoutParams getLayoutBgLp(View view, int popupType) {
        return size(view, width(popupType), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static ViewGroup.LayoutParams getVideoLayoutLp(View view, int popupType) {
        // The height is 9/16 of the width, rounded down: 960 wide gives 540 and 1152 wide gives
        // 648.
        return size(view, width(popupType), width(popupType) * 9 / 16);
    }

    public static ViewGroup.LayoutParams getBottomOperationLp(View view, int popupType) {
        return size(view, width(popupType), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static ViewGroup.LayoutParams getCloseLp(Context context, View view) {
        // A square of 28dp, turned into pixels for the device's density.
        int side = DeviceUtils.dip2px(context, 28f);
        return size(view, side, side);
    }
}
