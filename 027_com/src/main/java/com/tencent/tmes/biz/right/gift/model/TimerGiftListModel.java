/*
 * Sends the request to claim a treasure box and hands the outcome to the presenter's view. reveive
 * posts doMspeedRecvTreasureBox, then on success parses award_list into AwardItem objects, passes
 * them to the view's receiveBoxId and sends a TreasureBoxPanelShow report; on failure it logs and
 * shows a toast. The success path calls mPresenter.getView() without a null check, so the view
 * must still be attached when the response arrives.
 */
package com.tencent.tmes.biz.right.gift.model;

import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.right.gift.presenter.TimerGiftListPresenter;
import com.tencent.tmes.biz.right.gift.proxy.AwardItem;
import com.tencent.tmes.biz.right.gift.view.TimerGiftListView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.ToastUtil;
import com.tencent.tmes.widget.view.BaseFrameLayoutModelInter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimerGiftListModel extends BaseFrameLayoutModelInter<TimerGiftListPresenter> {
    private final TimerGiftListPresenter mPresenter;
    private static final String          TAG = "TimerGiftListModel";

    public TimerGiftListModel(TimerGiftListPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * The level is not sent to the server; it is only used in the success report.
     */
    public void reveive(final String id, final int level, int serverTime) {
        NetAdapter.postJson("doMspeedRecvTreasureBox", JSONObjectBuilder.g()
                .put("boxid", String.valueOf(id))
                .put("server_time", Integer.valueOf(serverTime))
                .put("msdk_param", Globals.getMsdkTicketsSafe().msdkUrlParams)
                .build(), new ProxyCallback() {
            @Override
            public void onSuc(JSONObject resp) {
                TMELog.e(TAG, "TimerGiftListModel onSuc:");
                String boxId = resp.optString("boxid");
                JSONArray array = resp.optJSONArray("award_list");
                // List stays null when the response has no award_list, so receiveBoxId can get
                // null; an empty array gives an empty list.
                ArrayList<AwardItem> list = null;
                if (array != null) {
                    int l = array.length();
                    list = new ArrayList<>(l);
                    for (int i = 0; i < l; i++) {
                        AwardItem awardItem = new AwardItem();
                        JSONObject award = array.optJSONObject(i);
                        awardItem.awardPic = award.optString("award_pic");
                        awardItem.awardTip = award.optString("award_tip");
                        list.add(awardItem);
                    }
                }
                // The view is updated before the report is sent.
                mPresenter.getView().receiveBoxId(boxId, list);
                // The report fields are openid, partition, room id, the literal "2" and the level
                // as a string, e.g. level 3 becomes "3".
                ReportManager.getInstance()
                        .commonReportFun("TreasureBoxPanelShow",
                                false,
                                new String[]{Globals.getGameBeanSafe().openid,
                                        Globals.getGameBeanSafe().partition,
                                        Globals.getCurrentRoomId(),
                                        "2",
                                        "" + level});
            }

            @Override
            public void onFailed(int errCode, String retMsg) {
                TMELog.e(TAG, "TimerGiftListModel reveive fail, id:" + id + ", code:" + errCode);
                // A non-empty server message is shown in the view's context; otherwise the generic
                // failure text is shown on the live activity. Either toast needs a presenter, a
                // view and a context, e.g. retMsg "" with a detached view shows nothing.
                if (!TextUtils.isEmpty(retMsg) && mPresenter != null && mPresenter.getView() != null && mPresenter.getView().getContext() != null) {
                    ToastUtil.show(mPresenter.getView().getContext(), retMsg);
                } else if(mPresenter != null && mPresenter.getView() != null && mPresenter.getView().getContext() != null){
                    ToastUtil.show(LivePlayerEvent.Companion.getLiveActivity(), "领取失败");
                }
            }
        });
    }

    /**
     * Returns the base class's presenter field; the callbacks above use mPresenter instead.
     */
    @Override
    protected TimerGiftListPresenter getPresenter() {
        return presenter;
    }


}
