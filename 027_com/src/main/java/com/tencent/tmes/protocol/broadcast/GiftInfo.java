/*
 * Defines an immutable protocol buffer message with twenty-five optional fields, tags 1 through
 * 25, each holding either raw bytes or an unsigned 32-bit integer, together with the adapter that
 * moves it to and from the wire format through the Wire runtime. Values are collected in the
 * mutable Builder and frozen by build(), which passes every field and any kept unknown-field bytes
 * to the full constructor. newBuilder() does the reverse, so an instance can be copied and
 * changed. The nested adapter decodes tags into a Builder, encodes each non-null field in tag
 * order, and keeps encodedSize in step with encode. A null field means absent: it is skipped on
 * the wire, left out of toString, and treated by equals as different from an empty ByteString.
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

public final class GiftInfo extends Message<GiftInfo, GiftInfo.Builder> {
    /**
     * Every instance passes this one adapter to the Message superclass in the full constructor, so
     * inherited methods such as encode() reach the rules in ProtoAdapter_GiftInfo through this
     * field.
     */
    public static final ProtoAdapter<GiftInfo> ADAPTER = new ProtoAdapter_GiftInfo();

    /**
     * Fixed version id for Java serialization of the message. Changing it makes instances
     * serialized under the old id unreadable.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Defaults for bytes fields are ByteString.EMPTY and defaults for integer fields are 0. The
     * constructors and build() shown here store a null field as null and do not copy these
     * constants in.
     */
    public static final ByteString DEFAULT_FOR_TEAMID = ByteString.EMPTY;

    public static final ByteString DEFAULT_USERID = ByteString.EMPTY;

    public static final ByteString DEFAULT_USER_NICK = ByteString.EMPTY;

    public static final ByteString DEFAULT_GIFTID = ByteString.EMPTY;

    public static final Integer DEFAULT_CNT = 0;

    public static final ByteString DEFAULT_AVATAR = ByteString.EMPTY;

    public static final Integer DEFAULT_PRICE = 0;

    public static final ByteString DEFAULT_GIFT_ICON = ByteString.EMPTY;

    public static final ByteString DEFAULT_GIFT_EFFECT = ByteString.EMPTY;

    public static final ByteString DEFAULT_GIFT_NAME = ByteString.EMPTY;

    public static final Integer DEFAULT_BEGIN_HIT_SEQ = 0;

    public static final Integer DEFAULT_END_HIT_SEQ = 0;

    public static final ByteString DEFAULT_HITID = ByteString.EMPTY;

    public static final Integer DEFAULT_SHOW_TYPE = 0;

    public static final Integer DEFAULT_SHOW_TIME_MS = 0;

    public static final ByteString DEFAULT_TEAMNAME = ByteString.EMPTY;

    public static final ByteString DEFAULT_BASEPLATEID = ByteString.EMPTY;

    public static final ByteString DEFAULT_NUMBER_EFFECTID = ByteString.EMPTY;

    public static final Integer DEFAULT_MONEY_TYPE = 0;

    public static final ByteString DEFAULT_BASEPLATE = ByteString.EMPTY;

    public static final ByteString DEFAULT_HOST_USER_NICK_COLOR = ByteString.EMPTY;

    public static final ByteString DEFAULT_HOST_GIFT_NAME_COLOR = ByteString.EMPTY;

    public static final ByteString DEFAULT_GUEST_USER_NICK_COLOR = ByteString.EMPTY;

    public static final ByteString DEFAULT_GUEST_GIFT_NAME_COLOR = ByteString.EMPTY;

    public static final ByteString DEFAULT_OPENID = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString for_teamid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString userid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString user_nick;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString giftid;

    /**
     * UINT32 fields are held in a signed Integer, so an unsigned value above 2147483647 shows as
     * negative here. On the wire the value is a varint of at most five bytes. For example, cnt =
     * 300 encodes as key byte 40 (5 << 3 | 0) followed by 0xAC 0x02, three bytes in all.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer cnt;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString avatar;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer price;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString gift_icon;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString gift_effect;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString gift_name;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer begin_hit_seq;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer end_hit_seq;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString hitid;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer show_type;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer show_time_ms;

    /**
     * From tag 16 upward the field key no longer fits in one varint byte. For teamname the key is
     * 16 << 3 | 2 = 130, written as 0x82 0x01, so each of tags 16 to 25 costs one more byte of
     * overhead than tags 1 to 15.
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString teamname;

    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString baseplateid;

    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString number_effectid;

    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer money_type;

    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString baseplate;

    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString host_user_nick_color;

    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString host_gift_name_color;

    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString guest_user_nick_color;

    @WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString guest_gift_name_color;

    @WireField(
            tag = 25,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString openid;

    /**
     * Convenience constructor for callers without unknown fields. It delegates with
     * ByteString.EMPTY so the unknown-field bytes are never null.
     */
    public GiftInfo(ByteString for_teamid, ByteString userid, ByteString user_nick, ByteString giftid,
                    Integer cnt, ByteString avatar, Integer price, ByteString gift_icon,
                    ByteString gift_effect, ByteString gift_name, Integer begin_hit_seq,
                    Integer end_hit_seq, ByteString hitid, Integer show_type, Integer show_time_ms,
                    ByteString teamname, ByteString baseplateid, ByteString number_effectid,
                    Integer money_type, ByteString baseplate, ByteString host_user_nick_color,
                    ByteString host_gift_name_color, ByteString guest_user_nick_color,
                    ByteString guest_gift_name_color, ByteString openid) {
        this(for_teamid, userid, user_nick, giftid, cnt, avatar, price, gift_icon, gift_effect, gift_name, begin_hit_seq, end_hit_seq, hitid, show_type, show_time_ms, teamname, baseplateid, number_effectid, money_type, baseplate, host_user_nick_color, host_gift_name_color, guest_user_nick_color, guest_gift_name_color, openid, ByteString.EMPTY);
    }

    /**
     * Full constructor, used by build(). Arguments are stored as given, with no null checks and no
     * defaulting. unknownFields carries the raw bytes of tags this class does not model, so they
     * survive a decode-then-encode round trip.
     */
    public GiftInfo(ByteString for_teamid, ByteString userid, ByteString user_nick, ByteString giftid,
                    Integer cnt, ByteString avatar, Integer price, ByteString gift_icon,
                    ByteString gift_effect, ByteString gift_name, Integer begin_hit_seq,
                    Integer end_hit_seq, ByteString hitid, Integer show_type, Integer show_time_ms,
                    ByteString teamname, ByteString baseplateid, ByteString number_effectid,
                    Integer money_type, ByteString baseplate, ByteString host_user_nick_color,
                    ByteString host_gift_name_color, ByteString guest_user_nick_color,
                    ByteString guest_gift_name_color, ByteString openid, ByteString unknownFields) {
        // Java requires the super call to run first. It stores ADAPTER and the unknown bytes,
        // which unknownFields(), encode and hashCode read later.
        super(ADAPTER, unknownFields);
        this.for_teamid = for_teamid;
        this.userid = userid;
        this.user_nick = user_nick;
        this.giftid = giftid;
        this.cnt = cnt;
        this.avatar = avatar;
        this.price = price;
        this.gift_icon = gift_icon;
        this.gift_effect = gift_effect;
        this.gift_name = gift_name;
        this.begin_hit_seq = begin_hit_seq;
        this.end_hit_seq = end_hit_seq;
        this.hitid = hitid;
        this.show_type = show_type;
        this.show_time_ms = show_time_ms;
        this.teamname = teamname;
        this.baseplateid = baseplateid;
        this.number_effectid = number_effectid;
        this.money_type = money_type;
        this.baseplate = baseplate;
        this.host_user_nick_color = host_user_nick_color;
        this.host_gift_name_color = host_gift_name_color;
        this.guest_user_nick_color = guest_user_nick_color;
        this.guest_gift_name_color = guest_gift_name_color;
        this.openid = openid;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder so a modified copy can be
     * made. The instance itself is not changed, and calling build() on an untouched copy yields an
     * equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.for_teamid = for_teamid;
        builder.userid = userid;
        builder.user_nick = user_nick;
        builder.giftid = giftid;
        builder.cnt = cnt;
        builder.avatar = avatar;
        builder.price = price;
        builder.gift_icon = gift_icon;
        builder.gift_effect = gift_effect;
        builder.gift_name = gift_name;
        builder.begin_hit_seq = begin_hit_seq;
        builder.end_hit_seq = end_hit_seq;
        builder.hitid = hitid;
        builder.show_type = show_type;
        builder.show_time_ms = show_time_ms;
        builder.teamname = teamname;
        builder.baseplateid = baseplateid;
        builder.number_effectid = number_effectid;
        builder.money_type = money_type;
        builder.baseplate = baseplate;
        builder.host_user_nick_color = host_user_nick_color;
        builder.host_gift_name_color = host_gift_name_color;
        builder.guest_user_nick_color = guest_user_nick_color;
        builder.guest_gift_name_color = guest_gift_name_color;
        builder.openid = openid;
        // Without this line a copy would drop unrecognized tags, and re-encoding the copy would
        // lose data that decode had kept.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Value equality over all twenty-five fields plus the unknown bytes. Internal.equals treats
     * two nulls as equal but treats null and ByteString.EMPTY as different. So an absent field and
     * a present empty field compare unequal, which matches how encode writes them differently.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftInfo)) return false;
        GiftInfo o = (GiftInfo) other;
        // Unknown bytes are compared first, byte for byte. Two messages with identical known
        // fields still differ if only one was decoded from input carrying extra tags.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(for_teamid, o.for_teamid)
                && Internal.equals(userid, o.userid)
                && Internal.equals(user_nick, o.user_nick)
                && Internal.equals(giftid, o.giftid)
                && Internal.equals(cnt, o.cnt)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(price, o.price)
                && Internal.equals(gift_icon, o.gift_icon)
                && Internal.equals(gift_effect, o.gift_effect)
                && Internal.equals(gift_name, o.gift_name)
                && Internal.equals(begin_hit_seq, o.begin_hit_seq)
                && Internal.equals(end_hit_seq, o.end_hit_seq)
                && Internal.equals(hitid, o.hitid)
                && Internal.equals(show_type, o.show_type)
                && Internal.equals(show_time_ms, o.show_time_ms)
                && Internal.equals(teamname, o.teamname)
                && Internal.equals(baseplateid, o.baseplateid)
                && Internal.equals(number_effectid, o.number_effectid)
                && Internal.equals(money_type, o.money_type)
                && Internal.equals(baseplate, o.baseplate)
                && Internal.equals(host_user_nick_color, o.host_user_nick_color)
                && Internal.equals(host_gift_name_color, o.host_gift_name_color)
                && Internal.equals(guest_user_nick_color, o.guest_user_nick_color)
                && Internal.equals(guest_gift_name_color, o.guest_gift_name_color)
                && Internal.equals(openid, o.openid);
    }

    /**
     * Computes the hash lazily and caches it in the inherited hashCode field. The fields folded in
     * here are the same ones equals compares, so equal messages hash alike.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks a hash not yet computed. A message whose hash really works out to 0 is
        // recomputed on every call, which costs time but gives the same answer. The cache stays
        // valid because every field is final.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step folds one field in as result * 37 + fieldHash, with int overflow wrapping
            // silently, and a null field adds 0. For example, if the running value is 2 and cnt is
            // 5, the cnt step gives 2 * 37 + 5 = 79.
            result = result * 37 + (for_teamid != null ? for_teamid.hashCode() : 0);
            result = result * 37 + (userid != null ? userid.hashCode() : 0);
            result = result * 37 + (user_nick != null ? user_nick.hashCode() : 0);
            result = result * 37 + (giftid != null ? giftid.hashCode() : 0);
            result = result * 37 + (cnt != null ? cnt.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (gift_icon != null ? gift_icon.hashCode() : 0);
            result = result * 37 + (gift_effect != null ? gift_effect.hashCode() : 0);
            result = result * 37 + (gift_name != null ? gift_name.hashCode() : 0);
            result = result * 37 + (begin_hit_seq != null ? begin_hit_seq.hashCode() : 0);
            result = result * 37 + (end_hit_seq != null ? end_hit_seq.hashCode() : 0);
            result = result * 37 + (hitid != null ? hitid.hashCode() : 0);
            result = result * 37 + (show_type != null ? show_type.hashCode() : 0);
            result = result * 37 + (show_time_ms != null ? show_time_ms.hashCode() : 0);
            result = result * 37 + (teamname != null ? teamname.hashCode() : 0);
            result = result * 37 + (baseplateid != null ? baseplateid.hashCode() : 0);
            result = result * 37 + (number_effectid != null ? number_effectid.hashCode() : 0);
            result = result * 37 + (money_type != null ? money_type.hashCode() : 0);
            result = result * 37 + (baseplate != null ? baseplate.hashCode() : 0);
            result = result * 37 + (host_user_nick_color != null ? host_user_nick_color.hashCode() : 0);
            result = result * 37 + (host_gift_name_color != null ? host_gift_name_color.hashCode() : 0);
            result = result * 37 + (guest_user_nick_color != null ? guest_user_nick_color.hashCode() : 0);
            result = result * 37 + (guest_gift_name_color != null ? guest_gift_name_color.hashCode() : 0);
            result = result * 37 + (openid != null ? openid.hashCode() : 0);
            // The cache is written only after all fields are folded in. A concurrent caller
            // therefore sees either 0 or the finished value, and at worst recomputes it.
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists only non-null fields, each prefixed with ", ". ByteString fields print through
     * ByteString.toString rather than as Java strings.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (for_teamid != null) builder.append(", for_teamid=").append(for_teamid);
        if (userid != null) builder.append(", userid=").append(userid);
        if (user_nick != null) builder.append(", user_nick=").append(user_nick);
        if (giftid != null) builder.append(", giftid=").append(giftid);
        if (cnt != null) builder.append(", cnt=").append(cnt);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (price != null) builder.append(", price=").append(price);
        if (gift_icon != null) builder.append(", gift_icon=").append(gift_icon);
        if (gift_effect != null) builder.append(", gift_effect=").append(gift_effect);
        if (gift_name != null) builder.append(", gift_name=").append(gift_name);
        if (begin_hit_seq != null) builder.append(", begin_hit_seq=").append(begin_hit_seq);
        if (end_hit_seq != null) builder.append(", end_hit_seq=").append(end_hit_seq);
        if (hitid != null) builder.append(", hitid=").append(hitid);
        if (show_type != null) builder.append(", show_type=").append(show_type);
        if (show_time_ms != null) builder.append(", show_time_ms=").append(show_time_ms);
        if (teamname != null) builder.append(", teamname=").append(teamname);
        if (baseplateid != null) builder.append(", baseplateid=").append(baseplateid);
        if (number_effectid != null) builder.append(", number_effectid=").append(number_effectid);
        if (money_type != null) builder.append(", money_type=").append(money_type);
        if (baseplate != null) builder.append(", baseplate=").append(baseplate);
        if (host_user_nick_color != null) builder.append(", host_user_nick_color=").append(host_user_nick_color);
        if (host_gift_name_color != null) builder.append(", host_gift_name_color=").append(host_gift_name_color);
        if (guest_user_nick_color != null) builder.append(", guest_user_nick_color=").append(guest_user_nick_color);
        if (guest_gift_name_color != null) builder.append(", guest_gift_name_color=").append(guest_gift_name_color);
        if (openid != null) builder.append(", openid=").append(openid);
        // Overwrites the leading ", " of the first entry with the type name. If every field is
        // null the builder is empty, replace clamps its end index to length 0, and the result is
        // GiftInfo{}. With only cnt = 3 set, ", cnt=3" becomes GiftInfo{cnt=3}.
        return builder.replace(0, 2, "GiftInfo{").append('}').toString();
    }

    /**
     * Adapter that binds each tag number to its field type. encode, encodedSize and decode all
     * spell out the same layout and must change together.
     */
    private static final class ProtoAdapter_GiftInfo extends ProtoAdapter<GiftInfo> {
        ProtoAdapter_GiftInfo() {
            // LENGTH_DELIMITED is how a whole message is framed when it is embedded as a field of
            // another message. GiftInfo.class identifies the type to the Wire runtime.
            super(FieldEncoding.LENGTH_DELIMITED, GiftInfo.class);
        }

        /**
         * Must return exactly the number of bytes that encode writes, because Wire writes this
         * size as the length prefix when the message is embedded. A null field adds 0, just as
         * encode skips it.
         */
        @Override
        public int encodedSize(GiftInfo value) {
            // Each term is key size plus payload. A BYTES field costs key, varint length, then the
            // bytes, so a 3-byte for_teamid costs 1 + 1 + 3 = 5. Unknown bytes are counted raw
            // because they already include their own keys.
            return (value.for_teamid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.for_teamid) : 0)
                    + (value.userid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.userid) : 0)
                    + (value.user_nick != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.user_nick) : 0)
                    + (value.giftid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.giftid) : 0)
                    + (value.cnt != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.cnt) : 0)
                    + (value.avatar != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.avatar) : 0)
                    + (value.price != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.price) : 0)
                    + (value.gift_icon != null ? ProtoAdapter.BYTES.encodedSizeWithTag(8, value.gift_icon) : 0)
                    + (value.gift_effect != null ? ProtoAdapter.BYTES.encodedSizeWithTag(9, value.gift_effect) : 0)
                    + (value.gift_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(10, value.gift_name) : 0)
                    + (value.begin_hit_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.begin_hit_seq) : 0)
                    + (value.end_hit_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.end_hit_seq) : 0)
                    + (value.hitid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(13, value.hitid) : 0)
                    + (value.show_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(14, value.show_type) : 0)
                    + (value.show_time_ms != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.show_time_ms) : 0)
                    + (value.teamname != null ? ProtoAdapter.BYTES.encodedSizeWithTag(16, value.teamname) : 0)
                    + (value.baseplateid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(17, value.baseplateid) : 0)
                    + (value.number_effectid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(18, value.number_effectid) : 0)
                    + (value.money_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(19, value.money_type) : 0)
                    + (value.baseplate != null ? ProtoAdapter.BYTES.encodedSizeWithTag(20, value.baseplate) : 0)
                    + (value.host_user_nick_color != null ? ProtoAdapter.BYTES.encodedSizeWithTag(21, value.host_user_nick_color) : 0)
                    + (value.host_gift_name_color != null ? ProtoAdapter.BYTES.encodedSizeWithTag(22, value.host_gift_name_color) : 0)
                    + (value.guest_user_nick_color != null ? ProtoAdapter.BYTES.encodedSizeWithTag(23, value.guest_user_nick_color) : 0)
                    + (value.guest_gift_name_color != null ? ProtoAdapter.BYTES.encodedSizeWithTag(24, value.guest_gift_name_color) : 0)
                    + (value.openid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(25, value.openid) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes the present fields in ascending tag order, then the kept unknown bytes verbatim.
         * decode accepts tags in any order, so this ordering is not needed for reading back.
         */
        @Override
        public void encode(ProtoWriter writer, GiftInfo value) throws IOException {
            // Presence is decided by a null check, not by comparing with a default.
            // ByteString.EMPTY is still written as a key plus a zero length, while null writes
            // nothing.
            if (value.for_teamid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.for_teamid);
            if (value.userid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.userid);
            if (value.user_nick != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.user_nick);
            if (value.giftid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.giftid);
            if (value.cnt != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.cnt);
            if (value.avatar != null) ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.avatar);
            if (value.price != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.price);
            if (value.gift_icon != null) ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.gift_icon);
            if (value.gift_effect != null) ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.gift_effect);
            if (value.gift_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.gift_name);
            if (value.begin_hit_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.begin_hit_seq);
            if (value.end_hit_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.end_hit_seq);
            if (value.hitid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 13, value.hitid);
            if (value.show_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.show_type);
            if (value.show_time_ms != null) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.show_time_ms);
            if (value.teamname != null) ProtoAdapter.BYTES.encodeWithTag(writer, 16, value.teamname);
            if (value.baseplateid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 17, value.baseplateid);
            if (value.number_effectid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 18, value.number_effectid);
            if (value.money_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.money_type);
            if (value.baseplate != null) ProtoAdapter.BYTES.encodeWithTag(writer, 20, value.baseplate);
            if (value.host_user_nick_color != null) ProtoAdapter.BYTES.encodeWithTag(writer, 21, value.host_user_nick_color);
            if (value.host_gift_name_color != null) ProtoAdapter.BYTES.encodeWithTag(writer, 22, value.host_gift_name_color);
            if (value.guest_user_nick_color != null) ProtoAdapter.BYTES.encodeWithTag(writer, 23, value.guest_user_nick_color);
            if (value.guest_gift_name_color != null) ProtoAdapter.BYTES.encodeWithTag(writer, 24, value.guest_gift_name_color);
            if (value.openid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 25, value.openid);
            // Unknown fields always go last. If decoded input had unrecognized tags between known
            // ones, re-encoding moves them to the end: the bytes differ, but they decode to an
            // equal message.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one message body from reader into a Builder and builds it. An IOException from a
         * truncated or malformed stream propagates, and no partial message is returned.
         */
        @Override
        public GiftInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the body and must be paired with the same token,
            // which lets this decode run nested inside an outer message's decode. nextTag returns
            // -1 once the body is consumed.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each known tag calls the matching setter. If a tag appears twice, the later
                    // value overwrites the earlier one.
                    case 1: builder.for_teamid(ProtoAdapter.BYTES.decode(reader)); break;
                    case 2: builder.userid(ProtoAdapter.BYTES.decode(reader)); break;
                    case 3: builder.user_nick(ProtoAdapter.BYTES.decode(reader)); break;
                    case 4: builder.giftid(ProtoAdapter.BYTES.decode(reader)); break;
                    // UINT32 values come back as Integer, so an input of 4294967295 arrives as -1.
                    case 5: builder.cnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.avatar(ProtoAdapter.BYTES.decode(reader)); break;
                    case 7: builder.price(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.gift_icon(ProtoAdapter.BYTES.decode(reader)); break;
                    case 9: builder.gift_effect(ProtoAdapter.BYTES.decode(reader)); break;
                    case 10: builder.gift_name(ProtoAdapter.BYTES.decode(reader)); break;
                    case 11: builder.begin_hit_seq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 12: builder.end_hit_seq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 13: builder.hitid(ProtoAdapter.BYTES.decode(reader)); break;
                    case 14: builder.show_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 15: builder.show_time_ms(ProtoAdapter.UINT32.decode(reader)); break;
                    case 16: builder.teamname(ProtoAdapter.BYTES.decode(reader)); break;
                    case 17: builder.baseplateid(ProtoAdapter.BYTES.decode(reader)); break;
                    case 18: builder.number_effectid(ProtoAdapter.BYTES.decode(reader)); break;
                    case 19: builder.money_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 20: builder.baseplate(ProtoAdapter.BYTES.decode(reader)); break;
                    case 21: builder.host_user_nick_color(ProtoAdapter.BYTES.decode(reader)); break;
                    case 22: builder.host_gift_name_color(ProtoAdapter.BYTES.decode(reader)); break;
                    case 23: builder.guest_user_nick_color(ProtoAdapter.BYTES.decode(reader)); break;
                    case 24: builder.guest_gift_name_color(ProtoAdapter.BYTES.decode(reader)); break;
                    case 25: builder.openid(ProtoAdapter.BYTES.decode(reader)); break;
                    // Tags outside 1 to 25 are kept, not dropped. The field's wire type is peeked,
                    // the value is read with the raw adapter for that type, and the tag, encoding
                    // and value are stored so encode can write them back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value); break;
                    }
                }
            }
            // Closes the nested read opened by beginMessage and restores the enclosing reader's
            // state, so an outer decode can continue after this message.
            reader.endMessage(token);
            // Fields missing from the input stay null, and an empty body yields a message with
            // every field null. Nothing is required, so build() does not fail for absent tags.
            return builder.build();
        }

        /**
         * Returns a copy with the unknown fields removed. None of the known fields is marked as
         * redacted, so all twenty-five are kept as they are.
         */
        @Override
        public GiftInfo redact(GiftInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area for a GiftInfo. Its public fields and chaining setters accept any
     * value, including null, without validation. build() can be called at any time, even with
     * nothing set.
     */
    public static final class Builder extends Message.Builder<GiftInfo, Builder> {
        /**
         * Each field mirrors the message field of the same name. A null here means the field is
         * omitted from the built message's encoding.
         */
        public ByteString for_teamid;

        public ByteString userid;

        public ByteString user_nick;

        public ByteString giftid;

        public Integer cnt;

        public ByteString avatar;

        public Integer price;

        public ByteString gift_icon;

        public ByteString gift_effect;

        public ByteString gift_name;

        public Integer begin_hit_seq;

        public Integer end_hit_seq;

        public ByteString hitid;

        public Integer show_type;

        public Integer show_time_ms;

        public ByteString teamname;

        public ByteString baseplateid;

        public ByteString number_effectid;

        public Integer money_type;

        public ByteString baseplate;

        public ByteString host_user_nick_color;

        public ByteString host_gift_name_color;

        public ByteString guest_user_nick_color;

        public ByteString guest_gift_name_color;

        public ByteString openid;

        /**
         * Nothing is preset, so every field of a fresh Builder starts as null and the
         * unknown-field bytes start empty.
         */
        public Builder() {
        }

        /**
         * Each setter assigns and returns this so calls can be chained, as in new
         * Builder().giftid(g).cnt(2).build(). A later call on the same field replaces the earlier
         * value.
         */
        public Builder for_teamid(ByteString for_teamid) {
            this.for_teamid = for_teamid;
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

        public Builder giftid(ByteString giftid) {
            this.giftid = giftid;
            return this;
        }

        public Builder cnt(Integer cnt) {
            this.cnt = cnt;
            return this;
        }

        public Builder avatar(ByteString avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder price(Integer price) {
            this.price = price;
            return this;
        }

        public Builder gift_icon(ByteString gift_icon) {
            this.gift_icon = gift_icon;
            return this;
        }

        public Builder gift_effect(ByteString gift_effect) {
            this.gift_effect = gift_effect;
            return this;
        }

        public Builder gift_name(ByteString gift_name) {
            this.gift_name = gift_name;
            return this;
        }

        public Builder begin_hit_seq(Integer begin_hit_seq) {
            this.begin_hit_seq = begin_hit_seq;
            return this;
        }

        public Builder end_hit_seq(Integer end_hit_seq) {
            this.end_hit_seq = end_hit_seq;
            return this;
        }

        public Builder hitid(ByteString hitid) {
            this.hitid = hitid;
            return this;
        }

        public Builder show_type(Integer show_type) {
            this.show_type = show_type;
            return this;
        }

        public Builder show_time_ms(Integer show_time_ms) {
            this.show_time_ms = show_time_ms;
            return this;
        }

        public Builder teamname(ByteString teamname) {
            this.teamname = teamname;
            return this;
        }

        public Builder baseplateid(ByteString baseplateid) {
            this.baseplateid = baseplateid;
            return this;
        }

        public Builder number_effectid(ByteString number_effectid) {
            this.number_effectid = number_effectid;
            return this;
        }

        public Builder money_type(Integer money_type) {
            this.money_type = money_type;
            return this;
        }

        public Builder baseplate(ByteString baseplate) {
            this.baseplate = baseplate;
            return this;
        }

        public Builder host_user_nick_color(ByteString host_user_nick_color) {
            this.host_user_nick_color = host_user_nick_color;
            return this;
        }

        public Builder host_gift_name_color(ByteString host_gift_name_color) {
            this.host_gift_name_color = host_gift_name_color;
            return this;
        }

        public Builder guest_user_nick_color(ByteString guest_user_nick_color) {
            this.guest_user_nick_color = guest_user_nick_color;
            return this;
        }

        public Builder guest_gift_name_color(ByteString guest_gift_name_color) {
            this.guest_gift_name_color = guest_gift_name_color;
            return this;
        }

        public Builder openid(ByteString openid) {
            this.openid = openid;
            return this;
        }

        /**
         * Freezes the current values into a new immutable GiftInfo. The Builder can be changed and
         * reused afterwards without affecting messages already built.
         */
        @Override
        public GiftInfo build() {
            // buildUnknownFields returns the bytes added through addUnknownField or
            // addUnknownFields, or ByteString.EMPTY when none were added, so the message never
            // holds null unknown fields.
            return new GiftInfo(for_teamid, userid, user_nick, giftid, cnt, avatar, price, gift_icon, gift_effect, gift_name, begin_hit_seq, end_hit_seq, hitid, show_type, show_time_ms, teamname, baseplateid, number_effectid, money_type, baseplate, host_user_nick_color, host_gift_name_color, guest_user_nick_color, guest_gift_name_color, openid, super.buildUnknownFields());
        }
    }
}
