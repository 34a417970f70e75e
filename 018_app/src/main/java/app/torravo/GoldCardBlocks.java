/*
 * Builder blocks for the gold card page's view tree, each a one-argument Kotlin lambda that the
 * page's DSL invokes with a view, attribute or event object to set up. Blocks without state are
 * shared singletons. The others keep an outer link to the block that created them and reach the
 * GoldCardPage through that chain, or have the page passed in. Click handlers, given an Event,
 * register themselves for click, so the same object runs again later with the click's data. In
 * both of its cases ClickAction reports first and then finishes the page.
 */
package app.torravo;

import com.tencent.kuikly.core.base.Event;
import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.views.TextAttr;
import com.tencent.kuikly.core.views.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The full-screen mask behind the card. */
final class CardBodyAttrs extends Lambda implements Function1 {
    static final CardBodyAttrs INSTANCE = new CardBodyAttrs();

    CardBodyAttrs() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((a.b.a.a.l.d) obj).backgroundColor(0x99000000L);
        return Unit.INSTANCE;
    }
}

/** Taps on the mask stay on the page. */
final class CardBodyEvent extends Lambda implements Function1 {
    static final CardBodyEvent INSTANCE = new CardBodyEvent();

    CardBodyEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Because it registers itself, the later click invokes this same object with non-Event
        // data, which falls through to return Unit and does nothing.
        if (obj instanceof Event) {
            ((Event) obj).register("click", this);
        }
        return Unit.INSTANCE;
    }
}

/** The card: 300 by 420. */
final class CardRootAttrs extends Lambda implements Function1 {
    static final CardRootAttrs INSTANCE = new CardRootAttrs();

    CardRootAttrs() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((a.b.a.a.l.d) obj).size(300f, 420f);
        return Unit.INSTANCE;
    }
}

/** The close icon at the top: reports Close and finishes the page. */
final class HeaderImageBlock extends Lambda implements Function1 {
    final CardRootBlock outer;

    HeaderImageBlock(CardRootBlock outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Object invoke(Object obj) {
        a.b.a.a.l.i view = (a.b.a.a.l.i) obj;
        // Four outer hops lead from CardRootBlock up to the page, so every block in between must
        // be built with its creator for the chain to resolve.
        GoldCardPage page = outer.outer.outer.outer;
        view.attr(new ImageAttrs(page, 24f, 24f, "/background/receivepage/close.png"));
        // false selects the Close report in ClickAction.
        view.event(new ClickAction(page, false));
        return Unit.INSTANCE;
    }
}

/** The title picture. */
final class TitleImageBlock extends Lambda implements Function1 {
    final CardRootBlock outer;

    TitleImageBlock(CardRootBlock outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Object invoke(Object obj) {
        ((a.b.a.a.l.i) obj).attr(new ImageAttrs(outer.outer.outer.outer, 200f, 40f, "/background/receivepage/title.png"));
        return Unit.INSTANCE;
    }
}

/** The gap between the title and the player. */
final class InfoContainerBlock extends Lambda implements Function1 {
    static final InfoContainerBlock INSTANCE = new InfoContainerBlock();

    InfoContainerBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((a.b.a.a.l.f) obj).b(SpacerBlock.INSTANCE);
        return Unit.INSTANCE;
    }
}

/** The receive button: reports Receive and finishes the page, with the reward on a first gold card. */
final class PrimaryActionBlock extends Lambda implements Function1 {
    final CardRootBlock outer;

    PrimaryActionBlock(CardRootBlock outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Object invoke(Object obj) {
        a.b.a.a.l.f box = (a.b.a.a.l.f) obj;
        // true selects the Receive report in ClickAction.
        box.a(new ClickAction(outer.outer.outer.outer, true));
        // The picture is added before the label, so the text comes after it among the box's
        // children.
        a.b.a.a.a.i.a(box, new ActionButtonHolder(this));
        Label.add(box, "领取");
        return Unit.INSTANCE;
    }
}

/** The link to the player's card. */
final class SecondaryActionBlock extends Lambda implements Function1 {
    final CardRootBlock outer;

    SecondaryActionBlock(CardRootBlock outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Object invoke(Object obj) {
        a.b.a.a.l.f box = (a.b.a.a.l.f) obj;
        GoldCardPage page = outer.outer.outer.outer;
        // Unlike ClickAction, this handler makes no report itself, and it calls finishWithReward
        // rather than finishWithReward2.
        box.a((Function1<Event, Unit>) event -> {
            event.register("click", (Function1<Object, Unit>) data -> {
                GoldCardPage.finishWithReward(page);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        Label.add(box, "查看球员卡");
        return Unit.INSTANCE;
    }
}

/** The receive button's picture (ButtonBlock). */
final class ActionButtonHolder extends Lambda implements Function1 {
    final PrimaryActionBlock outer;

    ActionButtonHolder(PrimaryActionBlock outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Object invoke(Object obj) {
        ((a.b.a.a.l.i) obj).attr(new ButtonBlock(this));
        return Unit.INSTANCE;
    }
}

/** An image's size and its picture under the page's cdn path. */
final class ImageAttrs extends Lambda implements Function1 {
    private final GoldCardPage page;
    private final float width;
    private final float height;
    private final String path;

    ImageAttrs(GoldCardPage page, float width, float height, String path) {
        super(1);
        this.page = page;
        this.width = width;
        this.height = height;
        this.path = path;
    }

    @Override
    public Object invoke(Object obj) {
        a.b.a.a.l.g attr = (a.b.a.a.l.g) obj;
        attr.a(width, height);
        // The src is the page's cdnPath followed by path, run through page.e before it is set.
        a.b.a.a.a.i.a(attr, page.e(page.cdnPath + path), false, 2, null);
        return Unit.INSTANCE;
    }
}

/** Click on close (reports Close) or receive (reports Receive); both finish the page. */
final class ClickAction extends Lambda implements Function1 {
    private final GoldCardPage page;
    private final boolean receive;

    ClickAction(GoldCardPage page, boolean receive) {
        super(1);
        this.page = page;
        this.receive = receive;
    }

    @Override
    public Object invoke(Object obj) {
        // Given the Event while the view is built, it registers itself; any later call is the
        // click itself.
        if (obj instanceof Event) {
            ((Event) obj).register("click", this);
        } else {
            if (receive) {
                GoldCardPage.reportReceiveOf(page);
            } else {
                GoldCardPage.reportCloseOf(page);
            }
            // In both cases the report runs before the finish.
            GoldCardPage.finishWithReward2(page);
        }
        return Unit.INSTANCE;
    }
}

/** A text label in a box. */
final class Label {
    /**
     * The nested lambdas capture text and set it when the TextView's attributes are applied.
     */
    static void add(ViewContainer<?, ?> box, String text) {
        box.addChild(new TextView(), (Function1<TextView, Unit>) view -> {
            view.attr((Function1<TextAttr, Unit>) attr -> {
                attr.text(text);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
