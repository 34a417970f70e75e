/*
 * Sets an image source on a child image view that is created on demand. The first setSrc call adds
 * a GiftHolder to the host container and passes the source and callback through SetSrcCallback;
 * later calls update the existing view's attr directly and run the callback on it.
 */
package app.kr.view;

public final class ImageSetter extends app.view.base.ViewNode {
    public GiftHolder view;

    /**
     * Bit 2 of mask means the callback was omitted, so null is passed instead.
     */
    public static void setSrc$default(ImageSetter imageSetter, String src, f.t.b.l callback, int mask) {
        imageSetter.setSrc(src, (mask & 2) != 0 ? null : callback);
    }

    /**
     * With an existing view, the callback receives that view's KRImageView attr; when the attr is
     * null, nothing happens and the callback does not run.
     */
    public final void setSrc(String src, f.t.b.l<? super KRImageView, f.n> callback) {
        f.t.c.g_2.d(src, "src");
        app.view.base.BaseView holder = this.view;
        if (holder != null) {
            KRImageView imageView = (KRImageView) holder.getAttr();
            if (imageView != null) {
                KRImageView updated = (KRImageView) e.b.a.l.a(imageView, src, false, 2, (Object) null);
                if (callback != null) {
                    f.n result = callback.a(imageView);
                    return;
                }
                return;
            }
            return;
        }
        app.view.base.BaseView node = getHostView();
        // Hosts that are not a ViewContainer get no child, and the call has no effect.
        if (node instanceof app.view.base.ViewContainer) {
            // first call: add the image child to the container and put it at its index
            this.view = new GiftHolder();
            GiftHolder viewHolder = this.view;
            if (viewHolder != null) {
                app.view.base.ViewContainer container = (app.view.base.ViewContainer) node;
                // SetSrcCallback carries src and callback so they can be applied once the child
                // exists.
                container.addChild(viewHolder, new SetSrcCallback(node, src, callback));
                container.insertChild(viewHolder, e.b.a.l.a(container).indexOf(viewHolder));
            }
        }
    }
}
