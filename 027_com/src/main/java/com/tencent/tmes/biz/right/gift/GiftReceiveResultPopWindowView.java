/*
 * A pop-up panel that shows the result of receiving rewards. The constructor inflates the layout,
 * finds its child views and loads a background image from a config-built CDN address. setData
 * appends one item view per award, up to three. setOnCloseListener gives the confirm and close
 * buttons the same listener.
 */
package com.tencent.tmes.biz.right.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.right.gift.proxy.AwardItem;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.ImageLoaderUitl;

import java.util.List;

public class GiftReceiveResultPopWindowView extends RelativeLayout {

    private static final String TAG = "GiftReceiveResultPopWindowView";

    private final Context mContext;
    private ImageView ivReceivedRootBg;
    private LinearLayout mLlyReceiveGiftContent;
    private ImageView mBtnReceiveGiftSure;
    private ImageView ivClose;


    private View.OnClickListener onClickListener;

    public GiftReceiveResultPopWindowView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.tmes_gift_receive_info_view, this);
        ivReceivedRootBg = findViewById(R.id.ivReceivedRootBg);
        mLlyReceiveGiftContent = findViewById(R.id.mLlyReceiveGiftContent);
        mBtnReceiveGiftSure = findViewById(R.id.mBtnReceiveGiftSure);
        ivClose = findViewById(R.id.ivClose);

        String strRootBgUrl = ConfigInfo.getFilePathCDNUrl("TreasureBox/ReceiveBackground.png", "box_pic_ver");
        // A bundled drawable is passed with the CDN address for the background view.
        ImageLoaderUitl.displayImage(strRootBgUrl, ivReceivedRootBg, R.drawable.tmes_icon_box_receive_dialog_bg);
    }

    /**
     * Views are appended without clearing the container, so a second call adds more items after
     * the first ones.
     */
    public void setData(List<AwardItem> data) {
        try {
            int i = 0;
            // Null data adds nothing, and the check at 3 caps the panel at three items.
            while (data != null && i < data.size()) {
                if (i >= 3) {
                    break;
                }
                GiftReceiveItemView giftReceiveItemView = new GiftReceiveItemView(mContext);
                giftReceiveItemView.setData(data.get(i));
                mLlyReceiveGiftContent.addView(giftReceiveItemView);
                i++;
            }
        } catch (Exception e) {
            // Any exception ends the loop, but the items already added stay in the container.
            TMELog.e(TAG, "setData error : " + e.getMessage());
        }
    }

    public void setOnCloseListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        // A null listener overwrites the field but leaves the buttons' existing listeners in
        // place.
        if (this.onClickListener != null) {
            mBtnReceiveGiftSure.setOnClickListener(this.onClickListener);
            ivClose.setOnClickListener(this.onClickListener);
        }
    }
}
