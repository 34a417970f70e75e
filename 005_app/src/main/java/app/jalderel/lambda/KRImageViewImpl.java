/*
 * Image attributes that turn a page-relative asset path into a source string and write the src,
 * resize and dotNineImage properties. Inline data:image sources are parked in the pager's image
 * cache and referenced by a short key instead.
 */
package app.jalderel.lambda;

import app.jalderel.pager.PagerBase;
import app.resource.path.AssetPath;
import app.resource.path.BaseBuilder;
import app.text.StringBuilderFactory;
import app.util.MarginStyle;
import app.util.UtilsKt;

import b.p.c.g;
import b.u.e;

public class KRImageViewImpl extends MarginStyle implements BaseBuilder {

    /**
     * Read by KRImageViewDefinition.viewName to choose the wrapper view; nothing here sets it.
     */
    public boolean hasBorderRadius;

    public BaseBuilder setImageUri(final AssetPath assetPath, final boolean autoResize) {
        g.d(assetPath, "uri");
        final String pageName = ((PagerBase) getPager()).pageName;
        g.d(pageName, "pageName");
        String uri = assetPath.root + assetPath.rest;
        // 将路径中的 #pageName# 替换为当前页面名
        if (g.a((Object) assetPath.root, (Object) "assets://#pageName#/")) {
            final String newValue = pageName;
            final String str = uri;
            final String oldValue = "#pageName#";
            g.c(str, "$this$replaceFirst");
            g.c(oldValue, "oldValue");
            g.c(newValue, "newValue");
            int index = e.a(str, oldValue, 0, false, 2);
            // A negative index keeps the joined uri unchanged.
            if (index < 0) {
                uri = str;
            } else {
                final int endIndex = oldValue.length() + index;
                g.c(str, "$this$replaceRange");
                g.c(newValue, "replacement");
                if (endIndex < index) {
                    throw new IndexOutOfBoundsException("End index (" + endIndex + ") is less than start index (" + index + ").");
                }
                // Only this one occurrence is replaced: the text before index, then the page name,
                // then everything from endIndex on.
                final StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(str, 0, index);
                g.b(stringBuilder, "this.append(value, startIndex, endIndex)");
                stringBuilder.append(newValue);
                stringBuilder.append(str, endIndex, str.length());
                g.b(stringBuilder, "this.append(value, startIndex, endIndex)");
                uri = stringBuilder.toString();
            }
        }
        setImageSrc(uri, autoResize);
        return this;
    }


    /**
     * Description: 设置图片路径
     */
    public KRImageViewImpl setImageSrc(String uri, boolean autoResize) {
        g.d(uri, "src");
        if (autoResize) {
            setProp("resize", "stretch");
        }
        // Set on every call, unlike resize, which is only added when autoResize is true and is
        // never cleared here.
        setProp("dotNineImage", Integer.valueOf(UtilsKt.boolToInt(autoResize)));
        if (e.a(uri, "data:image", false, 2)) {
            // data:image 内容按 hashCode 生成 key 存入页面缓存
            final String sb = StringBuilderFactory.create("data:image_Md5_").append(String.valueOf(uri.hashCode())).toString();
            // Stored only when the key is absent, so a key keeps the first data written; the src
            // property carries the key, not the data.
            if (((PagerBase) getPager()).getImageData(sb) == null) {
                ((PagerBase) getPager()).putImageData(sb, uri);
            }
            setProp("src", sb);
        } else {
            setProp("src", uri);
        }
        return this;
    }
}
