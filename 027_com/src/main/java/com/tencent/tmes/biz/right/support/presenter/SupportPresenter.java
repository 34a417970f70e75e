/*
 * Drives the support bar for a running match: it copies team names, ids, logos and vote counts
 * from a MatchItem into one lazily created SupportModel and asks the SupportView to redraw. Scores
 * reach that model from three sources: the item's vote strings when the match or its state
 * changes, a server request made when updateData runs with fetchFirst, and team-support broadcasts
 * passed to handleBC. The host and guest buttons publish a gift-launch event and report the click.
 * A banner entry is built from a config string on the first fetch, and onStop and onDestroy clear
 * pending handler callbacks.
 */
package com.tencent.tmes.biz.right.support.presenter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.player.PlayView;
import com.tencent.tmes.biz.player.bean.MatchItem;
import com.tencent.tmes.biz.right.support.bean.SupportModel;
import com.tencent.tmes.biz.right.support.ui.SupportView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.memory.AnnotationReleaseLeak;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.protocol.broadcast.MatchState;
import com.tencent.tmes.protocol.broadcast.TeamSupportDuileiBroadcastMsg;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.NoDoubleClickUtils;
import com.tencent.tmes.uitl.PBDataUtils;
import com.tencent.tmes.uitl.URLUitl;
import com.tencent.tmes.webview.WebPanelManager;
import com.tencent.tmes.widget.view.BaseFrameLayoutPresenter;

import org.json.JSONException;
import org.json.JSONObject;

@AnnotationReleaseLeak
public class SupportPresenter extends BaseFrameLayoutPresenter<SupportView, SupportModel> implements View.OnClickListener, View.OnTouchListener {
    public final static String TAG = "SupportPresenter";
    /**
     * Used here only to clear pending callbacks in onStop and onDestroy; onDestroy also sets it to
     * null.
     */
    private Handler mHandler = new Handler();
    /**
     * Created on the first getModel call and shared by every method here and by the view. It is
     * never replaced, so values carry over between matches until they are overwritten or cleared.
     */
    private SupportModel mSupportModel;
    /**
     * Holds the last item passed to updateData, even when that call returns early. It is compared
     * on the next call to decide whether scores reload, and it supplies the match id for the score
     * request.
     */
    public MatchItem matchItem;
    private boolean hasOperatePanel = false;
    WebPanelManager webPanelManager;


    @Override
    public SupportModel getModel() {
        if (mSupportModel == null)
            mSupportModel = new SupportModel();
        return mSupportModel;
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.support_scale) {
                // 缩放按钮不做处理
            } else if (v.getId() == R.id.support_host_btn) {
                // Rapid repeat taps are dropped before any event is published or reported.
                if (NoDoubleClickUtils.isDoubleClick())
                    return;

                // Host taps publish code 2 and guest taps code 3, and each is reported with that
                // side's team id.
                NotificationCenter.defaultCenter().publish(new LiveEvent.LaunchPayGiftEvent(2));
                ReportManager.getInstance().report_SupportClick(getModel().getHostTeamId());
            } else if (v.getId() == R.id.support_guest_btn) {
                if (NoDoubleClickUtils.isDoubleClick())
                    return;

                NotificationCenter.defaultCenter().publish(new LiveEvent.LaunchPayGiftEvent(3));
                ReportManager.getInstance().report_SupportClick(getModel().getGuestTeamId());
            }
            // Reached by every click that passes the guard, including the scale button; a
            // double-click return or an exception skips it.
            hasOperatePanel = true;
        } catch (Exception e) {
            TMELog.e(TAG, "click exception" + e.getMessage());
        }
    }


    public void updateData(MatchItem item, boolean fetchFirst) {
        // 赛事或赛事状态变化时需要刷新比分
        boolean teamScoreMayNeedUpdate = false;
        if (item != null) {
            try {
                // True when the match id or state differs from the stored item; with no stored
                // item it compares against "" and 0. For example, stored match "A" running and new
                // "A" running gives false, so broadcast scores are not overwritten by the item's
                // vote counts. A null match_id throws and leaves it false.
                teamScoreMayNeedUpdate = !item.match_id.equals(this.matchItem == null ? "" : this.matchItem.match_id)
                        || (this.matchItem == null ? 0 : this.matchItem.match_state) != item.match_state;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Stored before the guards below so the next comparison sees this item even when
            // nothing is shown.
            this.matchItem = item;
            TMELog.d(TAG, "updateData item is " + item + ", isUpdateSourceId : " + fetchFirst);

            // A null item, a match that is not running, or one without cheer enabled stops here,
            // leaving the model and view untouched.
            if (item == null)
                return;
            //目前cheer只在赛事进行中的时候显示，其余时候不显示
            if (item.match_state != MatchState.E_MATCH_STATE_RUNNING.getValue())
                return;
            // 是否开启了欢呼
            if (item != null && !item.has_cheer) {
                return;
            }


            getModel().setHostTeamName(item.host_team_name);
            getModel().setGuestTeamName(item.guest_team_name);
            getModel().setMatchId(item.match_id);
            getModel().setHostTeamId(item.host_team_id);
            getModel().setGuestTeamId(item.guest_team_id);
            getModel().setHostTeamLogo(item.host_team_logo);
            getModel().setGuestTeamLogo(item.guest_team_logo);
            getModel().setHost_team_short(item.host_team_name);
            getModel().setGuest_team_short(item.guest_team_name);
            if (teamScoreMayNeedUpdate) {
                // An empty vote string counts as 0. A non-numeric one throws
                // NumberFormatException, which the outer catch logs, and the rest of the update,
                // including refreshView, is skipped.
                getModel().setHostTeamScore(TextUtils.isEmpty(item.host_vote_num) ? 0 : Long.parseLong(item.host_vote_num));
                getModel().setGuestTeamScore(TextUtils.isEmpty(item.guest_vote_num) ? 0 : Long.parseLong(item.guest_vote_num));
                getView().refreshScore(getModel());
            }

            // Only a first fetch requests server scores and rebuilds the banner entry. Later
            // updates just make the view visible, and refreshView receives the same flag.
            if (fetchFirst) {
                requestSupportScore();// 请求服务器数据
                initOperateEntry();
            } else
                getView().setVisibility(View.VISIBLE);

            getView().refreshView(getModel(), fetchFirst);

        } catch (Exception e) {
            TMELog.e(TAG, "update data exception");
        }
    }

    private void requestSupportScore() {
        // The guard checks the global match id, while the request itself sends the stored item's
        // match id, or "" when there is none.
        if (TextUtils.isEmpty(Globals.mMatchId)) {
            return;
        }

        String roomId = Globals.getCurrentRoomId();
        if (roomId == null) {
            TMELog.e(TAG, "Globals.getCurrentRoomId() NULL");
            return;
        }

        // The response's duilei_info field is a JSON string that is parsed separately. Its two
        // support counts overwrite both model scores, with optLong giving 0 for a missing count.
        NetAdapter.postJson("getMspeedTeamsupportDuileiInfo", new JSONObjectBuilder()
                        .put("roomid", roomId).put("matchid", matchItem == null ? "" : matchItem.match_id).build(),
                new ProxyCallback() {

                    @Override
                    public void onSuc(JSONObject rspData) {
                        JSONObject duileiInfo = null;
                        try {
                            // A missing field gives "" from optString, which fails to parse and is
                            // rethrown unchecked from the callback.
                            duileiInfo = new JSONObject(rspData.optString("duilei_info"));
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }

                        getModel().setHostTeamScore(duileiInfo.optLong("host_team_support_cnt"));
                        getModel().setGuestTeamScore(duileiInfo.optLong("guest_team_support_cnt"));
                        getView().refreshScore(getModel());
                    }

                    @Override
                    public void onFailed(int retCode, String err) {
                        // Failures are only logged, so the model keeps its previous scores.
                        TMELog.e(TAG, "requestSupportScore fail : " + retCode);
                    }
                });
    }


    /**
     * Reloads one side's background logos from the current model; handleBC calls it for both sides
     * after each accepted broadcast.
     */
    public void refBgLogos(boolean host) {
        if (host) {
            getView().loadHostBgLogos(getModel());
        } else {
            getView().loadGuestBgLogos(getModel());
        }
    }

    public void handleBC(TeamSupportDuileiBroadcastMsg broadcastMsg) {
        try {
            if (getView().getCurrentMatchItem() == null) {
                TMELog.e(TAG, "赛事信息为空,对垒信息不更新");
                return;
            }
            // Compares the view's current match, not the stored matchItem, with the broadcast's
            // byte-string match id.
            if (!getView().getCurrentMatchItem().match_id.equals(PBDataUtils.byteString2String(broadcastMsg.match_id))) {
                TMELog.e(TAG, "广播和本地的match_id不一致，有可能是丢失赛事广播导致，不更新数据");
                return;
            }

            // refresh score
            if (broadcastMsg != null) {

                // A null count leaves that side's previous score, so a broadcast carrying only one
                // side's count updates only that side.
                if (broadcastMsg.host_team_support_cnt != null) {
                    long hostTeamScore = broadcastMsg.host_team_support_cnt;
                    getModel().setHostTeamScore(hostTeamScore);
                }

                if (broadcastMsg.guest_team_support_cnt != null) {
                    long guestTeamScore = broadcastMsg.guest_team_support_cnt;
                    getModel().setGuestTeamScore(guestTeamScore);
                }

                // Logos for both sides reload before the score redraw, both using the model just
                // updated.
                refBgLogos(true);
                refBgLogos(false);
                getView().refreshScore(getModel());
            }

        } catch (Exception e) {
            TMELog.e(TAG, "refresh score exception " + e.getMessage());
        }
    }

    //=======================支持系统运营入口START===============================================
    public void initOperateEntry() {
        try {
            // Hidden first, so a missing, unparsable or incomplete config leaves the entry hidden;
            // a JSON parse error reaches the catch before anything is shown.
            getView().mRlyOpetareIconContainer.setVisibility(View.GONE);
            String confVal = ConfigInfo.getStringConfig("support_operation_conf");
            TMELog.e(TAG, "support_operation_conf : " + confVal);
            if (!TextUtils.isEmpty(confVal)) {
                JSONObject confObj = new JSONObject(confVal);
                final int type = confObj.optInt("type");// 1表示点击后跳转jump_url
                final String jump_url = confObj.optString("jump_url");
                String banner = confObj.optString("banner");

                // Both jump_url and banner must be non-empty for the entry to show; type only
                // decides whether taps navigate.
                if (!TextUtils.isEmpty(jump_url) && !TextUtils.isEmpty(banner)) {
                    getView().mRlyOpetareIconContainer.setVisibility(View.VISIBLE);
                    // If the image loader is not initialized, the container still shows, but
                    // without a banner image.
                    if (ImageLoader.getInstance().isInited()) {
                        ImageLoader.getInstance().displayImage(
                                banner, getView().mIvSupportOpetareIcon, new ImageLoadingListener() {
                                    @Override
                                    public void onLoadingStarted(String s, View view) {
                                    }

                                    @Override
                                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                                    }

                                    @Override
                                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                        // Sets the bitmap on the target view itself; a target that
                                        // is not an ImageView throws, and the error is only
                                        // printed.
                                        try {
                                            ((ImageView) view).setImageBitmap(bitmap);
                                        } catch (Throwable th) {
                                            th.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onLoadingCancelled(String s, View view) {
                                    }
                                });
                    }


                    getView().mIvSupportOpetareIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (NoDoubleClickUtils.isDoubleClick())
                                return;
                            // The report's third field is "2" for a navigating entry (type 1) and
                            // "1" otherwise.
                            ReportManager.getInstance().commonReportFun("AdClick", false, new String[]{PlayView.reportPlayType(),
                                    Globals.getMatchString(), type == 1 ? "2" : "1", Globals.getGameBeanSafe().partition, "1", Globals.getCurrentRoomId()});
                            // Only type 1 navigates: http URLs open in the live activity's web
                            // panel, and any other non-empty value is dispatched as a schema.
                            if (type == 1) {
                                if (URLUitl.isHttpUrl(jump_url)) {
                                    WebPanelManager.getInstance(LivePlayerEvent.Companion.getLiveActivity()).showPanel(jump_url);
                                } else {
                                    if (!TextUtils.isEmpty(jump_url)) {
                                        SchemaDispatcher.dispatcherSchema(LivePlayerEvent.Companion.getLiveActivity(), jump_url);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //=======================支持系统运营入口END===============================================


    public void clearScore() {
        // Zeros the model only; the view keeps showing the old scores until the next refreshScore.
        getModel().setGuestTeamScore(0);
        getModel().setHostTeamScore(0);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the touch unconsumed, so the view's click handling still runs.
        return false;
    }

    public void onDestroy() {
        // The null check allows onDestroy to run more than once without touching a cleared
        // handler.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    public void onStop() {
        // Clears pending callbacks but keeps the handler, unlike onDestroy.
        mHandler.removeCallbacksAndMessages(null);
    }


    public void reportCheerTopPanelShow() {
        try {
            // Reports the panel show with partition, match string and room id; any exception is
            // only printed.
            ReportManager.getInstance().commonReportFun("CheerTopPanelShow", false, new String[]{
                    Globals.getGameBeanSafe().partition,
                    Globals.getMatchString(),
                    Globals.getCurrentRoomId()
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
