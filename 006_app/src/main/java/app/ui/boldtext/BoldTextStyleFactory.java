/*
 * Factory whose createAttr yields a BoldTextStyle, so text set through it uses the FontBold
 * family; createEvent keeps the superclass behaviour.
 */
package app.ui.boldtext;

import app.jalderel.render.ui.BaseAttr;
import app.jalderel.render.ui.BaseAttrFactory;
import app.jalderel.render.ui.RichTextView2;

public final class BoldTextStyleFactory extends BaseAttrFactory {
    @Override
    public BaseAttr createAttr() {
        return new BoldTextStyle();
    }

    @Override
    public RichTextView2 createEvent() {
        return super.createEvent();
    }
}
