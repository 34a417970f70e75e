package app.ralvolia.page;

import app.mitatia.model3.GiftCount;
import app.redpacket.ui.detail.AvatarState;
import app.redpacket.ui.detail.ImageStyleState;
import app.redpacket.ui.detail.RedPacketState;
import app.util3.MarginHelper;
import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.views.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The result page's body (its tree lambdas are in no part): the result (the fail text, or the
 * gift's name, price and S-coupon icon), the sender's avatar (012's avatar view) and nick,
 * "其他用户手气" with one of 012's record rows per record (nick, gift icon, gift name), the rule
 * link and the cheer button.
 */
public final class PageRootBlock implements Function1<ViewContainer<?, ?>, Unit> {
    private static final String COUPON_ICON = "https://assets.example/cdn/archive/folder/RalvoLia/SCouponsIcon.png";
    private final RedPacketPage page;

    public PageRootBlock(RedPacketPage.PageBody body) {
        this.page = body.page;
    }

    private static void text(ViewContainer<?, ?> parent, float top, float left, String content, Runnable click) {
        app.redpacket.confirm.PageContentBuilder.text(parent, a -> a.absolutePosition(top, left), v -> content, click);
    }

    private void image(ViewContainer<?, ?> parent, float top, float left, float size, String url) {
        String src = app.jalderel.bridge3.JalderelBridge.INSTANCE.appendPicVer(url, page.picVersion);
        c.b.a.a.a.i.a(parent, (Function1<ImageView, Unit>) view -> {
            view.attr(attr -> {
                attr.absolutePosition(top, left);
                attr.size(size, size);
                attr.src(src);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public Unit invoke(ViewContainer<?, ?> root) {
        root.addChild(new ImageStyleState(), (Function1<ImageStyleState, Unit>) avatar -> {
            avatar.attr((Function1<MarginHelper, Unit>) attr -> {
                AvatarState state = (AvatarState) attr;
                state.absolutePosition(0f, 0f);
                state.avatarUrl$delegate.setValue(state, AvatarState.delegates[0], RedPacketPage.getUserInfo(page).userAvatar);
                state.picVer$delegate.setValue(state, AvatarState.delegates[1], page.picVersion);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        text(root, 0f, 30f, RedPacketPage.getUserInfo(page).userNick, null);
        if (RedPacketPage.getStatusCode(page) == 0) {
            text(root, 30f, 0f, "手慢一步，没抢到...", null);
        } else {
            text(root, 30f, 0f, RedPacketPage.getGiftInfo(page).giftName + " " + RedPacketPage.getGiftInfo(page).price, null);
            image(root, 30f, 150f, 15f, COUPON_ICON);
        }
        text(root, 60f, 0f, "其他用户手气", null);
        float top = 80f;
        for (Object item : RedPacketPage.getRecordList(page)) {
            GiftCount record = (GiftCount) item;
            float rowTop = top;
            root.addChild(new app.redpacket.ui.detail.RedPacketPage(), (Function1<app.redpacket.ui.detail.RedPacketPage, Unit>) row -> {
                row.attr((Function1<MarginHelper, Unit>) attr -> {
                    RedPacketState state = (RedPacketState) attr;
                    state.absolutePosition(rowTop, 0f);
                    state.setPicVer(page.picVersion);
                    state.setRecordItem(record);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            top += 20f;
        }
        text(root, top, 0f, "Rule", () -> {
            RedPacketPage.callReportResult(page, "Rule");
            page.openRulePage();
        });
        text(root, top + 20f, 0f, "Cheer", () -> {
            RedPacketPage.callReportResult(page, "Cheer");
            page.openCheerPanel();
        });
        return Unit.INSTANCE;
    }
}
