/*
 * Creates a SuperPlayer video view, adds it to the video layout and builds a media player on it. A
 * prepared stream starts at once, and info code 105 hides the loading part of the state layer.
 * initTxPlayer either plays right away or, when NetUtils reports status 1 and
 * LiveConfig.isPlayOnMobileNet is false, swaps the loading part for the mobile-data prompt.
 * playUnderMobile is the path for the user's go-ahead. releaseTxPlayer stops, releases and clears
 * the player.
 */
package com.tencent.tmes.biz.poptv.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.superplayer.api.ISuperPlayer;
import com.tencent.superplayer.api.SuperPlayerFactory;
import com.tencent.superplayer.view.ISPlayerVideoView;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.poptv.bean.PopTvBean;
import com.tencent.tmes.biz.room.LiveConfig;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.NetUtils;

/**
 * The popup TV's player: plays the popup room's stream in the video area; on mobile data it waits
 * for the user's go-ahead (the state layer's prompt).
 */
public class PopTvPalyerManager {
    private static final String TAG = "PopTvPalyerManager";
    private static final int SCENE_ID = 108;
    private final Activity mActivity;
    private final ViewGroup mVideoLayout;
    private final View mStateView;
    private final PopTvBean mPopTvBean;
    public ISuperPlayer mVideoPlayer;

    public PopTvPalyerManager(Activity activity, ViewGroup videoLayout, View stateView, PopTvBean bean) {
        mActivity = activity;
        mVideoLayout = videoLayout;
        mStateView = stateView;
        mPopTvBean = bean;
    }

    public void initTxPlayer() {
        ISPlayerVideoView videoView = SuperPlayerFactory.createPlayerVideoView(mActivity, false);
        // Index 0 puts the video view beneath any children the layout already holds.
        mVideoLayout.addView((View) videoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mVideoPlayer = SuperPlayerFactory.createMediaPlayer(mActivity, SCENE_ID, videoView);
        mVideoPlayer.setOnVideoPreparedListener(new ISuperPlayer.OnVideoPreparedListener() {
            @Override
            public void onVideoPrepared(ISuperPlayer player) {
                // Playback starts as soon as the stream is prepared, so no separate start call is
                // needed after play.
                player.start();
            }
        });
        mVideoPlayer.setOnInfoListener(new ISuperPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(ISuperPlayer player, int what, long extra, long extra2, Object obj) {
                if (what == 105) {
                    mStateView.findViewById(R.id.mLlyLoadingContent).setVisibility(View.GONE);
                }
                return false;
            }
        });
        // On this branch the player is created but nothing is opened until playUnderMobile runs.
        if (NetUtils.NetWorkStatus(mActivity) == 1 && !LiveConfig.isPlayOnMobileNet) {
            mStateView.findViewById(R.id.mLlyLoadingContent).setVisibility(View.GONE);
            mStateView.findViewById(R.id.mLlyMobileNet).setVisibility(View.VISIBLE);
        } else {
            play();
        }
    }

    public void playUnderMobile() {
        // The prompt is swapped back to loading before opening, so loading shows until info 105
        // arrives.
        mStateView.findViewById(R.id.mLlyMobileNet).setVisibility(View.GONE);
        mStateView.findViewById(R.id.mLlyLoadingContent).setVisibility(View.VISIBLE);
        play();
    }

    private void play() {
        TMELog.d(TAG, "play " + mPopTvBean.vid);
        // Opens the bean's vid from position 0; an empty vid is passed on as it is.
        mVideoPlayer.openMediaPlayer(mActivity, SuperPlayerFactory.createVideoInfoForTVideo(mPopTvBean.vid, ""), 0L);
    }

    public void releaseTxPlayer() {
        // The null check makes repeated calls do nothing; after a release, initTxPlayer must run
        // again before play or playUnderMobile, which use mVideoPlayer.
        if (mVideoPlayer != null) {
            mVideoPlayer.stop();
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
    }
}
