/*
 * Immutable protobuf message for a user entry with four optional fields: user id, nick and open
 * choice content as byte strings at tags 1, 2 and 4, and gift type as an unsigned 32-bit value at
 * tag 3, serialised through the Wire library. Instances come from the constructors, from a
 * Builder, or from decoding with ADAPTER. A null field is treated as absent and is left out of
 * size, encoding and toString. Unrecognised tags are carried along as unknown fields, and equality
 * and hashing compare them together with the four known fields.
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

public final class UserInfo extends Message<UserInfo, UserInfo.Builder> {
  /**
   * The static adapter is handed to the superclass by each constructor and does all the wire
   * reading and writing.
   */
  public static final ProtoAdapter<UserInfo> ADAPTER = new ProtoAdapter_UserInfo();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_USERID = ByteString.EMPTY;

  public static final ByteString DEFAULT_NICK = ByteString.EMPTY;

  /**
   * The constructors and decode never fill this value in; a missing gift type remains null.
   */
  public static final Integer DEFAULT_GIFT_TYPE = 0;

  public static final ByteString DEFAULT_OPEN_CHOICE_CONTENT = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString userid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString nick;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer gift_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString open_choice_content;

  public UserInfo(ByteString userid, ByteString nick, Integer gift_type,
      ByteString open_choice_content) {
    // Starts with no unknown fields.
    this(userid, nick, gift_type, open_choice_content, ByteString.EMPTY);
  }

  public UserInfo(ByteString userid, ByteString nick, Integer gift_type,
      ByteString open_choice_content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userid = userid;
    this.nick = nick;
    this.gift_type = gift_type;
    this.open_choice_content = open_choice_content;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userid = userid;
    builder.nick = nick;
    builder.gift_type = gift_type;
    builder.open_choice_content = open_choice_content;
    // Carrying the unknown fields over lets newBuilder().build() round-trip to an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfo)) return false;
    UserInfo o = (UserInfo) other;
    // Comparing unknown fields first means messages that differ only in extra tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userid, o.userid)
        && Internal.equals(nick, o.nick)
        && Internal.equals(gift_type, o.gift_type)
        && Internal.equals(open_choice_content, o.open_choice_content);
  }

  @Override
  public int hashCode() {
    // A value of 0 in the inherited cache field means not yet computed, so a true hash of 0 is
    // recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userid != null ? userid.hashCode() : 0);
      result = result * 37 + (nick != null ? nick.hashCode() : 0);
      result = result * 37 + (gift_type != null ? gift_type.hashCode() : 0);
      // Fields are folded in declaration order as result*37+hash with null as 0, so reordering
      // these lines changes every hash.
      result = result * 37 + (open_choice_content != null ? open_choice_content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userid != null) builder.append(", userid=").append(userid);
    if (nick != null) builder.append(", nick=").append(nick);
    if (gift_type != null) builder.append(", gift_type=").append(gift_type);
    if (open_choice_content != null) builder.append(", open_choice_content=").append(open_choice_content);
    // The leading ", " of the first present field is replaced by "UserInfo{"; if every field is
    // null the empty builder becomes "UserInfo{}".
    return builder.replace(0, 2, "UserInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserInfo, Builder> {
    public ByteString userid;

    public ByteString nick;

    public Integer gift_type;

    public ByteString open_choice_content;

    public Builder() {
    }

    public Builder userid(ByteString userid) {
      this.userid = userid;
      return this;
    }

    public Builder nick(ByteString nick) {
      this.nick = nick;
      return this;
    }

    public Builder gift_type(Integer gift_type) {
      this.gift_type = gift_type;
      return this;
    }

    public Builder open_choice_content(ByteString open_choice_content) {
      this.open_choice_content = open_choice_content;
      return this;
    }

    @Override
    public UserInfo build() {
      // Unknown fields collected during decode are attached to the built message here.
      return new UserInfo(userid, nick, gift_type, open_choice_content, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserInfo extends ProtoAdapter<UserInfo> {
    ProtoAdapter_UserInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
    }

    @Override
    public int encodedSize(UserInfo value) {
      // This must equal the byte count encode writes: each present field counts its tag and
      // payload, and unknown fields count their raw size.
      return (value.userid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.userid) : 0)
          + (value.nick != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.nick) : 0)
          + (value.gift_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.gift_type) : 0)
          + (value.open_choice_content != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.open_choice_content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfo value) throws IOException {
      if (value.userid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.userid);
      if (value.nick != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.nick);
      if (value.gift_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.gift_type);
      if (value.open_choice_content != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.open_choice_content);
      // Unknown fields are written after the four known tags, so re-encoding a decoded message
      // keeps them but places them last.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so the reader knows where this message ends;
      // the same token has to be passed back.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userid(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.nick(ProtoAdapter.BYTES.decode(reader)); break;
          // A repeated tag is not an error; the last value read wins because each setter
          // overwrites.
          case 3: builder.gift_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.open_choice_content(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are decoded by their wire type and kept, so they are neither dropped
            // nor rejected.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserInfo redact(UserInfo value) {
      Builder builder = value.newBuilder();
      // Redaction removes only the unknown fields; userid, nick, gift type and open choice content
      // all stay.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
