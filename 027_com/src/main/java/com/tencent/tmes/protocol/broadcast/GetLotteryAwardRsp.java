/*
 * Defines an immutable Wire protobuf message with a required unsigned result (tag 1) and an
 * optional err_msg byte string (tag 2). The Builder refuses to build without result. The private
 * adapter sizes, writes and reads both fields, passing decoded values through the same Builder, so
 * a message missing tag 1 fails to decode. Unknown tags are preserved for re-encoding and count in
 * equals and the cached hashCode.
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

public final class GetLotteryAwardRsp extends Message<GetLotteryAwardRsp, GetLotteryAwardRsp.Builder> {
    public static final ProtoAdapter<GetLotteryAwardRsp> ADAPTER = new ProtoAdapter_GetLotteryAwardRsp();
    public static final ByteString DEFAULT_ERR_MSG = ByteString.EMPTY;
    public static final Integer DEFAULT_RESULT = 0;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString err_msg;
    /**
     * Required field, stored as a signed Integer holding a uint32. equals and hashCode call
     * methods on it directly, so an instance from a public constructor needs it non-null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer result;

    public static final class Builder extends com.squareup.wire.Message.Builder<GetLotteryAwardRsp, Builder> {
        public ByteString err_msg;
        public Integer result;

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder err_msg(ByteString err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        /**
         * Only result is checked. A null err_msg simply means absent, and DEFAULT_ERR_MSG is not
         * substituted.
         */
        public GetLotteryAwardRsp build() {
            if (this.result != null) {
                return new GetLotteryAwardRsp(this.result, this.err_msg, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.result, "result");
        }
    }

    private static final class ProtoAdapter_GetLotteryAwardRsp extends ProtoAdapter<GetLotteryAwardRsp> {
        ProtoAdapter_GetLotteryAwardRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLotteryAwardRsp.class);
        }

        /**
         * Must match encode exactly. Example: result = 0 with no err_msg still costs 2 bytes, one
         * key byte for tag 1 plus one varint byte, because a required field is written even at its
         * default.
         */
        public int encodedSize(GetLotteryAwardRsp value) {
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) + (value.err_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.err_msg) : 0)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetLotteryAwardRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.err_msg != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.err_msg);
            }
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Same loop as every Wire decoder: the last occurrence of a tag wins, unknown tags are
         * kept with their peeked wire type, and build() at the end enforces result.
         */
        public GetLotteryAwardRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.result(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.err_msg(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Keeps result and err_msg and drops only the unknown-field bytes.
         */
        public GetLotteryAwardRsp redact(GetLotteryAwardRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public GetLotteryAwardRsp(Integer result, ByteString err_msg) {
        this(result, err_msg, ByteString.EMPTY);
    }

    public GetLotteryAwardRsp(Integer result, ByteString err_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_msg = err_msg;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = this.result;
        builder.err_msg = this.err_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * err_msg goes through Internal.equals, so null equals only null, not an empty ByteString.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetLotteryAwardRsp)) {
            return false;
        }
        GetLotteryAwardRsp o = (GetLotteryAwardRsp) other;
        return unknownFields().equals(o.unknownFields()) && this.result.equals(o.result) && Internal.equals(this.err_msg, o.err_msg);
    }

    /**
     * Caches in the inherited field, where 0 means not computed. Example: result = 5, err_msg null
     * and unknown-field hash U give (U * 37 + 5) * 37.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = ((unknownFields().hashCode() * 37) + this.result.hashCode()) * 37;
            result += this.err_msg != null ? this.err_msg.hashCode() : 0;
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Example: result = 0 without err_msg builds ", result=0", which becomes
     * "GetLotteryAwardRsp{result=0}" once the leading ", " is replaced.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(this.result);
        if (this.err_msg != null) {
            builder.append(", err_msg=").append(this.err_msg);
        }
        return builder.replace(0, 2, "GetLotteryAwardRsp{").append('}').toString();
    }
}
