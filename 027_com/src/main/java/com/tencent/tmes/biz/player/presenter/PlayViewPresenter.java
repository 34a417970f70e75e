package com.tencent.tmes.biz.player.presenter;

import android.view.View;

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
 * channels, and answers the controller's buttons.
 */
public class PlayViewPresenter extends BaseFrameLayoutPresenter<PlayView, PlayViewModel> implements View.OnClickListener {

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
        getModel();
        TGARouter.registerEvent(PlayViewPresenter.class.getName(), new PlayViewEvent(v));
    }

    @Override
    public void onClick(View v) {
        PlayView playView = getView();
        if (playView == null || playView.mPlayerController == null || NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        PlayerController controller = playView.mPlayerController;
        if (v == controller.mPause) {
            if (playView.mTVKPlayerManager.isUserPause) {
                playView.resumePlay();
            } else {
                playView.userStopPlay();
            }
        } else if (v == controller.mSwitch) {
            LiveViewEvent.Companion.switchMode(!PlayView.isFullscreen());
        } else if (v == controller.mDanmuOper) {
            boolean show = playView.mPlayerStateView != null && !playView.mPlayerStateView.isDanmuVisible();
            if (playView.mPlayerStateView != null) {
                playView.mPlayerStateView.setDanmuVisible(show ? View.VISIBLE : View.INVISIBLE);
            }
            controller.mDanmuOper.setSelected(!show);
        } else if (v == controller.mDanmuSetting) {
            controller.showDanmuSetting();
        } else if (v == controller.mHot) {
            controller.showHotWords(this);
        } else if (v == controller.mEditText) {
            new ChatPopwindow(LivePlayerEvent.Companion.getLiveActivity(), 20).show(controller.mEditText, "");
        }
    }
}
