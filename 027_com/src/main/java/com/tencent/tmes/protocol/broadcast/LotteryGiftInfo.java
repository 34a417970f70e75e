/*
 * Immutable wire message for one prize entry: a URL, a type code, an id, a name and a count, each
 * of which may be null. Instances are made through the nested Builder, which newBuilder refills
 * from an existing message, and ADAPTER converts them to and from protobuf bytes. Encoding writes
 * only non-null fields under tags 1 to 5 and then appends any unknown fields kept from decoding,
 * so bytes with tags outside 1 to 5 survive a decode and re-encode round trip.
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

public final class LotteryGiftInfo extends Message<LotteryGiftInfo, LotteryGiftInfo.Builder> {
    public static final ProtoAdapter<LotteryGiftInfo> ADAPTER = new ProtoAdapter_LotteryGiftInfo();

    private static final long serialVersionUID = 0L;

    /**
     * None of these DEFAULT_ constants is used by the constructors, the builder or the decoder
     * here, so a field missing from the input stays null instead of taking its default.
     */
    public static final ByteString DEFAULT_GIFT_URL = ByteString.EMPTY;

    public static final Integer DEFAULT_GIFT_TYPE = 0;

    public static final ByteString DEFAULT_GIFT_ID = ByteString.EMPTY;

    public static final ByteString DEFAULT_GIFT_NAME = ByteString.EMPTY;

    /**
     * Reuses the boxed zero of DEFAULT_GIFT_TYPE, so both defaults are 0.
     */
    public static final Integer DEFAULT_NUM = LotteryGiftInfo.DEFAULT_GIFT_TYPE;

    /**
     * The tag and adapter in each annotation must match the tag and adapter that encodedSize,
     * encode and decode use for the same field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString gift_url;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gift_type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString gift_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString gift_name;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer num;

    /**
     * Use this when there are no unknown fields: passing ByteString.EMPTY means encode appends
     * nothing after the known fields.
     */
    public LotteryGiftInfo(ByteString gift_url, Integer gift_type, ByteString gift_id,
            ByteString gift_name, Integer num) {
        this(gift_url, gift_type, gift_id, gift_name, num, ByteString.EMPTY);
    }

    /**
     * Build and, through it, decode both end here; whatever is passed as unknownFields is what
     * encode later writes after tag 5.
     */
    public LotteryGiftInfo(ByteString gift_url, Integer gift_type, ByteString gift_id,
            ByteString gift_name, Integer num, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gift_url = gift_url;
        this.gift_type = gift_type;
        this.gift_id = gift_id;
        this.gift_name = gift_name;
        this.num = num;
    }

    /**
     * Copies every field and the unknown-field bytes, so calling build on the result without
     * changes gives a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gift_url = gift_url;
        builder.gift_type = gift_type;
        builder.gift_id = gift_id;
        builder.gift_name = gift_name;
        builder.num = num;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields are compared first, then each field with Internal.equals, which treats two
     * nulls as equal, so two messages that differ only in preserved unknown bytes are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LotteryGiftInfo)) return false;
        LotteryGiftInfo o = (LotteryGiftInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(gift_url, o.gift_url)
                && Internal.equals(gift_type, o.gift_type)
                && Internal.equals(gift_id, o.gift_id)
                && Internal.equals(gift_name, o.gift_name)
                && Internal.equals(num, o.num);
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, which
     * works because every field is final; a message whose hash really is 0 recomputes it on each
     * call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (gift_url != null ? gift_url.hashCode() : 0);
            result = result * 37 + (gift_type != null ? gift_type.hashCode() : 0);
            result = result * 37 + (gift_id != null ? gift_id.hashCode() : 0);
            result = result * 37 + (gift_name != null ? gift_name.hashCode() : 0);
            result = result * 37 + (num != null ? num.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field gets a ", " prefix, and the replace below swaps the first two
        // characters for the class name, so gift_type 3 and num 2 give
        // LotteryGiftInfo{gift_type=3, num=2}. With every field null the buffer is empty, replace
        // clamps its end, and the result is LotteryGiftInfo{}.
        if (gift_url != null) builder.append(", gift_url=").append(gift_url);
        if (gift_type != null) builder.append(", gift_type=").append(gift_type);
        if (gift_id != null) builder.append(", gift_id=").append(gift_id);
        if (gift_name != null) builder.append(", gift_name=").append(gift_name);
        if (num != null) builder.append(", num=").append(num);
        return builder.replace(0, 2, "LotteryGiftInfo{").append('}').toString();
    }

    /**
     * Mutable builder whose fields start null; the setters return this for chaining and check
     * nothing before build.
     */
    public static final class Builder extends Message.Builder<LotteryGiftInfo, Builder> {
        public ByteString gift_url;

        public Integer gift_type;

        public ByteString gift_id;

        public ByteString gift_name;

        public Integer num;

        public Builder() {
        }

        public Builder gift_url(ByteString gift_url) {
            this.gift_url = gift_url;
            return this;
        }

        public Builder gift_type(Integer gift_type) {
            this.gift_type = gift_type;
            return this;
        }

        public Builder gift_id(ByteString gift_id) {
            this.gift_id = gift_id;
            return this;
        }

        public Builder gift_name(ByteString gift_name) {
            this.gift_name = gift_name;
            return this;
        }

        public Builder num(Integer num) {
            this.num = num;
            return this;
        }

        @Override
        public LotteryGiftInfo build() {
            return new LotteryGiftInfo(gift_url, gift_type, gift_id, gift_name, num, super.buildUnknownFields());
        }
    }

    /**
     * With LENGTH_DELIMITED, this message is written inside another message as a length prefix
     * followed by these bytes.
     */
    private static final class ProtoAdapter_LotteryGiftInfo extends ProtoAdapter<LotteryGiftInfo> {
        ProtoAdapter_LotteryGiftInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, LotteryGiftInfo.class);
        }

        /**
         * Must add up to exactly what encode writes, because the size becomes the length prefix
         * when the message is nested. A 5-byte gift_url costs 1 tag byte, 1 length byte and 5 data
         * bytes, 7 in all; gift_type 300 costs 1 tag byte plus a 2-byte varint, 3 in all.
         */
        @Override
        public int encodedSize(LotteryGiftInfo value) {
            return (value.gift_url != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.gift_url) : 0)
                    + (value.gift_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gift_type) : 0)
                    + (value.gift_id != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.gift_id) : 0)
                    + (value.gift_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.gift_name) : 0)
                    + (value.num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.num) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Fields go out in tag order with nulls skipped, then the preserved unknown bytes are
         * copied unchanged.
         */
        @Override
        public void encode(ProtoWriter writer, LotteryGiftInfo value) throws IOException {
            if (value.gift_url != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.gift_url);
            if (value.gift_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gift_type);
            if (value.gift_id != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.gift_id);
            if (value.gift_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.gift_name);
            if (value.num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.num);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one tag at a time until nextTag returns -1 at the end of the message; if a tag
         * appears twice, the setter overwrites the earlier value, so the last one wins. The token
         * from beginMessage must be handed back to endMessage to close this message's scope.
         */
        @Override
        public LotteryGiftInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.gift_url(ProtoAdapter.BYTES.decode(reader)); break;
                    case 2: builder.gift_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.gift_id(ProtoAdapter.BYTES.decode(reader)); break;
                    case 4: builder.gift_name(ProtoAdapter.BYTES.decode(reader)); break;
                    case 5: builder.num(ProtoAdapter.UINT32.decode(reader)); break;
                    // A tag not listed above is read with the raw adapter for its wire type and
                    // stored in the builder, so encode can write it back out.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * All five fields are kept because none is marked for redaction; only the unknown fields
         * are dropped.
         */
        @Override
        public LotteryGiftInfo redact(LotteryGiftInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
