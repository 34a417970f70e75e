/*
 * Sets an image view's src from a Uri. loadUri joins the prefix and the path, fills in the page
 * name when the prefix is the page-asset one, and passes the result to setSrc. setSrc sets the
 * dot-nine properties and sends data:image sources through the page cache.
 */
package app.jalderel.view;

import app.text.StringBuilderFactory;
import app.util.MarginStyle;
import app.util.UtilsKt;
import app.util.image.Loader;
import app.util.image.Uri;
import app.view.layout.BasePage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class ImageViewWrapper extends MarginStyle implements Loader {
    public boolean stretch;

    public Loader loadUri(Uri uri, boolean enableDotNine) {
        String pageName = ((BasePage) getPage()).pageName;
        String joined = uri.prefix + uri.path;
        if (Intrinsics.areEqual((Object) uri.prefix, (Object) "assets://#pageName#/")) {
            // Replace the first "#pageName#" placeholder with the current page name
            int start = StringsKt.a(joined, "#pageName#", 0, false, 2);
            if (start >= 0) {
                int end = start + 10;
                if (end < start) {
                    throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
                }
                StringBuilder builder = new StringBuilder();
                builder.append(joined, 0, start);
                builder.append((CharSequence) pageName);
                builder.append(joined, end, joined.length());
                joined = builder.toString();
            }
        }
        setSrc(joined, enableDotNine);
        // Returning this as the Loader lets callers chain further calls on the same node.
        return this;
    }

    public ImageViewWrapper setSrc(String src, boolean dotNine) {
        if (dotNine) {
            setProperty("resize", "stretch");
        }
        setProperty("dotNineImage", Integer.valueOf(UtilsKt.boolToInt(dotNine)));
        if (StringsKt.a(src, "data:image", false, 2)) {
            // The full string is cached under a key built from its hashCode, and only that key
            // goes into src. An existing cache entry for the key is left as it is.
            String key = StringBuilderFactory.create("data:image_Md5_").append(String.valueOf(src.hashCode())).toString();
            if (((BasePage) getPage()).getCache(key) == null) {
                ((BasePage) getPage()).putCache(key, src);
            }
            setProperty("src", key);
        } else {
            setProperty("src", src);
        }
        return this;
    }
}
