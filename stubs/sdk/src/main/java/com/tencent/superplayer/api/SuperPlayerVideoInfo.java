// Stand-in for the video player SDK's media description: a stream address or a video id.
package com.tencent.superplayer.api;

public class SuperPlayerVideoInfo {
    public final String url;
    public final String vid;
    public final int format;

    SuperPlayerVideoInfo(String url, String vid, int format) {
        this.url = url;
        this.vid = vid;
        this.format = format;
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
