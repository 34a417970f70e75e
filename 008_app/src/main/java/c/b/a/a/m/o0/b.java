/*
 * Forwards calls for one view, identified by a pager id and a view index, to c.b.a.a.g.a.c_3: the
 * constructor registers it, a(String,String) invokes a method, a(String,Object) sets a property
 * and a(float,float) measures it. Measured sizes are cached with the width and height that
 * produced them. c_3 acts as a dirty flag: it starts true, and any property set makes it true and
 * drops the cache, so the next measure goes through the bridge. g_2 records whether the last
 * measure came from the cache.
 */
package c.b.a.a.m.o0;

import app.util3.w;

import com.tencent.kuikly.core.log.KLog;

import d.p.c.g;
import d.u.e;

import java.util.List;

public class b {
    public boolean c_3;
    public w f;
    public final String a_3;
    public final int b;
    public boolean g_2;

    public final String a(String methodName, String params) {
        g.d(methodName, "methodName");
        g.d(params, "params");
        Object returnValue = c.b.a.a.g.a.c_3.a(this.a_3, this.b, methodName, params);
        // A non-String result is turned into text with String.valueOf, so a null result becomes
        // "null".
        return returnValue instanceof String ? (String) returnValue : String.valueOf(returnValue);
    }

    public void a(String key, Object value) {
        g.d(key, "key");
        g.d(value, "value");
        c.b.a.a.g.a.c_3.a(this.a_3, this.b, key, value);
        // Only the first set after a measure needs to clear the cache; later sets find the flag
        // already true.
        if (!this.c_3) {
            this.c_3 = true;
            this.f = null;
        }
    }

    public Float d_3;
    public Float e_2;

    public w a(float width, float height) {
        w size;
        if (!this.c_3) {
            Float cachedWidth = this.d_3;
            // The Float is unboxed, so values are compared; a null cache before the first measure
            // always misses.
            if (cachedWidth != null && cachedWidth == width) {
                Float cachedHeight = this.e_2;
                if (cachedHeight != null && cachedHeight == height) {
                    size = this.f;
                    if (size != null) {
                        this.g_2 = true;
                        return size;
                    }
                }
            }
        }
        this.g_2 = false;
        CharSequence sizeStr = c.b.a.a.g.a.c_3.a(this.a_3, this.b, width, height);
        // An empty reply is logged and treated as 0 by 0, and that zero size is still cached
        // below.
        if (sizeStr.length() == 0) {
            KLog.INSTANCE.e("Shadow", "calculateRenderViewSize sizeStr is empty");
            size = new w(0f, 0f);
        } else {
            // the size comes back as "width|height"
            List<String> split = e.a(sizeStr, new String[]{"|"}, false, 0, 6);
            // For a reply of "120.5|40" this yields 120.5 wide by 40 high; a reply with no second
            // part throws when index 1 is read.
            float f = Float.parseFloat(split.get(0));
            float f2 = Float.parseFloat(split.get(1));
            size = new w(f, f2);
        }
        // Recording the inputs and the result makes the next identical call a cache hit, unless a
        // property is set in between.
        this.c_3 = false;
        this.d_3 = width;
        this.e_2 = height;
        this.f = size;
        return size;
    }

    public b(String pagerId, int viewIndex, String viewName) {
        g.d(pagerId, "pagerId");
        g.d(viewName, "viewName");
        this.a_3 = pagerId;
        this.b = viewIndex;
        c.b.a.a.g.a.c_3.b(this.a_3, this.b, viewName);
        // Starting dirty makes the first measure go through the bridge, since nothing is cached
        // yet.
        this.c_3 = true;
    }
}
