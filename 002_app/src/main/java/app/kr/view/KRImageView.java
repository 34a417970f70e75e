/*
 * Image attribute builder that writes resize, dotNineImage and src attrs. setImageSource keeps
 * inline data URIs in the owning pager's cache and sets src to a short key instead of the full
 * string.
 */
package app.kr.view;

public class KRImageView extends app.view.base.BaseAttr implements app.view.base.attr.ImageAttrSource {
    public boolean dotNine;

    public app.view.base.attr.ImageAttrSource setImageSource(String src, boolean dotNine) {
        f.t.c.g_2.d(src, "src");
        if (dotNine) {
            // A dot-nine image always gets resize "stretch".
            resizeToStretch();
        }
        putAttr("dotNineImage", Integer.valueOf(e.b.a.l.a(dotNine)));
        // inline data URIs are cached on the pager and referenced by key
        if (f.z.f_2.a(src, "data:image", false, 2)) {
            // The key is "data:image_Md5_" followed by the decimal value of src.hashCode().
            String key = e.a.a.a.a.a("data:image_Md5_").append(String.valueOf(src.hashCode())).toString();
            // A value already stored under the key is kept; only a missing key gets the URI
            // stored.
            if (((app.view.base.PagerWrapper) getOwnerPager()).getCachedData(key) == null) {
                ((app.view.base.PagerWrapper) getOwnerPager()).putCachedData(key, src);
            }
            putAttr("src", key);
        } else {
            putAttr("src", src);
        }
        return this;
    }

    public KRImageView resizeToContain() {
        putAttr("resize", "contain");
        return this;
    }

    public KRImageView resizeToStretch() {
        putAttr("resize", "stretch");
        return this;
    }
}
