/*
 * Wraps Wire protobuf decoding and encoding so that failures are logged rather than thrown to the
 * caller.
 */
package com.tencent.tmes.biz.pbstd;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

class Helper {
    public static final <M extends Message<M, B>, B extends Message.Builder<M, B>> M parseFrom(byte[] bytes, Class<M> messageClass) throws IOException {
        try {
            M message = ProtoAdapter.newMessageAdapter(messageClass).decode(bytes);
            return message;
        } catch (IOException e) {
            e.printStackTrace();
            // Callers must check for null, because a decode failure is swallowed here even though
            // the method declares IOException.
            return null;
        }
    }

    public static <T extends Message> byte[] toByteArray(T message) {
        try {
            return message.encode();
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }
}
