// A pushed long-connection packet: the encoded ExpressMsg messages it carries (Wire message written from its callers).
package com.tencent.tmes.protocol.expressmsg;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

/**
 * Each body entry has to be decoded on its own, for example with ExpressMsg.ADAPTER.decode(entry).
 * A packet with no entries gives an empty list, not null.
 */
public final class PushNotify extends Message<PushNotify, PushNotify.Builder> {
    public static final ProtoAdapter<PushNotify> ADAPTER = ProtoAdapter.newMessageAdapter(PushNotify.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES", label = WireField.Label.REPEATED)
    public final List<ByteString> body;

    public PushNotify(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The built message holds an immutable copy, so later edits to the builder's list do not
        // reach it.
        body = Internal.immutableCopyOf("body", builder.body);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // newBuilder gets a mutable copy, so editing the new builder leaves this message
        // unchanged.
        builder.body = Internal.copyOf("body", body);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PushNotify, Builder> {
        public List<ByteString> body = Internal.newMutableList();

        public Builder body(List<ByteString> body) {
            // The setter keeps the caller's list itself, so changes made to that list before
            // build() still count.
            this.body = body;
            return this;
        }

        @Override
        public PushNotify build() {
            return new PushNotify(this, buildUnknownFields());
        }
    }
}
