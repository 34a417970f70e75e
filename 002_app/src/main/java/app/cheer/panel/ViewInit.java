/*
 * Builds the send panel's contents in a fixed order: the title text, the conditional send button,
 * then the conditional confirm panel. The title and button texts read the bean through
 * CheerGiftRankRepository.accessModel(owner), so they show whichever bean the model holds when
 * their attr block runs. onSendTap is the only path from a tap to sending.
 */
package app.cheer.panel;

import app.bridge5.JalderelHttpManager;
import app.jalderel.bridge5.TicketsInfoHolder;
import app.model.json.JsonObject;
import com.tencent.kuikly.core.views.ViewsKt;
import kotlin.Unit;

/**
 * The send panel's box (written from its callers): the broadcast title, and while an effect is on
 * (viewType not "4") the send button. A tap sends when a balance is known; otherwise it asks
 * getSupportBalance first, whose answer goes on to onSendGiftClick (BalanceCallback).
 */
public final class ViewInit extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final CheerGiftRankRepository owner;

    public ViewInit(CheerGiftRankRepository owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Object obj) {
        e.c.a.a.m.v box = (e.c.a.a.m.v) obj;
        ViewsKt.Text(box, text -> {
            text.attr(a -> {
                // pushTitle defaults to "", so a bean without a title shows empty text.
                a.text(CheerGiftRankRepository.accessModel(owner).getBean().pushTitle);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // The condition is negated: the button exists only while a fresh TokenMatchCheck returns
        // false.
        app.helper.UiHelpers.showIf(box, () -> !(Boolean) new TokenMatchCheck(this).invoke(), scope -> {
            ViewsKt.View((e.c.a.a.m.v) scope, button -> {
                button.event(ev -> {
                    ev.click(data -> onSendTap());
                    return Unit.INSTANCE;
                });
                ViewsKt.Text(button, text -> {
                    text.attr(a -> {
                        a.text(CheerGiftRankRepository.accessModel(owner).getBean().giftName);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // "1".equals is null-safe, so a null viewType simply hides the confirm panel.
        app.helper.UiHelpers.showIf(box, () -> "1".equals(CheerGiftRankRepository.accessViewType(owner)), new CheerGiftRankBuilder(this));
        return Unit.INSTANCE;
    }

    private Unit onSendTap() {
        // Only a positive balance sends at once; a balance of zero or below takes the request
        // path.
        if (owner.getSQuanBalance() > 0) {
            owner.onSendGiftClick();
        } else {
            JsonObject params = new JsonObject();
            // JsonObject.put removes a key whose value is null, so a null token or pf is left out
            // of the request.
            params.put("midas_token", TicketsInfoHolder.Companion.getInstance().getMsdkToken());
            params.put("pf", TicketsInfoHolder.Companion.getInstance().getPf());
            // owner is passed to BalanceCallback in both argument positions.
            JalderelHttpManager.INSTANCE.requestApi("getSupportBalance", params, new BalanceCallback(owner, owner));
        }
        return Unit.INSTANCE;
    }
}
