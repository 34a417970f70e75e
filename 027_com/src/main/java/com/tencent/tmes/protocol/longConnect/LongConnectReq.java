// Body of a long-connection login, hello or logout (Wire message written from its callers).
package com.tencent.tmes.protocol.longConnect;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;

import okio.ByteString;

/**
 * Both fields are optional and build() runs no checks. A request built without roomid simply
 * encodes without tag 1.
 */
public final class LongConnectReq extends Message<LongConnectReq, LongConnectReq.Builder> {
    public static final ProtoAdapter<LongConnectReq> ADAPTER = ProtoAdapter.newMessageAdapter(LongConnectReq.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String roomid;

    /**
     * cur_time is UINT32 carried in an Integer. A negative Integer set here is sent as its
     * unsigned value, for example -1 as 4294967295, and such a value reads back negative when
     * decoded.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer cur_time;

    /**
     * unknownFields keeps tags this class lacks, both through newBuilder and when the message is
     * encoded again.
     */
    public LongConnectReq(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        roomid = builder.roomid;
        cur_time = builder.cur_time;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.roomid = roomid;
        builder.cur_time = cur_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LongConnectReq, Builder> {
        public String roomid;
        public Integer cur_time;

        public Builder roomid(String roomid) {
            this.roomid = roomid;
            return this;
        }

        public Builder cur_time(Integer cur_time) {
            this.cur_time = cur_time;
            return this;
        }

        @Override
        public LongConnectReq build() {
            return new LongConnectReq(this, buildUnknownFields());
        }
    }
}
