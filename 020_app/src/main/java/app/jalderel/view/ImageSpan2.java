/*
 * Builds an image span by writing style keys. setSource sets dotNineImage, adds stretch resizing
 * when dotNine is true, and chooses the src value. applyUri joins an AssetPath into a string,
 * fills in the page name for one root, then hands the result to setSource.
 */
package app.jalderel.view;

import app.resource.path.AssetPath;
import app.resource.path.BaseBuilder;
import app.util.MarginStyle;
import app.util.UtilsKt;
import app.view.layout.BasePage;
import b.r.c.g;

public class ImageSpan2 extends MarginStyle implements BaseBuilder {
    public boolean stretched;

    public ImageSpan2 setSource(String src, boolean dotNine) {
        g.d(src, "src");
        if (dotNine) {
            stretch();
        }
        setStyle("dotNineImage", UtilsKt.boolToInt(dotNine));
        // For a source that passes the "data:image" check, src holds a key made from the string's
        // hashCode. The full string is put on the page under that key only when the page holds
        // nothing there yet.
        if (b.w.e.a(src, "data:image", false, 2)) {
            String sourceKey = "data:image_Md5_" + src.hashCode();
            Object function0 = ((BasePage) getPage()).getCached(sourceKey);
            if (function0 == null) {
                ((BasePage) getPage()).putCached(sourceKey, src);
            }
            setStyle("src", sourceKey);
        } else {
            setStyle("src", src);
        }
        return this;
    }

    public ImageSpan2 stretch() {
        setStyle("resize", "stretch");
        return this;
    }

    public BaseBuilder applyUri(AssetPath uri, boolean dotNine) {
        g.d(uri, "uri");
        String pageName = ((BasePage) getPage()).pageName;
        String uriStr = uri.root + uri.rest;
        // Only a root that passes the check against this placeholder root gets the page name; any
        // other root is joined and used unchanged.
        if (g.a((Object) uri.root, (Object) "assets://#pageName#/")) {
            // replace the first "#pageName#" placeholder with the page name
            int start = b.w.e.a(uriStr, "#pageName#", 0, false, 2);
            if (start >= 0) {
                int end = start + 10;
                if (end < start) {
                    throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
                }
                StringBuilder builder = new StringBuilder();
                builder.append(uriStr, 0, start);
                builder.append((CharSequence) pageName);
                builder.append(uriStr, end, uriStr.length());
                uriStr = builder.toString();
            }
        }
        setSource(uriStr, dotNine);

        return this;
    }
}
