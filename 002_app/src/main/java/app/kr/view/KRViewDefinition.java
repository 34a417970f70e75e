/*
 * Registers the "KRView" container, which uses ImageSetter as its attr and RichTextPayload as its
 * event, and leaves the render-view decision to the container's default.
 */
package app.kr.view;

public final class KRViewDefinition extends app.view.base.ViewContainer {
    @Override // app.view.base.ViewContainer
    public app.view.base.BaseAttr createAttr() {
        return new ImageSetter();
    }

    @Override // app.view.base.ViewContainer
    public app.view.base.event.ViewEvent createEvent() {
        return new RichTextPayload();
    }

    @Override // app.view.base.ViewContainer
    public boolean isRenderViewEnabled() {
        return defaultRenderViewEnabled();
    }

    @Override // app.view.base.ViewContainer
    public String viewName() {
        return "KRView";
    }
}
