package app.redpacket.confirm;

import com.tencent.kuikly.core.base.ContainerAttr;
import kotlin.Unit;

/**
 * The detail panel's box: its size and background.
 */
public final class GiftModel extends d.p.c.h implements d.p.b.l {
    public static final GiftModel DEFAULT = new GiftModel();

    private GiftModel() {
        super(1);
    }

    @Override
    public Object a(Object receiver) {
        ContainerAttr attr = (ContainerAttr) receiver;
        attr.size(360f, 300f);
        attr.backgroundColor(0xFF3A1C1CL);
        return Unit.INSTANCE;
    }
}
