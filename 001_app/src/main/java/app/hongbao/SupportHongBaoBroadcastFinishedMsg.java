/*
 * Defines an immutable Wire protobuf message with two fields, a String billNo under tag 1 and an
 * int32 type under tag 2, and the ProtoAdapter that converts it to and from bytes. decode fills
 * locals that start at "" and 0 and passes them to the three-argument constructor. encode and
 * encodedSize both leave out any field equal to its default, so the two must stay in step.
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

public final class SupportHongBaoBroadcastFinishedMsg extends Message {
    @Override
    public Message.Builder newBuilder() {
        // Every instance comes from a constructor, so any caller asking for a builder gets this
        // exception.
        throw new UnsupportedOperationException("messages are built through the constructor");
    }

    /**
     * LENGTH_DELIMITED means that, when nested in another message, this one is written as a length
     * prefix followed by its own fields.
     */
    public static final ProtoAdapter<SupportHongBaoBroadcastFinishedMsg> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, SupportHongBaoBroadcastFinishedMsg.class) {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // The token from beginMessage must go back to endMessage once nextTag returns -1; the
            // loop leaves only through that path.
            long token = reader.beginMessage();
            int type = 0;
            String bill_no = "";
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    // Tag 1 fills bill_no and tag 2 fills type. A repeated tag overwrites the
                    // earlier value, so type 3 followed by type 7 decodes as 7.
                    if (nextTag != 1) {
                        if (nextTag != 2) {
                            // Any other tag is read past and discarded rather than kept.
                            reader.skip();
                        } else {
                            type = ((Number) ProtoAdapter.INT32.decode(reader)).intValue();
                        }
                    } else {
                        bill_no = ProtoAdapter.STRING.decode(reader);
                    }
                } else {
                    reader.endMessage(token);
                    // A decoded message always carries empty unknownFields, so encoding it again
                    // writes only tags 1 and 2.
                    ByteString unknownFields = ByteString.EMPTY;
                    return new SupportHongBaoBroadcastFinishedMsg(bill_no, type, unknownFields);
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object obj) throws IOException {
            SupportHongBaoBroadcastFinishedMsg value = (SupportHongBaoBroadcastFinishedMsg) obj;
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(value, "value");
            // Fields holding their default value are not written.
            if (!Intrinsics.areEqual((Object) value.billNo, (Object) "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billNo);
            }
            if (value.type != 0) {
                // With type 5 this writes key byte 0x10 (tag 2, varint) and value byte 0x05, two
                // bytes in all; a negative type is sign-extended to ten value bytes.
                ProtoAdapter.INT32.encodeWithTag(writer, 2, Integer.valueOf(value.type));
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(Object obj) {
            SupportHongBaoBroadcastFinishedMsg value = (SupportHongBaoBroadcastFinishedMsg) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            // Starts from the unknown-field byte count and adds only what encode writes; a message
            // with billNo "" and type 0 sizes to just its unknown bytes.
            int size = value.unknownFields().size();
            if (!Intrinsics.areEqual((Object) value.billNo, (Object) "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.billNo);
            }
            return value.type != 0 ? size + ProtoAdapter.INT32.encodedSizeWithTag(2, Integer.valueOf(value.type)) : size;
        }
    };
    /**
     * Tag 1; never null, "" when absent.
     */
    public final String billNo;
    /**
     * Tag 2, int32; 0 when absent.
     */
    public final int type;

    /**
     * The all-default message, which encodes to zero bytes.
     */
    public SupportHongBaoBroadcastFinishedMsg() {
        this("", 0, ByteString.EMPTY);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SupportHongBaoBroadcastFinishedMsg)) {
            return false;
        }
        ByteString unknownFields = unknownFields();
        SupportHongBaoBroadcastFinishedMsg supportHongBaoBroadcastFinishedMsg = (SupportHongBaoBroadcastFinishedMsg) other;
        // unknownFields is compared first, so messages with the same billNo and type but different
        // unknown bytes are unequal.
        if (!Intrinsics.areEqual(unknownFields, supportHongBaoBroadcastFinishedMsg.unknownFields())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.billNo, (Object) supportHongBaoBroadcastFinishedMsg.billNo)) {
            return false;
        }
        if (this.type == supportHongBaoBroadcastFinishedMsg.type) {
            return true;
        }
        return false;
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
        // Multiplies by 37 before adding each part; unknownFields hash 1, billNo "A" (hash 65) and
        // type 2 give (1*37+65)*37+2 = 3776.
        int result3 = (((result2 * 37) + this.billNo.hashCode()) * 37) + Integer.hashCode(this.type);
        this.hashCode = result3;
        return result3;
    }

    @Override
    public String toString() {
        // Entries use proto field names, e.g. bill_no=B1 then type=2.
        Collection arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        sb.append("bill_no=");
        sb.append(this.billNo);
        arrayList.add(sb.toString());
        arrayList.add("type=" + this.type);
        return d.p.b.a(arrayList, ", ", "SupportHongBaoBroadcastFinishedMsg{", "}", 0, null, null, 56);
    }

    public SupportHongBaoBroadcastFinishedMsg(String bill_no, int type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Only the reference parameters are checked; super has already run when a null one throws.
        Intrinsics.checkNotNullParameter(bill_no, "bill_no");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        this.billNo = bill_no;
        this.type = type;
    }
}
