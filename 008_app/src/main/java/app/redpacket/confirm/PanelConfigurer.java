package app.redpacket.confirm;

import com.tencent.kuikly.core.base.Event;
import kotlin.Unit;

/**
 * The detail and confirm panels' events: a click on the panel itself stays on the panel.
 */
public final class PanelConfigurer extends d.p.c.h implements d.p.b.l {
    public static final PanelConfigurer DEFAULT = new PanelConfigurer();

    private PanelConfigurer() {
        super(1);
    }

    @Override
    public Object a(Object receiver) {
        ((Event) receiver).click(data -> kotlin.Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
