/*
 * Supplier that returns LeftRedPacketEntrance.redPacketListOf for the page reached through its
 * owner's parent. The call is made again on every invoke.
 */
package app.ralvolia.entry.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageSizeProvider extends Lambda implements Function0 {
    public final EntranceRowBlock owner;

    public ImageSizeProvider(EntranceRowBlock rowBlock) {
        super(0);
        this.owner = rowBlock;
    }

    @Override
    public Object invoke() {
        return LeftRedPacketEntrance.redPacketListOf(this.owner.parent.this$0);
    }
}
