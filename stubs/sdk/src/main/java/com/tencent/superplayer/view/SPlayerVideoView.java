// Stand-in for the video player SDK's render view (a device): a plain dark view where video would show.
package com.tencent.superplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class SPlayerVideoView extends View implements ISPlayerVideoView {
    public SPlayerVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(20, 20, 40));
    }
}
