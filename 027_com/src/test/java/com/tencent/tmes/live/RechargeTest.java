/*
 * Drives the recharge tiers opened from the cheer panel and the payment answers that come back
 * from the billing API. The result code set on APMidasPayAPI decides each payment's outcome. A
 * nonzero code leaves the tiers open with a failure toast. A code of 0 closes them and triggers a
 * new balance request. With the network cut, a tier tap must give both a timeout toast and the
 * failure toast. An openMidas schema's answer must reach the pages as an event with the same
 * callBackId, while the room shows no failure toast.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.tmes.plugin.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Recharge tiers from the cheer panel: a tap pays through the game's billing, whose answer comes back to the room. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest extends PanelRoom {
    @After
    public void unpaid() {
        // Puts the result code back to -1 after every test, so a payment fails unless a test sets
        // 0 itself, as the first test does halfway through.
        APMidasPayAPI.setStandInResultCode(-1);
    }

    /** The cheer panel's recharge button opens the tiers. */
    PopupWindow openTiers() throws Exception {
        // The entry appears only after the room's data arrives, so the loop waits for it before
        // the pause and the click.
        RoomTest.until(() -> live.mLiveRightContainer.mPayGiftViewEntry != null);
        pause();
        live.mLiveRightContainer.mPayGiftViewEntry.performClick();
        RoomTest.until(() -> live.isPopSupportViewShow());
        // At this point latestPopup() is expected to hold the support popup; its recharge row
        // opens the tiers, which are then read back as the application's newest popup window.
        latestPopup().findViewById(R.id.ll_recharge).performClick();
        pause();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void anUnpaidTierKeepsTheTiersOpenAndAPaidOneClosesThem() throws Exception {
        PopupWindow tiers = openTiers();
        GridView grid = tiers.getContentView().findViewById(R.id.gd_recharge);
        assertTrue(RoomTest.hasText(grid, "300S券"));
        for (int i = 0; i < grid.getChildCount(); i++) { // each tier shows its icon
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.iv_money)).getDrawable());
        }

        // Position and id 2 tap the third tier while the result code is still -1, so the failure
        // toast is expected and the tiers stay open.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        RoomTest.until(() -> "支付失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(tiers.isShowing());

        APMidasPayAPI.setStandInResultCode(0);
        // The balance-request value is read before the paid tap, so the final wait can demand a
        // request made after the payment.
        long balances = posted("getSupportBalance");
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        RoomTest.until(() -> "充值成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(tiers.isShowing());
        RoomTest.until(() -> posted("getSupportBalance") > balances);
    }

    /** A tap while the network is gone warns, and the payment still goes to the game. */
    @Test
    public void withoutNetworkATierTapWarnsAndStillPays() throws Exception {
        GridView grid = openTiers().getContentView().findViewById(R.id.gd_recharge);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The network is cut after the tiers are open, so the tap itself meets no network; the
        // failure toast still comes because the result code is -1.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        RoomTest.until(() -> "支付失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast("网络响应超时，请检查后重试"));
    }

    /** A page pays by the host's openMidas route; the game's answer goes back to the pages, not to the room's tiers. */
    @Test
    public void aPagesPaymentAnswerGoesToThePages() throws Exception {
        java.util.List<String> notified = new java.util.ArrayList<>();
        com.tencent.tme.notification.NotificationCenter.defaultCenter().subscriber(
                com.tencent.tmes.tkuikly.common.TMESPageEvent.class, e -> notified.add(e.eventName + " " + e.pageData));
        com.tencent.tmes.biz.tkuikly.SchemaDispatcher.dispatcherSchema(live.getContext(),
                "tmes_mspeed://native?model=openMidas&platform=jalderel&callBackId=7&pf=p&source=s");
        // Both the openMidasResult name and the callBackId 7 taken from the schema's query must
        // match, so an answer to any other request does not end the wait.
        RoomTest.until(() -> notified.stream().anyMatch(n -> n.startsWith("openMidasResult") && n.contains("\"callBackId\":\"7\"")));
        assertFalse(ShadowToast.showedToast("支付失败，请重试"));
    }
}
