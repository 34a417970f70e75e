package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tencent.tmes.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The gacha entrance opens the gacha panel (laid out with its items and tabs); without coins the machine does not turn;
 * its rule button shows the rules from the room's config. */
@RunWith(RobolectricTestRunner.class)
public class GachaTest extends PanelRoom {
    @Test
    public void theEntranceOpensThePanelAndNoCoinsNoTurn() throws Exception {
        RoomTest.until(() -> live.getGachaEntranceView() != null && live.getGachaEntranceView().isShown());
        pause();
        live.getGachaEntranceView().findViewById(R.id.gacha_icon).performClick();
        RoomTest.until(() -> live.getGachaView() != null && live.getGachaView().isShowing());
        RoomTest.until(() -> live.getGachaView().getGashaponView().findViewWithTag("gashapon_item_8").getWidth() > 0); // laid out
        live.getGachaView().findViewById(R.id.gashapon_gacha_button).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tmes_gashapon_balance_not_enough), ShadowToast.getTextOfLatestToast());
        assertEquals(0, posted("doMspeedMitatiaLottery"));

        live.getGachaView().findViewById(R.id.gacha_rule).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mTvRoleTxt)).getText().toString().startsWith("观看直播"));
    }
}
