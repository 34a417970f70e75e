// Head of each long-connection packet (Wire message written from its callers).
package com.tencent.tmes.protocol.CShead;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;

import okio.ByteString;

/**
 * Fields are public and final, so a CSHead is changed only by copying it through newBuilder,
 * setting fields and calling build.
 */
public final class CSHead extends Message<CSHead, CSHead.Builder> {
    /**
     * Wire builds this adapter from the WireField annotations and uses it to encode and decode, so
     * tag numbers, not field names, must stay fixed for peers to read each other.
     */
    public static final ProtoAdapter<CSHead> ADAPTER = ProtoAdapter.newMessageAdapter(CSHead.class);

    /**
     * UINT32 fields land in a signed Integer: a wire value of 4294967295 reads as -1.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer command;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer subcmd;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer seq;

    /**
     * result is the only signed INT32 among the numeric fields.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer result;

    /**
     * account_type, userid, area, partition and game_uid travel as UTF-8 strings on the wire.
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String account_type;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String userid;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer client_type;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer client_ver;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer head_flag;

    /**
     * Kept as an immutable ByteString, whereas CSHeadBean's lToken is a byte array.
     */
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString tmes_ltoken;

    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String area;

    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String partition;

    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String game_uid;

    /**
     * ext is opaque bytes; this class does not read them.
     */
    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString ext;

    /**
     * Unset builder fields stay null here; unknownFields keeps tags this class lacks, so
     * re-encoding passes them on.
     */
    public CSHead(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        command = builder.command;
        subcmd = builder.subcmd;
        seq = builder.seq;
        result = builder.result;
        account_type = builder.account_type;
        userid = builder.userid;
        client_type = builder.client_type;
        client_ver = builder.client_ver;
        head_flag = builder.head_flag;
        tmes_ltoken = builder.tmes_ltoken;
        area = builder.area;
        partition = builder.partition;
        game_uid = builder.game_uid;
        ext = builder.ext;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.command = command;
        builder.subcmd = subcmd;
        builder.seq = seq;
        builder.result = result;
        builder.account_type = account_type;
        builder.userid = userid;
        builder.client_type = client_type;
        builder.client_ver = client_ver;
        builder.head_flag = head_flag;
        builder.tmes_ltoken = tmes_ltoken;
        builder.area = area;
        builder.partition = partition;
        builder.game_uid = game_uid;
        builder.ext = ext;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable counterpart of CSHead; each setter returns the builder for chaining.
     */
    public static final class Builder extends Message.Builder<CSHead, Builder> {
        public Integer command;
        public Integer subcmd;
        public Integer seq;
        public Integer result;
        public String account_type;
        public String userid;
        public Integer client_type;
        public Integer client_ver;
        public Integer head_flag;
        public ByteString tmes_ltoken;
        public String area;
        public String partition;
        public String game_uid;
        public ByteString ext;

        /**
         * Setters only store the value; passing null clears that field, so it is left out of the
         * encoding.
         */
        public Builder command(Integer command) {
            this.command = command;
            return this;
        }

        public Builder subcmd(Integer subcmd) {
            this.subcmd = subcmd;
            return this;
        }

        public Builder seq(Integer seq) {
            this.seq = seq;
            return this;
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder account_type(String account_type) {
            this.account_type = account_type;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
            return this;
        }

        public Builder client_ver(Integer client_ver) {
            this.client_ver = client_ver;
            return this;
        }

        public Builder head_flag(Integer head_flag) {
            this.head_flag = head_flag;
            return this;
        }

        public Builder tmes_ltoken(ByteString tmes_ltoken) {
            this.tmes_ltoken = tmes_ltoken;
            return this;
        }

        public Builder area(String area) {
            this.area = area;
            return this;
        }

        public Builder partition(String partition) {
            this.partition = partition;
            return this;
        }

        public Builder game_uid(String game_uid) {
            this.game_uid = game_uid;
            return this;
        }

        public Builder ext(ByteString ext) {
            this.ext = ext;
            return this;
        }

        @Override
        public CSHead build() {
            // Checks no field, so a head built without command or seq encodes with those tags
            // absent.
            return new CSHead(this, buildUnknownFields());
        }
    }
}
