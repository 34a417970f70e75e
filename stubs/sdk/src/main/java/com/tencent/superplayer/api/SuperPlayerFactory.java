// Stand-in for the video player SDK's factory (a device): plain players and views.
package com.tencent.superplayer.api;

import android.content.Context;

import com.tencent.superplayer.view.ISPlayerVideoView;
import com.tencent.superplayer.view.SPlayerVideoView;

public class SuperPlayerFactory {
    public static ISPlayerVideoView createPlayerVideoView(Context context, boolean hardware) {
        return new SPlayerVideoView(context);
    }

    public static ISuperPlayer createMediaPlayer(Context context, int sceneId, ISPlayerVideoView view) {
        return new PlainPlayer(view);
    }

    public static SuperPlayerVideoInfo createVideoInfoForTVideo(String vid) {
        return new SuperPlayerVideoInfo(null, vid, 0, false);
    }

    public static SuperPlayerVideoInfo createVideoInfoForTVideo(String vid, String extra) {
        return new SuperPlayerVideoInfo(null, vid, 0, true);
    }

    public static SuperPlayerVideoInfo createVideoInfoForUrl(String url, int format, String extra) {
        return new SuperPlayerVideoInfo(url, null, format, true);
    }
}
