/*
 * Defines an immutable Wire protobuf message with a required userid (tag 1) and twelve optional
 * fields. Each optional field is either a byte string or an unsigned 32-bit integer, under tags 2
 * to 13. Values are gathered in the nested Builder, whose build() rejects a missing userid. The
 * private adapter sizes, writes and reads the message, and decode feeds every field into a fresh
 * Builder and ends with that same build() check. Unrecognised tags are kept as unknown fields,
 * written back out by encode and counted in equals and the cached hashCode.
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

public final class GetLotteryAwardReq extends Message<GetLotteryAwardReq, GetLotteryAwardReq.Builder> {
    /**
     * Shared codec that the Message base class uses for encoding and decoding. It declares
     * LENGTH_DELIMITED, so an instance can also be embedded inside another message as a
     * length-prefixed field.
     */
    public static final ProtoAdapter<GetLotteryAwardReq> ADAPTER = new ProtoAdapter_GetLotteryAwardReq();
    /**
     * Proto default values for each field. Neither build() nor decode substitutes them, so an
     * unset field stays null and a caller who needs the default must apply it.
     */
    public static final ByteString DEFAULT_ADDRESS = ByteString.EMPTY;
    public static final Integer DEFAULT_CLIENT_TYPE = 0;
    public static final Integer DEFAULT_GIFT_TYPE = 0;
    public static final ByteString DEFAULT_LOTTERY_ID = ByteString.EMPTY;
    public static final ByteString DEFAULT_NAME = ByteString.EMPTY;
    public static final ByteString DEFAULT_NICK = ByteString.EMPTY;
    public static final ByteString DEFAULT_OPENID = ByteString.EMPTY;
    public static final Integer DEFAULT_PARTITION_ID = 0;
    public static final ByteString DEFAULT_PHONE = ByteString.EMPTY;
    public static final ByteString DEFAULT_QQ = ByteString.EMPTY;
    public static final ByteString DEFAULT_RANDOM_VALUE = ByteString.EMPTY;
    public static final ByteString DEFAULT_TIME_STAMP = ByteString.EMPTY;
    public static final ByteString DEFAULT_USERID = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    /**
     * Each tag number here must match the numbers used in encodedSize, encode and decode. Changing
     * it in only one place breaks compatibility with anything that reads or writes this message.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 7)
    public final ByteString address;
    /**
     * uint32 values are held in a signed Integer, so a value above 2147483647 shows up here as a
     * negative number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer client_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer gift_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 10)
    public final ByteString lottery_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 4)
    public final ByteString name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 11)
    public final ByteString nick;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 12)
    public final ByteString openid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 13)
    public final Integer partition_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 5)
    public final ByteString phone;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 6)
    public final ByteString qq;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 9)
    public final ByteString random_value;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 8)
    public final ByteString time_stamp;
    /**
     * The only required field. build() throws when it is null, and equals and hashCode call
     * methods on it directly. An instance made through a public constructor therefore needs a
     * non-null userid.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", label = WireField.Label.REQUIRED, tag = 1)
    public final ByteString userid;

    /**
     * Mutable, unsynchronized staging area for a message. Each setter stores the reference as
     * given, and passing null marks that field absent. build() reads the fields without resetting
     * them, so the same builder can produce several messages.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetLotteryAwardReq, Builder> {
        public ByteString address;
        public Integer client_type;
        public Integer gift_type;
        public ByteString lottery_id;
        public ByteString name;
        public ByteString nick;
        public ByteString openid;
        public Integer partition_id;
        public ByteString phone;
        public ByteString qq;
        public ByteString random_value;
        public ByteString time_stamp;
        public ByteString userid;

        public Builder address(ByteString address) {
            this.address = address;
            return this;
        }

        public Builder gift_type(Integer gift_type) {
            this.gift_type = gift_type;
            return this;
        }

        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
            return this;
        }

        public Builder name(ByteString name) {
            this.name = name;
            return this;
        }

        public Builder phone(ByteString phone) {
            this.phone = phone;
            return this;
        }

        public Builder qq(ByteString qq) {
            this.qq = qq;
            return this;
        }

        public Builder userid(ByteString userid) {
            this.userid = userid;
            return this;
        }

        public Builder time_stamp(ByteString time_stamp) {
            this.time_stamp = time_stamp;
            return this;
        }

        public Builder random_value(ByteString random_value) {
            this.random_value = random_value;
            return this;
        }

        public Builder lottery_id(ByteString lottery_id) {
            this.lottery_id = lottery_id;
            return this;
        }

        public Builder nick(ByteString nick) {
            this.nick = nick;
            return this;
        }

        public Builder openid(ByteString openid) {
            this.openid = openid;
            return this;
        }

        public Builder partition_id(Integer partition_id) {
            this.partition_id = partition_id;
            return this;
        }

        /**
         * Only userid is checked; optional fields pass through as null. buildUnknownFields
         * supplies any unknown tags collected during decode or copied in by newBuilder.
         */
        public GetLotteryAwardReq build() {
            if (this.userid != null) {
                return new GetLotteryAwardReq(this.userid, this.gift_type, this.client_type, this.name, this.phone, this.qq, this.address, this.time_stamp, this.random_value, this.lottery_id, this.nick, this.openid, this.partition_id, super.buildUnknownFields());
            }
            // Reached only when userid is null. Wire's helper returns an IllegalStateException
            // that names the missing field, and it is thrown here.
            throw Internal.missingRequiredFields(this.userid, "userid");
        }
    }

    private static final class ProtoAdapter_GetLotteryAwardReq extends ProtoAdapter<GetLotteryAwardReq> {
        ProtoAdapter_GetLotteryAwardReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLotteryAwardReq.class);
        }

        /**
         * Must agree byte for byte with encode: same fields, same null checks, same tags.
         * Otherwise the length prefix written for an embedded message would not match the bytes
         * that follow. Example: partition_id = 5 adds 2 bytes, one for the tag-13 varint key and
         * one for the value. gift_type = 300 adds 3 bytes, because 300 needs a two-byte varint.
         */
        public int encodedSize(GetLotteryAwardReq value) {
            return ((((((((((((ProtoAdapter.BYTES.encodedSizeWithTag(1, value.userid) + (value.gift_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gift_type) : 0)) + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.client_type) : 0)) + (value.name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.name) : 0)) + (value.phone != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.phone) : 0)) + (value.qq != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.qq) : 0)) + (value.address != null ? ProtoAdapter.BYTES.encodedSizeWithTag(7, value.address) : 0)) + (value.time_stamp != null ? ProtoAdapter.BYTES.encodedSizeWithTag(8, value.time_stamp) : 0)) + (value.random_value != null ? ProtoAdapter.BYTES.encodedSizeWithTag(9, value.random_value) : 0)) + (value.lottery_id != null ? ProtoAdapter.BYTES.encodedSizeWithTag(10, value.lottery_id) : 0)) + (value.nick != null ? ProtoAdapter.BYTES.encodedSizeWithTag(11, value.nick) : 0)) + (value.openid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(12, value.openid) : 0)) + (value.partition_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.partition_id) : 0)) + value.unknownFields().size();
        }

        /**
         * Writes userid first and unconditionally, then each non-null optional field in ascending
         * tag order. Stored unknown-field bytes are appended verbatim, so tags this class does not
         * define survive a decode/encode round trip.
         */
        public void encode(ProtoWriter writer, GetLotteryAwardReq value) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.userid);
            if (value.gift_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gift_type);
            }
            if (value.client_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.client_type);
            }
            if (value.name != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.name);
            }
            if (value.phone != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.phone);
            }
            if (value.qq != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.qq);
            }
            if (value.address != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.address);
            }
            if (value.time_stamp != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.time_stamp);
            }
            if (value.random_value != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.random_value);
            }
            if (value.lottery_id != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.lottery_id);
            }
            if (value.nick != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.nick);
            }
            if (value.openid != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 12, value.openid);
            }
            if (value.partition_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.partition_id);
            }
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag by tag into a new Builder until nextTag returns -1. beginMessage and
         * endMessage bracket the loop so that an embedded message stops at its own length. A tag
         * that appears twice keeps its last value, since each case only calls the setter. If tag 1
         * never appears, build() throws.
         */
        public GetLotteryAwardReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.userid(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 2:
                        builder.gift_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.client_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.name(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 5:
                        builder.phone(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 6:
                        builder.qq(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 7:
                        builder.address(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 8:
                        builder.time_stamp(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 9:
                        builder.random_value(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 10:
                        builder.lottery_id(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 11:
                        builder.nick(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 12:
                        builder.openid(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 13:
                        builder.partition_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // For an unknown tag, the wire type is peeked first so that the matching raw
                    // adapter consumes exactly that field's bytes. Those bytes are then stored for
                    // re-encoding.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * No field is marked redacted, so every known field is kept and only unknown fields are
         * dropped. build() runs again and needs userid, which is set on any instance produced by
         * build() or decode.
         */
        public GetLotteryAwardReq redact(GetLotteryAwardReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Convenience form with no unknown fields. Unlike Builder.build(), neither constructor
     * validates anything, so a null userid is accepted here.
     */
    public GetLotteryAwardReq(ByteString userid, Integer gift_type, Integer client_type, ByteString name, ByteString phone, ByteString qq, ByteString address, ByteString time_stamp, ByteString random_value, ByteString lottery_id, ByteString nick, ByteString openid, Integer partition_id) {
        this(userid, gift_type, client_type, name, phone, qq, address, time_stamp, random_value, lottery_id, nick, openid, partition_id, ByteString.EMPTY);
    }

    /**
     * Both build() and the shorter constructor end here: build() passes the builder's unknown
     * fields, and the other constructor passes ByteString.EMPTY. The superclass keeps the adapter
     * and those bytes for encode and unknownFields().
     */
    public GetLotteryAwardReq(ByteString userid, Integer gift_type, Integer client_type, ByteString name, ByteString phone, ByteString qq, ByteString address, ByteString time_stamp, ByteString random_value, ByteString lottery_id, ByteString nick, ByteString openid, Integer partition_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userid = userid;
        this.gift_type = gift_type;
        this.client_type = client_type;
        this.name = name;
        this.phone = phone;
        this.qq = qq;
        this.address = address;
        this.time_stamp = time_stamp;
        this.random_value = random_value;
        this.lottery_id = lottery_id;
        this.nick = nick;
        this.openid = openid;
        this.partition_id = partition_id;
    }

    /**
     * Copies every field and the unknown-field bytes into a new Builder, so an altered copy can be
     * built without touching this instance. redact relies on this copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.address = this.address;
        builder.gift_type = this.gift_type;
        builder.client_type = this.client_type;
        builder.name = this.name;
        builder.phone = this.phone;
        builder.qq = this.qq;
        builder.userid = this.userid;
        builder.time_stamp = this.time_stamp;
        builder.random_value = this.random_value;
        builder.lottery_id = this.lottery_id;
        builder.nick = this.nick;
        builder.openid = this.openid;
        builder.partition_id = this.partition_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields first, then every field in tag order. Internal.equals counts two
     * nulls as equal. An absent field therefore matches only another absent field, not an explicit
     * 0 or empty ByteString.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetLotteryAwardReq)) {
            return false;
        }
        GetLotteryAwardReq o = (GetLotteryAwardReq) other;
        return unknownFields().equals(o.unknownFields()) && this.userid.equals(o.userid) && Internal.equals(this.gift_type, o.gift_type) && Internal.equals(this.client_type, o.client_type) && Internal.equals(this.name, o.name) && Internal.equals(this.phone, o.phone) && Internal.equals(this.qq, o.qq) && Internal.equals(this.address, o.address) && Internal.equals(this.time_stamp, o.time_stamp) && Internal.equals(this.random_value, o.random_value) && Internal.equals(this.lottery_id, o.lottery_id) && Internal.equals(this.nick, o.nick) && Internal.equals(this.openid, o.openid) && Internal.equals(this.partition_id, o.partition_id);
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * hash that works out to 0 is recomputed on every call. The value starts from unknownFields
     * and folds in each field in tag order as acc * 37 + fieldHash, with null counting as 0 and
     * int overflow wrapping. The numbered locals are only reused accumulators.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        // userid is multiplied by 37 twelve times before the end. Example: with every optional
        // field null, changing userid alone moves the final hash by its hash difference times 37
        // to the 12th power, modulo 2 to the 32nd.
        int hashCode = ((((unknownFields().hashCode() * 37) + this.userid.hashCode()) * 37) + (this.gift_type != null ? this.gift_type.hashCode() : 0)) * 37;
        if (this.client_type != null) {
            i = this.client_type.hashCode();
        } else {
            i = 0;
        }
        i = (hashCode + i) * 37;
        if (this.name != null) {
            i2 = this.name.hashCode();
        } else {
            i2 = 0;
        }
        i = (i + i2) * 37;
        if (this.phone != null) {
            i3 = this.phone.hashCode();
        } else {
            i3 = 0;
        }
        i = (i + i3) * 37;
        if (this.qq != null) {
            i2 = this.qq.hashCode();
        } else {
            i2 = 0;
        }
        i = (i + i2) * 37;
        if (this.address != null) {
            i2 = this.address.hashCode();
        } else {
            i2 = 0;
        }
        i2 = (i + i2) * 37;
        if (this.time_stamp != null) {
            i3 = this.time_stamp.hashCode();
        } else {
            i3 = 0;
        }
        i3 = (i2 + i3) * 37;
        if (this.random_value != null) {
            i4 = this.random_value.hashCode();
        } else {
            i4 = 0;
        }
        i4 = (i3 + i4) * 37;
        if (this.lottery_id != null) {
            i3 = this.lottery_id.hashCode();
        } else {
            i3 = 0;
        }
        i3 = (i4 + i3) * 37;
        if (this.nick != null) {
            i4 = this.nick.hashCode();
        } else {
            i4 = 0;
        }
        i = (i3 + i4) * 37;
        if (this.openid != null) {
            i5 = this.openid.hashCode();
        } else {
            i5 = 0;
        }
        i5 = (i + i5) * 37;
        if (this.partition_id != null) {
            i = this.partition_id.hashCode();
        } else {
            i = 0;
        }
        result = i5 + i;
        this.hashCode = result;
        return result;
    }

    /**
     * Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for the class
     * name and brace. This works because userid is always appended first. Example: with only
     * userid set, the text is "GetLotteryAwardReq{userid=" plus ByteString's own rendering of it,
     * then "}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", userid=").append(this.userid);
        if (this.gift_type != null) {
            builder.append(", gift_type=").append(this.gift_type);
        }
        if (this.client_type != null) {
            builder.append(", client_type=").append(this.client_type);
        }
        if (this.name != null) {
            builder.append(", name=").append(this.name);
        }
        if (this.phone != null) {
            builder.append(", phone=").append(this.phone);
        }
        if (this.qq != null) {
            builder.append(", qq=").append(this.qq);
        }
        if (this.address != null) {
            builder.append(", address=").append(this.address);
        }
        if (this.time_stamp != null) {
            builder.append(", time_stamp=").append(this.time_stamp);
        }
        if (this.random_value != null) {
            builder.append(", random_value=").append(this.random_value);
        }
        if (this.lottery_id != null) {
            builder.append(", lottery_id=").append(this.lottery_id);
        }
        if (this.nick != null) {
            builder.append(", nick=").append(this.nick);
        }
        if (this.openid != null) {
            builder.append(", openid=").append(this.openid);
        }
        if (this.partition_id != null) {
            builder.append(", partition_id=").append(this.partition_id);
        }
        return builder.replace(0, 2, "GetLotteryAwardReq{").append('}').toString();
    }
}
