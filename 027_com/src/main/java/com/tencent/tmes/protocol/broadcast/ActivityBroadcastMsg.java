/*
 * Defines an immutable protobuf message with seven optional fields (four byte strings and three
 * unsigned 32-bit integers) and its Wire adapter, which reads and writes it in tag order 1 to 7.
 * Instances are made either through the Builder or by the adapter's decode, which fills a Builder
 * tag by tag and then calls build. Any field left null is skipped on the wire, in the size sum, in
 * toString and in the hash. Tags the adapter does not know are kept as unknown fields, so a decode
 * followed by an encode passes them through, though redact drops them.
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

public final class ActivityBroadcastMsg extends Message<ActivityBroadcastMsg, ActivityBroadcastMsg.Builder> {
  /**
   * Single shared adapter, passed to every instance through the super constructor and used for
   * encoding, decoding, size and redaction.
   */
  public static final ProtoAdapter<ActivityBroadcastMsg> ADAPTER = new ProtoAdapter_ActivityBroadcastMsg();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is read by the constructors, Builder or decode, so an unset
   * field stays null rather than taking these values.
   */
  public static final ByteString DEFAULT_PIC_URL = ByteString.EMPTY;

  public static final ByteString DEFAULT_JUMP_URL = ByteString.EMPTY;

  public static final Integer DEFAULT_TYPE = 0;

  public static final ByteString DEFAULT_MATCH_ID = ByteString.EMPTY;

  public static final ByteString DEFAULT_NAME = ByteString.EMPTY;

  /**
   * Chained to DEFAULT_TYPE, so this is 0; DEFAULT_TAB_ID below chains to this and is 0 as well.
   */
  public static final Integer DEFAULT_SHOW_TIME = DEFAULT_TYPE;

  public static final Integer DEFAULT_TAB_ID = DEFAULT_SHOW_TIME;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString pic_url;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString jump_url;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString match_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString name;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer show_time;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer tab_id;

  public ActivityBroadcastMsg(ByteString pic_url, ByteString jump_url, Integer type,
      ByteString match_id, ByteString name, Integer show_time, Integer tab_id) {
    // Convenience form with no unknown fields: it passes ByteString.EMPTY, so
    // unknownFields().size() adds 0 to encodedSize.
    this(pic_url, jump_url, type, match_id, name, show_time, tab_id, ByteString.EMPTY);
  }

  public ActivityBroadcastMsg(ByteString pic_url, ByteString jump_url, Integer type,
      ByteString match_id, ByteString name, Integer show_time, Integer tab_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pic_url = pic_url;
    this.jump_url = jump_url;
    this.type = type;
    this.match_id = match_id;
    this.name = name;
    this.show_time = show_time;
    this.tab_id = tab_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pic_url = pic_url;
    builder.jump_url = jump_url;
    builder.type = type;
    builder.match_id = match_id;
    builder.name = name;
    builder.show_time = show_time;
    builder.tab_id = tab_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ActivityBroadcastMsg)) return false;
    ActivityBroadcastMsg o = (ActivityBroadcastMsg) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unknown bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pic_url, o.pic_url)
        && Internal.equals(jump_url, o.jump_url)
        && Internal.equals(type, o.type)
        && Internal.equals(match_id, o.match_id)
        && Internal.equals(name, o.name)
        && Internal.equals(show_time, o.show_time)
        && Internal.equals(tab_id, o.tab_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose hash really comes out as 0 is recomputed on each call, which still gives the same
    // value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pic_url != null ? pic_url.hashCode() : 0);
      result = result * 37 + (jump_url != null ? jump_url.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (match_id != null ? match_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (show_time != null ? show_time.hashCode() : 0);
      result = result * 37 + (tab_id != null ? tab_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pic_url != null) builder.append(", pic_url=").append(pic_url);
    if (jump_url != null) builder.append(", jump_url=").append(jump_url);
    if (type != null) builder.append(", type=").append(type);
    if (match_id != null) builder.append(", match_id=").append(match_id);
    if (name != null) builder.append(", name=").append(name);
    if (show_time != null) builder.append(", show_time=").append(show_time);
    if (tab_id != null) builder.append(", tab_id=").append(tab_id);
    // Each part starts with ", " and replace(0, 2, ...) swaps the first one for the class prefix;
    // with all fields null the buffer is empty, replace clips its end to length 0, and the result
    // is ActivityBroadcastMsg{}.
    return builder.replace(0, 2, "ActivityBroadcastMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActivityBroadcastMsg, Builder> {
    public ByteString pic_url;

    public ByteString jump_url;

    public Integer type;

    public ByteString match_id;

    public ByteString name;

    public Integer show_time;

    public Integer tab_id;

    /**
     * Fields start null; build does no required-field check, so an empty Builder gives a message
     * whose seven fields are all null.
     */
    public Builder() {
    }

    public Builder pic_url(ByteString pic_url) {
      this.pic_url = pic_url;
      return this;
    }

    public Builder jump_url(ByteString jump_url) {
      this.jump_url = jump_url;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder match_id(ByteString match_id) {
      this.match_id = match_id;
      return this;
    }

    public Builder name(ByteString name) {
      this.name = name;
      return this;
    }

    public Builder show_time(Integer show_time) {
      this.show_time = show_time;
      return this;
    }

    public Builder tab_id(Integer tab_id) {
      this.tab_id = tab_id;
      return this;
    }

    @Override
    public ActivityBroadcastMsg build() {
      // buildUnknownFields gathers whatever addUnknownField or addUnknownFields stored, for
      // example tags skipped during decode.
      return new ActivityBroadcastMsg(pic_url, jump_url, type, match_id, name, show_time, tab_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActivityBroadcastMsg extends ProtoAdapter<ActivityBroadcastMsg> {
    ProtoAdapter_ActivityBroadcastMsg() {
      // LENGTH_DELIMITED is how this message is framed when nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, ActivityBroadcastMsg.class);
    }

    @Override
    public int encodedSize(ActivityBroadcastMsg value) {
      // Must equal the byte count encode writes; for example pic_url of 10 bytes costs 1 tag byte
      // + 1 length byte + 10 = 12, and type = 5 costs 1 tag byte + 1 varint byte = 2. A negative
      // Integer under UINT32 is treated as unsigned and takes 5 varint bytes.
      return (value.pic_url != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.pic_url) : 0)
          + (value.jump_url != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.jump_url) : 0)
          + (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.type) : 0)
          + (value.match_id != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.match_id) : 0)
          + (value.name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.name) : 0)
          + (value.show_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.show_time) : 0)
          + (value.tab_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.tab_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActivityBroadcastMsg value) throws IOException {
      // Fields are written in ascending tag order and only when non-null, matching the conditions
      // in encodedSize.
      if (value.pic_url != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.pic_url);
      if (value.jump_url != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.jump_url);
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.type);
      if (value.match_id != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.match_id);
      if (value.name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.name);
      if (value.show_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.show_time);
      if (value.tab_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.tab_id);
      // Unknown fields are appended verbatim after the known ones, so tags read but not understood
      // are written back unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActivityBroadcastMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage below so the reader can check it
      // consumed exactly this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen more than once overwrites the earlier value, so the last occurrence wins
          // for every field.
          case 1: builder.pic_url(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.jump_url(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.match_id(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.name(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.show_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.tab_id(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // peekFieldEncoding reads the wire type of the unknown tag so the matching raw adapter
            // can consume exactly its bytes; skipping this would leave the reader misaligned for
            // the next tag.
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
    public ActivityBroadcastMsg redact(ActivityBroadcastMsg value) {
      // Only unknown fields are removed; none of the seven known fields is cleared, so the
      // redacted copy still carries all of their values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
