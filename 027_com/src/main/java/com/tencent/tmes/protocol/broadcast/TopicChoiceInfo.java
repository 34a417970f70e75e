/*
 * Defines an immutable protobuf message, built on the Wire library, that holds an unsigned topic
 * type and up to four nested TopicChoiceItem messages in slots a to d. A public Builder collects
 * the values, and the nested adapter sizes, writes and reads the message. The nested items are
 * handled by delegating to TopicChoiceItem.ADAPTER, so items are framed and read recursively. Tags
 * outside 1 to 5 are kept as raw unknown bytes that take part in equality and encoding. Redaction
 * removes them here and redacts every item that is present.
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

import okio.ByteString;

public final class TopicChoiceInfo extends Message<TopicChoiceInfo, TopicChoiceInfo.Builder> {
    /**
     * The constructor registers this adapter with the Message base class, so all encoding of
     * TopicChoiceInfo instances goes through it.
     */
    public static final ProtoAdapter<TopicChoiceInfo> ADAPTER = new ProtoAdapter_TopicChoiceInfo();
    /**
     * build() does not apply this default, so an unset topic_type stays null and is not written.
     */
    public static final Integer DEFAULT_TOPIC_TYPE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * The four choice slots use tags 2 to 5 and the same nested adapter, so they differ only by
     * tag.
     */
    @WireField(adapter = "com.tencent.tmes.protocol.broadcast.TopicChoiceItem#ADAPTER", tag = 2)
    public final TopicChoiceItem a_topic_choice;
    @WireField(adapter = "com.tencent.tmes.protocol.broadcast.TopicChoiceItem#ADAPTER", tag = 3)
    public final TopicChoiceItem b_topic_choice;
    @WireField(adapter = "com.tencent.tmes.protocol.broadcast.TopicChoiceItem#ADAPTER", tag = 4)
    public final TopicChoiceItem c_topic_choice;
    @WireField(adapter = "com.tencent.tmes.protocol.broadcast.TopicChoiceItem#ADAPTER", tag = 5)
    public final TopicChoiceItem d_topic_choice;
    /**
     * UINT32 treats the Integer's 32 bits as unsigned. A negative Integer therefore goes out as a
     * large unsigned varint of up to 5 bytes, rather than a sign-extended 10-byte one.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer topic_type;

    /**
     * Fields are public and start as null. A null slot means that choice is absent from the
     * encoded message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<TopicChoiceInfo, Builder> {
        public TopicChoiceItem a_topic_choice;
        public TopicChoiceItem b_topic_choice;
        public TopicChoiceItem c_topic_choice;
        public TopicChoiceItem d_topic_choice;
        public Integer topic_type;

        public Builder topic_type(Integer topicType) {
            this.topic_type = topicType;
            return this;
        }

        public Builder a_topic_choice(TopicChoiceItem topicChoiceItem) {
            this.a_topic_choice = topicChoiceItem;
            return this;
        }

        public Builder b_topic_choice(TopicChoiceItem topicChoiceItem) {
            this.b_topic_choice = topicChoiceItem;
            return this;
        }

        public Builder c_topic_choice(TopicChoiceItem topicChoiceItem) {
            this.c_topic_choice = topicChoiceItem;
            return this;
        }

        public Builder d_topic_choice(TopicChoiceItem topicChoiceItem) {
            this.d_topic_choice = topicChoiceItem;
            return this;
        }

        public TopicChoiceInfo build() {
            // Unknown fields collected during decode, or copied by newBuilder, are carried into
            // the built instance.
            return new TopicChoiceInfo(this.topic_type, this.a_topic_choice, this.b_topic_choice, this.c_topic_choice, this.d_topic_choice, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TopicChoiceInfo extends ProtoAdapter<TopicChoiceInfo> {
        ProtoAdapter_TopicChoiceInfo() {
            // LENGTH_DELIMITED means that when this message is nested it is written as a length
            // prefix plus its body.
            super(FieldEncoding.LENGTH_DELIMITED, TopicChoiceInfo.class);
        }

        public int encodedSize(TopicChoiceInfo topicChoiceInfo) {
            // Sums tag plus value sizes for the non-null fields. A nested item costs its tag, a
            // length varint and the item's own encodedSize. For example, topic_type=2 costs 2
            // bytes, and an item whose body is 4 bytes costs 6.
            return (((((topicChoiceInfo.topic_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, topicChoiceInfo.topic_type) : 0) + (topicChoiceInfo.a_topic_choice != null ? TopicChoiceItem.ADAPTER.encodedSizeWithTag(2, topicChoiceInfo.a_topic_choice) : 0)) + (topicChoiceInfo.b_topic_choice != null ? TopicChoiceItem.ADAPTER.encodedSizeWithTag(3, topicChoiceInfo.b_topic_choice) : 0)) + (topicChoiceInfo.c_topic_choice != null ? TopicChoiceItem.ADAPTER.encodedSizeWithTag(4, topicChoiceInfo.c_topic_choice) : 0)) + (topicChoiceInfo.d_topic_choice != null ? TopicChoiceItem.ADAPTER.encodedSizeWithTag(5, topicChoiceInfo.d_topic_choice) : 0)) + topicChoiceInfo.unknownFields().size();
        }

        /**
         * Skips exactly the null fields that encodedSize skips, keeping the computed size equal to
         * the bytes actually written.
         */
        public void encode(ProtoWriter protoWriter, TopicChoiceInfo topicChoiceInfo) throws IOException {
            if (topicChoiceInfo.topic_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, topicChoiceInfo.topic_type);
            }
            if (topicChoiceInfo.a_topic_choice != null) {
                // Delegates to the item adapter, which writes the tag, the item's length and then
                // its body.
                TopicChoiceItem.ADAPTER.encodeWithTag(protoWriter, 2, topicChoiceInfo.a_topic_choice);
            }
            if (topicChoiceInfo.b_topic_choice != null) {
                TopicChoiceItem.ADAPTER.encodeWithTag(protoWriter, 3, topicChoiceInfo.b_topic_choice);
            }
            if (topicChoiceInfo.c_topic_choice != null) {
                TopicChoiceItem.ADAPTER.encodeWithTag(protoWriter, 4, topicChoiceInfo.c_topic_choice);
            }
            if (topicChoiceInfo.d_topic_choice != null) {
                TopicChoiceItem.ADAPTER.encodeWithTag(protoWriter, 5, topicChoiceInfo.d_topic_choice);
            }
            // Unknown bytes are appended last, so fields this class does not define are preserved
            // on re-encode.
            protoWriter.writeBytes(topicChoiceInfo.unknownFields());
        }

        public TopicChoiceInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token bounds reading to this message's body and must be returned to endMessage
            // after the loop.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 means the bounded body is used up. A nested item's own body is consumed
                // inside its adapter's decode call, so it never reaches this loop.
                if (nextTag == -1) {
                    break;
                }
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                if (nextTag != 5) {
                                    // Reached only when the tag is not 1 to 5. The peeked wire
                                    // type picks a raw adapter that reads the value unchanged for
                                    // storage as an unknown field.
                                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                                } else {
                                    // Each tag 2 to 5 decodes a full TopicChoiceItem through its
                                    // adapter. A repeated tag replaces the earlier item.
                                    builder.d_topic_choice(TopicChoiceItem.ADAPTER.decode(protoReader));
                                }
                            } else {
                                builder.c_topic_choice(TopicChoiceItem.ADAPTER.decode(protoReader));
                            }
                        } else {
                            builder.b_topic_choice(TopicChoiceItem.ADAPTER.decode(protoReader));
                        }
                    } else {
                        builder.a_topic_choice(TopicChoiceItem.ADAPTER.decode(protoReader));
                    }
                } else {
                    // The innermost else catches tag 1.
                    builder.topic_type(ProtoAdapter.UINT32.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        /**
         * Unlike a flat message, redaction here recurses: each present item is replaced by its
         * redacted copy before this message's own unknown fields are cleared. Null slots stay
         * null.
         */
        public TopicChoiceInfo redact(TopicChoiceInfo topicChoiceInfo) {
            Builder newBuilder = topicChoiceInfo.newBuilder();
            if (newBuilder.a_topic_choice != null) {
                // The result goes back into the builder, leaving the original immutable message
                // untouched.
                newBuilder.a_topic_choice = TopicChoiceItem.ADAPTER.redact(newBuilder.a_topic_choice);
            }
            if (newBuilder.b_topic_choice != null) {
                newBuilder.b_topic_choice = TopicChoiceItem.ADAPTER.redact(newBuilder.b_topic_choice);
            }
            if (newBuilder.c_topic_choice != null) {
                newBuilder.c_topic_choice = TopicChoiceItem.ADAPTER.redact(newBuilder.c_topic_choice);
            }
            if (newBuilder.d_topic_choice != null) {
                newBuilder.d_topic_choice = TopicChoiceItem.ADAPTER.redact(newBuilder.d_topic_choice);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public TopicChoiceInfo(Integer topicType, TopicChoiceItem aTopicChoice, TopicChoiceItem bTopicChoice, TopicChoiceItem cTopicChoice, TopicChoiceItem dTopicChoice) {
        // Builds a message directly with an empty unknown-field block.
        this(topicType, aTopicChoice, bTopicChoice, cTopicChoice, dTopicChoice, ByteString.EMPTY);
    }

    public TopicChoiceInfo(Integer topicType, TopicChoiceItem aTopicChoice, TopicChoiceItem bTopicChoice, TopicChoiceItem cTopicChoice, TopicChoiceItem dTopicChoice, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.topic_type = topicType;
        this.a_topic_choice = aTopicChoice;
        this.b_topic_choice = bTopicChoice;
        this.c_topic_choice = cTopicChoice;
        this.d_topic_choice = dTopicChoice;
    }

    /**
     * Copies references to the item objects into the Builder, along with the unknown fields, so a
     * changed variant can be built from this message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.topic_type = this.topic_type;
        builder.a_topic_choice = this.a_topic_choice;
        builder.b_topic_choice = this.b_topic_choice;
        builder.c_topic_choice = this.c_topic_choice;
        builder.d_topic_choice = this.d_topic_choice;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        boolean equal = false;
        if (!(obj instanceof TopicChoiceInfo)) {
            return false;
        }
        TopicChoiceInfo topicChoiceInfo = (TopicChoiceInfo) obj;
        // Compares unknown fields first, then each field in tag order with null-aware
        // Internal.equals. Nested items are compared with their own equals.
        if (unknownFields().equals(topicChoiceInfo.unknownFields()) && Internal.equals(this.topic_type, topicChoiceInfo.topic_type) && Internal.equals(this.a_topic_choice, topicChoiceInfo.a_topic_choice) && Internal.equals(this.b_topic_choice, topicChoiceInfo.b_topic_choice) && Internal.equals(this.c_topic_choice, topicChoiceInfo.c_topic_choice)) {
            if (Internal.equals(this.d_topic_choice, topicChoiceInfo.d_topic_choice)) {
                equal = true;
            }
        }
        return equal;
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 is treated as "not computed", so a
        // true hash of 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int fieldHash;
        // The seed is the unknown-field hash. Each later field multiplies the running value by 37
        // before adding its own hash, with null adding 0.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.topic_type != null ? this.topic_type.hashCode() : 0)) * 37) + (this.a_topic_choice != null ? this.a_topic_choice.hashCode() : 0);
        if (this.b_topic_choice != null) {
            fieldHash = this.b_topic_choice.hashCode();
        } else {
            fieldHash = 0;
        }
        hashCode = (hashCode * 37) + fieldHash;
        if (this.c_topic_choice != null) {
            fieldHash = this.c_topic_choice.hashCode();
        } else {
            fieldHash = 0;
        }
        hashCode = (hashCode * 37) + fieldHash;
        if (this.d_topic_choice != null) {
            fieldHash = this.d_topic_choice.hashCode();
        } else {
            fieldHash = 0;
        }
        // The d slot is added without a final multiply.
        hashCode += fieldHash;
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.topic_type != null) {
            stringBuilder.append(", topic_type=");
            stringBuilder.append(this.topic_type);
        }
        if (this.a_topic_choice != null) {
            stringBuilder.append(", a_topic_choice=");
            stringBuilder.append(this.a_topic_choice);
        }
        if (this.b_topic_choice != null) {
            stringBuilder.append(", b_topic_choice=");
            stringBuilder.append(this.b_topic_choice);
        }
        if (this.c_topic_choice != null) {
            stringBuilder.append(", c_topic_choice=");
            stringBuilder.append(this.c_topic_choice);
        }
        if (this.d_topic_choice != null) {
            stringBuilder.append(", d_topic_choice=");
            stringBuilder.append(this.d_topic_choice);
        }
        // Each present field added a leading ", ". Replacing positions 0 to 2 swaps the first one
        // for "TopicChoiceInfo{". With nothing appended, replace clamps on the empty builder and
        // the result is "TopicChoiceInfo{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "TopicChoiceInfo{");
        replace.append('}');
        return replace.toString();
    }
}
