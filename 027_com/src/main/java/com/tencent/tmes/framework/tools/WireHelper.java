/*
 * Decodes a Wire protobuf message of the given class from raw bytes. It returns null instead of
 * throwing when decoding fails with an IOException.
 */
package com.tencent.tmes.framework.tools;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

public class WireHelper {

    public static final <M extends Message<M, B>, B extends Message.Builder<M, B>> M parseFrom(byte[] messageBytes, Class<M> msgCls) {
        M msg = null;
        try {
            msg = ProtoAdapter.newMessageAdapter(msgCls).decode(messageBytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return msg;
    }
}
