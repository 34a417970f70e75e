package com.tencent.tmes.protocol.broadcast;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;

import okio.ByteString;

/** A chat line pushed to the room (room issue, small: the fields the room reads). */
public final class ChatMsg extends Message<ChatMsg, ChatMsg.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ChatMsg> ADAPTER = ProtoAdapter.newMessageAdapter(ChatMsg.class);

  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString room_id;

  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString openid;

  @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString nick;

  @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString text_msg;

  @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString badge_id;

  @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer msg_type;

  @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString medal_id;

  public ChatMsg(ByteString room_id, ByteString openid, ByteString nick, ByteString text_msg, ByteString badge_id, Integer msg_type, ByteString medal_id) {
    this(room_id, openid, nick, text_msg, badge_id, msg_type, medal_id, ByteString.EMPTY);
  }

  public ChatMsg(ByteString room_id, ByteString openid, ByteString nick, ByteString text_msg, ByteString badge_id, Integer msg_type, ByteString medal_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.openid = openid;
    this.nick = nick;
    this.text_msg = text_msg;
    this.badge_id = badge_id;
    this.msg_type = msg_type;
    this.medal_id = medal_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.openid = openid;
    builder.nick = nick;
    builder.text_msg = text_msg;
    builder.badge_id = badge_id;
    builder.msg_type = msg_type;
    builder.medal_id = medal_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<ChatMsg, Builder> {
    public ByteString room_id;
    public ByteString openid;
    public ByteString nick;
    public ByteString text_msg;
    public ByteString badge_id;
    public Integer msg_type;
    public ByteString medal_id;

    public Builder() {
    }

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

    public Builder badge_id(ByteString badge_id) {
      this.badge_id = badge_id;
      return this;
    }

    public Builder msg_type(Integer msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    public Builder medal_id(ByteString medal_id) {
      this.medal_id = medal_id;
      return this;
    }

    @Override
    public ChatMsg build() {
      return new ChatMsg(room_id, openid, nick, text_msg, badge_id, msg_type, medal_id, super.buildUnknownFields());
    }
  }
}
