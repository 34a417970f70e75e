package com.tencent.grobot.common.model;

import java.io.Serializable;

/**
 * A text answer. It is stored as its text (data), action URL (extra), status and link words.
 */
public class AnsTextNode extends BaseNode {
    public String text = "";
    public String actionUrl = "";
    public int status = 0;
    private String linkWord = "";

    /** A link in an answer: linType 0 asks questionId/word, 1 opens url, 2 hands url to the game. */
    public static class LinkInfo implements Serializable {
        public int linType;
        public String url = "";
        public String questionId = "";
        public String word = "";
    }

    public void parseRichText(String raw, String extra, String linkWord) {
        this.text = raw == null ? "" : raw;
        this.actionUrl = extra == null ? "" : extra;
        this.linkWord = linkWord == null ? "" : linkWord;
    }

    public String getLinkWord() {
        return linkWord;
    }

    @Override
    public String getRawContent() {
        return text;
    }

    @Override
    public String getExtra() {
        return actionUrl;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public int getType() {
        return TYPE_ANS_TEXT;
    }
}
