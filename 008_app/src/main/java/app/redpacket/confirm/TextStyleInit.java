/*
 * Configures a block of the confirm content. It applies RedPacketStateUpdater and HandlerSetter,
 * then adds children built by IconSectionBuilder and HeaderLayoutInit.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextStyleInit extends Lambda implements Function1 {
    /**
     * The ConfirmContentBuilder whose rowBuilder.pageBuilder.page supplies the data that nested
     * builders such as CountSection read.
     */
    public final ConfirmContentBuilder state;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.f blockConfig = (c.b.a.a.m.f) obj;
        blockConfig.b(RedPacketStateUpdater.INSTANCE);
        c.b.a.a.a.i.b(blockConfig, HandlerSetter.INSTANCE);
        c.b.a.a.a.i.a(blockConfig, new IconSectionBuilder(this));
        c.b.a.a.a.i.b(blockConfig, new HeaderLayoutInit(this));
        return Unit.INSTANCE;
    }

    public TextStyleInit(ConfirmContentBuilder confirmContentBuilder) {
        super(1);
        this.state = confirmContentBuilder;
    }
}
