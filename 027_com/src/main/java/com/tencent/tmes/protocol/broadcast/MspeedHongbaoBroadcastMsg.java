/*
 * An immutable Wire protobuf message with ten optional fields under tags 1 to 10, each either a
 * 32-bit integer or raw bytes. Callers fill a Builder and call build(), or turn an existing
 * message back into a Builder with newBuilder(). The nested adapter sizes, writes and reads the
 * wire form, skipping null fields and carrying unrecognised tags through as unknown fields, so a
 * decode followed by an encode keeps them. Equality and hashing cover every field plus the unknown
 * bytes, and the hash is cached after first use.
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

public final class MspeedHongbaoBroadcastMsg extends Message<MspeedHongbaoBroadcastMsg, MspeedHongbaoBroadcastMsg.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Handed to the superclass constructor, so every instance encodes and decodes through this one
   * adapter.
   */
  public static final ProtoAdapter<MspeedHongbaoBroadcastMsg> ADAPTER = new MspeedHongbaoBroadcastMsgAdapter();

  public static final Integer DEFAULT_LEFT_TIME = 0;

  public static final ByteString DEFAULT_FALL_CONTENT = ByteString.EMPTY;

  public static final ByteString DEFAULT_ROLL_CONTENT = ByteString.EMPTY;

  public static final Integer DEFAULT_HONGBAO_CNT = 0;

  public static final Integer DEFAULT_HONGBAO_AMOUNT = 0;

  public static final ByteString DEFAULT_HONGBAO_ACTIVITY_ID = ByteString.EMPTY;

  public static final Integer DEFAULT_HONGBAO_TYPE = 0;

  public static final ByteString DEFAULT_HONGBAO_UNIT = ByteString.EMPTY;

  public static final Integer DEFAULT_IS_ZHUWEI_AVAILABLE = 0;

  public static final ByteString DEFAULT_BANNER = ByteString.EMPTY;

  /**
   * Signed INT32: a negative value is sign-extended on the wire, so -1 takes ten varint bytes plus
   * one tag byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
  )
  public final Integer left_time;

  /**
   * Kept as raw bytes; no character set is applied when it is read or written.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 2
  )
  public final ByteString fall_content;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 3
  )
  public final ByteString roll_content;

  /**
   * 红包个数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer hongbao_cnt;

  /**
   * UINT32 held in a Java Integer: a wire value above Integer.MAX_VALUE comes back negative, e.g.
   * 4294967295 decodes to -1, and -1 is written back as that same five-byte varint.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer hongbao_amount;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 6
  )
  public final ByteString hongbao_activity_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public final Integer hongbao_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 8
  )
  public final ByteString hongbao_unit;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 9
  )
  public final Integer is_zhuwei_available;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 10
  )
  public final ByteString banner;

  /**
   * Use this form when there are no unknown fields; it passes an empty ByteString for them.
   */
  public MspeedHongbaoBroadcastMsg(Integer left_time, ByteString fall_content, ByteString roll_content, Integer hongbao_cnt, Integer hongbao_amount, ByteString hongbao_activity_id, Integer hongbao_type, ByteString hongbao_unit, Integer is_zhuwei_available, ByteString banner) {
    this(left_time, fall_content, roll_content, hongbao_cnt, hongbao_amount, hongbao_activity_id, hongbao_type, hongbao_unit, is_zhuwei_available, banner, ByteString.EMPTY);
  }

  public MspeedHongbaoBroadcastMsg(Integer left_time, ByteString fall_content, ByteString roll_content, Integer hongbao_cnt, Integer hongbao_amount, ByteString hongbao_activity_id, Integer hongbao_type, ByteString hongbao_unit, Integer is_zhuwei_available, ByteString banner, ByteString unknownFields) {
    // Values are stored as given, with no null checks or defaults; Integer and ByteString are
    // immutable, so the message cannot change after construction.
    super(ADAPTER, unknownFields);
    this.left_time = left_time;
    this.fall_content = fall_content;
    this.roll_content = roll_content;
    this.hongbao_cnt = hongbao_cnt;
    this.hongbao_amount = hongbao_amount;
    this.hongbao_activity_id = hongbao_activity_id;
    this.hongbao_type = hongbao_type;
    this.hongbao_unit = hongbao_unit;
    this.is_zhuwei_available = is_zhuwei_available;
    this.banner = banner;
  }

  /**
   * Copies all ten fields and the unknown bytes, so calling build() on an untouched builder gives
   * a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    MspeedHongbaoBroadcastMsg.Builder builder = new MspeedHongbaoBroadcastMsg.Builder();
    builder.left_time = left_time;
    builder.fall_content = fall_content;
    builder.roll_content = roll_content;
    builder.hongbao_cnt = hongbao_cnt;
    builder.hongbao_amount = hongbao_amount;
    builder.hongbao_activity_id = hongbao_activity_id;
    builder.hongbao_type = hongbao_type;
    builder.hongbao_unit = hongbao_unit;
    builder.is_zhuwei_available = is_zhuwei_available;
    builder.banner = banner;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so two messages with the same known values but different
   * unknown bytes are not equal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MspeedHongbaoBroadcastMsg)) return false;
    MspeedHongbaoBroadcastMsg o = (MspeedHongbaoBroadcastMsg) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(left_time, o.left_time)
        && Internal.equals(fall_content, o.fall_content)
        && Internal.equals(roll_content, o.roll_content)
        && Internal.equals(hongbao_cnt, o.hongbao_cnt)
        && Internal.equals(hongbao_amount, o.hongbao_amount)
        && Internal.equals(hongbao_activity_id, o.hongbao_activity_id)
        && Internal.equals(hongbao_type, o.hongbao_type)
        && Internal.equals(hongbao_unit, o.hongbao_unit)
        && Internal.equals(is_zhuwei_available, o.is_zhuwei_available)
        && Internal.equals(banner, o.banner);
  }

  /**
   * The hash is kept in the inherited hashCode field, where zero means not yet computed; each
   * field is folded in with a factor of 37, and a null field adds 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (left_time != null ? left_time.hashCode() : 0);
      result = result * 37 + (fall_content != null ? fall_content.hashCode() : 0);
      result = result * 37 + (roll_content != null ? roll_content.hashCode() : 0);
      result = result * 37 + (hongbao_cnt != null ? hongbao_cnt.hashCode() : 0);
      result = result * 37 + (hongbao_amount != null ? hongbao_amount.hashCode() : 0);
      result = result * 37 + (hongbao_activity_id != null ? hongbao_activity_id.hashCode() : 0);
      result = result * 37 + (hongbao_type != null ? hongbao_type.hashCode() : 0);
      result = result * 37 + (hongbao_unit != null ? hongbao_unit.hashCode() : 0);
      result = result * 37 + (is_zhuwei_available != null ? is_zhuwei_available.hashCode() : 0);
      result = result * 37 + (banner != null ? banner.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each non-null field is added with a leading ", ", and replace(0, 2, ...) swaps the first one
   * for the class name. With only hongbao_cnt=3 set the result is
   * "MspeedHongbaoBroadcastMsg{hongbao_cnt=3}"; with every field null the buffer is empty, replace
   * just inserts the prefix, and the result is "MspeedHongbaoBroadcastMsg{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (left_time != null) builder.append(", left_time=").append(left_time);
    if (fall_content != null) builder.append(", fall_content=").append(fall_content);
    if (roll_content != null) builder.append(", roll_content=").append(roll_content);
    if (hongbao_cnt != null) builder.append(", hongbao_cnt=").append(hongbao_cnt);
    if (hongbao_amount != null) builder.append(", hongbao_amount=").append(hongbao_amount);
    if (hongbao_activity_id != null) builder.append(", hongbao_activity_id=").append(hongbao_activity_id);
    if (hongbao_type != null) builder.append(", hongbao_type=").append(hongbao_type);
    if (hongbao_unit != null) builder.append(", hongbao_unit=").append(hongbao_unit);
    if (is_zhuwei_available != null) builder.append(", is_zhuwei_available=").append(is_zhuwei_available);
    if (banner != null) builder.append(", banner=").append(banner);
    return builder.replace(0, 2, "MspeedHongbaoBroadcastMsg{").append('}').toString();
  }

  private static final class MspeedHongbaoBroadcastMsgAdapter extends ProtoAdapter<MspeedHongbaoBroadcastMsg> {
    MspeedHongbaoBroadcastMsgAdapter() {
      // LENGTH_DELIMITED because a nested message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, MspeedHongbaoBroadcastMsg.class);
    }

    @Override
    public int encodedSize(MspeedHongbaoBroadcastMsg value) {
      // Must give exactly the byte count that encode writes, since a parent message writes this
      // number as the length prefix. Example: hongbao_cnt=3 alone costs 2 bytes, one for the tag
      // and one for the varint, plus the size of any unknown bytes.
      return (value.left_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.left_time) : 0)
          + (value.fall_content != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.fall_content) : 0)
          + (value.roll_content != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.roll_content) : 0)
          + (value.hongbao_cnt != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.hongbao_cnt) : 0)
          + (value.hongbao_amount != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.hongbao_amount) : 0)
          + (value.hongbao_activity_id != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.hongbao_activity_id) : 0)
          + (value.hongbao_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.hongbao_type) : 0)
          + (value.hongbao_unit != null ? ProtoAdapter.BYTES.encodedSizeWithTag(8, value.hongbao_unit) : 0)
          + (value.is_zhuwei_available != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.is_zhuwei_available) : 0)
          + (value.banner != null ? ProtoAdapter.BYTES.encodedSizeWithTag(10, value.banner) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MspeedHongbaoBroadcastMsg value) throws IOException {
      // Fields go out in tag order and null ones are skipped entirely; the unknown bytes already
      // carry their own tags and are appended last as they are.
      if (value.left_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.left_time);
      if (value.fall_content != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.fall_content);
      if (value.roll_content != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.roll_content);
      if (value.hongbao_cnt != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.hongbao_cnt);
      if (value.hongbao_amount != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.hongbao_amount);
      if (value.hongbao_activity_id != null) ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.hongbao_activity_id);
      if (value.hongbao_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.hongbao_type);
      if (value.hongbao_unit != null) ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.hongbao_unit);
      if (value.is_zhuwei_available != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.is_zhuwei_available);
      if (value.banner != null) ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.banner);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MspeedHongbaoBroadcastMsg decode(ProtoReader reader) throws IOException {
      MspeedHongbaoBroadcastMsg.Builder builder = new MspeedHongbaoBroadcastMsg.Builder();
      // beginMessage limits the reader to this message's bytes, and the token passed to endMessage
      // restores the outer limit, so both calls must stay paired.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. If a tag repeats, the later value overwrites
      // the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.left_time(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.fall_content(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.roll_content(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.hongbao_cnt(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.hongbao_amount(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.hongbao_activity_id(ProtoAdapter.BYTES.decode(reader)); break;
          case 7: builder.hongbao_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.hongbao_unit(ProtoAdapter.BYTES.decode(reader)); break;
          case 9: builder.is_zhuwei_available(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.banner(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognised tag is read raw according to its wire encoding and kept, so its bytes
          // survive re-encoding through encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() also attaches the unknown fields gathered by the default branch.
      return builder.build();
    }

    @Override
    public MspeedHongbaoBroadcastMsg redact(MspeedHongbaoBroadcastMsg value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable holder whose public fields can be set directly or through the chained setters;
   * nothing is checked, so any field may still be null at build().
   */
  public static final class Builder extends Message.Builder<MspeedHongbaoBroadcastMsg, Builder> {
    public Integer left_time;

    public ByteString fall_content;

    public ByteString roll_content;

    public Integer hongbao_cnt;

    public Integer hongbao_amount;

    public ByteString hongbao_activity_id;

    public Integer hongbao_type;

    public ByteString hongbao_unit;

    public Integer is_zhuwei_available;

    public ByteString banner;

    /**
     * Each setter stores its argument, including null to clear the field, and returns this for
     * chaining.
     */
    public Builder left_time(Integer left_time) {
      this.left_time = left_time;
      return this;
    }

    public Builder fall_content(ByteString fall_content) {
      this.fall_content = fall_content;
      return this;
    }

    public Builder roll_content(ByteString roll_content) {
      this.roll_content = roll_content;
      return this;
    }

    public Builder hongbao_cnt(Integer hongbao_cnt) {
      this.hongbao_cnt = hongbao_cnt;
      return this;
    }

    public Builder hongbao_amount(Integer hongbao_amount) {
      this.hongbao_amount = hongbao_amount;
      return this;
    }

    public Builder hongbao_activity_id(ByteString hongbao_activity_id) {
      this.hongbao_activity_id = hongbao_activity_id;
      return this;
    }

    public Builder hongbao_type(Integer hongbao_type) {
      this.hongbao_type = hongbao_type;
      return this;
    }

    public Builder hongbao_unit(ByteString hongbao_unit) {
      this.hongbao_unit = hongbao_unit;
      return this;
    }

    public Builder is_zhuwei_available(Integer is_zhuwei_available) {
      this.is_zhuwei_available = is_zhuwei_available;
      return this;
    }

    public Builder banner(ByteString banner) {
      this.banner = banner;
      return this;
    }

    @Override
    public MspeedHongbaoBroadcastMsg build() {
      // Uses the ten-argument-plus-unknown constructor; the unknown bytes come from
      // addUnknownField or addUnknownFields calls made on this builder.
      return new MspeedHongbaoBroadcastMsg(left_time, fall_content, roll_content, hongbao_cnt, hongbao_amount, hongbao_activity_id, hongbao_type, hongbao_unit, is_zhuwei_available, banner, super.buildUnknownFields());
    }
  }
}
