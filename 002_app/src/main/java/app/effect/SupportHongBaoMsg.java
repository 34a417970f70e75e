/*
 * Holds one immutable message with thirteen string fields, six int fields and one long field, and
 * converts it to and from the proto3 wire format through the shared ADAPTER. Decoding starts every
 * field at its default, overwrites the fields whose tags appear in the input, and then builds the
 * object through the full constructor. Encoding and size calculation walk the same fields in
 * ascending tag order and skip any field still at its default, so the two must stay in step.
 * Equality and hashing cover all twenty fields plus the inherited a() value, and the hash is
 * cached in the inherited field d.
 */
package app.effect;

import e.b.a.a0;
import e.b.a.c0;
import e.b.a.f_2;
import e.b.a.l;
import e.b.a.z;

import f.t.c.g_2;
import f.t.c.s;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** 支持方红包消息  */
public final class SupportHongBaoMsg extends e.b.a.c {
    /**
     * The one adapter shared by all instances and passed to the base constructor. It is declared
     * length-delimited and proto3 with the type URL shown, and overrides three methods: read from
     * a reader, write to a writer, and compute the encoded size.
     */
    public static final f_2<SupportHongBaoMsg> ADAPTER = new f_2(e.b.a.b.LENGTH_DELIMITED, s.a(SupportHongBaoMsg.class), "type.googleapis.com/mspeedsvrs.SupportHongBaoMsg", c0.PROTO_3, null) {
        @Override
        public Object a(z reader) throws IOException {
            g_2.c(reader, "reader");
            // This token is taken before the first tag and handed back to reader.a(token) once the
            // loop ends, so the two calls bracket the whole field scan.
            long token = reader.b();
            // These starting values are the same defaults the writer omits, so an absent field
            // decodes as an empty string or zero. For example, an input holding only tag 4 yields
            // a stallId and every other field at its default.
            String userName = "";
            String userAvatar = "";
            String hongbaoId = "";
            int stallId = 0;
            String billNo = "";
            String teamId = "";
            String teamName = "";
            String teamIcon = "";
            int countdownTime = 0;
            int displayTime = 0;
            int thumbnailTime = 0;
            int delayTime = 0;
            long sendTimestamp = 0;
            String openid = "";
            String platId = "";
            String partition = "";
            String area = "";
            String gameUid = "";
            int clientType = 0;
            String accountType = "";
            // reader.d() yields the next tag, and -1 ends the scan. A tag that appears twice is
            // simply reassigned, so its last occurrence wins.
            int nextTag = reader.d();
            while (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        userName = f_2.o.a(reader);
                        break;
                    case 2:
                        userAvatar = f_2.o.a(reader);
                        break;
                    case 3:
                        hongbaoId = f_2.o.a(reader);
                        break;
                    case 4:
                        // Tags 4 and 26 use the f_3 codec, while the timing tags 9–12 use g_3. Any
                        // int field added later must use the same codec here, in the writer and in
                        // the sizer.
                        stallId = f_2.f_3.a(reader);
                        break;
                    case 5:
                        billNo = f_2.o.a(reader);
                        break;
                    case 6:
                        teamId = f_2.o.a(reader);
                        break;
                    case 7:
                        teamName = f_2.o.a(reader);
                        break;
                    case 8:
                        teamIcon = f_2.o.a(reader);
                        break;
                    case 9:
                        countdownTime = f_2.g_3.a(reader);
                        break;
                    case 10:
                        displayTime = f_2.g_3.a(reader);
                        break;
                    case 11:
                        thumbnailTime = f_2.g_3.a(reader);
                        break;
                    case 12:
                        delayTime = f_2.g_3.a(reader);
                        break;
                    case 13:
                        // Tag 13 is the only tag read with codec j, and it fills the single long
                        // field.
                        sendTimestamp = f_2.j.a(reader);
                        break;
                    // The tag numbers jump from 13 to 21, so tags 14–20, and any tag above 27,
                    // fall to the default branch.
                    case 21:
                        openid = f_2.o.a(reader);
                        break;
                    case 22:
                        platId = f_2.o.a(reader);
                        break;
                    case 23:
                        partition = f_2.o.a(reader);
                        break;
                    case 24:
                        area = f_2.o.a(reader);
                        break;
                    case 25:
                        gameUid = f_2.o.a(reader);
                        break;
                    case 26:
                        clientType = f_2.f_3.a(reader);
                        break;
                    case 27:
                        accountType = f_2.o.a(reader);
                        break;
                    default:
                        // Unlisted tags are passed to reader.b(nextTag) instead of being assigned
                        // to a field. What this produces reaches the message only through
                        // reader.a(token) as the unknownFields argument.
                        reader.b(nextTag);
                        break;
                }
                nextTag = reader.d();
            }
            h.e_2 unknownFields = reader.a(token);
            // Construction happens once, after the scan, so each final field receives its last
            // decoded value in a single step.
            return new SupportHongBaoMsg(userName, userAvatar, hongbaoId, stallId, billNo, teamId, teamName, teamIcon, countdownTime, displayTime, thumbnailTime, delayTime, sendTimestamp, openid, platId, partition, area, gameUid, clientType, accountType, unknownFields);
        }

        // Writes the fields in ascending tag order, each only when it differs from its default. An
        // empty string or a zero number produces no field bytes, so a message with every field at
        // its default writes only what writer.a receives from a().
        @Override
        public void a(a0 writer, Object obj) {
            SupportHongBaoMsg supportHongBaoMsg = (SupportHongBaoMsg) obj;
            g_2.c(writer, "writer");
            g_2.c(supportHongBaoMsg, "value");
            if (!g_2.a((Object) supportHongBaoMsg.userName, (Object) "")) {
                f_2.o.a(writer, 1, supportHongBaoMsg.userName);
            }
            if (!g_2.a((Object) supportHongBaoMsg.userAvatar, (Object) "")) {
                f_2.o.a(writer, 2, supportHongBaoMsg.userAvatar);
            }
            if (!g_2.a((Object) supportHongBaoMsg.hongbaoId, (Object) "")) {
                f_2.o.a(writer, 3, supportHongBaoMsg.hongbaoId);
            }
            int stallId = supportHongBaoMsg.stallId;
            if (stallId != 0) {
                f_2.f_3.a(writer, 4, Integer.valueOf(stallId));
            }
            if (!g_2.a((Object) supportHongBaoMsg.billNo, (Object) "")) {
                f_2.o.a(writer, 5, supportHongBaoMsg.billNo);
            }
            if (!g_2.a((Object) supportHongBaoMsg.teamId, (Object) "")) {
                f_2.o.a(writer, 6, supportHongBaoMsg.teamId);
            }
            if (!g_2.a((Object) supportHongBaoMsg.teamName, (Object) "")) {
                f_2.o.a(writer, 7, supportHongBaoMsg.teamName);
            }
            if (!g_2.a((Object) supportHongBaoMsg.teamIcon, (Object) "")) {
                f_2.o.a(writer, 8, supportHongBaoMsg.teamIcon);
            }
            int countdownTime = supportHongBaoMsg.countdownTime;
            if (countdownTime != 0) {
                f_2.g_3.a(writer, 9, Integer.valueOf(countdownTime));
            }
            int displayTime = supportHongBaoMsg.displayTime;
            if (displayTime != 0) {
                f_2.g_3.a(writer, 10, Integer.valueOf(displayTime));
            }
            int thumbnailTime = supportHongBaoMsg.thumbnailTime;
            if (thumbnailTime != 0) {
                f_2.g_3.a(writer, 11, Integer.valueOf(thumbnailTime));
            }
            int delayTime = supportHongBaoMsg.delayTime;
            if (delayTime != 0) {
                f_2.g_3.a(writer, 12, Integer.valueOf(delayTime));
            }
            long sendTimestamp = supportHongBaoMsg.sendTimestamp;
            // A timestamp of 0 is skipped here and decoded back as the default 0, so after a round
            // trip it cannot be told apart from an unset value.
            if (sendTimestamp != 0) {
                f_2.j.a(writer, 13, Long.valueOf(sendTimestamp));
            }
            // The second group of tags starts at 21. The reader, writer and sizer must all agree
            // on these numbers.
            if (!g_2.a((Object) supportHongBaoMsg.openid, (Object) "")) {
                f_2.o.a(writer, 21, supportHongBaoMsg.openid);
            }
            if (!g_2.a((Object) supportHongBaoMsg.platId, (Object) "")) {
                f_2.o.a(writer, 22, supportHongBaoMsg.platId);
            }
            if (!g_2.a((Object) supportHongBaoMsg.partition, (Object) "")) {
                f_2.o.a(writer, 23, supportHongBaoMsg.partition);
            }
            if (!g_2.a((Object) supportHongBaoMsg.area, (Object) "")) {
                f_2.o.a(writer, 24, supportHongBaoMsg.area);
            }
            if (!g_2.a((Object) supportHongBaoMsg.gameUid, (Object) "")) {
                f_2.o.a(writer, 25, supportHongBaoMsg.gameUid);
            }
            int clientType = supportHongBaoMsg.clientType;
            if (clientType != 0) {
                f_2.f_3.a(writer, 26, Integer.valueOf(clientType));
            }
            if (!g_2.a((Object) supportHongBaoMsg.accountType, (Object) "")) {
                f_2.o.a(writer, 27, supportHongBaoMsg.accountType);
            }
            // The inherited a() value is written after all known fields. The sizer counts it too,
            // as a().a(), so both methods must keep it.
            writer.a(supportHongBaoMsg.a());
        }

        // Returns the encoded length by starting from a().a() and adding each field's size under
        // the same non-default tests the writer uses. For example, with only stallId = 5 set, the
        // result is a().a() plus f_3.a(4, 5). If a condition or codec here drifts from the writer,
        // the length declared for this length-delimited message stops matching the bytes that are
        // written.
        @Override
        public int a(Object obj) {
            SupportHongBaoMsg supportHongBaoMsg = (SupportHongBaoMsg) obj;
            g_2.c(supportHongBaoMsg, "value");
            int size = supportHongBaoMsg.a().a();
            if (!g_2.a((Object) supportHongBaoMsg.userName, (Object) "")) {
                size += f_2.o.a(1, supportHongBaoMsg.userName);
            }
            if (!g_2.a((Object) supportHongBaoMsg.userAvatar, (Object) "")) {
                size += f_2.o.a(2, supportHongBaoMsg.userAvatar);
            }
            if (!g_2.a((Object) supportHongBaoMsg.hongbaoId, (Object) "")) {
                size += f_2.o.a(3, supportHongBaoMsg.hongbaoId);
            }
            int stallId = supportHongBaoMsg.stallId;
            if (stallId != 0) {
                // The terms are written in a different order from the other fields, but this is
                // the same as size += …; the order does not change the sum.
                size = f_2.f_3.a(4, Integer.valueOf(stallId)) + size;
            }
            if (!g_2.a((Object) supportHongBaoMsg.billNo, (Object) "")) {
                size += f_2.o.a(5, supportHongBaoMsg.billNo);
            }
            if (!g_2.a((Object) supportHongBaoMsg.teamId, (Object) "")) {
                size += f_2.o.a(6, supportHongBaoMsg.teamId);
            }
            if (!g_2.a((Object) supportHongBaoMsg.teamName, (Object) "")) {
                size += f_2.o.a(7, supportHongBaoMsg.teamName);
            }
            if (!g_2.a((Object) supportHongBaoMsg.teamIcon, (Object) "")) {
                size += f_2.o.a(8, supportHongBaoMsg.teamIcon);
            }
            int countdownTime = supportHongBaoMsg.countdownTime;
            if (countdownTime != 0) {
                size += f_2.g_3.a(9, Integer.valueOf(countdownTime));
            }
            int displayTime = supportHongBaoMsg.displayTime;
            if (displayTime != 0) {
                size += f_2.g_3.a(10, Integer.valueOf(displayTime));
            }
            int thumbnailTime = supportHongBaoMsg.thumbnailTime;
            if (thumbnailTime != 0) {
                size += f_2.g_3.a(11, Integer.valueOf(thumbnailTime));
            }
            int delayTime = supportHongBaoMsg.delayTime;
            if (delayTime != 0) {
                size += f_2.g_3.a(12, Integer.valueOf(delayTime));
            }
            long sendTimestamp = supportHongBaoMsg.sendTimestamp;
            if (sendTimestamp != 0) {
                size += f_2.j.a(13, Long.valueOf(sendTimestamp));
            }
            if (!g_2.a((Object) supportHongBaoMsg.openid, (Object) "")) {
                size += f_2.o.a(21, supportHongBaoMsg.openid);
            }
            if (!g_2.a((Object) supportHongBaoMsg.platId, (Object) "")) {
                size += f_2.o.a(22, supportHongBaoMsg.platId);
            }
            if (!g_2.a((Object) supportHongBaoMsg.partition, (Object) "")) {
                size += f_2.o.a(23, supportHongBaoMsg.partition);
            }
            if (!g_2.a((Object) supportHongBaoMsg.area, (Object) "")) {
                size += f_2.o.a(24, supportHongBaoMsg.area);
            }
            if (!g_2.a((Object) supportHongBaoMsg.gameUid, (Object) "")) {
                size += f_2.o.a(25, supportHongBaoMsg.gameUid);
            }
            int clientType = supportHongBaoMsg.clientType;
            if (clientType != 0) {
                size += f_2.f_3.a(26, Integer.valueOf(clientType));
            }
            // The last field is folded into the return: a non-empty accountType adds its size, and
            // otherwise size is returned unchanged.
            return !g_2.a((Object) supportHongBaoMsg.accountType, (Object) "") ? size + f_2.o.a(27, supportHongBaoMsg.accountType) : size;
        }
    };
    
    /** 红包倒计时 */
    public final int countdownTime;
    /** 红包展示时间 */
    public final int displayTime;
    /** 缩略图显示时间 */
    public final int thumbnailTime;
    /**
     * Tag 4, encoded with codec f_3. Zero is the unset value and is never written or counted.
     */
    public final int stallId;
    /**
     * Tag 5. The empty string is the unset value and is skipped by both the writer and the sizer.
     */
    public final String billNo;
    /** 团队名称 */
    public final String teamName;
    /** 队伍编号 */
    public final String teamId;
    /** 队伍图标地址 */
    public final String teamIcon;
    /** 用户昵称 */
    public final String userName;
    /** 用户头像地址 */
    public final String userAvatar;
    /** 延时时间 */
    public final int delayTime;
    /**
     * Tag 13, the only long field. It is handled by codec j and hashed through Long.hashCode.
     */
    public final long sendTimestamp;
    /** 红包id */
    public final String hongbaoId;
    /**
     * Tag 21, the first of the string tags 21–25. An empty value is treated as unset.
     */
    public final String openid;
    /**
     * Tag 22. toString prints it under the name platid.
     */
    public final String platId;
    public final String partition;
    public final String area;
    /**
     * Tag 25, the last of the consecutive string tags 21–25. Tag 26 is an int and tag 27 is a
     * string again.
     */
    public final String gameUid;
    /** 终端类型 */
    public final int clientType;
    /** 账号类型 */
    public final String accountType;
    
    
    /**
     * Compares the inherited a() values first, then the twenty fields: strings through g_2.a and
     * numbers with ==. The class is final, so the instanceof test admits only this exact type.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SupportHongBaoMsg)) return false;
        SupportHongBaoMsg r = (SupportHongBaoMsg) other;
        return g_2.a(a(), ((SupportHongBaoMsg) other).a()) && g_2.a((Object) this.userName, (Object) r.userName) && g_2.a((Object) this.userAvatar, (Object) r.userAvatar) && g_2.a((Object) this.hongbaoId, (Object) r.hongbaoId)&& this.stallId == r.stallId && g_2.a((Object) this.billNo, (Object) r.billNo) && g_2.a((Object) this.teamId, (Object) r.teamId) && g_2.a((Object) this.teamName, (Object) r.teamName) && g_2.a((Object) this.teamIcon, (Object) r.teamIcon) && this.countdownTime == r.countdownTime && this.displayTime == r.displayTime && this.thumbnailTime == r.thumbnailTime && this.delayTime == r.delayTime&& this.sendTimestamp == r.sendTimestamp && g_2.a((Object) this.openid, (Object) r.openid) && g_2.a((Object) this.platId, (Object) r.platId) && g_2.a((Object) this.partition, (Object)r.partition) && g_2.a((Object) this.area, (Object) r.area)&& g_2.a((Object) this.gameUid, (Object) r.gameUid) &&this.clientType == r.clientType && g_2.a((Object) this.accountType, (Object) r.accountType);
    }
    
    /**
     * Caches the combined hash in the inherited field d, using 0 as the not-yet-computed marker. A
     * result that happens to be 0 is therefore recomputed on every call.
     */
    @Override
    public int hashCode() {
        int result = this.d;
        if (result == 0) {
            // Folds a().hashCode() and then each field in tag order with multiplier 37, wrapping
            // on int overflow. For example, a running value of 2 followed by stallId 5 gives
            // 2*37+5 = 79. String fields call hashCode directly, so none of them may be null.
            result = (((((((((((((((((((((((((((((((((((((((a().hashCode() * 37) + this.userName.hashCode()) * 37) + this.userAvatar.hashCode()) * 37) + this.hongbaoId.hashCode()) * 37) + this.stallId) * 37) + this.billNo.hashCode()) * 37) + this.teamId.hashCode()) * 37) + this.teamName.hashCode()) * 37) + this.teamIcon.hashCode()) * 37) + this.countdownTime) * 37) + this.displayTime) * 37) + this.thumbnailTime) * 37) + this.delayTime) * 37) + Long.hashCode(this.sendTimestamp)) * 37) + this.openid.hashCode()) * 37) + this.platId.hashCode()) * 37) + this.partition.hashCode()) * 37) + this.area.hashCode()) * 37) + this.gameUid.hashCode()) * 37) + this.clientType) * 37) + this.accountType.hashCode();
            this.d = result;
        }
        return result;
    }
    
    /**
     * Builds one name=value entry per field, in tag order, using the proto field names. The list
     * goes to a join call along with ", ", "SupportHongBaoMsg{" and "}". Only account_type passes
     * through l.a before it is concatenated.
     */
    @Override
    public String toString() {
        List<String> arrayList = new ArrayList<>();
        arrayList.add("user_name=" + this.userName);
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
        arrayList.add("platid=" + this.platId);
        arrayList.add("partition=" + this.partition);
        arrayList.add("area=" + this.area);
        arrayList.add("game_uid=" + this.gameUid);
        arrayList.add("client_type=" + this.clientType);
        arrayList.add("account_type=" + l.a(this.accountType));
        return f.p.e_2.a(arrayList, ", ", "SupportHongBaoMsg{", "}", 0, /* default */ null, /* default */ null, 56);
    }
    
    
    /**
     * The defaults match the reader's starting values: empty strings, zero numbers, and h.e_2.f_3
     * as the last argument.
     */
    public SupportHongBaoMsg() {
        this("", "", "", 0, "", "", "", "", 0, 0, 0, 0, 0, "", "", "", "", "", 0, "", h.e_2.f_3);
    }
    
    
    
    /**
     * Each reference argument, including unknownFields, goes through g_2.c with its field name
     * before assignment; the numeric arguments are not passed to it. Callers must supply non-null
     * strings, since hashCode dereferences every one of them.
     */
    public SupportHongBaoMsg(String userName, String userAvatar, String hongbaoId, int stallId, String billNo, String teamId, String teamName, String teamIcon, int countdownTime, int displayTime, int thumbnailTime, int delayTime, long sendTimestamp, String openid, String platId, String partition, String area, String gameUid, int clientType, String accountType, h.e_2 unknownFields) {
        // The shared ADAPTER and unknownFields go to the base class first. The a() method and
        // field d that equals and hashCode rely on are inherited from this base class.
        super(ADAPTER, unknownFields);
        g_2.c(userName, "user_name");
        g_2.c(userAvatar, "user_avatar");
        g_2.c(hongbaoId, "hongbao_id");
        g_2.c(billNo, "bill_no");
        g_2.c(teamId, "team_id");
        g_2.c(teamName, "team_name");
        g_2.c(teamIcon, "team_icon");
        g_2.c(openid, "openid");
        g_2.c(platId, "platid");
        g_2.c(partition, "partition");
        g_2.c(area, "area");
        g_2.c(gameUid, "game_uid");
        g_2.c(accountType, "account_type");
        g_2.c(unknownFields, "unknownFields");
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.hongbaoId = hongbaoId;
        this.stallId = stallId;
        this.billNo = billNo;
        this.teamId = teamId;
        this.teamName = teamName;
        this.teamIcon = teamIcon;
        this.countdownTime = countdownTime;
        this.displayTime = displayTime;
        this.thumbnailTime = thumbnailTime;
        this.delayTime = delayTime;
        this.sendTimestamp = sendTimestamp;
        this.openid = openid;
        this.platId = platId;
        this.partition = partition;
        this.area = area;
        this.gameUid = gameUid;
        this.clientType = clientType;
        this.accountType = accountType;
    }
}
