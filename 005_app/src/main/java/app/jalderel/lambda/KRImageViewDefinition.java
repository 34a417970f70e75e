/*
 * Image view component that creates KRImageViewImpl attributes and KRImageViewAttributes events.
 * It picks its native view name from those attributes and the pager's config.
 */
package app.jalderel.lambda;

import app.jalderel.pager.PagerBase;
import app.util.JalderelComponentBase;
import app.util.MarginStyle;
import app.view.event.PluginHost;

public final class KRImageViewDefinition extends JalderelComponentBase {
    @Override
    public MarginStyle createAttr() {
        return new KRImageViewImpl();
    }

    @Override
    public PluginHost createEvent() {
        return new KRImageViewAttributes();
    }

    /**
     * Both tests must pass: hasBorderRadius true with nativeVersion 0 still yields KRImageView.
     * getAttr and getPager must return these types, or the casts throw.
     */
    @Override
    public String viewName() {
    // hasBorderRadius 且 nativeVersion >= 1 时使用 KRWrapperImageView
    if (((KRImageViewImpl) getAttr()).hasBorderRadius && ((PagerBase) getPager()).pageConfig.nativeVersion >= 1) {
        return "KRWrapperImageView";
    }
    return "KRImageView";
}

}
