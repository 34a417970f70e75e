/*
 * Defines an immutable Wire protobuf message with twenty fields under tags 1 to 13 and 21 to 27,
 * and the ProtoAdapter that converts it to and from bytes. decode walks the tags into locals that
 * start at "" or 0 and passes them in tag order to the long constructor. encode writes each field
 * only when it differs from that default, and encodedSize adds up the same fields with the same
 * adapters, so the size it reports matches what encode emits. A new field needs matching changes
 * in decode, encode, encodedSize, the constructor, equals, hashCode and toString.
 */
package app.hongbao;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import okio.ByteString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

public final class SupportHongBaoMsg extends Message {
    @Override
    public Message.Builder newBuilder() {
        // No Builder exists; instances are made only through the constructors.
        throw new UnsupportedOperationException("messages are built through the constructor");
    }

    /**
     * LENGTH_DELIMITED means that, nested in another message, this one is written as a length
     * prefix followed by its fields, with the length taken from encodedSize.
     */
    public static final ProtoAdapter<SupportHongBaoMsg> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, SupportHongBaoMsg.class) {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // The token from beginMessage must be passed back to endMessage after nextTag returns
            // -1.
            long token = reader.beginMessage();
            // Each local holds the value kept when its tag is absent from the input, so a message
            // without tag 9 decodes with countdownTime 0.
            String userName = "";
            String userAvatar = "";
            String hongbaoId = "";
            String billNo = "";
            int _stallId = 0;
            String teamId = "";
            String teamName = "";
            String teamIcon = "";
            int _countdownTime = 0;
            int _displayTime = 0;
            int _thumbnailTime = 0;
            int _delayTime = 0;
            long _sendTimestamp = 0;
            String openid = "";
            String platid = "";
            String partition = "";
            String area = "";
            String gameUid = "";
            int _clientType = 0;
            String _accountType = "";
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    // Tags 1 to 13 are handled here and anything else falls to the inner switch. A
                    // repeated tag overwrites the earlier value, so the last occurrence wins.
                    switch (nextTag) {
                        case 1:
                            userName = ProtoAdapter.STRING.decode(reader);
                            break;
                        case 2:
                            userAvatar = ProtoAdapter.STRING.decode(reader);
                            break;
                        case 3:
                            hongbaoId = ProtoAdapter.STRING.decode(reader);
                            break;
                        case 4:
                            // stall_id (tag 4) and client_type (tag 26) use f_2.e, the four time
                            // fields use ProtoAdapter.UINT32, and send_timestamp uses ProtoAdapter.INT64. Each tag must use
                            // the same one of these when reading, writing and sizing.
                            _stallId = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
                            break;
                        case 5:
                            billNo = ProtoAdapter.STRING.decode(reader);
                            break;
                        case 6:
                            teamId = ProtoAdapter.STRING.decode(reader);
                            break;
                        case 7:
                            teamName = ProtoAdapter.STRING.decode(reader);
                            break;
                        case 8:
                            teamIcon = ProtoAdapter.STRING.decode(reader);
                            break;
                        case 9:
                            // UINT32 values are held in a Java int, so a wire value above
                            // 2147483647 reads back negative, and encode writes that negative int
                            // back as the same unsigned value.
                            _countdownTime = ((Number) ProtoAdapter.UINT32.decode(reader)).intValue();
                            break;
                        case 10:
                            _displayTime = ((Number) ProtoAdapter.UINT32.decode(reader)).intValue();
                            break;
                        case 11:
                            _thumbnailTime = ((Number) ProtoAdapter.UINT32.decode(reader)).intValue();
                            break;
                        case 12:
                            _delayTime = ((Number) ProtoAdapter.UINT32.decode(reader)).intValue();
                            break;
                        case 13:
                            // Tag 13 is a signed 64-bit varint, so a negative sendTimestamp takes
                            // ten bytes on the wire.
                            _sendTimestamp = ((Number) ProtoAdapter.INT64.decode(reader)).longValue();
                            break;
                        default:
                            // Tags 14 to 20 and anything above 27 reach the inner default and are
                            // skipped.
                            switch (nextTag) {
                                case 21:
                                    openid = ProtoAdapter.STRING.decode(reader);
                                    break;
                                case 22:
                                    platid = ProtoAdapter.STRING.decode(reader);
                                    break;
                                case 23:
                                    partition = ProtoAdapter.STRING.decode(reader);
                                    break;
                                case 24:
                                    area = ProtoAdapter.STRING.decode(reader);
                                    break;
                                case 25:
                                    gameUid = ProtoAdapter.STRING.decode(reader);
                                    break;
                                case 26:
                                    // Tag 26 is read as INT32 like tag 4, so encode and
                                    // encodedSize must use INT32 for it as well.
                                    _clientType = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
                                    break;
                                case 27:
                                    _accountType = ProtoAdapter.STRING.decode(reader);
                                    break;
                                default:
                                    // Skipped fields are discarded, not collected.
                                    reader.skip();
                                    break;
                            }
                    }
                } else {
                    reader.endMessage(token);
                    // unknownFields is always empty on a decoded message, whatever tags were
                    // skipped.
                    ByteString unknownFields = ByteString.EMPTY;
                    // Arguments run in tag order from userName (tag 1) to _accountType (tag 27);
                    // most neighbours are Strings, so swapping two would still compile but put
                    // values in the wrong fields.
                    return new SupportHongBaoMsg(userName, userAvatar, hongbaoId, _stallId, billNo, teamId, teamName, teamIcon, _countdownTime, _displayTime, _thumbnailTime, _delayTime, _sendTimestamp, openid, platid, partition, area, gameUid, _clientType, _accountType, unknownFields);
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object obj) throws IOException {
            SupportHongBaoMsg value = (SupportHongBaoMsg) obj;
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(value, "value");
            // Fields holding their default value are not written.
            if (!Intrinsics.areEqual((Object) value.userName, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userName);
            }
            if (!Intrinsics.areEqual((Object) value.userAvatar, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userAvatar);
            }
            if (!Intrinsics.areEqual((Object) value.hongbaoId, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hongbaoId);
            }
            // stallId 1 writes key byte 0x20 (tag 4, varint) and one value byte, two bytes in all;
            // a negative stallId is sign-extended to ten value bytes.
            if (value.stallId != 0) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, Integer.valueOf(value.stallId));
            }
            if (!Intrinsics.areEqual((Object) value.billNo, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.billNo);
            }
            if (!Intrinsics.areEqual((Object) value.teamId, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.teamId);
            }
            if (!Intrinsics.areEqual((Object) value.teamName, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.teamName);
            }
            if (!Intrinsics.areEqual((Object) value.teamIcon, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.teamIcon);
            }
            // Tags 9 to 12 use UINT32, matching decode; a negative int here becomes its unsigned
            // 32-bit value in five varint bytes.
            if (value.countdownTime != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 9, Integer.valueOf(value.countdownTime));
            }
            if (value.displayTime != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 10, Integer.valueOf(value.displayTime));
            }
            if (value.thumbnailTime != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 11, Integer.valueOf(value.thumbnailTime));
            }
            if (value.delayTime != 0) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 12, Integer.valueOf(value.delayTime));
            }
            // The int literal 0 is widened to long for this comparison.
            if (value.sendTimestamp != 0) {
                ProtoAdapter.INT64.encodeWithTag(writer, 13, Long.valueOf(value.sendTimestamp));
            }
            // Tags 21 onward follow tag 13 in ascending order; tags 14 to 20 are not used.
            if (!Intrinsics.areEqual((Object) value.openid, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 21, value.openid);
            }
            if (!Intrinsics.areEqual((Object) value.platid, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.platid);
            }
            if (!Intrinsics.areEqual((Object) value.partition, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 23, value.partition);
            }
            if (!Intrinsics.areEqual((Object) value.area, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.area);
            }
            if (!Intrinsics.areEqual((Object) value.gameUid, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 25, value.gameUid);
            }
            // Same INT32 encoding as tag 4, so a negative clientType also takes ten value bytes.
            if (value.clientType != 0) {
                ProtoAdapter.INT32.encodeWithTag(writer, 26, Integer.valueOf(value.clientType));
            }
            if (!Intrinsics.areEqual((Object) value.accountType, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 27, value.accountType);
            }
            // Appended last, after all known fields, as raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(Object obj) {
            SupportHongBaoMsg value = (SupportHongBaoMsg) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            // Each branch below mirrors the condition and adapter of the matching branch in
            // encode. If they drift apart, the length prefix of a nested message disagrees with
            // the bytes actually written.
            int size = value.unknownFields().size();
            if (!Intrinsics.areEqual((Object) value.userName, (Object) "")) {
                // A String's size is key plus length varint plus UTF-8 bytes: userName "Al" gives
                // 1 + 1 + 2 = 4.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.userName);
            }
            if (!Intrinsics.areEqual((Object) value.userAvatar, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.userAvatar);
            }
            if (!Intrinsics.areEqual((Object) value.hongbaoId, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.hongbaoId);
            }
            if (value.stallId != 0) {
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, Integer.valueOf(value.stallId));
            }
            if (!Intrinsics.areEqual((Object) value.billNo, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.billNo);
            }
            if (!Intrinsics.areEqual((Object) value.teamId, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.teamId);
            }
            if (!Intrinsics.areEqual((Object) value.teamName, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.teamName);
            }
            if (!Intrinsics.areEqual((Object) value.teamIcon, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.teamIcon);
            }
            if (value.countdownTime != 0) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(9, Integer.valueOf(value.countdownTime));
            }
            if (value.displayTime != 0) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(10, Integer.valueOf(value.displayTime));
            }
            if (value.thumbnailTime != 0) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(11, Integer.valueOf(value.thumbnailTime));
            }
            if (value.delayTime != 0) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(12, Integer.valueOf(value.delayTime));
            }
            if (value.sendTimestamp != 0) {
                size += ProtoAdapter.INT64.encodedSizeWithTag(13, Long.valueOf(value.sendTimestamp));
            }
            if (!Intrinsics.areEqual((Object) value.openid, (Object) "")) {
                // Tags 21 to 27 need a two-byte key, because tag 21 shifted left three bits with
                // wire type 2 is 170, above the one-byte limit of 127; openid "ab" sizes to 2 + 1
                // + 2 = 5.
                size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.openid);
            }
            if (!Intrinsics.areEqual((Object) value.platid, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.platid);
            }
            if (!Intrinsics.areEqual((Object) value.partition, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.partition);
            }
            if (!Intrinsics.areEqual((Object) value.area, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.area);
            }
            if (!Intrinsics.areEqual((Object) value.gameUid, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.gameUid);
            }
            if (value.clientType != 0) {
                size += ProtoAdapter.INT32.encodedSizeWithTag(26, Integer.valueOf(value.clientType));
            }
            // The last field is added in the return expression rather than a separate if, with the
            // same condition as in encode.
            return !Intrinsics.areEqual((Object) value.accountType, (Object) "") ? size + ProtoAdapter.STRING.encodedSizeWithTag(27, value.accountType) : size;
        }
    };
    /**
     * Tag 26, int32. The declaration order of these fields does not follow tag order; each field's
     * tag is set only in the adapter.
     */
    public final int clientType;
    /**
     * Tag 27; "" when absent.
     */
    public final String accountType;
    public final String area;
    /**
     * This field and the next three carry tags 9, 12, 10 and 11, all UINT32 on the wire and 0 when
     * absent.
     */
    public final int countdownTime;
    public final int delayTime;
    public final int displayTime;
    public final int thumbnailTime;
    public final String billNo;
    public final String gameUid;
    public final String hongbaoId;
    public final String openid;
    public final String partition;
    public final String platid;
    /**
     * Tag 13, INT64; 0 when absent.
     */
    public final long sendTimestamp;
    /**
     * Tag 4, INT32; 0 when absent.
     */
    public final int stallId;
    public final String teamIcon;
    public final String teamId;
    public final String teamName;
    public final String userAvatar;
    public final String userName;

    /**
     * Every String is "", every number 0 and there are no unknown bytes, so this instance encodes
     * to zero bytes.
     */
    public SupportHongBaoMsg() {
        this("", "", "", 0, "", "", "", "", 0, 0, 0, 0, 0L, "", "", "", "", "", 0, "", ByteString.EMPTY);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SupportHongBaoMsg)) {
            return false;
        }
        ByteString unknownFields = unknownFields();
        SupportHongBaoMsg supportHongBaoMsg = (SupportHongBaoMsg) other;
        // unknownFields is compared first, so a decoded copy, which always has empty
        // unknownFields, differs from an original holding unknown bytes even when all twenty
        // fields match.
        if (!Intrinsics.areEqual(unknownFields, supportHongBaoMsg.unknownFields())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.userName, (Object) supportHongBaoMsg.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.userAvatar, (Object) supportHongBaoMsg.userAvatar)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.hongbaoId, (Object) supportHongBaoMsg.hongbaoId)) {
            return false;
        }
        // Numbers are compared with == and Strings by value through areEqual; the first mismatch
        // returns false.
        if (this.stallId != supportHongBaoMsg.stallId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.billNo, (Object) supportHongBaoMsg.billNo)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.teamId, (Object) supportHongBaoMsg.teamId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.teamName, (Object) supportHongBaoMsg.teamName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.teamIcon, (Object) supportHongBaoMsg.teamIcon)) {
            return false;
        }
        if (this.countdownTime != supportHongBaoMsg.countdownTime) {
            return false;
        }
        if (this.displayTime != supportHongBaoMsg.displayTime) {
            return false;
        }
        if (this.thumbnailTime != supportHongBaoMsg.thumbnailTime) {
            return false;
        }
        if (this.delayTime != supportHongBaoMsg.delayTime) {
            return false;
        }
        if (this.sendTimestamp != supportHongBaoMsg.sendTimestamp) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.openid, (Object) supportHongBaoMsg.openid)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.platid, (Object) supportHongBaoMsg.platid)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.partition, (Object) supportHongBaoMsg.partition)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.area, (Object) supportHongBaoMsg.area)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.gameUid, (Object) supportHongBaoMsg.gameUid)) {
            return false;
        }
        if (this.clientType != supportHongBaoMsg.clientType) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.accountType, (Object) supportHongBaoMsg.accountType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field once computed.
        int result = this.hashCode;
        // A hash that works out to 0 looks uncomputed and is recomputed on every call.
        if (result != 0) {
            return result;
        }
        int result2 = unknownFields().hashCode();
        // Starts from the unknownFields hash, then for each field in tag order multiplies by 37
        // and adds that field's hash. sendTimestamp goes through Long.hashCode, which XORs its
        // high and low 32 bits. Reordering the terms changes the result.
        int result3 = (((((((((((((((((((((((((((((((((((((((result2 * 37) + this.userName.hashCode()) * 37) + this.userAvatar.hashCode()) * 37) + this.hongbaoId.hashCode()) * 37) + Integer.hashCode(this.stallId)) * 37) + this.billNo.hashCode()) * 37) + this.teamId.hashCode()) * 37) + this.teamName.hashCode()) * 37) + this.teamIcon.hashCode()) * 37) + Integer.hashCode(this.countdownTime)) * 37) + Integer.hashCode(this.displayTime)) * 37) + Integer.hashCode(this.thumbnailTime)) * 37) + Integer.hashCode(this.delayTime)) * 37) + Long.hashCode(this.sendTimestamp)) * 37) + this.openid.hashCode()) * 37) + this.platid.hashCode()) * 37) + this.partition.hashCode()) * 37) + this.area.hashCode()) * 37) + this.gameUid.hashCode()) * 37) + Integer.hashCode(this.clientType)) * 37) + this.accountType.hashCode();
        // Stored so later calls skip the twenty-field sum; every field of this class is final, so
        // the stored value stays in step with them.
        this.hashCode = result3;
        return result3;
    }

    @Override
    public String toString() {
        // Entries use proto field names in tag order, e.g. stall_id=4 or send_timestamp=0; String
        // values appear without quotes.
        Collection arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        sb.append("user_name=");
        sb.append(this.userName);
        arrayList.add(sb.toString());
        arrayList.add("user_avatar=" + this.userAvatar);
        arrayList.add("hongbao_id=" + this.hongbaoId);
        arrayList.add("stall_id=" + this.stallId);
        arrayList.add("bill_no=" + this.billNo);
        arrayList.add("team_id=" + this.teamId);
        arrayList.add("team_name=" + this.teamName);
        arrayList.add("team_icon=" + this.teamIcon);
        arrayList.add("countdown_time=" + this.countdownTime);
        arrayList.add("display_time=" + this.displayTime);
        arrayList.add("thumbnail_time=" + this.thumbnailTime);
        arrayList.add("delay_time=" + this.delayTime);
        arrayList.add("send_timestamp=" + this.sendTimestamp);
        arrayList.add("openid=" + this.openid);
        arrayList.add("platid=" + this.platid);
        arrayList.add("partition=" + this.partition);
        arrayList.add("area=" + this.area);
        arrayList.add("game_uid=" + this.gameUid);
        arrayList.add("client_type=" + this.clientType);
        arrayList.add("account_type=" + this.accountType);
        return d.p.b.a(arrayList, ", ", "SupportHongBaoMsg{", "}", 0, null, null, 56);
    }

    /**
     * Parameters follow tag order, matching the positional call in decode.
     */
    public SupportHongBaoMsg(String user_name, String user_avatar, String hongbao_id, int stallId, String bill_no, String team_id, String team_name, String team_icon, int countdownTime, int displayTime, int thumbnailTime, int delayTime, long sendTimestamp, String openid, String platid, String partition, String area, String game_uid, int clientType, String account_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // super runs before these checks, so a null argument throws only after the base class has
        // taken ADAPTER and unknownFields. Every String must be non-null, with "" standing for
        // absent.
        Intrinsics.checkNotNullParameter(user_name, "user_name");
        Intrinsics.checkNotNullParameter(user_avatar, "user_avatar");
        Intrinsics.checkNotNullParameter(hongbao_id, "hongbao_id");
        Intrinsics.checkNotNullParameter(bill_no, "bill_no");
        Intrinsics.checkNotNullParameter(team_id, "team_id");
        Intrinsics.checkNotNullParameter(team_name, "team_name");
        Intrinsics.checkNotNullParameter(team_icon, "team_icon");
        Intrinsics.checkNotNullParameter(openid, "openid");
        Intrinsics.checkNotNullParameter(platid, "platid");
        Intrinsics.checkNotNullParameter(partition, "partition");
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(game_uid, "game_uid");
        Intrinsics.checkNotNullParameter(account_type, "account_type");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        // Values are stored as given with no trimming or range check; a negative countdownTime,
        // for example, is kept.
        this.userName = user_name;
        this.userAvatar = user_avatar;
        this.hongbaoId = hongbao_id;
        this.stallId = stallId;
        this.billNo = bill_no;
        this.teamId = team_id;
        this.teamName = team_name;
        this.teamIcon = team_icon;
        this.countdownTime = countdownTime;
        this.displayTime = displayTime;
        this.thumbnailTime = thumbnailTime;
        this.delayTime = delayTime;
        this.sendTimestamp = sendTimestamp;
        this.openid = openid;
        this.platid = platid;
        this.partition = partition;
        this.area = area;
        this.gameUid = game_uid;
        this.clientType = clientType;
        this.accountType = account_type;
    }
}
