/*
 * Loads the match channel list and each selected channel's room config for the video player, then
 * applies that config to the player and live views. init calls reqCurrentMatch. When the title
 * selection is 1, it fetches the channels, hands them to the match tab view and installs a tab
 * listener. Selecting a tab switches the current room, clears chat overlays and calls
 * reqHttpCofig. That call goes through getHttpConfig and, on success, selectMatch and initConfig.
 * Several flags kept on this instance make the enter-room report, upload-log parsing, timer gift
 * setup and gacha setup run at most once each.
 */
package com.tencent.tmes.biz.player.model;

import android.text.TextUtils;
import android.view.View;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.RoomStatusMonitor;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.broadcast.manager.PlayBroadcastMananger;
import com.tencent.tmes.biz.common.proxy.TVStateConfigProxy;
import com.tencent.tmes.biz.liveView.LiveView;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.liveView.tab.MatchTabView;
import com.tencent.tmes.biz.paygift.view.FirstChargeHelper;
import com.tencent.tmes.biz.player.PlayView;
import com.tencent.tmes.biz.player.bean.ChannelInfoBean;
import com.tencent.tmes.biz.player.bean.RoomListBean;
import com.tencent.tmes.biz.player.event.PlayViewEvent;
import com.tencent.tmes.biz.player.presenter.PlayViewPresenter;
import com.tencent.tmes.biz.player.ui.video.view.PlayerStateView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.title2.TitleView;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.proxy.HttpLogBiz;
import com.tencent.tmes.report.EnterRoomLoadTimes;
import com.tencent.tmes.widget.view.BaseFrameLayoutModelInter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * description:视频播放逻辑处理
 */
public class PlayViewModel extends BaseFrameLayoutModelInter {
    private static final String TAG = "PlayViewModle";
    public PlayViewPresenter presenter;
    private boolean hasReportedEnterRoom = false;
    /**
     * Stays true until the first selectMatch that runs after config has loaded. From then on
     * initConfig gets false, so the timer gift and gacha entrance setup are skipped.
     */
    boolean isNotInitSwitch = true; // 是否已经初始化
    /**
     * Set in the reqHttpCofig success path before selectMatch runs. init reads it to decide
     * whether to also open the promotion panel.
     */
    private boolean hasInitConfig = false; // 是否正常的频道走了HTTPConfig初始化

    public PlayViewModel(PlayViewPresenter playViewPresenter) {
        this.presenter = playViewPresenter;
    }

    /**
     * Volatile one-shot flag, so HttpLogBiz.parseUploadLogTaskInfo is fed config at most once per
     * model.
     */
    private volatile boolean hasInitTVConfigInfo = false;

    @Override
    protected PlayViewPresenter getPresenter() {
        return presenter;
    }

    /**
     * 请求获取比赛列表信息
     */
    public void reqCurrentMatch(final boolean isNotOnSwitchRoom) {
        // Nothing is requested unless title selection 1 is active. Any other value returns here
        // without a network call.
        if (TitleView.mCurrentSelection != 1) {
            return;
        }
        NetAdapter.postJsonWithoutAuth("getMspeedChannelList", JSONObjectBuilder.g().build(), new ProxyCallback() {
            @Override
            public void onSuc(JSONObject jsonObjectData) {
                TMELog.d(TAG, "reqCurrentMatch");
                // 获取频道信息
                final List<ChannelInfoBean> channelList = ChannelInfoBean.Companion.fromRsp(jsonObjectData);
                final LiveView liveView = LiveViewEvent.Companion.getLiveView();
                if (liveView == null) {
                    TMELog.e(TAG, "liveView is null");
                    return;
                }
                if (liveView.matchTabView == null) {
                    TMELog.e(TAG, "matchTabView is null");
                    return;
                }
                // The selection listener is installed again on every successful response, before
                // update is handed the new list. The closure captures this liveView instance.
                liveView.matchTabView.setOnMatchTabSelectListener(new MatchTabView.OnMatchTabSelectListener() {
                    @Override
                    public void onMatchTabSelected(@NotNull ChannelInfoBean channelInfoBean) {
                        TMELog.d(TAG,"onMatchTabSelected roomId = " + channelInfoBean.getRoomId());
                        if (liveView.multiClickCircleProgressView != null) {
                            liveView.multiClickCircleProgressView.stopMultiClick();
                            liveView.multiClickCircleProgressView.setVisibility(View.GONE);
                        }
                        // The old room is exited only when one is set and its id differs from the
                        // tapped one. For example, current "r1" and tapped "r1" keeps the room,
                        // while an empty current id skips the exit.
                        if (!TextUtils.isEmpty(Globals.getCurrentRoomId()) && !TextUtils.equals(Globals.getCurrentRoomId(), channelInfoBean.getRoomId())) {
                            RoomStatusMonitor.getInstance().exitRoom(Globals.getCurrentRoomId());
                        }
                        // The global current room must change before reqHttpCofig. getHttpConfig
                        // compares the response against Globals.getCurrentRoom() and drops it if
                        // the channel types differ.
                        Globals.setCurrentRoom(channelInfoBean.getRoomInfo(), 1);
                        PlayViewModel.this.reqHttpCofig(channelInfoBean);
                        PlayView playView = PlayViewEvent.Companion.getPlayView();
                        if (playView != null) {
                            final PlayerStateView playerStateView = playView.mPlayerStateView;
                            if (playerStateView != null) {
                                //清理弹幕，清理走马灯
                                playerStateView.clearDanma();
                                playerStateView.clearHorseRaceLampMsg();
                            }
                        }

                        // 跑道灯字符串顺序只与接收到的顺序有关，切换频道时清理掉跑道灯
                        PlayBroadcastMananger.getInstance().msg.clear();
                        // 切换赛事频道关闭热词
                        if (liveView != null) {
                            // If the hot-word dialog is showing, the presenter's setHotUp runs
                            // first and the dialog is then dismissed. A hidden dialog is left
                            // untouched.
                            if (liveView.getChatView() != null) {
                                if (liveView.getChatView().mHotWordDialog != null) {
                                    if (liveView.getChatView().mHotWordDialog.isShowing()) {
                                        liveView.getChatView().getPresenter().setHotUp();
                                        liveView.getChatView().mHotWordDialog.dismiss();
                                    }
                                }
                            }
                        }
                    }
                });

                TMELog.d(TAG, "channelList size = " + channelList.size());
                liveView.matchTabView.update(channelList);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // A failure is only logged, so the tab view keeps whatever list it last received.
                TMELog.d(TAG, "reqCurrentMatch 失败 " + errorCode);
            }
        });
    }


    /**
     * Runs only from the config success callback. A null channel or an empty room list just logs,
     * with no config init and no enter-room report.
     */
    private void selectMatch(ChannelInfoBean channelInfoBean) {
        if (channelInfoBean == null || channelInfoBean.getRoomList().isEmpty()) {
            TMELog.e(TAG, "roomList is null");
        } else {
            // The first room of the channel becomes the current room info, and the whole list is
            // passed on as the selectable lines.
            RoomListBean.RoomInfoBean mCurrentRoomInfo = channelInfoBean.getRoomList().get(0);
            TMELog.e(TAG, "reqCurrentMatch 成功 " + channelInfoBean.getRoomId());
            PlayViewEvent.updateRoomInfo(mCurrentRoomInfo, true);
            PlayViewEvent.setLines(channelInfoBean.getRoomList());
            // reqHttpCofig sets hasInitConfig before calling here, so on the first call both flags
            // are true: initConfig(true) runs and isNotInitSwitch becomes false. Later calls use
            // initConfig(false).
            if (isNotInitSwitch && hasInitConfig) {
                initConfig(true);
                isNotInitSwitch = false;
            } else {
                initConfig(false);
            }
            // 此处上报
            if (!hasReportedEnterRoom) {
                // The flag is set before the report, so the enter-room load time is sent once per
                // model. The stored completion time is taken after the config completion time.
                hasReportedEnterRoom = true;
                EnterRoomLoadTimes.enterTvCompleteTime = System.currentTimeMillis();
                EnterRoomLoadTimes.reportEnterRoomLoadTime();
            }
        }
    }

    /**
     * The player config is initialised first, then the optional one-shot widgets, then the live
     * view config using the current room, and finally the hengfu view is hidden.
     */
    private void initConfig(boolean isNotInit) {
        TMELog.d(TAG, "initConfig 11");
        PlayViewEvent.Companion.initConfig();
        if (isNotInit) {
            initTimerGiftView();
            initGachaEntranceView();
        }
        LiveViewEvent.Companion.initConfig(Globals.getCurrentRoom());
        LiveViewEvent.Companion.hideHengfuView();
    }

    /**
     * Both branches fetch the match list. Only when config was already loaded is the promotion
     * panel opened right away, without waiting for the next config response.
     */
    public void init() {
        TMELog.e(TAG, "init hasInitConfig = " + hasInitConfig);
        if (!hasInitConfig) {
            reqCurrentMatch(false);
        } else {
            reqCurrentMatch(false);
            LiveViewEvent.Companion.initPromotionPanel();
        }
    }

    public void reqHttpCofig(final ChannelInfoBean channelInfoBean) {
        // Start time for the config load. Together with loadRoomConfigCompleteTime it feeds the
        // enter-room timing report.
        EnterRoomLoadTimes.loadRoomConfigStartTime = System.currentTimeMillis();
        getHttpConfig(channelInfoBean, new CallbackListener() {
            @Override
            public void onSucess(JSONObject mobj) {
                try {
                    // A response arriving after the activity is destroyed is dropped before any
                    // view or flag is touched.
                    if (LivePlayerEvent.activityIsDestroyed()) {
                        return;
                    }
                    hasInitConfig = true;
                    TMELog.e(TAG, "非切换频道，正常进入流程");
                    LiveViewEvent.Companion.updatePromotion();
                    LiveViewEvent.Companion.initPromotionPanel();
                    if (presenter!=null){
                        if (presenter.view!=null){
                            if (presenter.view.mContext!=null){
                                FirstChargeHelper.preGetStatus(presenter.view.mContext);
                            }
                        }
                    }
                    enterTVConfigInfo(mobj);
                    // The completion time is stamped before selectMatch, which in turn stamps
                    // enterTvCompleteTime.
                    EnterRoomLoadTimes.loadRoomConfigCompleteTime = System.currentTimeMillis();
                    selectMatch(channelInfoBean);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }


    /**
     * 进入视频相关配置拉取
     */
    private void enterTVConfigInfo(JSONObject mobj) {
        if (!hasInitTVConfigInfo) {
            HttpLogBiz.parseUploadLogTaskInfo(mobj);
            hasInitTVConfigInfo = true;
        }
    }

    /**
     * 获取HTTPConfig信息
     */
    public void getHttpConfig(final ChannelInfoBean channelInfo, final CallbackListener listener) {
        // The request body comes from the game bean, not from channelInfo. channelInfo is only
        // used to filter the response.
        TVStateConfigProxy.postReq(Globals.getGameBeanSafe(), new ProxyCallback() {
            public void onSuc(JSONObject mobject) {
                if (channelInfo == null) {
                    return;
                }
                if (LivePlayerEvent.activityIsDestroyed()) {
                    return;
                }
                // The response is dropped when the current room has a channel type that differs
                // from the requested channel's. For example, current "2" and requested "1" returns
                // here, while an empty current type lets it through.
                if (!TextUtils.isEmpty(Globals.getCurrentRoom().getChannelType()) && !TextUtils.equals(channelInfo.getChannelType(), Globals.getCurrentRoom().getChannelType())) {
                    return;
                }
                // Without a config_key object the loading state is ended and no callback runs.
                JSONObject objConfig = mobject.optJSONObject("config_key");
                if (objConfig == null) {
                    LiveViewEvent.Companion.loadTVConfigEnd();
                    TMELog.e("PlayViewModle", "TVStateConfigProxy getHttpConfig failed, config_key null");
                    return;
                }
                // ConfigInfo is filled before the listener runs, so selectMatch and initConfig
                // read the new values.
                ConfigInfo.getmInstance().intData(objConfig);
                if (listener != null) {
                    listener.onSucess(objConfig);
                }
                LiveViewEvent.Companion.initMineView();
                LiveViewEvent.Companion.loadTVConfigEnd();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveViewEvent.Companion.loadTVConfigEnd();
            }
        });
        // The start signal is sent right after the request is posted. The success and failure
        // paths end it with loadTVConfigEnd.
        LiveViewEvent.Companion.loadTVConfigStart();
        TMELog.e(TAG, "end reqUpdate");
    }

    /**
     * 定时发奖
     */
    private boolean hasInitTimerGiftView = false;

    /**
     * If the call throws, the flag stays false, so a later initConfig(true) would try again.
     */
    private void initTimerGiftView() {
        try {
            if (!hasInitTimerGiftView) {
                LiveViewEvent.Companion.initTimerGiftView(ConfigInfo.getmInstance());
                hasInitTimerGiftView = true;
            }
        } catch (Exception e) {
            TMELog.e(TAG, "initTimerGiftView error : " + e.getMessage());
        }
    }

    /**
     * 转盘相关
     */
    private boolean hasInitGachaEntranceView = false;

    /**
     * Same one-shot pattern as initTimerGiftView. An exception leaves the flag false and is only
     * printed.
     */
    private void initGachaEntranceView() {
        try {
            if (!hasInitGachaEntranceView) {
                LiveViewEvent.Companion.initGachaEntranceView();
                hasInitGachaEntranceView = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the success path reports back through this interface. Failures end the loading state in
     * getHttpConfig and never reach the listener.
     */
    public interface CallbackListener {
        void onSucess(JSONObject jsonObject);
    }
}
