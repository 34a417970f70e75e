/*
 * Click callback for an entry item. If no time drift is detected and the item has a non-empty tip
 * text, it either starts the countdown or opens the red packet page, then reports the click.
 */
package app.ralvolia.entry.view;

import app.bridge5.NativeBridge2;
import app.ralvolia.entry.state.EntryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickHandler extends Lambda implements Function1 {
    public final TouchBlock parent;

    public ClickHandler(TouchBlock touchBlock) {
        super(1);
        this.parent = touchBlock;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((e.c.a.a.a.g0.c) o, "it");
        // A true result from checkTimeDrift drops the click entirely: nothing opens and nothing is
        // reported.
        if (!NativeBridge2.INSTANCE.checkTimeDrift()) {
            EntryState hbMessage = this.parent.parent.item;
            if (hbMessage != null) {
                CharSequence tipText = hbMessage.tipText;
                // hasTip starts true and becomes false only for an empty tip. A null tip skips the
                // whole block, so "" and null both do nothing.
                boolean hasTip = true;
                if (tipText != null) {
                    if (tipText.length() <= 0) {
                        hasTip = false;
                    }
                    if (hasTip) {
                        // isSuccess picks the path: true starts the countdown, false opens the
                        // page to get the red packet.
                        if (this.parent.parent.item.isSuccess()) {
                            ItemBindingBlock block = this.parent.parent;
                            block.parent.parent.parent.this$0.startCountdown(block.item);
                        } else {
                            ItemBindingBlock block = this.parent.parent;
                            block.parent.parent.parent.this$0.openGetRedPacketPage(block.item);
                        }
                        ItemBindingBlock block = this.parent.parent;
                        LeftRedPacketEntrance page = block.parent.parent.parent.this$0;
                        EntryState item = block.item;
                        // isSuccess is read again here, after the call above. It is passed with
                        // remainingTime to formatCountdownOf, which builds the text that is
                        // reported.
                        page.reportRedPacketClick(item.pushId, LeftRedPacketEntrance.formatCountdownOf(page, item.getRemainingTime(), this.parent.parent.item.isSuccess()));
                    }
                }

            }
        }
        return Unit.INSTANCE;
    }
}
