/*
 * Wraps a request head and a list of ChatReq. Both fields start null and are written only when
 * set, so a new package serialises to nothing. readFrom uses cache_head and cache_body as
 * prototypes that give the stream the types of tags 0 and 1.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * A request package: head and the requests it carries (tags 0-1).
 */
public class PkgReqBody extends JceStruct {
    private static final ReqHead cache_head = new ReqHead();
    private static final ArrayList<ChatReq> cache_body = new ArrayList<ChatReq>();
    static {
        cache_body.add(new ChatReq());
    }

    public ReqHead head = null;
    public ArrayList<ChatReq> body = null;

    @Override
    public void writeTo(JceOutputStream out) {
        if (head != null) {
            out.write(head, 0);
        }
        if (body != null) {
            out.write(body, 1);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream in) {
        head = (ReqHead) in.read(cache_head, 0, false);
        body = (ArrayList<ChatReq>) in.read(cache_body, 1, false);
    }
}
