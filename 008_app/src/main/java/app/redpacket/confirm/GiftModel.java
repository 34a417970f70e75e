/*
 * Sizes the red packet detail panel to 360×300 and sets its background colour.
 */
package app.redpacket.confirm;

import com.tencent.kuikly.core.base.ContainerAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The detail panel's box: its size and background.
 */
public final class GiftModel extends Lambda implements Function1 {
    /**
     * One shared instance serves every panel: invoke keeps no state, and the private constructor
     * allows no other instance.
     */
    public static final GiftModel DEFAULT = new GiftModel();

    private GiftModel() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        ContainerAttr attr = (ContainerAttr) receiver;
        attr.size(360f, 300f);
        attr.backgroundColor(0xFF3A1C1CL);
        return Unit.INSTANCE;
    }
}
