// Stand-in for the video player SDK's media description: a stream address, a live video id (given
// with its extra) or an on-demand video id.
package com.tencent.superplayer.api;

public class SuperPlayerVideoInfo {
    public final String url;
    public final String vid;
    public final int format;
    final boolean live;

    SuperPlayerVideoInfo(String url, String vid, int format, boolean live) {
        this.url = url;
        this.vid = vid;
        this.format = format;
        this.live = live;
    }

    private String requestDefinition;

    public void setRequestDefinition(String definition) {
        requestDefinition = definition;
    }

    public String getRequestDefinition() {
        return requestDefinition;
    }

    public int getFormat() {
        return format;
    }

    @Override
    public String toString() {
        return url != null ? url : "vid:" + vid;
    }
}
