/*
 * Subscribes to open-page events for FirstChargePage, waits until the room has asked the backend
 * once for the user's charge status and the gift entry exists, then opens the cheer panel and
 * clicks its first-charge entrance. A second opening comes from a native schema, and both events'
 * page data are checked.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** First charge from the room: the backend's charge status shows the cheer panel's entrance, which opens the configured page. */
@RunWith(RobolectricTestRunner.class)
public class FirstChargeTest extends PanelRoom {
    @Test
    public void theEntranceOpensTheFirstChargePageWithTheUsersStatus() throws Exception {
        List<TMESPageEvent> opened = new ArrayList<>();
        // Events are collected in order: the first comes from the entrance and the second from the
        // schema.
        NotificationCenter.defaultCenter().subscriber(TMESPageEvent.class, e -> {
            if (TMESPageEvent.EVENT_OPEN_PAGE.equals(e.eventID) && "FirstChargePage".equals(e.pageName)) opened.add(e);
        });
        RoomTest.until(() -> posted("getUserChargeStatus") == 1 && live.mLiveRightContainer.mPayGiftViewEntry != null);
        pause();
        live.mLiveRightContainer.mPayGiftViewEntry.performClick();
        RoomTest.until(() -> live.isPopSupportViewShow());
        View entrance = latestPopup().findViewById(R.id.mIvFirstPay);
        RoomTest.until(() -> entrance.getVisibility() == View.VISIBLE && entrance.hasOnClickListeners());

        entrance.performClick();
        // Clicking the entrance closes the cheer panel before the page opens.
        assertFalse(live.isPopSupportViewShow());
        assertEquals(1, opened.size());
        assertEquals("7", opened.get(0).pageData.optString("picVer"));
        // grab_state defaults to -1 when missing, so 0 shows that the key is present with value 0.
        assertEquals(0, opened.get(0).pageData.optInt("grab_state", -1));

        // The native firstChargePanel schema opens the same page, passing the schema's source
        // through to its page data.
        SchemaDispatcher.dispatcherSchema(live.getContext(), "tmes_mspeed://native?model=firstChargePanel&source=bar");
        assertEquals("bar", opened.get(1).pageData.optString("source"));
        assertEquals(0, opened.get(1).pageData.optInt("grab_state", -1));
    }
}
