package com.tencent.grobot.common.model;

import java.io.Serializable;

/**
 * One item of the chat list. Its type picks the view that shows it; nodes other than text answers
 * are kept in the database serialised whole.
 */
public abstract class BaseNode implements Serializable {
    public static final int TYPE_ANS_TEXT = 1;
    public static final int TYPE_QU_TEXT = 2;
    public static final int TYPE_ANS_OPTION = 3;
    public static final int TYPE_TIMESTAMP = 4;
    public static final int TYPE_ANS_FLOW = 5;
    public static final int TYPE_ANS_COMPONENT = 6;
    public static final int TYPE_HOT_QU = 22;

    public abstract int getType();

    public String getExtra() {
        return "";
    }

    public void parseExtra(String value) {
    }

    public int getStatus() {
        return 0;
    }

    public String getRawContent() {
        return "";
    }

    /** 0 means no time of its own: the database stamps the save time. */
    public long getTimestamp() {
        return 0;
    }

    /** A picture of an answer: type 2 picture, 3 video, 4 page, 5 question. */
    public static class PicStyleElement implements Serializable {
        public int type;
        public String imageUrl = "";
        public String thumbImageUrl = "";
        public String coverText = "";
        public String actionUrl = "";
        public String resourceId = "";
        public String amsId = "";
        public String groupId = "";
    }
}
