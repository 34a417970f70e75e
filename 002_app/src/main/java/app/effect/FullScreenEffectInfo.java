/*
 * Holds one record of fourteen strings and seven int32 values under protobuf tags 1 to 21, plus
 * unknownFields() for any other tags that were read. ADAPTER decodes by reading tags until the
 * message ends and then calling the 22-argument constructor. It encodes by writing, in tag order,
 * only the fields that differ from their default, followed by unknownFields(). encodedSize must
 * apply the same conditions and tags as encode. FullScreenEffectBroadcastMsg reads and writes its
 * list entries through this ADAPTER under its own tag 1, and every field is final and set only by
 * the constructor.
 */
package app.effect;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import okio.Buffer;
import okio.ByteString;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The 22-argument constructor is the only place that assigns fields. The no-arg constructor and
 * ADAPTER.decode both reach it, so its null checks cover every instance.
 */
public final class FullScreenEffectInfo extends Message {
    @Override
    public Message.Builder newBuilder() {
        // No builder exists, so any call to newBuilder fails at run time. A copy with one field
        // changed has to be made by passing all 22 constructor arguments again.
        throw new UnsupportedOperationException("messages are built through the constructor");
    }

    /**
     * LENGTH_DELIMITED means that when this message sits inside another, such as an entry of
     * FullScreenEffectBroadcastMsg's list, it is written behind a length prefix.
     */
    public static final ProtoAdapter<FullScreenEffectInfo> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, FullScreenEffectInfo.class) {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // The token returned here must go back to endMessage once nextTag reports -1, which
            // happens when this message's bytes are used up. Returning from the loop any other way
            // would leave the reader unbalanced.
            long token = reader.beginMessage();
            // Collects unknown fields as re-encoded bytes. readByteString turns them into the
            // instance's unknownFields() only at the end.
            Buffer unknownFields = new Buffer();
            // Each local starts at the value the encoder leaves out, 0 or the empty string. A
            // field missing from the input therefore ends up exactly as if it had been sent with
            // its default.
            int count = 0;
            int price = 0;
            int beginHitSeq = 0;
            int endHitSeq = 0;
            int showType = 0;
            int showTimeMs = 0;
            int moneyType = 0;
            String forTeamId = "";
            String userId = "";
            String userNick = "";
            String giftId = "";
            String avatar = "";
            String giftIcon = "";
            String giftEffect = "";
            String giftName = "";
            String hitId = "";
            String teamName = "";
            String basePlateId = "";
            String numberEffectId = "";
            String giftPath = "";
            String openId = "";
            // Reads one field per pass. If a tag appears twice, the later value overwrites the
            // earlier one. For example, tag 5 read as 3 and then as 7 leaves count at 7.
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // The arguments follow tag order 1 to 21, but they are positional and many
                    // share a type. Swapping two strings or two ints here still compiles and
                    // silently moves data between fields.
                    return new FullScreenEffectInfo(forTeamId, userId, userNick, giftId, count, avatar, price, giftIcon, giftEffect, giftName, beginHitSeq, endHitSeq, hitId, showType, showTimeMs, teamName, basePlateId, numberEffectId, moneyType, giftPath, openId, unknownFields.readByteString());
                }
                switch (tag) {
                    case 1:
                        forTeamId = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 2:
                        userId = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 3:
                        userNick = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 4:
                        giftId = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 5:
                        // INT32 decoding yields a boxed number that is unboxed here. Nothing
                        // checks the range, so a negative count from the input is kept as a
                        // negative int.
                        count = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
                        break;
                    case 6:
                        avatar = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 7:
                        price = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
                        break;
                    case 8:
                        giftIcon = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 9:
                        giftEffect = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 10:
                        giftName = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 11:
                        beginHitSeq = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
                        break;
                    case 12:
                        endHitSeq = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
                        break;
                    case 13:
                        hitId = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 14:
                        showType = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
                        break;
                    case 15:
                        showTimeMs = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
                        break;
                    case 16:
                        teamName = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 17:
                        basePlateId = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 18:
                        numberEffectId = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 19:
                        moneyType = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
                        break;
                    case 20:
                        giftPath = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 21:
                        openId = ProtoAdapter.STRING.decode(reader);
                        break;
                    // Any tag other than 1 to 21 is kept in unknownFields instead of being
                    // assigned to a field.
                    default:
                        // The wire type is peeked without being consumed, so the matching raw
                        // adapter can then read the value. Writing it back under the same tag into
                        // the buffer keeps unknown fields in the order they arrived.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        ((ProtoAdapter) encoding.rawProtoAdapter()).encodeWithTag(new ProtoWriter(unknownFields), tag, encoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object obj) throws IOException {
            FullScreenEffectInfo fullScreenEffectInfo = (FullScreenEffectInfo) obj;
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(fullScreenEffectInfo, "value");
            // Fields are tested and written in ascending tag order. An instance where only price
            // is 5 and unknownFields() is empty produces just tag 7 with value 5.
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.forTeamId, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, fullScreenEffectInfo.forTeamId);
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.userId, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, fullScreenEffectInfo.userId);
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.userNick, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, fullScreenEffectInfo.userNick);
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.giftId, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, fullScreenEffectInfo.giftId);
            }
            // On the wire, zero cannot be told apart from absent. A count of 0 writes nothing and
            // reads back as 0 through the decoder's defaults.
            if (fullScreenEffectInfo.count != 0) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, Integer.valueOf(fullScreenEffectInfo.count));
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.avatar, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, fullScreenEffectInfo.avatar);
            }
            if (fullScreenEffectInfo.price != 0) {
                ProtoAdapter.INT32.encodeWithTag(writer, 7, Integer.valueOf(fullScreenEffectInfo.price));
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.giftIcon, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, fullScreenEffectInfo.giftIcon);
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.giftEffect, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, fullScreenEffectInfo.giftEffect);
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.giftName, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, fullScreenEffectInfo.giftName);
            }
            if (fullScreenEffectInfo.beginHitSeq != 0) {
                ProtoAdapter.INT32.encodeWithTag(writer, 11, Integer.valueOf(fullScreenEffectInfo.beginHitSeq));
            }
            if (fullScreenEffectInfo.endHitSeq != 0) {
                ProtoAdapter.INT32.encodeWithTag(writer, 12, Integer.valueOf(fullScreenEffectInfo.endHitSeq));
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.hitId, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 13, fullScreenEffectInfo.hitId);
            }
            if (fullScreenEffectInfo.showType != 0) {
                ProtoAdapter.INT32.encodeWithTag(writer, 14, Integer.valueOf(fullScreenEffectInfo.showType));
            }
            if (fullScreenEffectInfo.showTimeMs != 0) {
                ProtoAdapter.INT32.encodeWithTag(writer, 15, Integer.valueOf(fullScreenEffectInfo.showTimeMs));
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.teamName, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 16, fullScreenEffectInfo.teamName);
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.basePlateId, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 17, fullScreenEffectInfo.basePlateId);
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.numberEffectId, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 18, fullScreenEffectInfo.numberEffectId);
            }
            if (fullScreenEffectInfo.moneyType != 0) {
                ProtoAdapter.INT32.encodeWithTag(writer, 19, Integer.valueOf(fullScreenEffectInfo.moneyType));
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.giftPath, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 20, fullScreenEffectInfo.giftPath);
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.openId, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 21, fullScreenEffectInfo.openId);
            }
            // unknownFields() goes out after all numbered fields.
            writer.writeBytes(fullScreenEffectInfo.unknownFields());
        }

        @Override
        public int encodedSize(Object obj) {
            FullScreenEffectInfo fullScreenEffectInfo = (FullScreenEffectInfo) obj;
            Intrinsics.checkNotNullParameter(fullScreenEffectInfo, "value");
            // Begins with unknownFields().size() and adds each field under exactly the same condition the writer
            // uses. If a condition or tag changes in one place but not the other, the computed
            // size will no longer match the bytes written.
            int size = fullScreenEffectInfo.unknownFields().size();
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.forTeamId, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, fullScreenEffectInfo.forTeamId);
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.userId, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, fullScreenEffectInfo.userId);
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.userNick, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, fullScreenEffectInfo.userNick);
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.giftId, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, fullScreenEffectInfo.giftId);
            }
            if (fullScreenEffectInfo.count != 0) {
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, Integer.valueOf(fullScreenEffectInfo.count));
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.avatar, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, fullScreenEffectInfo.avatar);
            }
            if (fullScreenEffectInfo.price != 0) {
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, Integer.valueOf(fullScreenEffectInfo.price));
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.giftIcon, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, fullScreenEffectInfo.giftIcon);
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.giftEffect, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, fullScreenEffectInfo.giftEffect);
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.giftName, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, fullScreenEffectInfo.giftName);
            }
            if (fullScreenEffectInfo.beginHitSeq != 0) {
                size += ProtoAdapter.INT32.encodedSizeWithTag(11, Integer.valueOf(fullScreenEffectInfo.beginHitSeq));
            }
            if (fullScreenEffectInfo.endHitSeq != 0) {
                size += ProtoAdapter.INT32.encodedSizeWithTag(12, Integer.valueOf(fullScreenEffectInfo.endHitSeq));
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.hitId, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, fullScreenEffectInfo.hitId);
            }
            if (fullScreenEffectInfo.showType != 0) {
                size += ProtoAdapter.INT32.encodedSizeWithTag(14, Integer.valueOf(fullScreenEffectInfo.showType));
            }
            if (fullScreenEffectInfo.showTimeMs != 0) {
                size += ProtoAdapter.INT32.encodedSizeWithTag(15, Integer.valueOf(fullScreenEffectInfo.showTimeMs));
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.teamName, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, fullScreenEffectInfo.teamName);
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.basePlateId, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, fullScreenEffectInfo.basePlateId);
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.numberEffectId, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(18, fullScreenEffectInfo.numberEffectId);
            }
            if (fullScreenEffectInfo.moneyType != 0) {
                size += ProtoAdapter.INT32.encodedSizeWithTag(19, Integer.valueOf(fullScreenEffectInfo.moneyType));
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.giftPath, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(20, fullScreenEffectInfo.giftPath);
            }
            if (!Intrinsics.areEqual((Object) fullScreenEffectInfo.openId, (Object) "")) {
                // The last field returns directly instead of adding to size and falling through,
                // and the result is the same.
                return size + ProtoAdapter.STRING.encodedSizeWithTag(21, fullScreenEffectInfo.openId);
            }
            return size;
        }
    };
    /**
     * Tag 6; written only when not empty.
     */
    public final String avatar;
    /**
     * Tag 11; written only when not 0.
     */
    public final int beginHitSeq;
    /**
     * Tag 17; written only when not empty.
     */
    public final String basePlateId;
    /**
     * Tag 5; written only when not 0. toString labels it "cnt=".
     */
    public final int count;
    /**
     * Tag 12; written only when not 0.
     */
    public final int endHitSeq;
    /**
     * Tag 1; written only when not empty.
     */
    public final String forTeamId;
    /**
     * Tag 9; written only when not empty.
     */
    public final String giftEffect;
    /**
     * Tag 4; written only when not empty.
     */
    public final String giftId;
    /**
     * Tag 8; written only when not empty.
     */
    public final String giftIcon;
    /**
     * Tag 10; written only when not empty.
     */
    public final String giftName;
    /**
     * Tag 20; written only when not empty.
     */
    public final String giftPath;
    /**
     * Tag 13; written only when not empty.
     */
    public final String hitId;
    /**
     * Tag 19; written only when not 0.
     */
    public final int moneyType;
    /**
     * Tag 18; written only when not empty.
     */
    public final String numberEffectId;
    /**
     * Tag 21, the highest tag; written only when not empty. It is the one field hashCode combines
     * through its own hashCode.
     */
    public final String openId;
    /**
     * Tag 7; written only when not 0.
     */
    public final int price;
    /**
     * Tag 15; written only when not 0.
     */
    public final int showTimeMs;
    /**
     * Tag 14; written only when not 0.
     */
    public final int showType;
    /**
     * Tag 16; written only when not empty.
     */
    public final String teamName;
    /**
     * Tag 2; written only when not empty.
     */
    public final String userId;
    /**
     * Tag 3; written only when not empty.
     */
    public final String userNick;

    /**
     * Every field holds its default and unknownFields() is empty. Encoding this instance yields
     * zero bytes, and decoding zero bytes yields an instance equal to it, because ByteString
     * equality compares contents.
     */
    public FullScreenEffectInfo() {
        this("", "", "", "", 0, "", 0, "", "", "", 0, 0, "", 0, 0, "", "", "", 0, "", "", ByteString.EMPTY);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof FullScreenEffectInfo)) {
            return false;
        }
        FullScreenEffectInfo fullScreenEffectInfo = (FullScreenEffectInfo) obj;
        // unknownFields() and every one of the 21 fields must match. Two objects with identical fields but
        // different unknownFields() are therefore unequal.
        if (!(!Intrinsics.areEqual((Object) unknownFields(), (Object) fullScreenEffectInfo.unknownFields())) && !(!Intrinsics.areEqual((Object) this.forTeamId, (Object) fullScreenEffectInfo.forTeamId)) && !(!Intrinsics.areEqual((Object) this.userId, (Object) fullScreenEffectInfo.userId)) && !(!Intrinsics.areEqual((Object) this.userNick, (Object) fullScreenEffectInfo.userNick)) && !(!Intrinsics.areEqual((Object) this.giftId, (Object) fullScreenEffectInfo.giftId)) && !(this.count != fullScreenEffectInfo.count) && !(!Intrinsics.areEqual((Object) this.avatar, (Object) fullScreenEffectInfo.avatar)) && !(this.price != fullScreenEffectInfo.price) && !(!Intrinsics.areEqual((Object) this.giftIcon, (Object) fullScreenEffectInfo.giftIcon)) && !(!Intrinsics.areEqual((Object) this.giftEffect, (Object) fullScreenEffectInfo.giftEffect)) && !(!Intrinsics.areEqual((Object) this.giftName, (Object) fullScreenEffectInfo.giftName)) && !(this.beginHitSeq != fullScreenEffectInfo.beginHitSeq) && !(this.endHitSeq != fullScreenEffectInfo.endHitSeq) && !(!Intrinsics.areEqual((Object) this.hitId, (Object) fullScreenEffectInfo.hitId)) && !(this.showType != fullScreenEffectInfo.showType) && !(this.showTimeMs != fullScreenEffectInfo.showTimeMs) && !(!Intrinsics.areEqual((Object) this.teamName, (Object) fullScreenEffectInfo.teamName)) && !(!Intrinsics.areEqual((Object) this.basePlateId, (Object) fullScreenEffectInfo.basePlateId)) && !(!Intrinsics.areEqual((Object) this.numberEffectId, (Object) fullScreenEffectInfo.numberEffectId)) && !(this.moneyType != fullScreenEffectInfo.moneyType) && !(!Intrinsics.areEqual((Object) this.giftPath, (Object) fullScreenEffectInfo.giftPath)) && !(true ^ Intrinsics.areEqual((Object) this.openId, (Object) fullScreenEffectInfo.openId))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A stored 0 means the hash has not been computed yet. A hash that truly works out to 0 is
        // recomputed on every call, giving the same result each time.
        int code = this.hashCode;
        if (code != 0) {
            return code;
        }
        // unknownFields() seeds the hash, then fields are folded in tag order. Changing that order changes the
        // values produced but not equality behaviour.
        int hash = unknownFields().hashCode() * 37;
        hash = e.a.a.a.a.a(this.forTeamId, hash, 37);
        hash = e.a.a.a.a.a(this.userId, hash, 37);
        hash = e.a.a.a.a.a(this.userNick, hash, 37);
        hash = e.a.a.a.a.a(this.giftId, hash, 37);
        hash = e.a.a.a.a.a(this.count, hash, 37);
        hash = e.a.a.a.a.a(this.avatar, hash, 37);
        hash = e.a.a.a.a.a(this.price, hash, 37);
        hash = e.a.a.a.a.a(this.giftIcon, hash, 37);
        hash = e.a.a.a.a.a(this.giftEffect, hash, 37);
        hash = e.a.a.a.a.a(this.giftName, hash, 37);
        hash = e.a.a.a.a.a(this.beginHitSeq, hash, 37);
        hash = e.a.a.a.a.a(this.endHitSeq, hash, 37);
        hash = e.a.a.a.a.a(this.hitId, hash, 37);
        hash = e.a.a.a.a.a(this.showType, hash, 37);
        hash = e.a.a.a.a.a(this.showTimeMs, hash, 37);
        hash = e.a.a.a.a.a(this.teamName, hash, 37);
        hash = e.a.a.a.a.a(this.basePlateId, hash, 37);
        hash = e.a.a.a.a.a(this.numberEffectId, hash, 37);
        hash = e.a.a.a.a.a(this.moneyType, hash, 37);
        // openId is added as its plain String hashCode rather than passed along with hash and 37
        // like the earlier fields. This direct call relies on the constructor having rejected
        // null.
        code = e.a.a.a.a.a(this.giftPath, hash, 37) + this.openId.hashCode();
        this.hashCode = code;
        return code;
    }

    /**
     * Unlike the encoder, this lists every field in tag order, empty strings and zeros included.
     * The string labels match the names used in the constructor's null checks.
     */
    @Override
    public String toString() {
        ArrayList list = new ArrayList();
        // each step adds the finished entry to the list and starts a builder for the next label
        StringBuilder builder = e.a.a.a.a.a("for_teamid=");
        builder = e.a.a.a.a.a(this.forTeamId, builder, list, "userid=");
        builder = e.a.a.a.a.a(this.userId, builder, list, "user_nick=");
        builder = e.a.a.a.a.a(this.userNick, builder, list, "giftid=");
        builder = e.a.a.a.a.a(e.a.a.a.a.a(this.giftId, builder, list, "cnt="), this.count, list, "avatar=");
        builder = e.a.a.a.a.a(e.a.a.a.a.a(this.avatar, builder, list, "price="), this.price, list, "gift_icon=");
        builder = e.a.a.a.a.a(this.giftIcon, builder, list, "gift_effect=");
        builder = e.a.a.a.a.a(this.giftEffect, builder, list, "gift_name=");
        builder = e.a.a.a.a.a(e.a.a.a.a.a(e.a.a.a.a.a(this.giftName, builder, list, "begin_hit_seq="), this.beginHitSeq, list, "end_hit_seq="), this.endHitSeq, list, "hitid=");
        builder = e.a.a.a.a.a(e.a.a.a.a.a(e.a.a.a.a.a(this.hitId, builder, list, "show_type="), this.showType, list, "show_time_ms="), this.showTimeMs, list, "teamname=");
        builder = e.a.a.a.a.a(this.teamName, builder, list, "baseplateid=");
        builder = e.a.a.a.a.a(this.basePlateId, builder, list, "number_effectid=");
        builder = e.a.a.a.a.a(e.a.a.a.a.a(this.numberEffectId, builder, list, "money_type="), this.moneyType, list, "gift_path=");
        // The final entry is finished by appending openId straight onto the builder, since no
        // label follows it.
        list.add(e.a.a.a.a.a(this.giftPath, builder, list, "openid=").append(this.openId).toString());
        return f.p.e_2.a(list, ", ", "FullScreenEffectInfo{", "}", 0, null, null, 56);
    }

    /**
     * Every String is null-checked under its field name before any assignment, so no field can
     * ever hold null. encode's empty-string tests, equals and hashCode's direct openId.hashCode()
     * call all depend on that.
     */
    public FullScreenEffectInfo(String forTeamId, String userId, String userNick, String giftId, int count, String avatar, int price, String giftIcon, String giftEffect, String giftName, int beginHitSeq, int endHitSeq, String hitId, int showType, int showTimeMs, String teamName, String basePlateId, String numberEffectId, int moneyType, String giftPath, String openId, ByteString unknownFields) {
        // Passing ADAPTER to super ties this instance to the encoder above. The base class stores
        // unknownFields and hands it back through unknownFields().
        super(ADAPTER, unknownFields);
        Intrinsics.checkNotNullParameter(forTeamId, "for_teamid");
        Intrinsics.checkNotNullParameter(userId, "userid");
        Intrinsics.checkNotNullParameter(userNick, "user_nick");
        Intrinsics.checkNotNullParameter(giftId, "giftid");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(giftIcon, "gift_icon");
        Intrinsics.checkNotNullParameter(giftEffect, "gift_effect");
        Intrinsics.checkNotNullParameter(giftName, "gift_name");
        Intrinsics.checkNotNullParameter(hitId, "hitid");
        Intrinsics.checkNotNullParameter(teamName, "teamname");
        Intrinsics.checkNotNullParameter(basePlateId, "baseplateid");
        Intrinsics.checkNotNullParameter(numberEffectId, "number_effectid");
        Intrinsics.checkNotNullParameter(giftPath, "gift_path");
        Intrinsics.checkNotNullParameter(openId, "openid");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        // Values are stored exactly as given, with no trimming or range checks. Any int, negative
        // included, is accepted and later written as is when it is not 0.
        this.forTeamId = forTeamId;
        this.userId = userId;
        this.userNick = userNick;
        this.giftId = giftId;
        this.count = count;
        this.avatar = avatar;
        this.price = price;
        this.giftIcon = giftIcon;
        this.giftEffect = giftEffect;
        this.giftName = giftName;
        this.beginHitSeq = beginHitSeq;
        this.endHitSeq = endHitSeq;
        this.hitId = hitId;
        this.showType = showType;
        this.showTimeMs = showTimeMs;
        this.teamName = teamName;
        this.basePlateId = basePlateId;
        this.numberEffectId = numberEffectId;
        this.moneyType = moneyType;
        this.giftPath = giftPath;
        this.openId = openId;
    }
}
