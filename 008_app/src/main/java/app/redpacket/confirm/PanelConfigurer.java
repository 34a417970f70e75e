package app.redpacket.confirm;

import com.tencent.kuikly.core.base.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The detail and confirm panels' events: a click on the panel itself stays on the panel.
 */
public final class PanelConfigurer extends Lambda implements Function1 {
    public static final PanelConfigurer DEFAULT = new PanelConfigurer();

    private PanelConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        ((Event) receiver).click(data -> kotlin.Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
