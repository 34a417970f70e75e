/*
 * Configures the countdown background image. It sets a flag that is the inverse of the item's
 * availability, passes fixed numeric values, and styles the image with the background URL passed
 * through the page's appendPicVer.
 */
package app.ralvolia.entry.view;

import app.view.binding.Bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountdownBackgroundBlock extends Lambda implements Function1 {
    public final CountdownBlock parent;

    public CountdownBackgroundBlock(CountdownBlock countdownBlock) {
        super(1);
        this.parent = countdownBlock;
    }

    @Override
    public Object invoke(Object o) {
        e.c.a.a.m.x image = (e.c.a.a.m.x) o;
        Intrinsics.checkNotNullParameter(image, "$receiver");
        // Uses the same inverted isAvailable value as CountTextBlock, so the text and the
        // background switch together.
        image.b(!this.parent.parent.parent.parent.parent.item.isAvailable());
        image.a(23.0f, 8.0f);
        image.h(-7.0f);
        // Eight parent links reach the page; adding or removing a nesting level changes this
        // chain.
        Bindings.applyStyle$default(image,
                this.parent.parent.parent.parent.parent.parent.parent.parent.this$0.appendPicVer("https://assets.example/cdn/archive/folder/RalvoLia/Receive/RalvoLiaCountdownBackground.png"),
                false, 2, null);
        return Unit.INSTANCE;
    }
}
