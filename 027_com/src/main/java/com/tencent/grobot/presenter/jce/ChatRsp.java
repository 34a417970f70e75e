/*
 * Serialises the help desk's reply to one ChatReq. ret and msg give the result. answers, options
 * and the hot questions become display nodes in MessageCenter, and assocQuestions goes to the
 * callback. hasMore and timestamp are passed on by LikesEngine. certificate is taken from the
 * CMD_INIT reply. writeTo always writes ret, hasMore and timestamp, and the other fields only when
 * they are not null, under tags 0 through 11. readFrom reads each tag as optional, and each static
 * list with one element is the prototype that sets the element type of its list.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * The help desk's answer to one ChatReq: its result, the answer parts, options, hot and associated questions (tags 0-12).
 */
public class ChatRsp extends JceStruct {
    private static final ArrayList<AnswerItem> cache_answers = new ArrayList<AnswerItem>();
    static {
        cache_answers.add(new AnswerItem());
    }
    private static final ArrayList<OptionItem> cache_options = new ArrayList<OptionItem>();
    static {
        cache_options.add(new OptionItem());
    }
    private static final ArrayList<QuestionElement> cache_hotQuestions = new ArrayList<QuestionElement>();
    static {
        cache_hotQuestions.add(new QuestionElement());
    }
    private static final ArrayList<AssocQuestion> cache_assocQuestions = new ArrayList<AssocQuestion>();
    static {
        cache_assocQuestions.add(new AssocQuestion());
    }

    /**
     * 0 means success for every engine. Any other value is handed on as the error code.
     */
    public int ret = 0;
    /**
     * Passed to the ask callback. LikesEngine uses it as the failure message.
     */
    public String msg = "";
    public String msgId = "";
    public String same = "";
    public ArrayList<AnswerItem> answers = new ArrayList<AnswerItem>();
    public ArrayList<OptionItem> options = new ArrayList<OptionItem>();
    /**
     * Given to every card that MessageCenter builds from hotQuestions.
     */
    public String hotTitle = "";
    public ArrayList<QuestionElement> hotQuestions = new ArrayList<QuestionElement>();
    public ArrayList<AssocQuestion> assocQuestions = new ArrayList<AssocQuestion>();
    /**
     * Not set in requests. Only readFrom fills it from the reply.
     */
    public boolean hasMore = false;
    public long timestamp = 0;
    /**
     * Stored by MessageCenter only from a CMD_INIT reply, and sent with later requests.
     */
    public String certificate = "";

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(ret, 0);
        if (msg != null) {
            out.write(msg, 1);
        }
        if (msgId != null) {
            out.write(msgId, 2);
        }
        if (same != null) {
            out.write(same, 3);
        }
        if (answers != null) {
            out.write(answers, 4);
        }
        if (options != null) {
            out.write(options, 5);
        }
        if (hotTitle != null) {
            out.write(hotTitle, 6);
        }
        if (hotQuestions != null) {
            out.write(hotQuestions, 7);
        }
        if (assocQuestions != null) {
            out.write(assocQuestions, 8);
        }
        // Primitive fields are always written.
        out.write(hasMore, 9);
        out.write(timestamp, 10);
        if (certificate != null) {
            out.write(certificate, 11);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream in) {
        ret = in.read(ret, 0, false);
        msg = in.read(msg, 1, false);
        msgId = in.read(msgId, 2, false);
        same = in.read(same, 3, false);
        answers = (ArrayList<AnswerItem>) in.read(cache_answers, 4, false);
        options = (ArrayList<OptionItem>) in.read(cache_options, 5, false);
        hotTitle = in.read(hotTitle, 6, false);
        hotQuestions = (ArrayList<QuestionElement>) in.read(cache_hotQuestions, 7, false);
        assocQuestions = (ArrayList<AssocQuestion>) in.read(cache_assocQuestions, 8, false);
        hasMore = in.read(hasMore, 9, false);
        timestamp = in.read(timestamp, 10, false);
        certificate = in.read(certificate, 11, false);
    }
}
