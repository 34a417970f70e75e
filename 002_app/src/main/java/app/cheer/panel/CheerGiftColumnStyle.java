/*
 * Shared style lambda that turns a ViewNode into a fixed 169 by 92.5 column, centers its children
 * along the cross axis and turns on clipping.
 */
package app.cheer.panel;

import app.view.base.ViewNode;
import app.view.flex.FlexAlign;
import app.view.flex.FlexDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftColumnStyle extends Lambda implements Function1 {
    
    /**
     * No captured state, so one instance is reused wherever this style is applied.
     */
    public static final CheerGiftColumnStyle INSTANCE = new CheerGiftColumnStyle();
    
    public CheerGiftColumnStyle() {
        super(1);
    }
    
    @Override
    public Object invoke(Object obj) {
        ViewNode receiver = (ViewNode) obj;
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.size(169.0F, 92.5F);
        // With a COLUMN direction, CENTER alignment centers children horizontally rather than
        // vertically.
        receiver.flexDirection(FlexDirection.COLUMN);
        receiver.alignItems(FlexAlign.CENTER);
        receiver.setClip(true);
        return Unit.INSTANCE;
    }
}
