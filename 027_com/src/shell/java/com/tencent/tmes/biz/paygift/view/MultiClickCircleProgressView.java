// Shell until the room panels issue lands: the combo send button.
package com.tencent.tmes.biz.paygift.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.tmes.biz.common.broadcast.LiveEvent;

public class MultiClickCircleProgressView extends FrameLayout {
    public MultiClickCircleProgressView(Context context) {
        super(context);
    }

    public void sendGiftReq(LiveEvent.MultiClickShow.MultiClickShowBean bean) {
    }

    public void closeMultiClick() {
    }

    public void stopMultiClick() {
    }
}
