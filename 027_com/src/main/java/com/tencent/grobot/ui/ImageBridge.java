/*
 * Routes avatar and general image loads to the registered ImageService, resolving resource ids
 * into drawables first. When no ImageService is registered, loadImage does nothing.
 */
package com.tencent.grobot.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.tencent.grobot.GRobotApplication;
import com.tencent.grobot.core.GRobot;
import com.tencent.grobot.imageloader.ImageService;

public class ImageBridge {

    public static void loadAvatarImage(ImageView imageView, int placeholderResId) {
        if (imageView != null) {
            // With no avatar url set, the placeholder resource is shown directly and the image
            // service is not used.
            String url = GRobotApplication.getInstance().getHeaderUrlStr();
            if (!TextUtils.isEmpty(url)) {
                // Passing -1 as the error resource means no error drawable, since only ids above 0
                // are resolved. A radius of -1 goes to the service as given.
                loadImage(GRobotApplication.self(), url, placeholderResId, -1, -1, imageView);
            } else {
                imageView.setImageResource(placeholderResId);
            }
        }
    }

    public static void loadImage(Context context, String url, int placeholderResId, int errorResId, int radius, ImageView target) {
        // A url without "http", such as one starting with //, gets an http: prefix. A null url is
        // passed on unchanged.
        if (url != null && !url.contains("http") && !url.contains("https")) {
            url = "http:" + url;
        }
        Drawable placeholderDrawable = null;
        Drawable errorDrawable = null;
        if (placeholderResId > 0) {
            // Ids of 0 or below leave the drawable null, so the service receives no placeholder.
            placeholderDrawable = ContextCompat.getDrawable(context, placeholderResId);
        }
        if (errorResId > 0) {
            errorDrawable = ContextCompat.getDrawable(context, errorResId);
        }
        ImageService imageService = GRobot.getInstance().getServices(ImageService.class.getSimpleName());
        if (imageService != null) {
            imageService.load(context, url, placeholderDrawable, errorDrawable, radius, target, null);
        }
    }
}
