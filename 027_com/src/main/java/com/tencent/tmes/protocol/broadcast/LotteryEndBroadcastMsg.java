/*
 * Defines an immutable Wire protobuf message that announces the end of a lottery, holding a show
 * time and a repeated list of nested results. A Builder collects the two fields, either from a
 * caller or from the adapter's decode loop, and build() passes them to the constructor, which
 * freezes the list. The adapter encodes known fields in tag order and carries unrecognised tags
 * through as unknown bytes, so a decode followed by an encode keeps them.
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

public final class LotteryEndBroadcastMsg extends Message<LotteryEndBroadcastMsg, LotteryEndBroadcastMsg.Builder> {
    public static final ProtoAdapter<LotteryEndBroadcastMsg> ADAPTER = new ProtoAdapter_LotteryEndBroadcastMsg();
    /**
     * Zero default for showtime; decode never applies it, so a showtime absent on the wire stays
     * null.
     */
    public static final Integer DEFAULT_SHOWTIME = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.tencent.tmes.protocol.broadcast.LotteryResult#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<LotteryResult> lottery_result;
    /**
     * UINT32 held in a Java Integer, so values above Integer.MAX_VALUE come back negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer showtime;

    public static final class Builder extends com.squareup.wire.Message.Builder<LotteryEndBroadcastMsg, Builder> {
        /**
         * Starts empty and mutable, so decode can append results one tag at a time.
         */
        public List<LotteryResult> lottery_result = Internal.newMutableList();
        public Integer showtime;

        public Builder lottery_result(List<LotteryResult> lottery_result) {
            // Rejects a list holding null elements, then keeps the caller's list itself rather
            // than a copy.
            Internal.checkElementsNotNull(lottery_result);
            this.lottery_result = lottery_result;
            return this;
        }

        public Builder showtime(Integer showtime) {
            this.showtime = showtime;
            return this;
        }

        public LotteryEndBroadcastMsg build() {
            return new LotteryEndBroadcastMsg(this.showtime, this.lottery_result, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LotteryEndBroadcastMsg extends ProtoAdapter<LotteryEndBroadcastMsg> {
        ProtoAdapter_LotteryEndBroadcastMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, LotteryEndBroadcastMsg.class);
        }

        public LotteryEndBroadcastMsg decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // Tag 1 overwrites showtime each time it appears, and tag 2 appends one result per
                // occurrence. Any other tag is kept as raw unknown bytes, and -1 marks the end of
                // this message.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.showtime(ProtoAdapter.UINT32.decode(protoReader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.lottery_result.add(LotteryResult.ADAPTER.decode(protoReader));
                }
            }
        }

        public int encodedSize(LotteryEndBroadcastMsg lotteryEndBroadcastMsg) {
            // Must equal what encode writes. An empty lottery_result contributes 0 bytes, and the
            // unknown bytes are counted at their raw length.
            return ((lotteryEndBroadcastMsg.showtime != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, lotteryEndBroadcastMsg.showtime) : 0) + LotteryResult.ADAPTER.asRepeated().encodedSizeWithTag(2, lotteryEndBroadcastMsg.lottery_result)) + lotteryEndBroadcastMsg.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, LotteryEndBroadcastMsg lotteryEndBroadcastMsg) throws IOException {
            if (lotteryEndBroadcastMsg.showtime != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, lotteryEndBroadcastMsg.showtime);
            }
            // Each result is written as its own tag-2 entry after showtime; the unknown bytes
            // follow last.
            LotteryResult.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, lotteryEndBroadcastMsg.lottery_result);
            protoWriter.writeBytes(lotteryEndBroadcastMsg.unknownFields());
        }

        public LotteryEndBroadcastMsg redact(LotteryEndBroadcastMsg lotteryEndBroadcastMsg) {
            // Keeps showtime as it is, passes each result through its own redact, and drops
            // unknown fields.
            Builder newBuilder = lotteryEndBroadcastMsg.newBuilder();
            Internal.redactElements(newBuilder.lottery_result, LotteryResult.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public LotteryEndBroadcastMsg(Integer showtime, List<LotteryResult> lottery_result) {
        this(showtime, lottery_result, ByteString.EMPTY);
    }

    public LotteryEndBroadcastMsg(Integer showtime, List<LotteryResult> lottery_result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.showtime = showtime;
        // The builder's list may still be mutable, so the stored copy is made immutable before the
        // message is used.
        this.lottery_result = Internal.immutableCopyOf("lottery_result", lottery_result);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.showtime = this.showtime;
        // Fresh mutable copy, so later builder edits cannot reach this message's immutable list.
        builder.lottery_result = Internal.copyOf("lottery_result", this.lottery_result);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LotteryEndBroadcastMsg)) {
            return false;
        }
        LotteryEndBroadcastMsg lotteryEndBroadcastMsg = (LotteryEndBroadcastMsg) obj;
        // lottery_result is compared without a null check, relying on the constructor having
        // stored it through Internal.immutableCopyOf.
        if (unknownFields().equals(lotteryEndBroadcastMsg.unknownFields()) && Internal.equals(this.showtime, lotteryEndBroadcastMsg.showtime) && this.lottery_result.equals(lotteryEndBroadcastMsg.lottery_result)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Cached hash, with 0 meaning not computed: (unknownFields hash × 37 + showtime hash, or 0
        // if null) × 37 + list hash.
        int i = this.hashCode;
        if (i == 0) {
            int i2 = 0;
            i = ((unknownFields().hashCode() * 37) + (this.showtime != null ? this.showtime.hashCode() : 0)) * 37;
            i2 = this.lottery_result.hashCode() + i;
            this.hashCode = i2;
            i = i2;
        }
        return i;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.showtime != null) {
            stringBuilder.append(", showtime=");
            stringBuilder.append(this.showtime);
        }
        if (!this.lottery_result.isEmpty()) {
            stringBuilder.append(", lottery_result=");
            stringBuilder.append(this.lottery_result);
        }
        // With neither field set the result is LotteryEndBroadcastMsg{}; otherwise replace swaps
        // the leading ", " of the first appended field for the class name.
        StringBuilder replace = stringBuilder.replace(0, 2, "LotteryEndBroadcastMsg{");
        replace.append('}');
        return replace.toString();
    }
}
