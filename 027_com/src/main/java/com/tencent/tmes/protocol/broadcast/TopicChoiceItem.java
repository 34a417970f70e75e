/*
 * Immutable protobuf message with two optional fields, a byte string at tag 1 and a signed 32-bit
 * percentage at tag 2, serialised through the Wire library. Callers either construct it directly
 * or fill a Builder and call build(). The nested adapter published as ADAPTER computes size,
 * encodes, decodes and redacts. A null field means the field is absent and is skipped on the wire.
 * Tags it does not know are kept as unknown fields, so decoding and then encoding keeps them, and
 * equals and hashCode take them into account.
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

public final class TopicChoiceItem extends Message<TopicChoiceItem, TopicChoiceItem.Builder> {
  /**
   * Passed to the superclass by every constructor, so each instance serialises through this one
   * shared adapter.
   */
  public static final ProtoAdapter<TopicChoiceItem> ADAPTER = new ProtoAdapter_TopicChoiceItem();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode substitute this value; an absent field stays null.
   */
  public static final ByteString DEFAULT_CHOICE_CONTENT = ByteString.EMPTY;

  public static final Integer DEFAULT_CHOICE_PERCENTAGE = 0;

  /**
   * 每个点中信息
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString choice_content;

  /**
   * 百分比
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer choice_percentage;

  public TopicChoiceItem(ByteString choice_content, Integer choice_percentage) {
    // Convenience form for callers with no unknown fields to carry over.
    this(choice_content, choice_percentage, ByteString.EMPTY);
  }

  public TopicChoiceItem(ByteString choice_content, Integer choice_percentage,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.choice_content = choice_content;
    this.choice_percentage = choice_percentage;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.choice_content = choice_content;
    builder.choice_percentage = choice_percentage;
    // Copying the unknown fields means that newBuilder().build() yields a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TopicChoiceItem)) return false;
    TopicChoiceItem o = (TopicChoiceItem) other;
    // Unknown fields take part in equality, so two items with the same content and percentage but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(choice_content, o.choice_content)
        && Internal.equals(choice_percentage, o.choice_percentage);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result*37+fieldHash, with null counting as 0; so if the running
      // value is 2 and the content hash is 5, the result becomes 79.
      result = result * 37 + (choice_content != null ? choice_content.hashCode() : 0);
      result = result * 37 + (choice_percentage != null ? choice_percentage.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (choice_content != null) builder.append(", choice_content=").append(choice_content);
    if (choice_percentage != null) builder.append(", choice_percentage=").append(choice_percentage);
    // Every appended part starts with ", ", and replace swaps the first such prefix for the type
    // name; with only a percentage of 50 this gives "TopicChoiceItem{choice_percentage=50}", and
    // with both fields null it gives "TopicChoiceItem{}".
    return builder.replace(0, 2, "TopicChoiceItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TopicChoiceItem, Builder> {
    public ByteString choice_content;

    public Integer choice_percentage;

    public Builder() {
    }

    /**
     * 每个点中信息
     */
    public Builder choice_content(ByteString choice_content) {
      this.choice_content = choice_content;
      return this;
    }

    /**
     * 百分比
     */
    public Builder choice_percentage(Integer choice_percentage) {
      this.choice_percentage = choice_percentage;
      return this;
    }

    @Override
    public TopicChoiceItem build() {
      // Unknown fields gathered by addUnknownField during decode are attached here.
      return new TopicChoiceItem(choice_content, choice_percentage, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TopicChoiceItem extends ProtoAdapter<TopicChoiceItem> {
    ProtoAdapter_TopicChoiceItem() {
      // Length-delimited because an embedded message is written as a length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, TopicChoiceItem.class);
    }

    @Override
    public int encodedSize(TopicChoiceItem value) {
      // The sum has to match exactly what encode writes; under INT32 a negative percentage takes
      // ten bytes as a varint.
      return (value.choice_content != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.choice_content) : 0)
          + (value.choice_percentage != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.choice_percentage) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TopicChoiceItem value) throws IOException {
      if (value.choice_content != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.choice_content);
      if (value.choice_percentage != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.choice_percentage);
      // Unknown fields are written last, as raw bytes, after the known tags in tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TopicChoiceItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be handed back to endMessage so the reader can close
      // this message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value overwrites the earlier one.
          case 1: builder.choice_content(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.choice_percentage(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Each unknown tag is read with the raw adapter for its wire type and stored, so the
            // bytes survive a later encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public TopicChoiceItem redact(TopicChoiceItem value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; both known fields come through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
