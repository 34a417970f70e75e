package com.tencent.tmes.protocol.broadcast;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;

import okio.ByteString;

/** An operation line pushed to the room (room issue, small: the fields the room reads). */
public final class OperationMsg extends Message<OperationMsg, OperationMsg.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<OperationMsg> ADAPTER = ProtoAdapter.newMessageAdapter(OperationMsg.class);

  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString nick;

  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString text_msg;

  @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString face_url;

  @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer msg_type;

  @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString color;

  @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer show_type;

  public OperationMsg(ByteString nick, ByteString text_msg, ByteString face_url, Integer msg_type, ByteString color, Integer show_type) {
    this(nick, text_msg, face_url, msg_type, color, show_type, ByteString.EMPTY);
  }

  public OperationMsg(ByteString nick, ByteString text_msg, ByteString face_url, Integer msg_type, ByteString color, Integer show_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.nick = nick;
    this.text_msg = text_msg;
    this.face_url = face_url;
    this.msg_type = msg_type;
    this.color = color;
    this.show_type = show_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.nick = nick;
    builder.text_msg = text_msg;
    builder.face_url = face_url;
    builder.msg_type = msg_type;
    builder.color = color;
    builder.show_type = show_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<OperationMsg, Builder> {
    public ByteString nick;
    public ByteString text_msg;
    public ByteString face_url;
    public Integer msg_type;
    public ByteString color;
    public Integer show_type;

    public Builder() {
    }

    public Builder nick(ByteString nick) {
      this.nick = nick;
      return this;
    }

    public Builder text_msg(ByteString text_msg) {
      this.text_msg = text_msg;
      return this;
    }

    public Builder face_url(ByteString face_url) {
      this.face_url = face_url;
      return this;
    }

    public Builder msg_type(Integer msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    public Builder color(ByteString color) {
      this.color = color;
      return this;
    }

    public Builder show_type(Integer show_type) {
      this.show_type = show_type;
      return this;
    }

    @Override
    public OperationMsg build() {
      return new OperationMsg(nick, text_msg, face_url, msg_type, color, show_type, super.buildUnknownFields());
    }
  }
}
