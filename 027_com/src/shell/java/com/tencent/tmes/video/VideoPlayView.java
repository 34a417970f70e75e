// Shell until the room panels issue lands: the video-on-demand player.
package com.tencent.tmes.video;

import android.content.Context;

import java.util.ArrayList;

public class VideoPlayView extends android.widget.FrameLayout {
    public VideoPlayView(Context context) {
        super(context);
    }

    public static void launch(Object liveView, Context context, boolean isLand, ArrayList matchIdList, String curVid,
                              String lastPosition, int gameType, boolean isLive) {
    }

    public void reload(String vid, String lastPosition, boolean isLive) {
    }

    public void onStart(boolean isReal) {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void finish() {
    }
}
