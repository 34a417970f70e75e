/*
 * Defines a Wire protobuf message that holds a repeated list of GiftInfo entries under field tag
 * 1. It has an immutable value class, a mutable Builder and a private ProtoAdapter. Decoding fills
 * a Builder by appending one GiftInfo for each tag-1 record, keeps every other tag as an unknown
 * field, and then calls build(). Encoding writes the list and then the kept unknown bytes, so
 * fields this class has no member for survive a decode and re-encode.
 */
package com.tencent.tmes.protocol.broadcast;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GiftBroadcastMsg extends Message<GiftBroadcastMsg, GiftBroadcastMsg.Builder> {
    public static final ProtoAdapter<GiftBroadcastMsg> ADAPTER = new ProtoAdapter_GiftBroadcastMsg();
    private static final long serialVersionUID = 0L;
    @WireField(adapter = "com.tencent.tmes.protocol.broadcast.GiftInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<GiftInfo> gift_info_list;

    public GiftBroadcastMsg(List<GiftInfo> list) {
        this(list, ByteString.EMPTY);
    }

    public GiftBroadcastMsg(List<GiftInfo> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // Stores an immutable copy of the list, so later edits to the caller's list or to a
        // Builder's list do not reach this message.
        this.gift_info_list = Internal.immutableCopyOf("gift_info_list", list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gift_info_list = Internal.copyOf("gift_info_list", this.gift_info_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GiftBroadcastMsg)) {
            return false;
        }
        GiftBroadcastMsg giftBroadcastMsg = (GiftBroadcastMsg) obj;
        // Returns true only when the unknown-field bytes match and the two lists are equal element
        // by element, in order.
        return !unknownFields().equals(giftBroadcastMsg.unknownFields()) || !this.gift_info_list.equals(giftBroadcastMsg.gift_info_list) ? false : true;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field. Because 0 means "not computed yet",
        // a hash that really is 0 is recomputed on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int hashCode = (unknownFields().hashCode() * 37) + this.gift_info_list.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.gift_info_list.isEmpty()) {
            sb.append(", gift_info_list=");
            sb.append(this.gift_info_list);
        }
        // Each printed part starts with ", ", so replacing the first two characters puts the
        // prefix in their place. With an empty list the StringBuilder is empty, replace clamps its
        // end to 0, and the result is GiftBroadcastMsg{}.
        StringBuilder replace = sb.replace(0, 2, "GiftBroadcastMsg{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GiftBroadcastMsg, Builder> {
        public List<GiftInfo> gift_info_list = Internal.newMutableList();

        @Override
        public GiftBroadcastMsg build() {
            return new GiftBroadcastMsg(this.gift_info_list, super.buildUnknownFields());
        }

        public Builder gift_info_list(List<GiftInfo> list) {
            // Rejects a list that holds a null element. The list is kept by reference, not copied,
            // until build() runs.
            Internal.checkElementsNotNull(list);
            this.gift_info_list = list;
            return this;
        }
    }

    private static final class ProtoAdapter_GiftBroadcastMsg extends ProtoAdapter<GiftBroadcastMsg> {
        ProtoAdapter_GiftBroadcastMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftBroadcastMsg.class);
        }

        @Override
        public int encodedSize(GiftBroadcastMsg giftBroadcastMsg) {
            return GiftInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, giftBroadcastMsg.gift_info_list) + giftBroadcastMsg.unknownFields().size();
        }

        @Override
        public GiftBroadcastMsg decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 at the end of this message's bytes. Only then is the token
                // from beginMessage handed back and the builder built.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // Any tag other than 1 is read with the raw adapter for its wire encoding and
                    // stored as an unknown field.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.gift_info_list.add(GiftInfo.ADAPTER.decode(protoReader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, GiftBroadcastMsg giftBroadcastMsg) throws IOException {
            // Writes each element as its own tag-1 length-delimited record, followed by the
            // unknown bytes unchanged. encodedSize sums the same two parts, so the two methods
            // must stay in step.
            GiftInfo.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, giftBroadcastMsg.gift_info_list);
            protoWriter.writeBytes(giftBroadcastMsg.unknownFields());
        }

        @Override
        public GiftBroadcastMsg redact(GiftBroadcastMsg giftBroadcastMsg) {
            Builder newBuilder = giftBroadcastMsg.newBuilder();
            // Replaces each GiftInfo with its adapter's redacted form and drops unknown fields
            // from the copy.
            Internal.redactElements(newBuilder.gift_info_list, GiftInfo.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
