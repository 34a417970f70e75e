package app.ralvolia.page;

import com.tencent.kuikly.core.manager.BridgeManager;

/**
 * The pages of parts 012, 019 and 022 under the names their callers open; the bundle's entry calls
 * register() from its triggerRegisterPages.
 */
public final class PageEntries {
    private PageEntries() {
    }

    public static void register() {
        BridgeManager.INSTANCE.registerPage("GetPacketResult", RedPacketPage::new);
        BridgeManager.INSTANCE.registerPage("FeedbackDetailPanelPage", app.feedback.detail.FeedbackDetailPage::new);
        BridgeManager.INSTANCE.registerPage("InsufficientBalance", app.redpacket.coupon.RedPacketHost::new);
    }
}
