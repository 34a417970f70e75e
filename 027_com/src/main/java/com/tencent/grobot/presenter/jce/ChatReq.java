/*
 * Serialises the request that all engines send. cmd and robotType are always written, and the
 * strings and args only when they are not null. readFrom treats every tag as optional. The args
 * list is read through the cache_args prototype, which tells the stream that tag 5 holds strings.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * One request to the help desk: cmd (see MessageCenter.CMD_*), the question, its robot type, the session's certificate and the command's further arguments (tags 0-5).
 */
public class ChatReq extends JceStruct {
    /**
     * Prototype for reading tag 5. Its single "" element gives the list's element type.
     */
    private static final ArrayList<String> cache_args = new ArrayList<String>();
    static {
        cache_args.add("");
    }

    public int cmd = 0;
    public String questionId = "";
    public String question = "";
    public int robotType = 0;
    public String certificate = "";
    /**
     * BaseEngine.request and ReportEngine append to this list, so a new request starts with it
     * empty.
     */
    public ArrayList<String> args = new ArrayList<String>();

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(cmd, 0);
        if (questionId != null) {
            out.write(questionId, 1);
        }
        if (question != null) {
            out.write(question, 2);
        }
        // Always written, even when it is 0.
        out.write(robotType, 3);
        if (certificate != null) {
            out.write(certificate, 4);
        }
        if (args != null) {
            out.write(args, 5);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream in) {
        cmd = in.read(cmd, 0, false);
        questionId = in.read(questionId, 1, false);
        question = in.read(question, 2, false);
        robotType = in.read(robotType, 3, false);
        certificate = in.read(certificate, 4, false);
        args = (ArrayList<String>) in.read(cache_args, 5, false);
    }
}
