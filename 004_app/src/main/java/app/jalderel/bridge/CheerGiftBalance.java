/*
 * Fetches the user's support-coin balance through the signed HTTP API and pushes it into a cheer
 * gift view. One shared instance is built lazily through CheerGiftBalanceFactory and reached via
 * companion.getInstance(). loadSupportBalance sends the request, and the nested callback reads
 * listener only when the reply arrives. A null listener at that moment means the result is logged
 * but not shown anywhere.
 */
package app.jalderel.bridge;

import app.base.pager.AccountManager;
import app.json.JsonObject;
import app.jalderel.cheer.CheerGiftView;
import app.jalderel.cheer.CheerGiftViewModel;
import app.reactive.ObservableProperty;
import app.util2.HelpersKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CheerGiftBalance {
    /**
     * Created on the first getInstance call using the SYNCHRONIZED lazy mode, which guards that
     * first creation across threads.
     */
    public static final Lazy instanceLazy = HelpersKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, CheerGiftBalanceFactory.INSTANCE);
    public static final CheerGiftBalanceCompanion companion = new CheerGiftBalanceCompanion(null);
    // notified when the balance has been fetched
    public GiftModel listener;


    public CheerGiftBalance() {
    }

    /**
     * Set listener before calling this: the reply is handled asynchronously and reads the field
     * then. The request body carries midas_token and pf, and JalderelHttpManager adds tmes_stoken
     * and the signature.
     */
    public final void loadSupportBalance() {
        JalderelHttpManager manager = JalderelHttpManager.INSTANCE;
        JsonObject params = new JsonObject();
        params.put("midas_token", (Object) AccountManager.Companion.getInstance().getMidasToken());
        params.put("pf", (Object) AccountManager.Companion.getInstance().getAccountInfo().getString("pf"));

        // Receives the reply after HttpResponseCallback has flattened it, so on success
        // teamsupport_coin_balance is read from the top level.
        final class BalanceCallback extends Lambda implements Function3 {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                return invoke((JsonObject) obj, ((Boolean) obj2).booleanValue(), (String) obj3);
            }

            public BalanceCallback() {
                super(3);
            }

            public Unit invoke(JsonObject data, boolean success, String errorMsg) {
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                String tag = "CheerGiftView";
                // A transport or request-building failure reports its reason in errorMsg without
                // inspecting data. Otherwise a result code of 0 is the only success, and any other
                // code goes to the last branch, which logs the server's msg field.
                if (!success) {
                    String text = "fetch getSupportBalance failed:" + errorMsg;
                    Intrinsics.checkNotNullParameter(tag, "tag");
                    Intrinsics.checkNotNullParameter(text, "content");
                    NativeBridge2.INSTANCE.log(tag, LogLevel.ERROR, text);
                } else if (data.getInt("result") == 0) {
                    Intrinsics.checkNotNullParameter(tag, "tag");
                    Intrinsics.checkNotNullParameter("getSupportBalance success:", "content");
                    NativeBridge2.INSTANCE.log(tag, LogLevel.INFO, "getSupportBalance success:");
                    GiftModel model = CheerGiftBalance.this.listener;
                    if (model != null) {
                        // A non-null listener must be a CheerGiftViewModel, or this cast throws
                        // inside the callback.
                        CheerGiftViewModel viewModel = (CheerGiftViewModel) model;
                        Intrinsics.checkNotNullParameter(data, "data");
                        CheerGiftView view = viewModel.view;
                        // A reply without teamsupport_coin_balance yields 0, so the view then
                        // shows zero instead of keeping its previous balance.
                        int balance = data.getInt("teamsupport_coin_balance", 0);
                        // update the view's observable coin balance
                        ReadWriteProperty delegate = view.coinBalanceDelegate;
                        KProperty property = CheerGiftView.delegatedProperties[0];
                        Integer value = balance;
                        ((ObservableProperty) delegate).setValue(view, property, value);
                    }
                } else {
                    String text = "getSupportBalance failed:" + data.getString("msg");
                    Intrinsics.checkNotNullParameter(tag, "tag");
                    Intrinsics.checkNotNullParameter(text, "content");
                    NativeBridge2.INSTANCE.log(tag, LogLevel.ERROR, text);
                }

                return Unit.INSTANCE;
            }
        }

        manager.requestApi("getSupportBalance", params, new BalanceCallback());
    }

    /**
     * The factory uses this constructor and passes null, which is ignored.
     */
    public CheerGiftBalance(DefaultConstructorMarker marker) {
    }

    public static final class CheerGiftBalanceCompanion {
        public CheerGiftBalanceCompanion(DefaultConstructorMarker marker) {
        }

        /**
         * Every call returns the same lazily created instance.
         */
        public final CheerGiftBalance getInstance() {
            Lazy lazy = instanceLazy;
            return (CheerGiftBalance) lazy.getValue();
        }
    }

}
