/*
 * Wraps a response head and a list of ChatRsp. Both fields start null and are written only when
 * set, so a new package serialises to nothing. readFrom reads tags 0 and 1 through the cache_head
 * and cache_body prototypes, which give their types.
 */
package com.tencent.grobot.presenter.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * A response package: head and one ChatRsp a request (tags 0-1).
 */
public class PkgRspBody extends JceStruct {
    private static final RspHead cache_head = new RspHead();
    private static final ArrayList<ChatRsp> cache_body = new ArrayList<ChatRsp>();
    static {
        cache_body.add(new ChatRsp());
    }

    public RspHead head = null;
    public ArrayList<ChatRsp> body = null;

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
        head = (RspHead) in.read(cache_head, 0, false);
        body = (ArrayList<ChatRsp>) in.read(cache_body, 1, false);
    }
}
