package app.cheer.base;

import app.bridge5.NativeBridge2;
import app.view.base.ComponentAttr;
import app.view.base.ComponentEvent;
import app.view.base.ComponentView;

/**
 * Base of the cheer panels (written from its callers): m() the event, getImageUrl a resource path
 * with the page's picVer, updateData the panel's data hook.
 */
public abstract class CheerBaseView<A extends ComponentAttr, E extends ComponentEvent> extends ComponentView<A, E> {
    public E m() {
        return getEvent();
    }

    public String getImageUrl(String path) {
        return NativeBridge2.INSTANCE.appendPicVer(path, getPagerData().getParams().optString("picVer"));
    }

    public abstract void updateData(e.c.a.a.i.b.a.c data);
}
