package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.tmes.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The gacha entrance opens the gacha panel; without coins the machine does not turn. */
@RunWith(RobolectricTestRunner.class)
public class GachaTest extends PanelRoom {
    @Test
    public void theEntranceOpensThePanelAndNoCoinsNoTurn() throws Exception {
        RoomTest.until(() -> live.getGachaEntranceView() != null && live.getGachaEntranceView().isShown());
        pause();
        live.getGachaEntranceView().findViewById(R.id.gacha_icon).performClick();
        RoomTest.until(() -> live.getGachaView() != null && live.getGachaView().isShowing());
        live.getGachaView().findViewById(R.id.gashapon_gacha_button).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tmes_gashapon_balance_not_enough), ShadowToast.getTextOfLatestToast());
        assertEquals(0, posted("doMspeedMitatiaLottery"));
    }
}
