// Answer to a long-connection login, hello or logout (Wire message written from its callers).
package com.tencent.tmes.protocol.longConnect;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

/**
 * Scalar fields are null when the server leaves them out. connsvr_ip starts as an empty list in
 * the Builder, so a response without tag 4 gives an empty list rather than null.
 */
public final class LongConnectRsp extends Message<LongConnectRsp, LongConnectRsp.Builder> {
    public static final ProtoAdapter<LongConnectRsp> ADAPTER = ProtoAdapter.newMessageAdapter(LongConnectRsp.class);

    /**
     * result is a signed INT32, so negative codes arrive unchanged, unlike the UINT32 fields that
     * follow.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer result;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String err_msg;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer hello_timespan;

    /**
     * Each entry is UINT32 carried in an Integer, so values above 2147483647 read as negative;
     * Integer.toUnsignedLong recovers the unsigned number.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REPEATED)
    public final List<Integer> connsvr_ip;

    public LongConnectRsp(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        result = builder.result;
        err_msg = builder.err_msg;
        hello_timespan = builder.hello_timespan;
        // The message holds an immutable copy, so the builder's list can be changed after build()
        // without touching it.
        connsvr_ip = Internal.immutableCopyOf("connsvr_ip", builder.connsvr_ip);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.err_msg = err_msg;
        builder.hello_timespan = hello_timespan;
        // The new builder gets a mutable copy, so editing it leaves this message's list unchanged.
        builder.connsvr_ip = Internal.copyOf("connsvr_ip", connsvr_ip);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LongConnectRsp, Builder> {
        public Integer result;
        public String err_msg;
        public Integer hello_timespan;
        public List<Integer> connsvr_ip = Internal.newMutableList();

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder err_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder hello_timespan(Integer hello_timespan) {
            this.hello_timespan = hello_timespan;
            return this;
        }

        /**
         * The setter stores the caller's list itself, not a copy, until build() copies it.
         */
        public Builder connsvr_ip(List<Integer> connsvr_ip) {
            this.connsvr_ip = connsvr_ip;
            return this;
        }

        @Override
        public LongConnectRsp build() {
            return new LongConnectRsp(this, buildUnknownFields());
        }
    }
}
