/*
 * Immutable wire message that pairs one prize's id, URL, type and name with a list of UserInfo
 * entries. The Builder starts with an empty mutable list, decode appends one UserInfo to it for
 * each tag-4 entry, and build hands everything to the constructor, which keeps the list in
 * immutable form. ADAPTER writes non-null scalars under tags 1, 2, 3 and 5, each list element
 * under tag 4 through UserInfo.ADAPTER, and then the unknown fields, so both the size and the
 * bytes depend on UserInfo's adapter.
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
import java.util.List;

import okio.ByteString;

public final class LotteryResult extends Message<LotteryResult, LotteryResult.Builder> {
    public static final ProtoAdapter<LotteryResult> ADAPTER = new ProtoAdapter_LotteryResult();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are only declared here; an absent field decodes as null, not as the default.
     */
    public static final ByteString DEFAULT_GIFTID = ByteString.EMPTY;

    public static final ByteString DEFAULT_GIFT_URL = ByteString.EMPTY;

    public static final Integer DEFAULT_GIFT_TYPE = 0;

    public static final ByteString DEFAULT_GIFT_NAME = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString giftid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString gift_url;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gift_type;

    /**
     * On the wire each element is a separate tag-4 entry, because message-typed fields cannot be
     * packed.
     */
    @WireField(
            tag = 4,
            adapter = "com.tencent.tmes.protocol.broadcast.UserInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserInfo> user_list;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString gift_name;

    public LotteryResult(ByteString giftid, ByteString gift_url, Integer gift_type,
            List<UserInfo> user_list, ByteString gift_name) {
        this(giftid, gift_url, gift_type, user_list, gift_name, ByteString.EMPTY);
    }

    /**
     * The list is stored through Internal.immutableCopyOf, so later edits to the builder's list do
     * not show up in this message; equals, hashCode and toString then use user_list without a null
     * check.
     */
    public LotteryResult(ByteString giftid, ByteString gift_url, Integer gift_type,
            List<UserInfo> user_list, ByteString gift_name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.giftid = giftid;
        this.gift_url = gift_url;
        this.gift_type = gift_type;
        this.user_list = Internal.immutableCopyOf("user_list", user_list);
        this.gift_name = gift_name;
    }

    /**
     * Internal.copyOf gives the builder its own mutable list, so adding to it leaves this message
     * unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.giftid = giftid;
        builder.gift_url = gift_url;
        builder.gift_type = gift_type;
        builder.user_list = Internal.copyOf("user_list", user_list);
        builder.gift_name = gift_name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The lists are compared element by element in order, so the same users in a different order
     * make the messages unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LotteryResult)) return false;
        LotteryResult o = (LotteryResult) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(giftid, o.giftid)
                && Internal.equals(gift_url, o.gift_url)
                && Internal.equals(gift_type, o.gift_type)
                && user_list.equals(o.user_list)
                && Internal.equals(gift_name, o.gift_name);
    }

    /**
     * Cached like the other message hashes, with 0 meaning not computed; the list adds its own
     * element-based hash.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (giftid != null ? giftid.hashCode() : 0);
            result = result * 37 + (gift_url != null ? gift_url.hashCode() : 0);
            result = result * 37 + (gift_type != null ? gift_type.hashCode() : 0);
            result = result * 37 + user_list.hashCode();
            result = result * 37 + (gift_name != null ? gift_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (giftid != null) builder.append(", giftid=").append(giftid);
        if (gift_url != null) builder.append(", gift_url=").append(gift_url);
        if (gift_type != null) builder.append(", gift_type=").append(gift_type);
        // An empty list is left out just as null scalars are, so a message holding only an empty
        // list prints LotteryResult{}.
        if (!user_list.isEmpty()) builder.append(", user_list=").append(user_list);
        if (gift_name != null) builder.append(", gift_name=").append(gift_name);
        return builder.replace(0, 2, "LotteryResult{").append('}').toString();
    }

    /**
     * The list is created here so decode can add to it directly without going through the setter.
     */
    public static final class Builder extends Message.Builder<LotteryResult, Builder> {
        public ByteString giftid;

        public ByteString gift_url;

        public Integer gift_type;

        public List<UserInfo> user_list;

        public ByteString gift_name;

        public Builder() {
            user_list = Internal.newMutableList();
        }

        public Builder giftid(ByteString giftid) {
            this.giftid = giftid;
            return this;
        }

        public Builder gift_url(ByteString gift_url) {
            this.gift_url = gift_url;
            return this;
        }

        public Builder gift_type(Integer gift_type) {
            this.gift_type = gift_type;
            return this;
        }

        /**
         * Null elements are rejected first; the builder then keeps the caller's own list object,
         * so changes the caller makes to it before build are included.
         */
        public Builder user_list(List<UserInfo> user_list) {
            Internal.checkElementsNotNull(user_list);
            this.user_list = user_list;
            return this;
        }

        public Builder gift_name(ByteString gift_name) {
            this.gift_name = gift_name;
            return this;
        }

        @Override
        public LotteryResult build() {
            return new LotteryResult(giftid, gift_url, gift_type, user_list, gift_name, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LotteryResult extends ProtoAdapter<LotteryResult> {
        ProtoAdapter_LotteryResult() {
            super(FieldEncoding.LENGTH_DELIMITED, LotteryResult.class);
        }

        /**
         * Adds up the same parts that encode writes; the repeated adapter counts a tag and a
         * length prefix for every element, and an empty list adds 0. Two users that each encode to
         * 10 bytes add 2 × (1 + 1 + 10) = 24.
         */
        @Override
        public int encodedSize(LotteryResult value) {
            return (value.giftid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.giftid) : 0)
                    + (value.gift_url != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.gift_url) : 0)
                    + (value.gift_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.gift_type) : 0)
                    + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.user_list)
                    + (value.gift_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.gift_name) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LotteryResult value) throws IOException {
            if (value.giftid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.giftid);
            if (value.gift_url != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.gift_url);
            if (value.gift_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.gift_type);
            // Written between gift_type and gift_name to keep tag order; an empty list writes
            // nothing.
            UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.user_list);
            if (value.gift_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.gift_name);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Scalars keep the last value seen for their tag, while every tag-4 entry appends one
         * decoded UserInfo, so the list follows wire order.
         */
        @Override
        public LotteryResult decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.giftid(ProtoAdapter.BYTES.decode(reader)); break;
                    case 2: builder.gift_url(ProtoAdapter.BYTES.decode(reader)); break;
                    case 3: builder.gift_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.user_list.add(UserInfo.ADAPTER.decode(reader)); break;
                    case 5: builder.gift_name(ProtoAdapter.BYTES.decode(reader)); break;
                    // Tags not listed above are kept as unknown fields, so they are written again
                    // on encode.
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
         * Each UserInfo in the builder's list is redacted by its own adapter, then this message's
         * unknown fields are dropped; the scalar fields are kept as they are.
         */
        @Override
        public LotteryResult redact(LotteryResult value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.user_list, UserInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
