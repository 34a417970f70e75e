/*
 * Adds the avatar child to the card scope it is invoked with: a 24 by 24 view whose image is the
 * page user's userAvatar passed with the page's picVersion through appendPicVer.
 */
package app.ralvolia.page;

import app.jalderel.bridge3.JalderelBridge;
import app.jalderel.render.ui.CardScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The sender's avatar at the card's head.
 */
public final class HeaderContainer extends Lambda implements Function1 {
    public final PageContentBuilder contentBuilder;

    public HeaderContainer(PageContentBuilder contentBuilder) {
        super(1);
        this.contentBuilder = contentBuilder;
    }

    @Override
    public Object invoke(Object receiver) {
        RedPacketPage page = contentBuilder.pageScope.root.body.page;
        ((CardScope) receiver).addChild(avatar -> {
            avatar.size(24f, 24f);
            // Radius 12 is half the 24 side, so the avatar is drawn as a circle.
            avatar.setRadius(12f);
            avatar.src(JalderelBridge.INSTANCE.appendPicVer(RedPacketPage.getUserInfo(page).userAvatar, page.picVersion), false);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
