package app.jalderel.render.ui;

import app.util3.CommonUtilsKt;
import app.util3.MarginHelper;
import app.view.asset.AssetPath;
import app.jalderel.core.render.base.image.ImageSourceSetter;
import app.pager.PageNodeManager;
import app.outline.text.builder.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class ImageView2 extends MarginHelper implements ImageSourceSetter {
    public boolean gradient;

    public ImageSourceSetter src(AssetPath assetPath, boolean z) {
        Intrinsics.checkNotNullParameter(assetPath, "uri");
        String pageName = ((PageNodeManager) getPager()).pageName;
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        String str = assetPath.baseDir + assetPath.relativePath;
        // Any other base directory is passed through unchanged, even if the path itself contains
        // "#pageName#".
        if (Intrinsics.areEqual((Object) assetPath.baseDir, (Object) "assets://#pageName#/")) {
            // replace the first "#pageName#" placeholder with the page name
            int start = StringsKt.indexOf(str, "#pageName#", 0, false);
            if (start >= 0) {
                // 10 is the length of "#pageName#"
                int end = start + 10;
                if (end < start) {
                    throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
                }
                StringBuilder builder = new StringBuilder();
                builder.append(str, 0, start);
                builder.append((CharSequence) pageName);
                builder.append(str, end, str.length());
                str = builder.toString();
            }
        }
        src(str, z);
        return this;
    }

    public ImageView2 resizeStretch() {
        putAttr("resize", "stretch");
        return this;
    }

    /**
     * A true z also sets resize to stretch, while a false z leaves any earlier resize attribute in
     * place; dotNineImage is written on every call.
     */
    public ImageView2 src(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "src");
        if (z) {
            putAttr("resize", "stretch");
        }
        putAttr("dotNineImage", Integer.valueOf(CommonUtilsKt.boolToInt(z)));
        if (StringsKt.startsWith(str, "data:image", false)) {
            // The key is the prefix plus the decimal String.hashCode of the whole data string, so
            // the same image string always maps to the same cache key.
            String key = StringBuilders.of("data:image_Md5_").append(String.valueOf(str.hashCode())).toString();
            // An existing cache entry is kept, so a key stays bound to the first string cached
            // under it.
            if (((PageNodeManager) getPager()).getCache(key) == null) {
                ((PageNodeManager) getPager()).putCache(key, str);
            }
            putAttr("src", key);
        } else {
            putAttr("src", str);
        }
        return this;
    }
}
