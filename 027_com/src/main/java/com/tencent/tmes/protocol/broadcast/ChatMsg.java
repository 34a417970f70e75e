// A viewer's chat line in a room (Wire message written from its callers).
package com.tencent.tmes.protocol.broadcast;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;

import okio.ByteString;

/**
 * Every field but msg_type is BYTES, nick and text_msg included, so callers turn the ByteStrings
 * into text themselves.
 */
public final class ChatMsg extends Message<ChatMsg, ChatMsg.Builder> {
    /**
     * Decodes and encodes by the tags below; a peer using other tag numbers would read the fields
     * wrongly.
     */
    public static final ProtoAdapter<ChatMsg> ADAPTER = ProtoAdapter.newMessageAdapter(ChatMsg.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString room_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString openid;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString nick;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString text_msg;

    /**
     * msg_type is UINT32, so values above Integer.MAX_VALUE read back negative.
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer msg_type;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString badge_id;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString medal_id;

    /**
     * Copies builder references as they are; absent fields stay null, and unknownFields keeps tags
     * this class lacks.
     */
    public ChatMsg(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        room_id = builder.room_id;
        openid = builder.openid;
        nick = builder.nick;
        text_msg = builder.text_msg;
        msg_type = builder.msg_type;
        badge_id = builder.badge_id;
        medal_id = builder.medal_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room_id = room_id;
        builder.openid = openid;
        builder.nick = nick;
        builder.text_msg = text_msg;
        builder.msg_type = msg_type;
        builder.badge_id = badge_id;
        builder.medal_id = medal_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable form used to build or edit a ChatMsg; each setter returns the builder for chaining.
     */
    public static final class Builder extends Message.Builder<ChatMsg, Builder> {
        public ByteString room_id;
        public ByteString openid;
        public ByteString nick;
        public ByteString text_msg;
        public Integer msg_type;
        public ByteString badge_id;
        public ByteString medal_id;

        /**
         * A null argument clears the field, which is then left out when encoding.
         */
        public Builder room_id(ByteString room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder openid(ByteString openid) {
            this.openid = openid;
            return this;
        }

        public Builder nick(ByteString nick) {
            this.nick = nick;
            return this;
        }

        public Builder text_msg(ByteString text_msg) {
            this.text_msg = text_msg;
            return this;
        }

        public Builder msg_type(Integer msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public Builder badge_id(ByteString badge_id) {
            this.badge_id = badge_id;
            return this;
        }

        public Builder medal_id(ByteString medal_id) {
            this.medal_id = medal_id;
            return this;
        }

        @Override
        public ChatMsg build() {
            // Builds without checking any field, so an empty ChatMsg is allowed.
            return new ChatMsg(this, buildUnknownFields());
        }
    }
}
