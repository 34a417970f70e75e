package app.hongbao;

import c.b.a.a0;
import c.b.a.c0;
import c.b.a.c_2;
import c.b.a.f_2;
import c.b.a.l;
import c.b.a.z;

import d.s.c.g;
import d.s.c.r;

import f.e_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Proto3 message with twenty fields, on tags 1-13 and 21-27. Tags 14-20 have no field here and
 * reach the default branch like any other unhandled tag. All state is final.
 */
public final class SupportHongBaoMsg extends c_2 {
    public static final f_2<SupportHongBaoMsg> ADAPTER = new f_2(c.b.a.b.LENGTH_DELIMITED, r.a(SupportHongBaoMsg.class), "type.googleapis.com/mspeedsvrs.SupportHongBaoMsg", c0.PROTO_3, null) {
        @Override
        public Object a(z reader) throws IOException {
            g.c(reader, "reader");
            long token = reader.b();
            String userName = "";
            String userAvatar = "";
            String hongbaoId = "";
            String billNo = "";
            // Every start value is the default the writer skips, so an absent field reads back as
            // the value it was written from.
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
                int nextTag = reader.d();
                if (nextTag != -1) {
                    // The loop ends only when the tag is -1. A tag seen twice overwrites the
                    // earlier value, so the last occurrence wins.
                    switch (nextTag) {
                        case 1:
                            userName = f_2.n_2.a(reader);
                            break;
                        case 2:
                            userAvatar = f_2.n_2.a(reader);
                            break;
                        case 3:
                            hongbaoId = f_2.n_2.a(reader);
                            break;
                        case 4:
                            // stall_id (tag 4) and client_type (tag 26) use f_2.e, the four time
                            // fields use f_2.f_3, and send_timestamp uses f_2.i. Each tag must use
                            // the same one of these when reading, writing and sizing.
                            _stallId = ((Number) f_2.e.a(reader)).intValue();
                            break;
                        case 5:
                            billNo = f_2.n_2.a(reader);
                            break;
                        case 6:
                            teamId = f_2.n_2.a(reader);
                            break;
                        case 7:
                            teamName = f_2.n_2.a(reader);
                            break;
                        case 8:
                            teamIcon = f_2.n_2.a(reader);
                            break;
                        case 9:
                            _countdownTime = ((Number) f_2.f_3.a(reader)).intValue();
                            break;
                        case 10:
                            _displayTime = ((Number) f_2.f_3.a(reader)).intValue();
                            break;
                        case 11:
                            _thumbnailTime = ((Number) f_2.f_3.a(reader)).intValue();
                            break;
                        case 12:
                            _delayTime = ((Number) f_2.f_3.a(reader)).intValue();
                            break;
                        case 13:
                            _sendTimestamp = ((Number) f_2.i.a(reader)).longValue();
                            break;
                        default:
                            // Tags 21-27 are handled in a second switch. Any tag that neither
                            // switch matches goes to reader.b instead of stopping the decode.
                            switch (nextTag) {
                                case 21:
                                    openid = f_2.n_2.a(reader);
                                    break;
                                case 22:
                                    platid = f_2.n_2.a(reader);
                                    break;
                                case 23:
                                    partition = f_2.n_2.a(reader);
                                    break;
                                case 24:
                                    area = f_2.n_2.a(reader);
                                    break;
                                case 25:
                                    gameUid = f_2.n_2.a(reader);
                                    break;
                                case 26:
                                    _clientType = ((Number) f_2.e.a(reader)).intValue();
                                    break;
                                case 27:
                                    _accountType = f_2.n_2.a(reader);
                                    break;
                                default:
                                    reader.b(nextTag);
                                    break;
                            }
                    }
                } else {
                    e_2 unknownFields = reader.a(token);
                    // Arguments follow the constructor, where stall_id (tag 4) comes before
                    // bill_no (tag 5). The locals above are declared the other way round, so match
                    // them by name, not by position.
                    return new SupportHongBaoMsg(userName, userAvatar, hongbaoId, _stallId, billNo, teamId, teamName, teamIcon, _countdownTime, _displayTime, _thumbnailTime, _delayTime, _sendTimestamp, openid, platid, partition, area, gameUid, _clientType, _accountType, unknownFields);
                }
            }
        }

        @Override
        public void a(a0 writer, Object obj) {
            SupportHongBaoMsg value = (SupportHongBaoMsg) obj;
            g.c(writer, "writer");
            g.c(value, "value");
            // Fields holding their default value are not written.
            if (!g.a((Object) value.userName, (Object) "")) {
                f_2.n_2.a(writer, 1, value.userName);
            }
            if (!g.a((Object) value.userAvatar, (Object) "")) {
                f_2.n_2.a(writer, 2, value.userAvatar);
            }
            if (!g.a((Object) value.hongbaoId, (Object) "")) {
                f_2.n_2.a(writer, 3, value.hongbaoId);
            }
            if (value.stallId != 0) {
                f_2.e.a(writer, 4, Integer.valueOf(value.stallId));
            }
            if (!g.a((Object) value.billNo, (Object) "")) {
                f_2.n_2.a(writer, 5, value.billNo);
            }
            if (!g.a((Object) value.teamId, (Object) "")) {
                f_2.n_2.a(writer, 6, value.teamId);
            }
            if (!g.a((Object) value.teamName, (Object) "")) {
                f_2.n_2.a(writer, 7, value.teamName);
            }
            if (!g.a((Object) value.teamIcon, (Object) "")) {
                f_2.n_2.a(writer, 8, value.teamIcon);
            }
            if (value.countdownTime != 0) {
                f_2.f_3.a(writer, 9, Integer.valueOf(value.countdownTime));
            }
            if (value.displayTime != 0) {
                f_2.f_3.a(writer, 10, Integer.valueOf(value.displayTime));
            }
            if (value.thumbnailTime != 0) {
                f_2.f_3.a(writer, 11, Integer.valueOf(value.thumbnailTime));
            }
            if (value.delayTime != 0) {
                f_2.f_3.a(writer, 12, Integer.valueOf(value.delayTime));
            }
            // send_timestamp is the only 64-bit field. Any nonzero value is written, including a
            // negative one.
            if (value.sendTimestamp != 0) {
                f_2.i.a(writer, 13, Long.valueOf(value.sendTimestamp));
            }
            if (!g.a((Object) value.openid, (Object) "")) {
                f_2.n_2.a(writer, 21, value.openid);
            }
            if (!g.a((Object) value.platid, (Object) "")) {
                f_2.n_2.a(writer, 22, value.platid);
            }
            if (!g.a((Object) value.partition, (Object) "")) {
                f_2.n_2.a(writer, 23, value.partition);
            }
            if (!g.a((Object) value.area, (Object) "")) {
                f_2.n_2.a(writer, 24, value.area);
            }
            if (!g.a((Object) value.gameUid, (Object) "")) {
                f_2.n_2.a(writer, 25, value.gameUid);
            }
            if (value.clientType != 0) {
                f_2.e.a(writer, 26, Integer.valueOf(value.clientType));
            }
            if (!g.a((Object) value.accountType, (Object) "")) {
                f_2.n_2.a(writer, 27, value.accountType);
            }
            // Unknown fields are written after all known fields, whatever tags they carried.
            writer.a(value.a());
        }

        @Override
        public int a(Object obj) {
            SupportHongBaoMsg value = (SupportHongBaoMsg) obj;
            g.c(value, "value");
            // This starts from the unknown-field size and adds exactly the fields the writer
            // emits. A field added to the writer needs the same condition here.
            int size = value.a().a();
            if (!g.a((Object) value.userName, (Object) "")) {
                size += f_2.n_2.a(1, value.userName);
            }
            if (!g.a((Object) value.userAvatar, (Object) "")) {
                size += f_2.n_2.a(2, value.userAvatar);
            }
            if (!g.a((Object) value.hongbaoId, (Object) "")) {
                size += f_2.n_2.a(3, value.hongbaoId);
            }
            if (value.stallId != 0) {
                size += f_2.e.a(4, Integer.valueOf(value.stallId));
            }
            if (!g.a((Object) value.billNo, (Object) "")) {
                size += f_2.n_2.a(5, value.billNo);
            }
            if (!g.a((Object) value.teamId, (Object) "")) {
                size += f_2.n_2.a(6, value.teamId);
            }
            if (!g.a((Object) value.teamName, (Object) "")) {
                size += f_2.n_2.a(7, value.teamName);
            }
            if (!g.a((Object) value.teamIcon, (Object) "")) {
                size += f_2.n_2.a(8, value.teamIcon);
            }
            if (value.countdownTime != 0) {
                size += f_2.f_3.a(9, Integer.valueOf(value.countdownTime));
            }
            if (value.displayTime != 0) {
                size += f_2.f_3.a(10, Integer.valueOf(value.displayTime));
            }
            if (value.thumbnailTime != 0) {
                size += f_2.f_3.a(11, Integer.valueOf(value.thumbnailTime));
            }
            if (value.delayTime != 0) {
                size += f_2.f_3.a(12, Integer.valueOf(value.delayTime));
            }
            if (value.sendTimestamp != 0) {
                size += f_2.i.a(13, Long.valueOf(value.sendTimestamp));
            }
            if (!g.a((Object) value.openid, (Object) "")) {
                size += f_2.n_2.a(21, value.openid);
            }
            if (!g.a((Object) value.platid, (Object) "")) {
                size += f_2.n_2.a(22, value.platid);
            }
            if (!g.a((Object) value.partition, (Object) "")) {
                size += f_2.n_2.a(23, value.partition);
            }
            if (!g.a((Object) value.area, (Object) "")) {
                size += f_2.n_2.a(24, value.area);
            }
            if (!g.a((Object) value.gameUid, (Object) "")) {
                size += f_2.n_2.a(25, value.gameUid);
            }
            if (value.clientType != 0) {
                size += f_2.e.a(26, Integer.valueOf(value.clientType));
            }
            return !g.a((Object) value.accountType, (Object) "") ? size + f_2.n_2.a(27, value.accountType) : size;
        }
    };
    /**
     * These fields are declared in a different order from their tags. The writer, size, equals,
     * hashCode, toString and the constructor all follow tag order instead.
     */
    public final int clientType;
    public final String accountType;
    public final String area;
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
    public final long sendTimestamp;
    public final int stallId;
    public final String teamIcon;
    public final String teamId;
    public final String teamName;
    public final String userAvatar;
    public final String userName;

    public SupportHongBaoMsg() {
        // Every field takes the default that the writer skips, so encoding this instance writes
        // only its unknown fields.
        this("", "", "", 0, "", "", "", "", 0, 0, 0, 0, 0L, "", "", "", "", "", 0, "", e_2.f_3);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SupportHongBaoMsg)) {
            return false;
        }
        e_2 unknownFields = a();
        SupportHongBaoMsg supportHongBaoMsg = (SupportHongBaoMsg) other;
        // Unknown fields are compared first, and a difference there alone makes the messages
        // unequal. hashCode mixes them in as well, which keeps it consistent with equals.
        if (!g.a(unknownFields, supportHongBaoMsg.a())) {
            return false;
        }
        if (!g.a((Object) this.userName, (Object) supportHongBaoMsg.userName)) {
            return false;
        }
        if (!g.a((Object) this.userAvatar, (Object) supportHongBaoMsg.userAvatar)) {
            return false;
        }
        if (!g.a((Object) this.hongbaoId, (Object) supportHongBaoMsg.hongbaoId)) {
            return false;
        }
        if (this.stallId != supportHongBaoMsg.stallId) {
            return false;
        }
        if (!g.a((Object) this.billNo, (Object) supportHongBaoMsg.billNo)) {
            return false;
        }
        if (!g.a((Object) this.teamId, (Object) supportHongBaoMsg.teamId)) {
            return false;
        }
        if (!g.a((Object) this.teamName, (Object) supportHongBaoMsg.teamName)) {
            return false;
        }
        if (!g.a((Object) this.teamIcon, (Object) supportHongBaoMsg.teamIcon)) {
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
        if (!g.a((Object) this.openid, (Object) supportHongBaoMsg.openid)) {
            return false;
        }
        if (!g.a((Object) this.platid, (Object) supportHongBaoMsg.platid)) {
            return false;
        }
        if (!g.a((Object) this.partition, (Object) supportHongBaoMsg.partition)) {
            return false;
        }
        if (!g.a((Object) this.area, (Object) supportHongBaoMsg.area)) {
            return false;
        }
        if (!g.a((Object) this.gameUid, (Object) supportHongBaoMsg.gameUid)) {
            return false;
        }
        if (this.clientType != supportHongBaoMsg.clientType) {
            return false;
        }
        if (!g.a((Object) this.accountType, (Object) supportHongBaoMsg.accountType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field once computed.
        int result = this.d_3;
        // Zero also means "not yet computed", so a message whose hash really is 0 is rehashed on
        // every call. All inputs are final, so threads that compute it at the same time store the
        // same value.
        if (result != 0) {
            return result;
        }
        int result2 = a().hashCode();
        // The fold takes the unknown fields first, then tags 1-13 and 21-27 in order, each step
        // being previous * 37 + next. Integer.hashCode returns the int itself. Long.hashCode gives
        // (int)(v ^ (v >>> 32)), which is 1 for v = 1. With unknown-field hash 2 and user_name
        // hash 3, the first step is 2*37+3 = 77.
        int result3 = (((((((((((((((((((((((((((((((((((((((result2 * 37) + this.userName.hashCode()) * 37) + this.userAvatar.hashCode()) * 37) + this.hongbaoId.hashCode()) * 37) + Integer.hashCode(this.stallId)) * 37) + this.billNo.hashCode()) * 37) + this.teamId.hashCode()) * 37) + this.teamName.hashCode()) * 37) + this.teamIcon.hashCode()) * 37) + Integer.hashCode(this.countdownTime)) * 37) + Integer.hashCode(this.displayTime)) * 37) + Integer.hashCode(this.thumbnailTime)) * 37) + Integer.hashCode(this.delayTime)) * 37) + Long.hashCode(this.sendTimestamp)) * 37) + this.openid.hashCode()) * 37) + this.platid.hashCode()) * 37) + this.partition.hashCode()) * 37) + this.area.hashCode()) * 37) + this.gameUid.hashCode()) * 37) + Integer.hashCode(this.clientType)) * 37) + this.accountType.hashCode();
        this.d_3 = result3;
        return result3;
    }

    @Override
    public String toString() {
        Collection arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        // Labels use the proto field names. Numeric fields are appended as they are, while string
        // fields go through l.a first.
        sb.append("user_name=");
        sb.append(l.a(this.userName));
        arrayList.add(sb.toString());
        arrayList.add("user_avatar=" + l.a(this.userAvatar));
        arrayList.add("hongbao_id=" + l.a(this.hongbaoId));
        arrayList.add("stall_id=" + this.stallId);
        arrayList.add("bill_no=" + l.a(this.billNo));
        arrayList.add("team_id=" + l.a(this.teamId));
        arrayList.add("team_name=" + l.a(this.teamName));
        arrayList.add("team_icon=" + l.a(this.teamIcon));
        arrayList.add("countdown_time=" + this.countdownTime);
        arrayList.add("display_time=" + this.displayTime);
        arrayList.add("thumbnail_time=" + this.thumbnailTime);
        arrayList.add("delay_time=" + this.delayTime);
        arrayList.add("send_timestamp=" + this.sendTimestamp);
        arrayList.add("openid=" + l.a(this.openid));
        arrayList.add("platid=" + l.a(this.platid));
        arrayList.add("partition=" + l.a(this.partition));
        arrayList.add("area=" + l.a(this.area));
        arrayList.add("game_uid=" + l.a(this.gameUid));
        arrayList.add("client_type=" + this.clientType);
        arrayList.add("account_type=" + l.a(this.accountType));
        return d.p.b.a(arrayList, ", ", "SupportHongBaoMsg{", "}", 0, null, null, 56);
    }

    /**
     * Parameters are in tag order, 1-13 then 21-27. Only the reference-typed arguments are passed
     * to g.c; the int and long ones are stored as given.
     */
    public SupportHongBaoMsg(String user_name, String user_avatar, String hongbao_id, int stallId, String bill_no, String team_id, String team_name, String team_icon, int countdownTime, int displayTime, int thumbnailTime, int delayTime, long sendTimestamp, String openid, String platid, String partition, String area, String game_uid, int clientType, String account_type, e_2 unknownFields) {
        super(ADAPTER, unknownFields);
        g.c(user_name, "user_name");
        g.c(user_avatar, "user_avatar");
        g.c(hongbao_id, "hongbao_id");
        g.c(bill_no, "bill_no");
        g.c(team_id, "team_id");
        g.c(team_name, "team_name");
        g.c(team_icon, "team_icon");
        g.c(openid, "openid");
        g.c(platid, "platid");
        g.c(partition, "partition");
        g.c(area, "area");
        g.c(game_uid, "game_uid");
        g.c(account_type, "account_type");
        g.c(unknownFields, "unknownFields");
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
