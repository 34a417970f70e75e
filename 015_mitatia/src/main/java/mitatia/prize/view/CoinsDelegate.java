/*
 * Delegate for the coin area. It owns two observable flags: showBg starts true and clicked starts
 * false. createRenderer returns a Renderer that lays out a row from these flags and the
 * dispatcher. In order, the row gets a child shown while showBg holds, the coin image built by
 * ImageOwner, and a text bound to the dispatcher's balance text.
 */
package mitatia.prize.view;

import app.mitatia.prize.lottery.LotteryDispatcher;
import app.util.SizeUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import ui.core.ViewDsl;

/**
 * The coins: their background while showBg holds (ChildLambda), the coin image (ImageOwner; its
 * load sets clicked) and the balance text.
 */
public final class CoinsDelegate extends BaseDelegate {
    /**
     * Descriptors passed to the delegates' getValue. The static block puts showBg at index 0 and
     * clicked at index 1, so reordering it breaks every lookup by index.
     */
    public static final KProperty[] $$delegatedProperties;
    public final LotteryDispatcher dispatcher;
    /**
     * Starts true, so the background child is shown until something sets it false.
     */
    public final ReadWriteProperty showBg$delegate = ViewDsl.observable(Boolean.TRUE);
    public final ReadWriteProperty clicked$delegate = ViewDsl.observable(Boolean.FALSE);

    static {
        MutablePropertyReference1Impl showBg = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CoinsDelegate.class), "showBg", "getShowBg()Z");
        MutablePropertyReference1Impl clicked = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CoinsDelegate.class), "clicked", "getClicked()Z");
        $$delegatedProperties = new KProperty[]{showBg, clicked};
    }

    public CoinsDelegate(LotteryDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public Function1<e.a.b.a.a.g0<?, ?>, Unit> createRenderer() {
        return new Renderer(this, dispatcher);
    }

    public static final class Renderer extends Lambda implements Function1 {
        public final CoinsDelegate delegate;
        public final LotteryDispatcher dispatcher;

        Renderer(CoinsDelegate delegate, LotteryDispatcher dispatcher) {
            super(1);
            this.delegate = delegate;
            this.dispatcher = dispatcher;
        }

        @Override
        public Object invoke(Object receiver) {
            ((e.a.b.a.a.r) receiver).b(attr -> {
                ((e.a.b.a.a.i) attr).a(e.a.b.a.f.b.ROW);
                return Unit.INSTANCE;
            });
            // The condition is a lambda rather than a captured value, so showBg is read again
            // through its delegate each time the condition is evaluated.
            e.a.b.a.a.k.a(receiver, () -> delegate.showBg$delegate.getValue(delegate, $$delegatedProperties[0]), new ChildLambda(this));
            e.a.b.a.a.k.a(receiver, new ImageOwner(this));
            e.a.b.a.a.k.c(receiver, text -> {
                ((e.a.b.a.a.r) text).b(attr -> {
                    e.a.b.a.m.d0 balance = (e.a.b.a.m.d0) attr;
                    // properties[2] must be LotteryDispatcher's descriptor for balanceText. The
                    // text is whatever that delegate holds when this block runs.
                    balance.a((String) dispatcher.balanceText$delegate.getValue(dispatcher, LotteryDispatcher.properties[2]));
                    balance.l(SizeUtil.scale(12.0f));
                    balance.a(new e.a.b.a.a.l(4294967295L));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }
    }
}
