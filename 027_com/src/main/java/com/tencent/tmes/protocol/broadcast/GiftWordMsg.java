/*
 * Defines a Wire protobuf message with eleven optional fields: byte strings at tags 1 to 4, 10 and
 * 11, and unsigned 32-bit numbers at tags 5 to 9. The class, its Builder and the private
 * ProtoAdapter share one convention: a null field means absent. encodedSize and encode skip null
 * fields, and decode leaves a field null unless its tag appears. Decoding fills a Builder tag by
 * tag and calls build(). Tags it does not know are kept as unknown fields and written back after
 * the known fields on encode. equals and hashCode cover all eleven fields plus the unknown fields.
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

public final class GiftWordMsg extends Message<GiftWordMsg, GiftWordMsg.Builder> {
    public static final ProtoAdapter<GiftWordMsg> ADAPTER = new ProtoAdapter_GiftWordMsg();
    /**
     * These defaults are not applied by the constructor or by build(), so a field that is never
     * set stays null instead of taking the value here.
     */
    public static final Integer DEFAULT_HIGH_VALUE = 0;
    public static final Integer DEFAULT_HIT_CNT = 0;
    public static final ByteString DEFAULT_OPENID = ByteString.EMPTY;
    public static final Integer DEFAULT_MONEY_TYPE = 0;
    public static final Integer DEFAULT_NUM = 0;
    public static final Integer DEFAULT_SHOW_TYPE = 0;
    public static final ByteString DEFAULT_THUMB = ByteString.EMPTY;
    public static final ByteString DEFAULT_GIFTID = ByteString.EMPTY;
    public static final ByteString DEFAULT_GIFTNAME = ByteString.EMPTY;
    public static final ByteString DEFAULT_USERID = ByteString.EMPTY;
    public static final ByteString DEFAULT_USER_NICK = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * The field declaration order here differs from tag order. The tag in each annotation fixes
     * the wire number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 3)
    public final ByteString giftid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 4)
    public final ByteString giftname;
    /**
     * UINT32 values are held in a Java Integer, so a wire value above Integer.MAX_VALUE appears
     * here as a negative int.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public final Integer high_value;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public final Integer hit_cnt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 11)
    public final ByteString openid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 8)
    public final Integer money_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer num;
    /**
     * Held as a plain Integer, so any number read from the wire is kept as it is, with no check of
     * its range.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 9)
    public final Integer show_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 10)
    public final ByteString thumb;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 1)
    public final ByteString userid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString user_nick;

    /**
     * Convenience constructor with no unknown fields. Its arguments follow tag order 1 to 11, not
     * the field declaration order, so positional calls must follow the tags.
     */
    public GiftWordMsg(ByteString userid, ByteString user_nick, ByteString giftid, ByteString giftname, Integer num, Integer hit_cnt, Integer high_value, Integer money_type, Integer show_type, ByteString thumb, ByteString openid) {
        this(userid, user_nick, giftid, giftname, num, hit_cnt, high_value, money_type, show_type, thumb, openid, ByteString.EMPTY);
    }

    /**
     * Values are stored exactly as given, with no null or range check; a null argument means that
     * field is absent on the wire.
     */
    public GiftWordMsg(ByteString userid, ByteString user_nick, ByteString giftid, ByteString giftname, Integer num, Integer hit_cnt, Integer high_value, Integer money_type, Integer show_type, ByteString thumb, ByteString openid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userid = userid;
        this.user_nick = user_nick;
        this.giftid = giftid;
        this.giftname = giftname;
        this.num = num;
        this.hit_cnt = hit_cnt;
        this.high_value = high_value;
        this.money_type = money_type;
        this.show_type = show_type;
        this.thumb = thumb;
        this.openid = openid;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes into a new Builder, so editing the Builder
        // leaves this message untouched. The ByteString and Integer values are shared, not copied.
        Builder builder = new Builder();
        builder.userid = this.userid;
        builder.user_nick = this.user_nick;
        builder.giftid = this.giftid;
        builder.giftname = this.giftname;
        builder.num = this.num;
        builder.hit_cnt = this.hit_cnt;
        builder.high_value = this.high_value;
        builder.money_type = this.money_type;
        builder.show_type = this.show_type;
        builder.thumb = this.thumb;
        builder.openid = this.openid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GiftWordMsg)) {
            return false;
        }
        GiftWordMsg giftWordMsg = (GiftWordMsg) obj;
        // Returns true only when the unknown fields and all eleven fields match. Internal.equals
        // treats two nulls as equal, so two messages with the same fields unset compare equal.
        return !unknownFields().equals(giftWordMsg.unknownFields()) || !Internal.equals(this.userid, giftWordMsg.userid) || !Internal.equals(this.user_nick, giftWordMsg.user_nick) || !Internal.equals(this.giftid, giftWordMsg.giftid) || !Internal.equals(this.giftname, giftWordMsg.giftname) || !Internal.equals(this.num, giftWordMsg.num) || !Internal.equals(this.hit_cnt, giftWordMsg.hit_cnt) || !Internal.equals(this.high_value, giftWordMsg.high_value) || !Internal.equals(this.money_type, giftWordMsg.money_type) || !Internal.equals(this.show_type, giftWordMsg.show_type) || !Internal.equals(this.thumb, giftWordMsg.thumb) || !Internal.equals(this.openid, giftWordMsg.openid) ? false : true;
    }

    public int hashCode() {
        // Caches the result in the inherited hashCode field. A computed value of 0 looks uncached,
        // so it is recomputed on each call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Works Horner-style in tag order: each step adds one field's hash (0 for null) and
        // multiplies by 37, with int overflow wrapping. Example: with unknown-field hash u, only
        // num=3 set and every other field null, the result is u*37^11 + 3*37^6.
        int result = (unknownFields().hashCode() * 37) + (this.userid != null ? this.userid.hashCode() : 0);
        result = result * 37;
        ByteString user_nick = this.user_nick;
        result = (result + (user_nick != null ? user_nick.hashCode() : 0)) * 37;
        ByteString giftid = this.giftid;
        result = (result + (giftid != null ? giftid.hashCode() : 0)) * 37;
        ByteString giftname = this.giftname;
        result = (result + (giftname != null ? giftname.hashCode() : 0)) * 37;
        Integer num = this.num;
        result = (result + (num != null ? num.hashCode() : 0)) * 37;
        Integer hit_cnt = this.hit_cnt;
        result = (result + (hit_cnt != null ? hit_cnt.hashCode() : 0)) * 37;
        Integer high_value = this.high_value;
        result = (result + (high_value != null ? high_value.hashCode() : 0)) * 37;
        Integer money_type = this.money_type;
        result = (result + (money_type != null ? money_type.hashCode() : 0)) * 37;
        Integer show_type = this.show_type;
        result = (result + (show_type != null ? show_type.hashCode() : 0)) * 37;
        ByteString thumb = this.thumb;
        result = (result + (thumb != null ? thumb.hashCode() : 0)) * 37;
        ByteString openid = this.openid;
        // The last field is added without a further multiply, so openid's hash enters the result
        // unscaled.
        result = result + (openid != null ? openid.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints only non-null fields, each as ", name=value". ByteString fields print through
        // ByteString's own toString.
        if (this.userid != null) {
            sb.append(", userid=");
            sb.append(this.userid);
        }
        if (this.user_nick != null) {
            sb.append(", user_nick=");
            sb.append(this.user_nick);
        }
        if (this.giftid != null) {
            sb.append(", giftid=");
            sb.append(this.giftid);
        }
        if (this.giftname != null) {
            sb.append(", giftname=");
            sb.append(this.giftname);
        }
        if (this.num != null) {
            sb.append(", num=");
            sb.append(this.num);
        }
        if (this.hit_cnt != null) {
            sb.append(", hit_cnt=");
            sb.append(this.hit_cnt);
        }
        if (this.high_value != null) {
            sb.append(", high_value=");
            sb.append(this.high_value);
        }
        if (this.money_type != null) {
            sb.append(", money_type=");
            sb.append(this.money_type);
        }
        if (this.show_type != null) {
            sb.append(", show_type=");
            sb.append(this.show_type);
        }
        if (this.thumb != null) {
            sb.append(", thumb=");
            sb.append(this.thumb);
        }
        if (this.openid != null) {
            sb.append(", openid=");
            sb.append(this.openid);
        }
        // Removes the leading ", " of the first printed field. With only num=3 set, ", num=3"
        // becomes GiftWordMsg{num=3}; with nothing set, the empty builder becomes GiftWordMsg{}.
        StringBuilder replace = sb.replace(0, 2, "GiftWordMsg{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Every field starts null, meaning absent. The setters store any value, including null,
     * without checks and return this for chaining.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GiftWordMsg, Builder> {
        public ByteString giftid;
        public ByteString giftname;
        public Integer high_value;
        public Integer hit_cnt;
        public ByteString openid;
        public Integer money_type;
        public Integer num;
        public Integer show_type;
        public ByteString thumb;
        public ByteString user_nick;
        public ByteString userid;

        @Override
        public GiftWordMsg build() {
            // Passes the fields in tag order to the full constructor, together with the unknown
            // fields collected through addUnknownField or addUnknownFields.
            return new GiftWordMsg(this.userid, this.user_nick, this.giftid, this.giftname, this.num, this.hit_cnt, this.high_value, this.money_type, this.show_type, this.thumb, this.openid, super.buildUnknownFields());
        }

        public Builder giftid(ByteString giftid) {
            this.giftid = giftid;
            return this;
        }

        public Builder giftname(ByteString giftname) {
            this.giftname = giftname;
            return this;
        }

        public Builder high_value(Integer num) {
            this.high_value = num;
            return this;
        }

        public Builder hit_cnt(Integer num) {
            this.hit_cnt = num;
            return this;
        }

        public Builder openid(ByteString openid) {
            this.openid = openid;
            return this;
        }

        public Builder money_type(Integer num) {
            this.money_type = num;
            return this;
        }

        public Builder num(Integer num) {
            this.num = num;
            return this;
        }

        public Builder show_type(Integer num) {
            this.show_type = num;
            return this;
        }

        public Builder thumb(ByteString thumb) {
            this.thumb = thumb;
            return this;
        }

        public Builder userid(ByteString userid) {
            this.userid = userid;
            return this;
        }

        public Builder user_nick(ByteString user_nick) {
            this.user_nick = user_nick;
            return this;
        }
    }

    private static final class ProtoAdapter_GiftWordMsg extends ProtoAdapter<GiftWordMsg> {
        ProtoAdapter_GiftWordMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftWordMsg.class);
        }

        @Override
        public int encodedSize(GiftWordMsg giftWordMsg) {
            // Must return exactly the number of bytes that encode writes, because Wire uses this
            // size for the length prefix when the message is nested. Each non-null field adds its
            // key plus its value, and a null field adds 0.
            int useridSize;
            int userNickSize;
            int giftidSize;
            int giftnameSize;
            int numSize;
            int hitCntSize;
            int highValueSize;
            int moneyTypeSize;
            int showTypeSize;
            int thumbSize;
            int openidSize;
            if (giftWordMsg.userid != null) {
                // Example: a 5-byte userid costs 1 byte for the tag-1 key, 1 byte for the length 5
                // and 5 bytes of data, 7 bytes in all.
                useridSize = ProtoAdapter.BYTES.encodedSizeWithTag(1, giftWordMsg.userid);
            } else {
                useridSize = 0;
            }
            if (giftWordMsg.user_nick != null) {
                userNickSize = ProtoAdapter.BYTES.encodedSizeWithTag(2, giftWordMsg.user_nick);
            } else {
                userNickSize = 0;
            }
            if (giftWordMsg.giftid != null) {
                giftidSize = ProtoAdapter.BYTES.encodedSizeWithTag(3, giftWordMsg.giftid);
            } else {
                giftidSize = 0;
            }
            if (giftWordMsg.giftname != null) {
                giftnameSize = ProtoAdapter.BYTES.encodedSizeWithTag(4, giftWordMsg.giftname);
            } else {
                giftnameSize = 0;
            }
            if (giftWordMsg.num != null) {
                // Example: num=300 costs 1 key byte for tag 5 plus 2 varint bytes for 300, 3 bytes
                // in all.
                numSize = ProtoAdapter.UINT32.encodedSizeWithTag(5, giftWordMsg.num);
            } else {
                numSize = 0;
            }
            if (giftWordMsg.hit_cnt != null) {
                hitCntSize = ProtoAdapter.UINT32.encodedSizeWithTag(6, giftWordMsg.hit_cnt);
            } else {
                hitCntSize = 0;
            }
            if (giftWordMsg.high_value != null) {
                highValueSize = ProtoAdapter.UINT32.encodedSizeWithTag(7, giftWordMsg.high_value);
            } else {
                highValueSize = 0;
            }
            if (giftWordMsg.money_type != null) {
                moneyTypeSize = ProtoAdapter.UINT32.encodedSizeWithTag(8, giftWordMsg.money_type);
            } else {
                moneyTypeSize = 0;
            }
            if (giftWordMsg.show_type != null) {
                showTypeSize = ProtoAdapter.UINT32.encodedSizeWithTag(9, giftWordMsg.show_type);
            } else {
                showTypeSize = 0;
            }
            if (giftWordMsg.thumb != null) {
                thumbSize = ProtoAdapter.BYTES.encodedSizeWithTag(10, giftWordMsg.thumb);
            } else {
                thumbSize = 0;
            }
            if (giftWordMsg.openid != null) {
                openidSize = ProtoAdapter.BYTES.encodedSizeWithTag(11, giftWordMsg.openid);
            } else {
                openidSize = 0;
            }
            // Unknown fields add their raw byte length, which matches the raw bytes that encode
            // appends.
            return useridSize + userNickSize + giftidSize + giftnameSize + numSize + hitCntSize + highValueSize + moneyTypeSize + showTypeSize + thumbSize + openidSize + giftWordMsg.unknownFields().size();
        }

        @Override
        public GiftWordMsg decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs once nextTag reports -1 for the
            // end of this message. The nested tests below act as a dispatch on tags 1 to 11.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                if (nextTag != 5) {
                                    if (nextTag != 6) {
                                        if (nextTag != 7) {
                                            if (nextTag != 8) {
                                                if (nextTag != 9) {
                                                    if (nextTag != 10) {
                                                        if (nextTag != 11) {
                                                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                                                            // Tags outside 1 to 11 are read with the raw adapter
                                                            // for their wire encoding and stored as unknown
                                                            // fields, so encode writes them back unchanged.
                                                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                                                        } else {
                                                            // A tag seen more than once overwrites the earlier
                                                            // value through its setter, so for every known field
                                                            // the last occurrence wins.
                                                            builder.openid(ProtoAdapter.BYTES.decode(protoReader));
                                                        }
                                                    } else {
                                                        builder.thumb(ProtoAdapter.BYTES.decode(protoReader));
                                                    }
                                                } else {
                                                    builder.show_type(ProtoAdapter.UINT32.decode(protoReader));
                                                }
                                            } else {
                                                builder.money_type(ProtoAdapter.UINT32.decode(protoReader));
                                            }
                                        } else {
                                            builder.high_value(ProtoAdapter.UINT32.decode(protoReader));
                                        }
                                    } else {
                                        builder.hit_cnt(ProtoAdapter.UINT32.decode(protoReader));
                                    }
                                } else {
                                    builder.num(ProtoAdapter.UINT32.decode(protoReader));
                                }
                            } else {
                                builder.giftname(ProtoAdapter.BYTES.decode(protoReader));
                            }
                        } else {
                            builder.giftid(ProtoAdapter.BYTES.decode(protoReader));
                        }
                    } else {
                        builder.user_nick(ProtoAdapter.BYTES.decode(protoReader));
                    }
                } else {
                    builder.userid(ProtoAdapter.BYTES.decode(protoReader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, GiftWordMsg giftWordMsg) throws IOException {
            // Writes only non-null fields, in ascending tag order 1 to 11, then the unknown bytes.
            // Any change here must be mirrored in encodedSize.
            if (giftWordMsg.userid != null) {
                // Every key in this message fits in one byte, because (tag << 3) | wireType stays
                // below 128 up to tag 11: tag 11 as bytes gives 90, and tag 9 as a varint gives
                // 72.
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 1, giftWordMsg.userid);
            }
            if (giftWordMsg.user_nick != null) {
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 2, giftWordMsg.user_nick);
            }
            if (giftWordMsg.giftid != null) {
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 3, giftWordMsg.giftid);
            }
            if (giftWordMsg.giftname != null) {
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 4, giftWordMsg.giftname);
            }
            if (giftWordMsg.num != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 5, giftWordMsg.num);
            }
            if (giftWordMsg.hit_cnt != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 6, giftWordMsg.hit_cnt);
            }
            if (giftWordMsg.high_value != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 7, giftWordMsg.high_value);
            }
            if (giftWordMsg.money_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 8, giftWordMsg.money_type);
            }
            if (giftWordMsg.show_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 9, giftWordMsg.show_type);
            }
            if (giftWordMsg.thumb != null) {
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 10, giftWordMsg.thumb);
            }
            if (giftWordMsg.openid != null) {
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 11, giftWordMsg.openid);
            }
            // Unknown fields go out after all the known ones, so their place relative to the known
            // fields can differ from the bytes originally decoded.
            protoWriter.writeBytes(giftWordMsg.unknownFields());
        }

        @Override
        public GiftWordMsg redact(GiftWordMsg giftWordMsg) {
            // Returns a copy that keeps every known field as it is and removes the unknown fields;
            // none of the field annotations here marks a field for redaction.
            Builder newBuilder = giftWordMsg.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
