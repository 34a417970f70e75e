/*
 * Defines a protobuf message that carries a required byte-string room id (tag 1) and an optional
 * unsigned user count (tag 2). The nested adapter encodes the known fields in tag order and then
 * appends any unknown fields. It decodes by filling a Builder, and the Builder's build() rejects a
 * missing room id, so a payload without tag 1 fails to decode. newBuilder() copies a message back
 * into a Builder, and redact uses that copy to drop the unknown fields.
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

public final class RoomUsernumNotify extends Message<RoomUsernumNotify, RoomUsernumNotify.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RoomUsernumNotify> ADAPTER = new ProtoAdapter_RoomUsernumNotify();

  public static final ByteString DEFAULT_ROOMID = ByteString.EMPTY;

  public static final Integer DEFAULT_USER_NUM = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString roomid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer user_num;

  public RoomUsernumNotify(ByteString roomid, Integer user_num) {
    this(roomid, user_num, ByteString.EMPTY);
  }

  public RoomUsernumNotify(ByteString roomid, Integer user_num, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomid = roomid;
    this.user_num = user_num;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomid = roomid;
    builder.user_num = user_num;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomUsernumNotify)) return false;
    RoomUsernumNotify o = (RoomUsernumNotify) other;
    // user_num is optional and may be null, so it is compared through Internal.equals rather than
    // a direct equals call.
    return unknownFields().equals(o.unknownFields())
        && roomid.equals(o.roomid)
        && Internal.equals(user_num, o.user_num);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + roomid.hashCode();
      result = result * 37 + (user_num != null ? user_num.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", roomid=").append(roomid);
    if (user_num != null) builder.append(", user_num=").append(user_num);
    // Each part is appended with a leading ", ", and this replaces the first separator with the
    // prefix. For example ", roomid=[hex=ab], user_num=3" becomes
    // "RoomUsernumNotify{roomid=[hex=ab], user_num=3}".
    return builder.replace(0, 2, "RoomUsernumNotify{").append('}').toString();
  }

  private static final class ProtoAdapter_RoomUsernumNotify extends ProtoAdapter<RoomUsernumNotify> {
    ProtoAdapter_RoomUsernumNotify() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomUsernumNotify.class);
    }

    @Override
    public int encodedSize(RoomUsernumNotify value) {
      // The size must match what encode writes: the tag and length prefix plus the bytes of
      // roomid, the tag and varint of user_num only when it is set, and the raw unknown bytes.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.roomid)
          + (value.user_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.user_num) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomUsernumNotify value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.roomid);
      if (value.user_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.user_num);
      // Unknown fields are written after the known ones, so fields from a newer schema survive a
      // decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomUsernumNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the reader reaches the end of the bounds opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomid(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.user_num(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire encoding and kept, not dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws here if tag 1 never appeared in the input.
      return builder.build();
    }

    @Override
    public RoomUsernumNotify redact(RoomUsernumNotify value) {
      Builder builder = value.newBuilder();
      // Both known fields are kept, and only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RoomUsernumNotify, Builder> {
    public ByteString roomid;

    public Integer user_num;

    public Builder roomid(ByteString roomid) {
      this.roomid = roomid;
      return this;
    }

    public Builder user_num(Integer user_num) {
      this.user_num = user_num;
      return this;
    }

    @Override
    public RoomUsernumNotify build() {
      if (roomid == null) {
        // missingRequiredFields returns the exception that names the absent field, and this line
        // throws it.
        throw Internal.missingRequiredFields(roomid, "roomid");
      }
      return new RoomUsernumNotify(roomid, user_num, super.buildUnknownFields());
    }
  }
}
