/*
 * Fetches the team-support coin balance and pushes it into a gift view. The single shared instance
 * comes from Companion.getInstance, which reads a holder built in SYNCHRONIZED mode with
 * InstanceFactory. fetchSupportBalance sends getSupportBalance through RequestManager with
 * midas_token and pf taken from PaymentInfo. BalanceCallback then either logs a failure or, when
 * result is 0, writes teamsupport_coin_balance into the CheerGiftView behind the listener. The
 * listener must be set before the reply arrives, or the balance is not delivered.
 */
package app.jalderel.bridge;

import app.jalderel.common.PaymentInfo;
import app.jalderel.screen.gift.CheerGiftView;
import app.jalderel.screen.gift.GiftBalanceListener;
import b.b.a.a.a.i;

import c.m;
import c.p.c.o;

public final class SupportBalanceInfo {
    public static final Companion Companion = new Companion(null);
    public static final c.c_2 instance = i.a(c.e.SYNCHRONIZED, InstanceFactory.INSTANCE);
    /**
     * When null, a successful reply is logged but the balance goes nowhere. The callback casts it
     * to GiftBalanceListener, so any other implementation fails with a ClassCastException.
     */
    public SupportBalanceListener listener;

    public final void fetchSupportBalance() {
        RequestManager requestManager = RequestManager.INSTANCE;
        b.b.a.a.i.b.a.c_2 arguments = new b.b.a.a.i.b.a.c_2();
        arguments.a("midas_token", (Object) PaymentInfo.Companion.getInstance().getMidasToken());
        arguments.a("pf", (Object) PaymentInfo.Companion.getInstance().getParams().f("pf"));
        requestManager.request("getSupportBalance", arguments, new BalanceCallback());
    }

    public final class BalanceCallback extends c.p.c.i implements c.p.b.d {
        @Override
        public Object a(Object dataArg, Object booleanValueArg, Object errorMsgArg) {
            b.b.a.a.i.b.a.c_2 data = (b.b.a.a.i.b.a.c_2) dataArg;
            boolean booleanValue = (Boolean) booleanValueArg;
            String errorMsg = (String) errorMsgArg;
            if (data == null) {
                c.p.c.h.a("data");
                throw null;
            }
            if (errorMsg == null) {
                c.p.c.h.a("errorMsg");
                throw null;
            }
            // There are three outcomes: a transport failure logs errorMsg, a result of 0 delivers
            // the balance, and any other result logs the reply's msg.
            if (!booleanValue) {
                String message = "fetch getSupportBalance failed:" + errorMsg;
                if (message == null) {
                    c.p.c.h.a("content");
                    throw null;
                }
                NativeBridge.INSTANCE.log("CheerGiftView", LogLevel.ERROR, message);
            } else if (data.d("result") == 0) {
                NativeBridge.INSTANCE.log("CheerGiftView", LogLevel.INFO, "getSupportBalance success:");
                SupportBalanceListener listener = SupportBalanceInfo.this.listener;
                if (listener != null) {
                    CheerGiftView giftView = ((GiftBalanceListener) listener).giftView;
                    // The balance is written through the view's delegated property, not into a
                    // plain field, so whatever the delegate does on assignment runs here.
                    int balance = data.a("teamsupport_coin_balance", 0);
                    c.q.a delegate = giftView.balanceDelegate;
                    c.s.h property = CheerGiftView.delegatedProperties[0];
                    Integer integer = balance;
                    // writes the balance through the view's delegated property
                    ((b.b.a.a.k.a) delegate).a(giftView, property, integer);
                }
            } else {
                String message = "getSupportBalance failed:" + data.f("msg");
                if (message == null) {
                    c.p.c.h.a("content");
                    throw null;
                }
                NativeBridge.INSTANCE.log("CheerGiftView", LogLevel.ERROR, message);
            }
            return m.a;
        }

        public BalanceCallback() {
            // The 3 matches the three arguments that a receives.
            super(3);
        }
    }

    public static final class Companion {
        public static final c.s.h[] delegates;

        static {
            c.s.h[] properties = new c.s.h[1];
            // Builds the single property reference that getInstance reads from delegates, index 0.
            o property = new o(c.p.c.r.a(Companion.class), "instance",
                    "getInstance()Lcom/tencent/tmes/jalderel/delegate/SupportBalanceInfo;");
            c.p.c.r.a.a(property);
            properties[0] = property;
            delegates = properties;
        }

        public Companion() {
        }

        public final SupportBalanceInfo getInstance() {
            c.c_2 instance = SupportBalanceInfo.instance;
            c.s.h delegate = delegates[0];
            return (SupportBalanceInfo) instance.a();
        }

        public Companion(c.p.c.e e1) {
        }
    }

    public static final class InstanceFactory extends c.p.c.i implements c.p.b.a {
        public static final InstanceFactory INSTANCE = new InstanceFactory();

        @Override
        public Object a() {
            // Called by the holder to create the shared instance; getInstance returns that
            // holder's value.
            return new SupportBalanceInfo(null);
        }

        public InstanceFactory() {
            super(0);
        }
    }

    public SupportBalanceInfo() {
    }

    public SupportBalanceInfo(c.p.c.e e1) {
    }
}
