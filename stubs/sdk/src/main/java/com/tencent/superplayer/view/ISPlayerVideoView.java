// Stand-in for the video player SDK's render view type (a device): the surface the player draws on.
package com.tencent.superplayer.view;

public interface ISPlayerVideoView {
}
