/*
 * Configures a 9 by 9 KRImageView whose source path is built from the gift info's base path. The
 * page object and presenter both come from the same field four levels out. The built path goes
 * through withPicVersion before being set as the image source.
 */
package app.cheer.panel;

import app.kr.view.KRImageView;
import app.jalderel.bridge5.RTEventAwarePageObject;
import app.ui.dsl.ViewDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftIconBinder extends Lambda implements Function1 {
    
    public final CheerGiftIconBinderHost this$0;
    
    public CheerGiftIconBinder(CheerGiftIconBinderHost this$0) {
        super(1);
        this.this$0 = this$0;
    }
    
    @Override
    public Object invoke(Object obj) {
        KRImageView receiver = (KRImageView) obj;
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.size(9.0F, 9.0F);
        // The outer chain runs through CheerGiftIconBinderHost to the DialogBinder and three more
        // levels up.
        RTEventAwarePageObject pageObject = this$0.outer.outer.outer.outer.this$0;
        StringBuilder sb = new StringBuilder();
        TranslatePanelPresenter hostPresenter = this$0.outer.outer.outer.outer.this$0;
        CheerGiftState state;
        CheerGiftInfo cheerGiftInfo;
        String basePath;
        // basePath stays null when the presenter, its gift state or the gift info is missing.
        if (hostPresenter != null && (state = TranslatePanelPresenter.giftStateOf(hostPresenter)) != null && (cheerGiftInfo = state.getCheerGiftInfo()) != null) {
            basePath = cheerGiftInfo.basePath;
        } else {
            basePath = null;
        }
        // Example: basePath "res/" yields "res/RTCheer/panel/sicon.png" before withPicVersion. In
        // the src$default call, mask 2 marks the second parameter as defaulted, so the false
        // passed here is ignored.
        ViewDsl.src$default(receiver, pageObject.withPicVersion(sb.append(basePath).append("RTCheer/panel/sicon.png").toString()), false, 2, null);
        return Unit.INSTANCE;
    }
}
