/*
 * Defines an immutable protobuf message, encoded with the Wire library, that carries the start of
 * a lottery: timing values, content byte strings, an identifier, a repeated gift list and an
 * optional nested topic-choice message. Values are gathered in the nested Builder, either by a
 * caller or by the adapter's decode loop, and build() hands them to the constructor, which freezes
 * the gift list. The private adapter turns instances into wire bytes and back. It keeps any
 * unrecognised tags as unknown fields, so they survive a decode-then-encode round trip. equals and
 * hashCode cover the nine fields plus the unknown fields, while toString prints only the fields
 * that are set.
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

public final class LotteryBeginBroadcastMsg extends Message<LotteryBeginBroadcastMsg, LotteryBeginBroadcastMsg.Builder> {
    /**
     * Shared adapter handed to the superclass by every constructor call; decode, encode, size and
     * redact for this type all go through it.
     */
    public static final ProtoAdapter<LotteryBeginBroadcastMsg> ADAPTER = new ProtoAdapter_LotteryBeginBroadcastMsg();
    public static final ByteString DEFAULT_BARRAGE_CONTENT;
    public static final ByteString DEFAULT_FALL_CONTENT = ByteString.EMPTY;
    /**
     * All four integer defaults share this one boxed zero, which the chained assignments below
     * reuse. None of the DEFAULT constants is applied by decode or build, so a field absent on the
     * wire stays null rather than taking these values.
     */
    public static final Integer DEFAULT_LEFT_TIME = Integer.valueOf(0);
    public static final ByteString DEFAULT_LOTTERY_ID = ByteString.EMPTY;
    public static final Integer DEFAULT_LOTTERY_TIME = DEFAULT_LEFT_TIME;
    public static final Integer DEFAULT_PUSH_TIME = DEFAULT_LOTTERY_TIME;
    public static final Integer DEFAULT_SHOW_TIME = DEFAULT_PUSH_TIME;
    private static final long serialVersionUID = 0;
    /**
     * Each field's tag and adapter must match those used in decode, encode and encodedSize; a
     * field left null is simply omitted on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 7)
    public final ByteString barrage_content;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString fall_content;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer left_time;
    /**
     * Declared UINT32 but held in a Java Integer, so a value above Integer.MAX_VALUE, such as
     * 3000000000, reads back as the negative number -1294967296.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer lottery_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 6)
    public final ByteString lottery_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer push_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 8)
    public final Integer show_time;
    @WireField(adapter = "com.tencent.tmes.protocol.broadcast.TopicChoiceInfo#ADAPTER", tag = 9)
    public final TopicChoiceInfo topic_choice_info;
    /**
     * The constructor stores this through Internal.immutableCopyOf, and equals, hashCode and
     * toString dereference it without a null check; an empty list encodes to no bytes at all.
     */
    @WireField(adapter = "com.tencent.tmes.protocol.broadcast.LotteryGiftInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<LotteryGiftInfo> gift_list;

    /**
     * Mutable staging area: every setter returns the builder for chaining, and the decode loop
     * fills it field by field. Apart from the gift_list setter, setters store values without any
     * check.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<LotteryBeginBroadcastMsg, Builder> {
        public ByteString barrage_content;
        public ByteString fall_content;
        public Integer left_time;
        public ByteString lottery_id;
        public Integer lottery_time;
        /**
         * Starts as an empty mutable list, so decode can append repeated gift entries without
         * first checking for null.
         */
        public List<LotteryGiftInfo> gift_list = Internal.newMutableList();
        public Integer push_time;
        public Integer show_time;
        public TopicChoiceInfo topic_choice_info;

        public Builder barrage_content(ByteString barrage_content) {
            this.barrage_content = barrage_content;
            return this;
        }

        public Builder fall_content(ByteString fall_content) {
            this.fall_content = fall_content;
            return this;
        }

        /**
         * Rejects a list holding null elements, then keeps the caller's list itself, so changes
         * made to it before build() still reach the message.
         */
        public Builder gift_list(List<LotteryGiftInfo> gift_list) {
            Internal.checkElementsNotNull(gift_list);
            this.gift_list = gift_list;
            return this;
        }

        public Builder left_time(Integer left_time) {
            this.left_time = left_time;
            return this;
        }

        public Builder lottery_id(ByteString lottery_id) {
            this.lottery_id = lottery_id;
            return this;
        }

        public Builder lottery_time(Integer lottery_time) {
            this.lottery_time = lottery_time;
            return this;
        }

        public Builder push_time(Integer push_time) {
            this.push_time = push_time;
            return this;
        }

        public Builder show_time(Integer show_time) {
            this.show_time = show_time;
            return this;
        }

        public Builder topic_choice_info(TopicChoiceInfo topic_choice_info) {
            this.topic_choice_info = topic_choice_info;
            return this;
        }

        /**
         * Passes fields in constructor order, which differs from declaration order (left_time
         * first, topic_choice_info last), and attaches the unknown-field bytes collected during
         * decode.
         */
        public LotteryBeginBroadcastMsg build() {
            return new LotteryBeginBroadcastMsg(this.left_time, this.fall_content, this.lottery_time, this.gift_list, this.push_time, this.lottery_id, this.barrage_content, this.show_time, this.topic_choice_info, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LotteryBeginBroadcastMsg extends ProtoAdapter<LotteryBeginBroadcastMsg> {
        ProtoAdapter_LotteryBeginBroadcastMsg() {
            // LENGTH_DELIMITED is the protobuf wire type used whenever this message is embedded in
            // another.
            super(FieldEncoding.LENGTH_DELIMITED, LotteryBeginBroadcastMsg.class);
        }

        public LotteryBeginBroadcastMsg decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // -1, the end of this message.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
                // Scalar tags overwrite earlier values, so if tag 1 arrives twice with 5 and then
                // 9, left_time ends as 9. Tag 4 instead appends each occurrence to gift_list.
                switch (nextTag) {
                    case 1:
                        builder.left_time(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 2:
                        builder.fall_content(ProtoAdapter.BYTES.decode(protoReader));
                        break;
                    case 3:
                        builder.lottery_time(ProtoAdapter.UINT32.decode(protoReader));
                        break;
                    case 4:
                        builder.gift_list.add(LotteryGiftInfo.ADAPTER.decode(protoReader));
                        break;
                    case 5:
                        builder.push_time(ProtoAdapter.UINT32.decode(protoReader));
                        break;
                    case 6:
                        builder.lottery_id(ProtoAdapter.BYTES.decode(protoReader));
                        break;
                    case 7:
                        builder.barrage_content(ProtoAdapter.BYTES.decode(protoReader));
                        break;
                    case 8:
                        builder.show_time(ProtoAdapter.UINT32.decode(protoReader));
                        break;
                    case 9:
                        builder.topic_choice_info(TopicChoiceInfo.ADAPTER.decode(protoReader));
                        break;
                    default:
                        // Any other tag, such as 10, is read with the raw adapter for its wire
                        // type and kept as an unknown field, so encode writes it back out.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
        }

        public int encodedSize(LotteryBeginBroadcastMsg lotteryBeginBroadcastMsg) {
            // Must add up exactly what encode writes: the same tags and adapters field by field,
            // plus the raw unknown bytes. A new field has to be added to both methods, or length
            // prefixes computed from this size will be wrong.
            return (lotteryBeginBroadcastMsg.left_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, lotteryBeginBroadcastMsg.left_time) : 0)
                    + (lotteryBeginBroadcastMsg.fall_content != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, lotteryBeginBroadcastMsg.fall_content) : 0)
                    + (lotteryBeginBroadcastMsg.lottery_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, lotteryBeginBroadcastMsg.lottery_time) : 0)
                    + LotteryGiftInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, lotteryBeginBroadcastMsg.gift_list)
                    + (lotteryBeginBroadcastMsg.push_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, lotteryBeginBroadcastMsg.push_time) : 0)
                    + (lotteryBeginBroadcastMsg.lottery_id != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, lotteryBeginBroadcastMsg.lottery_id) : 0)
                    + (lotteryBeginBroadcastMsg.barrage_content != null ? ProtoAdapter.BYTES.encodedSizeWithTag(7, lotteryBeginBroadcastMsg.barrage_content) : 0)
                    + (lotteryBeginBroadcastMsg.show_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, lotteryBeginBroadcastMsg.show_time) : 0)
                    + (lotteryBeginBroadcastMsg.topic_choice_info != null ? TopicChoiceInfo.ADAPTER.encodedSizeWithTag(9, lotteryBeginBroadcastMsg.topic_choice_info) : 0)
                    + lotteryBeginBroadcastMsg.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, LotteryBeginBroadcastMsg lotteryBeginBroadcastMsg) throws IOException {
            // Writes known fields in ascending tag order and skips nulls. The preserved
            // unknown-field bytes go last, so their original position among the known fields is
            // not kept.
            if (lotteryBeginBroadcastMsg.left_time != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, lotteryBeginBroadcastMsg.left_time);
            }
            if (lotteryBeginBroadcastMsg.fall_content != null) {
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 2, lotteryBeginBroadcastMsg.fall_content);
            }
            if (lotteryBeginBroadcastMsg.lottery_time != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 3, lotteryBeginBroadcastMsg.lottery_time);
            }
            LotteryGiftInfo.ADAPTER.asRepeated().encodeWithTag(protoWriter, 4, lotteryBeginBroadcastMsg.gift_list);
            if (lotteryBeginBroadcastMsg.push_time != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 5, lotteryBeginBroadcastMsg.push_time);
            }
            if (lotteryBeginBroadcastMsg.lottery_id != null) {
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 6, lotteryBeginBroadcastMsg.lottery_id);
            }
            if (lotteryBeginBroadcastMsg.barrage_content != null) {
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 7, lotteryBeginBroadcastMsg.barrage_content);
            }
            if (lotteryBeginBroadcastMsg.show_time != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 8, lotteryBeginBroadcastMsg.show_time);
            }
            if (lotteryBeginBroadcastMsg.topic_choice_info != null) {
                TopicChoiceInfo.ADAPTER.encodeWithTag(protoWriter, 9, lotteryBeginBroadcastMsg.topic_choice_info);
            }
            protoWriter.writeBytes(lotteryBeginBroadcastMsg.unknownFields());
        }

        public LotteryBeginBroadcastMsg redact(LotteryBeginBroadcastMsg lotteryBeginBroadcastMsg) {
            // Rebuilds the message with each nested gift and the topic choice passed through their
            // own redact, and with unknown fields dropped. This message's own integer and byte
            // fields are copied unchanged.
            Builder newBuilder = lotteryBeginBroadcastMsg.newBuilder();
            Internal.redactElements(newBuilder.gift_list, LotteryGiftInfo.ADAPTER);
            if (newBuilder.topic_choice_info != null) {
                newBuilder.topic_choice_info = TopicChoiceInfo.ADAPTER.redact(newBuilder.topic_choice_info);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    static {
        // Sets the barrage default to the empty byte string, the same value used by the other
        // ByteString defaults.
        ByteString byteString = ByteString.EMPTY;
        DEFAULT_BARRAGE_CONTENT = byteString;
    }

    public LotteryBeginBroadcastMsg(Integer left_time, ByteString fall_content, Integer lottery_time, List<LotteryGiftInfo> gift_list, Integer push_time, ByteString lottery_id, ByteString barrage_content, Integer show_time, TopicChoiceInfo topic_choice_info) {
        // Convenience constructor for callers with no unknown fields; it supplies
        // ByteString.EMPTY.
        this(left_time, fall_content, lottery_time, gift_list, push_time, lottery_id, barrage_content, show_time, topic_choice_info, ByteString.EMPTY);
    }

    public LotteryBeginBroadcastMsg(Integer left_time, ByteString fall_content, Integer lottery_time, List<LotteryGiftInfo> gift_list, Integer push_time, ByteString lottery_id, ByteString barrage_content, Integer show_time, TopicChoiceInfo topic_choice_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.left_time = left_time;
        this.fall_content = fall_content;
        this.lottery_time = lottery_time;
        this.gift_list = Internal.immutableCopyOf("gift_list", gift_list);
        this.push_time = push_time;
        this.lottery_id = lottery_id;
        this.barrage_content = barrage_content;
        this.show_time = show_time;
        this.topic_choice_info = topic_choice_info;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.left_time = this.left_time;
        builder.fall_content = this.fall_content;
        builder.lottery_time = this.lottery_time;
        // Copies gift_list into a fresh mutable list, because the message's own list is immutable
        // and the builder must accept add calls from decode or callers; the other fields are
        // shared references.
        builder.gift_list = Internal.copyOf("gift_list", this.gift_list);
        builder.push_time = this.push_time;
        builder.lottery_id = this.lottery_id;
        builder.barrage_content = this.barrage_content;
        builder.show_time = this.show_time;
        builder.topic_choice_info = this.topic_choice_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LotteryBeginBroadcastMsg)) {
            return false;
        }
        LotteryBeginBroadcastMsg lotteryBeginBroadcastMsg = (LotteryBeginBroadcastMsg) obj;
        // Compares unknown fields first, then each field with the null-tolerant Internal.equals,
        // except gift_list, which is called directly. topic_choice_info is only checked when
        // everything before it matched.
        if (!(unknownFields().equals(lotteryBeginBroadcastMsg.unknownFields()) && Internal.equals(this.left_time, lotteryBeginBroadcastMsg.left_time) && Internal.equals(this.fall_content, lotteryBeginBroadcastMsg.fall_content) && Internal.equals(this.lottery_time, lotteryBeginBroadcastMsg.lottery_time) && this.gift_list.equals(lotteryBeginBroadcastMsg.gift_list) && Internal.equals(this.push_time, lotteryBeginBroadcastMsg.push_time) && Internal.equals(this.lottery_id, lotteryBeginBroadcastMsg.lottery_id) && Internal.equals(this.barrage_content, lotteryBeginBroadcastMsg.barrage_content) && Internal.equals(this.show_time, lotteryBeginBroadcastMsg.show_time))) {
            z = false;
        }
        if (!(z && Internal.equals(this.topic_choice_info, lotteryBeginBroadcastMsg.topic_choice_info))) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Caches the result in the inherited hashCode field, with 0 meaning not yet computed, so a
        // message whose hash really is 0 recomputes it on every call.
        int i = this.hashCode;
        if (i == 0) {
            int i2 = 0;
            i = ((unknownFields().hashCode() * 37) + (this.left_time != null ? this.left_time.hashCode() : 0)) * 37;
            // Continues the chain: each step multiplies the running value by 37 and adds the next
            // field's hash, or 0 for a null field, in declaration order of the constructor
            // parameters.
            int hashCode = (((((((((((((i + (this.fall_content != null ? this.fall_content.hashCode() : 0)) * 37) + (this.lottery_time != null ? this.lottery_time.hashCode() : 0)) * 37) + this.gift_list.hashCode()) * 37) + (this.push_time != null ? this.push_time.hashCode() : 0)) * 37) + (this.lottery_id != null ? this.lottery_id.hashCode() : 0)) * 37) + (this.barrage_content != null ? this.barrage_content.hashCode() : 0)) * 37) + (this.show_time != null ? this.show_time.hashCode() : 0)) * 37;
            if (this.topic_choice_info != null) {
                i2 = this.topic_choice_info.hashCode();
            }
            i = hashCode + i2;
            this.hashCode = i;
        }
        return i;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each set field is appended with a leading comma and space. A null field, or an empty
        // gift_list, is left out entirely.
        if (this.left_time != null) {
            stringBuilder.append(", left_time=");
            stringBuilder.append(this.left_time);
        }
        if (this.fall_content != null) {
            stringBuilder.append(", fall_content=");
            stringBuilder.append(this.fall_content);
        }
        if (this.lottery_time != null) {
            stringBuilder.append(", lottery_time=");
            stringBuilder.append(this.lottery_time);
        }
        if (!this.gift_list.isEmpty()) {
            stringBuilder.append(", gift_list=");
            stringBuilder.append(this.gift_list);
        }
        if (this.push_time != null) {
            stringBuilder.append(", push_time=");
            stringBuilder.append(this.push_time);
        }
        if (this.lottery_id != null) {
            stringBuilder.append(", lottery_id=");
            stringBuilder.append(this.lottery_id);
        }
        if (this.barrage_content != null) {
            stringBuilder.append(", barrage_content=");
            stringBuilder.append(this.barrage_content);
        }
        if (this.show_time != null) {
            stringBuilder.append(", show_time=");
            stringBuilder.append(this.show_time);
        }
        if (this.topic_choice_info != null) {
            stringBuilder.append(", topic_choice_info=");
            stringBuilder.append(this.topic_choice_info);
        }
        // replace(0, 2, ...) swaps the first ", " separator for the class name. With no fields set
        // the builder is empty and the result is LotteryBeginBroadcastMsg{}.
        StringBuilder replace = stringBuilder.replace(0, 2, "LotteryBeginBroadcastMsg{");
        replace.append('}');
        return replace.toString();
    }
}
