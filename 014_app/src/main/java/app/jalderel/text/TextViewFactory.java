/*
 * Text view type whose attribute object is TextAttr, so its text always gets the bold font
 * settings.
 */
package app.jalderel.text;

import b.b.a.a.m.f0;
import b.b.a.a.m.i0;
import com.tencent.kuikly.core.base.Attr;
import com.tencent.kuikly.core.base.Event;

public final class TextViewFactory extends i0 {
    @Override
    public Attr g() {
        return new TextAttr();
    }

    @Override
    public Event h() {
        return new f0();
    }
}
