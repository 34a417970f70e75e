/*
 * Pager behind the translated cheer panel. createAttr and createEvent supply a CheerState and
 * CheerGiftActionHandlers, which the static attrOf and eventOf cast back for builders such as
 * ImageViewBuilder. body() assembles the children, an observable flag turns true when the page
 * appears, and getLine and getScaleFactor derive text segments and the unused share of the gift
 * count.
 */
package app.cheer.panel;

import app.common.util.Extensions;
import app.jalderel.bridge5.EventAwarePager;
import app.ui.framework.core.base.Attr;
import app.ui.framework.core.base.ViewContainer;
import app.ui.framework.core.base.event.Event;
import app.model.json.JsonObject;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class TranslatePanelPresenter extends EventAwarePager {
    /**
     * Starts false; only onPageAppear sets it, to true.
     */
    public final ReadWriteProperty translateAnimationFlag = Extensions.observable(false);
    public static final KProperty[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        f.t.c.j reference = new f.t.c.j(TranslatePanelPresenter.class, "translateAnimationFlag", "getTranslateAnimationFlag()Z", 0);
        f.t.c.s.a.a(reference);
        properties[0] = reference;
        delegatedProperties = properties;
    }

    /**
     * The cast holds because createAttr always returns a CheerState; eventOf relies on createEvent
     * in the same way.
     */
    public static final CheerState attrOf(TranslatePanelPresenter presenter) {
        return (CheerState) presenter.getAttr();
    }

    public static final CheerGiftActionHandlers eventOf(TranslatePanelPresenter presenter) {
        return (CheerGiftActionHandlers) presenter.getEvent();
    }

    public static final boolean translateAnimationFlagOf(TranslatePanelPresenter presenter) {
        return (Boolean) presenter.translateAnimationFlag.getValue(presenter, delegatedProperties[0]);
    }

    @Override
    public Function1<ViewContainer<?, ?>, Unit> body() {
        // Sets the shared body attr and event blocks, then adds a content view, a footer container
        // and a title view, in that order.
        final class ActionsConfigurer extends Lambda implements Function1 {
            public ActionsConfigurer() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                ViewContainer receiver = (ViewContainer) obj;
                Intrinsics.c(receiver, "$receiver");
                receiver.attr(BodyAttrBlock.INSTANCE);
                receiver.event(BodyEventBlock.INSTANCE);
                Extensions.addView(receiver, new ContentBuilderHelper(this));
                Extensions.addContainer(receiver, new FooterLayoutBuilder(this));
                Extensions.addView(receiver, new TitleHelper(this));
                return Unit.INSTANCE;
            }
        }

        return new ActionsConfigurer();
    }

    @Override
    public Attr createAttr() {
        return new CheerState();
    }

    @Override
    public Event createEvent() {
        return new CheerGiftActionHandlers();
    }

    /**
     * Static pass-through to getLine for callers that hold the presenter.
     */
    public static final String lineOf(TranslatePanelPresenter presenter, String str, int i2) {
        return presenter.getLine(str, i2);
    }

    // Returns the i2-th segment of the text split at "<br>", or "" if there is none.
    public final String getLine(String str, int i2) {
        // With two parts, index 1 returns the second part and index 2 returns ""; a negative index
        // passes the size test and get throws IndexOutOfBoundsException.
        List<String> parts = f.z.f_2.a(str, new String[]{"<br>"}, false, 0, 6);
        return parts.size() >= i2 + 1 ? parts.get(i2) : "";
    }

    // Share of the gift count not used yet; 1 when the counts are missing.
    public final float getScaleFactor() {
        float f = 1.0f;
        try {
            CheerState state = (CheerState) getAttr();
            Integer num = null;
            CheerGiftBean gift;
            Integer total;
            if (state != null && (gift = state.getGift()) != null) {
                total = gift.totalCount;
            } else {
                total = null;
            }
            // A missing state, gift or total causes a NullPointerException here, and the catch
            // below turns it into a result of 1; a total of 0 skips the division and also returns
            // 1.
            if (total.intValue() != 0) {
                CheerState state2 = (CheerState) getAttr();
                if (state2 != null) {
                    CheerGiftBean gift2 = state2.getGift();
                    if (gift2 != null) {
                        num = gift2.usedCount;
                    }
                }
                // The total is widened to float, so this is float division. Example: used 4 of 10
                // gives 1 - 0.4 = 0.6; the result is not clamped, so 12 of 10 gives -0.2.
                f = 1.0f - (float) num.intValue() / ((CheerState) getAttr()).getGift().totalCount;
            }
        } catch (Exception unused) {
        }
        return f;
    }

    public final float intToFloat(int i2) {
        return (float) i2;
    }

    @Override
    public void created() {
        super.created();
    }

    @Override
    public void onEventData(JsonObject data) {
        Intrinsics.c(data, "data");
    }

    @Override
    public void onPageAppear() {
        // The only place that sets the flag, and it sets it every time the page appears.
        this.translateAnimationFlag.setValue(this, delegatedProperties[0], Boolean.valueOf(true));
    }
}
