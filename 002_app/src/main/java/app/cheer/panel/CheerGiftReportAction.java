/*
 * Action run with no arguments. It sets the owning view's type to "3", then writes two
 * GiftPushLogger entries with the current gift's name and image URL. Missing state, info or field
 * values fall back to "".
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftReportAction extends Lambda implements Function0 {
    
    public final PageBinder outer;
    
    public CheerGiftReportAction(PageBinder this$0) {
        super(0);
        this.outer = this$0;
    }
    
    @Override
    public Object invoke() {
        // The view type is set before logging, so anything reading it during logPush sees "3".
        CheerGiftView2.setViewType(outer.owner.outer.outer.this$0, "3");
        GiftPushLogger.Companion companion = GiftPushLogger.Companion;
        // The gift state is read four times, once for each value, and each read gets its own null
        // fallback.
        CheerGiftState readGiftState = CheerGiftView2.readGiftState(outer.owner.outer.outer.this$0);
        String str = "";
        CheerGiftInfo firstInfo;
        String firstName;
        // The name becomes "" if the state, its gift info or the name is null.
        if (readGiftState == null || (firstInfo = readGiftState.getCheerGiftInfo()) == null || (firstName = firstInfo.name) == null) {
            firstName = "";
        }
        CheerGiftState readGiftState2 = CheerGiftView2.readGiftState(outer.owner.outer.outer.this$0);
        CheerGiftInfo secondInfo;
        String firstImageUrl;
        if (readGiftState2 == null || (secondInfo = readGiftState2.getCheerGiftInfo()) == null || (firstImageUrl = secondInfo.imageUrl) == null) {
            firstImageUrl = "";
        }
        // First entry uses the arguments "3" and 0.
        companion.logPush("3", 0, firstName, firstImageUrl);
        GiftPushLogger.Companion companion2 = GiftPushLogger.Companion;
        CheerGiftState readGiftState3 = CheerGiftView2.readGiftState(outer.owner.outer.outer.this$0);
        CheerGiftInfo thirdInfo;
        String secondName;
        if (readGiftState3 == null || (thirdInfo = readGiftState3.getCheerGiftInfo()) == null || (secondName = thirdInfo.name) == null) {
            secondName = "";
        }
        // Same fallback written out as nested checks: str keeps its initial "" unless every step
        // is non-null.
        CheerGiftState readGiftState4 = CheerGiftView2.readGiftState(outer.owner.outer.outer.this$0);
        if (readGiftState4 != null) {
            CheerGiftInfo fourthInfo = readGiftState4.getCheerGiftInfo();
            if (fourthInfo != null) {
                String secondImageUrl = fourthInfo.imageUrl;
                if (secondImageUrl != null) {
                    str = secondImageUrl;
                }
            }
        }
        // Second entry uses "1" and 6. Example: with no gift state, both entries carry an empty
        // name and URL.
        companion2.logPush("1", 6, secondName, str);
        return Unit.INSTANCE;
    }
}
