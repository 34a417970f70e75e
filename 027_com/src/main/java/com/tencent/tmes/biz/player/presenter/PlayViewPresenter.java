/*
 * Connects the player view to the notification bus and to its control bar. attach builds the
 * model, registers a PlayViewEvent so other code can reach the view, and subscribes four handlers,
 * which deAttach later removes by the same instances. onClick serves the controller's buttons by
 * comparing the clicked view with the controller's fields. Before that, it drops clicks when the
 * view or controller is missing and clicks that NoDoubleClickUtils reports as double.
 */
package com.tencent.tmes.biz.player.presenter;

import android.view.View;

import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tme.notification.Subscriber;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;

import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.player.PlayView;
import com.tencent.tmes.biz.player.event.PlayViewEvent;
import com.tencent.tmes.biz.player.model.PlayViewModel;
import com.tencent.tmes.biz.player.ui.video.view.ChatPopwindow;
import com.tencent.tmes.biz.player.ui.video.view.PlayerController;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.notification.routerCenter.TGARouter;
import com.tencent.tmes.uitl.NoDoubleClickUtils;
import com.tencent.tmes.widget.view.BaseFrameLayoutPresenter;

/**
 * The player view's presenter: registers the PlayViewEvent router, owns the model that loads the
 * channels, answers the controller's buttons, and hands the player's events (stop under a panel,
 * resume, the lottery entrance's close and its typed answer) to the view.
 */
public class PlayViewPresenter extends BaseFrameLayoutPresenter<PlayView, PlayViewModel> implements View.OnClickListener {
    private final Subscriber<LiveEvent.PlayerStop> stop = e -> { if (view != null) view.stopPlay(); };
    private final Subscriber<LiveEvent.PlayerResume> resume = e -> { if (view != null) view.resumePlay(); };
    /** Handled once the publisher is done: the result list announces the close before it shows itself. */
    private final Subscriber<LiveEvent.LotteryEntryClose> lotteryClose = e -> {
        // The view is checked again inside the posted task, because it may be detached between
        // posting and running.
        if (view != null) view.post(() -> { if (view != null) view.releaseLotteryEntranceView(e.isFinish); });
    };
    private final Subscriber<LiveEvent.SendLotteryOpenInput> lotteryInput = e -> {
        // Dropped when there is no lottery entrance view.
        if (view != null && view.lotteryEntranceView != null) view.lotteryEntranceView.handleOpenLotteryInputMsg(e.msg, e.isSend);
    };

    @Override
    public PlayViewModel getModel() {
        if (model == null) {
            model = new PlayViewModel(this);
        }
        return model;
    }

    @Override
    public void attach(PlayView v) {
        super.attach(v);
        // The model is created at attach time, before the router entry is added.
        getModel();
        TGARouter.registerEvent(PlayViewPresenter.class.getName(), new PlayViewEvent(v));
        NotificationCenter.defaultCenter().subscriber(LiveEvent.PlayerStop.class, stop);
        NotificationCenter.defaultCenter().subscriber(LiveEvent.PlayerResume.class, resume);
        NotificationCenter.defaultCenter().subscriber(LiveEvent.LotteryEntryClose.class, lotteryClose);
        NotificationCenter.defaultCenter().subscriber(LiveEvent.SendLotteryOpenInput.class, lotteryInput);
    }

    @Override
    public void deAttach() {
        NotificationCenter.defaultCenter().unsubscribe(LiveEvent.PlayerStop.class, stop);
        NotificationCenter.defaultCenter().unsubscribe(LiveEvent.PlayerResume.class, resume);
        NotificationCenter.defaultCenter().unsubscribe(LiveEvent.LotteryEntryClose.class, lotteryClose);
        NotificationCenter.defaultCenter().unsubscribe(LiveEvent.SendLotteryOpenInput.class, lotteryInput);
        super.deAttach();
    }

    @Override
    public void onClick(View v) {
        PlayView playView = getView();
        if (playView == null || playView.mPlayerController == null || NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        PlayerController controller = playView.mPlayerController;
        if (v == controller.mPause) {
            // A user pause is resumed. Otherwise, play is stopped through userStopPlay.
            if (playView.mTVKPlayerManager.isUserPause) {
                playView.resumePlay();
            } else {
                playView.userStopPlay();
            }
        } else if (v == controller.mSwitch) {
            // Asks the room view to switch to the opposite of the current full-screen state.
            LiveViewEvent.Companion.switchMode(!PlayView.isFullscreen());
        } else if (v == controller.mDanmuOper) {
            // show is true only when the state view exists and its danmu is hidden. For example,
            // visible danmu gives show false, so the danmu becomes INVISIBLE and the button
            // becomes selected. A selected button therefore marks hidden danmu. With no state
            // view, the button simply ends up selected.
            boolean show = playView.mPlayerStateView != null && !playView.mPlayerStateView.isDanmuVisible();
            if (playView.mPlayerStateView != null) {
                playView.mPlayerStateView.setDanmuVisible(show ? View.VISIBLE : View.INVISIBLE);
            }
            controller.mDanmuOper.setSelected(!show);
        } else if (v == controller.mDanmuSetting) {
            controller.showDanmuSetting();
        } else if (v == controller.mHot) {
            // Passes this presenter to the hot-word panel, which the controller opens or closes on
            // each tap.
            controller.showHotWords(this);
        } else if (v == controller.mEditText) {
            // Each tap builds a new input popup, limited to 20 characters, opened empty over the
            // room activity and anchored on the edit field.
            new ChatPopwindow(LivePlayerEvent.Companion.getLiveActivity(), 20).show(controller.mEditText, "");
        }
    }
}
