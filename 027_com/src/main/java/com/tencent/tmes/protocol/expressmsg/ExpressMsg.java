// One downlink message of the long connection (Wire message written from its callers).
package com.tencent.tmes.protocol.expressmsg;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;

import okio.ByteString;

/**
 * Any field the sender left out decodes as null, and build() runs no checks. Nothing in this class
 * ties business_type to content, so each caller picks how to decode content from the type.
 */
public final class ExpressMsg extends Message<ExpressMsg, ExpressMsg.Builder> {
    public static final ProtoAdapter<ExpressMsg> ADAPTER = ProtoAdapter.newMessageAdapter(ExpressMsg.class);

    /**
     * This number is looked up through BroadcastMsgType.fromValue, which returns null for a number
     * it lacks, such as 0 or 19.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer business_type;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String title;

    /**
     * content holds the business payload as raw bytes; what those bytes mean depends on
     * business_type.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString content;

    /**
     * msg_seq is unsigned 32-bit data carried in an Integer, so a sequence above 2147483647 reads
     * as negative.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer msg_seq;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String roomid;

    /**
     * unknownFields keeps any tags this class lacks, and newBuilder copies them on, so a
     * re-encoded copy keeps them.
     */
    public ExpressMsg(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        business_type = builder.business_type;
        title = builder.title;
        content = builder.content;
        msg_seq = builder.msg_seq;
        roomid = builder.roomid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.business_type = business_type;
        builder.title = title;
        builder.content = content;
        builder.msg_seq = msg_seq;
        builder.roomid = roomid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ExpressMsg, Builder> {
        public Integer business_type;
        public String title;
        public ByteString content;
        public Integer msg_seq;
        public String roomid;

        /**
         * Each setter returns the builder so calls can be chained; a field never set stays null
         * and is left out when encoded.
         */
        public Builder business_type(Integer business_type) {
            this.business_type = business_type;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(ByteString content) {
            this.content = content;
            return this;
        }

        public Builder msg_seq(Integer msg_seq) {
            this.msg_seq = msg_seq;
            return this;
        }

        public Builder roomid(String roomid) {
            this.roomid = roomid;
            return this;
        }

        @Override
        public ExpressMsg build() {
            return new ExpressMsg(this, buildUnknownFields());
        }
    }
}
