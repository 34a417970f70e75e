/*
 * Defines an immutable protobuf message, built on the Wire library, that carries a sequence
 * number, a byte-string match id and two 64-bit support counts. Callers fill the public Builder
 * and call build(). The nested adapter turns instances into wire bytes and back: encodedSize and
 * encode walk the same non-null fields in tag order, and decode feeds each tag read back into a
 * Builder. Tags the adapter does not know are kept as raw unknown fields. They are written back on
 * encode and count toward equals and hashCode, but redact drops them.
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

public final class TeamSupportDuileiBroadcastMsg extends Message<TeamSupportDuileiBroadcastMsg, TeamSupportDuileiBroadcastMsg.Builder> {
    /**
     * The constructor passes this one adapter to the Message base class, so every instance encodes
     * and decodes through ProtoAdapter_TeamSupportDuileiBroadcastMsg.
     */
    public static final ProtoAdapter<TeamSupportDuileiBroadcastMsg> ADAPTER = new ProtoAdapter_TeamSupportDuileiBroadcastMsg();
    /**
     * build() never substitutes these defaults: a field that is never set stays null and is left
     * off the wire.
     */
    public static final ByteString DEFAULT_MATCH_ID = ByteString.EMPTY;
    public static final Long DEFAULT_GUEST_TEAM_SUPPORT_CNT = Long.valueOf(0);
    public static final Long DEFAULT_HOST_TEAM_SUPPORT_CNT = Long.valueOf(0);
    public static final Long DEFAULT_SEQ = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Wire order comes from the tag numbers, not from the order the fields are declared in, so
     * this field goes out last (tag 4) although it is declared first.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
    public final Long guest_team_support_cnt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long host_team_support_cnt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString match_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 1)
    public final Long seq;

    /**
     * Builder fields are public and mutable, and null means "absent". Each setter returns this so
     * calls can be chained before build().
     */
    public static final class Builder extends Message.Builder<TeamSupportDuileiBroadcastMsg, Builder> {
        public Long guest_team_support_cnt;
        public Long host_team_support_cnt;
        public ByteString match_id;
        public Long seq;

        public Builder seq(Long seq) {
            this.seq = seq;
            return this;
        }

        public Builder match_id(ByteString matchId) {
            this.match_id = matchId;
            return this;
        }

        public Builder host_team_support_cnt(Long hostTeamSupportCnt) {
            this.host_team_support_cnt = hostTeamSupportCnt;
            return this;
        }

        public Builder guest_team_support_cnt(Long guestTeamSupportCnt) {
            this.guest_team_support_cnt = guestTeamSupportCnt;
            return this;
        }

        public TeamSupportDuileiBroadcastMsg build() {
            // Any unknown fields collected through addUnknownField during decode, or copied by
            // newBuilder, are passed into the new instance here.
            return new TeamSupportDuileiBroadcastMsg(this.seq, this.match_id, this.host_team_support_cnt, this.guest_team_support_cnt, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TeamSupportDuileiBroadcastMsg extends ProtoAdapter<TeamSupportDuileiBroadcastMsg> {
        ProtoAdapter_TeamSupportDuileiBroadcastMsg() {
            // LENGTH_DELIMITED makes an enclosing message write this one as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, TeamSupportDuileiBroadcastMsg.class);
        }

        public int encodedSize(TeamSupportDuileiBroadcastMsg teamSupportDuileiBroadcastMsg) {
            // Each non-null field adds its tag byte plus its value. For example, seq=1 costs 2
            // bytes (tag 1, varint 1), and a 3-byte match_id costs 5 (tag, length 3, data). INT64
            // writes a negative count such as -1 as a 10-byte varint, so that field then costs 11.
            return ((((teamSupportDuileiBroadcastMsg.seq != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, teamSupportDuileiBroadcastMsg.seq) : 0) + (teamSupportDuileiBroadcastMsg.match_id != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, teamSupportDuileiBroadcastMsg.match_id) : 0)) + (teamSupportDuileiBroadcastMsg.host_team_support_cnt != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, teamSupportDuileiBroadcastMsg.host_team_support_cnt) : 0)) + (teamSupportDuileiBroadcastMsg.guest_team_support_cnt != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, teamSupportDuileiBroadcastMsg.guest_team_support_cnt) : 0)) + teamSupportDuileiBroadcastMsg.unknownFields().size();
        }

        /**
         * Writes the same null-skipping field set as encodedSize. The two must agree or a
         * length-prefixed embedding would be sized wrongly.
         */
        public void encode(ProtoWriter protoWriter, TeamSupportDuileiBroadcastMsg teamSupportDuileiBroadcastMsg) throws IOException {
            if (teamSupportDuileiBroadcastMsg.seq != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 1, teamSupportDuileiBroadcastMsg.seq);
            }
            if (teamSupportDuileiBroadcastMsg.match_id != null) {
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 2, teamSupportDuileiBroadcastMsg.match_id);
            }
            if (teamSupportDuileiBroadcastMsg.host_team_support_cnt != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, teamSupportDuileiBroadcastMsg.host_team_support_cnt);
            }
            if (teamSupportDuileiBroadcastMsg.guest_team_support_cnt != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 4, teamSupportDuileiBroadcastMsg.guest_team_support_cnt);
            }
            // Raw unknown bytes go after the known fields, so tags this class does not define
            // survive a decode/encode round trip.
            protoWriter.writeBytes(teamSupportDuileiBroadcastMsg.unknownFields());
        }

        public TeamSupportDuileiBroadcastMsg decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage limits reading to this message's bytes. It has to be
            // handed back to endMessage below.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 once the bounded message is used up, which ends the loop.
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    // If a tag appears more than once, the setter overwrites the field, so the
                    // last value read wins.
                    builder.seq(INT64.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.match_id(BYTES.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.host_team_support_cnt(INT64.decode(protoReader));
                } else if (nextTag != 4) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // The raw adapter for the peeked wire type reads the value intact, so it can
                    // be re-emitted unchanged by encode.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.guest_team_support_cnt(INT64.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        /**
         * Only unknown fields are removed. seq, match_id and both counts are kept as they are.
         */
        public TeamSupportDuileiBroadcastMsg redact(TeamSupportDuileiBroadcastMsg teamSupportDuileiBroadcastMsg) {
            Builder newBuilder = teamSupportDuileiBroadcastMsg.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public TeamSupportDuileiBroadcastMsg(Long seq, ByteString matchId, Long hostTeamSupportCnt, Long guestTeamSupportCnt) {
        // Used when building a message by hand. It starts with no unknown fields.
        this(seq, matchId, hostTeamSupportCnt, guestTeamSupportCnt, ByteString.EMPTY);
    }

    public TeamSupportDuileiBroadcastMsg(Long seq, ByteString matchId, Long hostTeamSupportCnt, Long guestTeamSupportCnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.seq = seq;
        this.match_id = matchId;
        this.host_team_support_cnt = hostTeamSupportCnt;
        this.guest_team_support_cnt = guestTeamSupportCnt;
    }

    /**
     * Copies field references and unknown fields into a fresh Builder, so a changed copy can be
     * built without touching this immutable instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.seq = this.seq;
        builder.match_id = this.match_id;
        builder.host_team_support_cnt = this.host_team_support_cnt;
        builder.guest_team_support_cnt = this.guest_team_support_cnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        boolean equal = false;
        if (!(obj instanceof TeamSupportDuileiBroadcastMsg)) {
            return false;
        }
        TeamSupportDuileiBroadcastMsg teamSupportDuileiBroadcastMsg = (TeamSupportDuileiBroadcastMsg) obj;
        // Unknown fields take part in equality: two messages with the same four fields but
        // different leftover bytes compare unequal.
        if (unknownFields().equals(teamSupportDuileiBroadcastMsg.unknownFields()) && Internal.equals(this.seq, teamSupportDuileiBroadcastMsg.seq) && Internal.equals(this.match_id, teamSupportDuileiBroadcastMsg.match_id) && Internal.equals(this.host_team_support_cnt, teamSupportDuileiBroadcastMsg.host_team_support_cnt)) {
            if (Internal.equals(this.guest_team_support_cnt, teamSupportDuileiBroadcastMsg.guest_team_support_cnt)) {
                equal = true;
            }
        }
        return equal;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A
        // message whose hash really is 0 is therefore recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int fieldHash;
        // Folds in unknown fields, then each field in tag order with multiplier 37, with null
        // counting as 0.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.seq != null ? this.seq.hashCode() : 0)) * 37) + (this.match_id != null ? this.match_id.hashCode() : 0);
        if (this.host_team_support_cnt != null) {
            fieldHash = this.host_team_support_cnt.hashCode();
        } else {
            fieldHash = 0;
        }
        hashCode = (hashCode * 37) + fieldHash;
        if (this.guest_team_support_cnt != null) {
            fieldHash = this.guest_team_support_cnt.hashCode();
        } else {
            fieldHash = 0;
        }
        // The last field is added without a further multiply by 37.
        hashCode += fieldHash;
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.seq != null) {
            stringBuilder.append(", seq=");
            stringBuilder.append(this.seq);
        }
        if (this.match_id != null) {
            stringBuilder.append(", match_id=");
            stringBuilder.append(this.match_id);
        }
        if (this.host_team_support_cnt != null) {
            stringBuilder.append(", host_team_support_cnt=");
            stringBuilder.append(this.host_team_support_cnt);
        }
        if (this.guest_team_support_cnt != null) {
            stringBuilder.append(", guest_team_support_cnt=");
            stringBuilder.append(this.guest_team_support_cnt);
        }
        // Every part starts with ", ", so replacing the first two characters turns the first
        // separator into the class name and brace. When all fields are null the builder is empty,
        // replace clamps to length 0, and the result is "TeamSupportDuileiBroadcastMsg{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "TeamSupportDuileiBroadcastMsg{");
        replace.append('}');
        return replace.toString();
    }
}
