// Shell until the image loader (universal-image-loader, live-room issue) builds: pages' images stay placeholders.
package com.tencent.tmes.biz.tkuikly.host;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.tencent.tmes.tkuikly.common.TMESHRImageLoadOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TMESKImageService {
    public void fetchDrawable(Context context, TMESHRImageLoadOption option, Function1<? super Drawable, Unit> callback) {
    }
}
