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
 * Proto3 message with two fields, bill_no on tag 1 and type on tag 2. All state is final and is
 * set in the constructor.
 */
public final class SupportHongBaoBroadcastFinishedMsg extends c_2 {
    /**
     * Reading, writing and sizing all live in this adapter, so a change to a tag or field must be
     * made in all three methods.
     */
    public static final f_2<SupportHongBaoBroadcastFinishedMsg> ADAPTER = new f_2(c.b.a.b.LENGTH_DELIMITED, r.a(SupportHongBaoBroadcastFinishedMsg.class), "type.googleapis.com/mspeedsvrs.SupportHongBaoBroadcastFinishedMsg", c0.PROTO_3, null) {
        @Override
        public Object a(z reader) throws IOException {
            g.c(reader, "reader");
            long token = reader.b();
            // These start values are the same defaults the writer skips, so an absent field reads
            // back as the value it was written from.
            int type = 0;
            String bill_no = "";
            while (true) {
                // The loop ends only when the tag is -1. A tag seen twice overwrites the earlier
                // value, so the last occurrence wins.
                int nextTag = reader.d();
                if (nextTag != -1) {
                    if (nextTag != 1) {
                        if (nextTag != 2) {
                            // Tags other than 1 and 2 go here instead of stopping the decode.
                            reader.b(nextTag);
                        } else {
                            type = ((Number) f_2.e.a(reader)).intValue();
                        }
                    } else {
                        bill_no = f_2.n_2.a(reader);
                    }
                } else {
                    e_2 unknownFields = reader.a(token);
                    return new SupportHongBaoBroadcastFinishedMsg(bill_no, type, unknownFields);
                }
            }
        }

        @Override
        public void a(a0 writer, Object obj) {
            SupportHongBaoBroadcastFinishedMsg value = (SupportHongBaoBroadcastFinishedMsg) obj;
            g.c(writer, "writer");
            g.c(value, "value");
            // Fields holding their default value are not written.
            if (!g.a((Object) value.billNo, (Object) "")) {
                f_2.n_2.a(writer, 1, value.billNo);
            }
            if (value.type != 0) {
                f_2.e.a(writer, 2, Integer.valueOf(value.type));
            }
            writer.a(value.a());
        }

        @Override
        public int a(Object obj) {
            SupportHongBaoBroadcastFinishedMsg value = (SupportHongBaoBroadcastFinishedMsg) obj;
            g.c(value, "value");
            // This must count exactly the fields the writer emits, plus the unknown fields it
            // appends after them.
            int size = value.a().a();
            if (!g.a((Object) value.billNo, (Object) "")) {
                size += f_2.n_2.a(1, value.billNo);
            }
            return value.type != 0 ? size + f_2.e.a(2, Integer.valueOf(value.type)) : size;
        }
    };
    public final String billNo;
    public final int type;

    public SupportHongBaoBroadcastFinishedMsg() {
        this("", 0, e_2.f_3);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SupportHongBaoBroadcastFinishedMsg)) {
            return false;
        }
        e_2 unknownFields = a();
        SupportHongBaoBroadcastFinishedMsg supportHongBaoBroadcastFinishedMsg = (SupportHongBaoBroadcastFinishedMsg) other;
        // Unknown fields take part in both equality and the hash, so two messages that differ only
        // there are not equal.
        if (!g.a(unknownFields, supportHongBaoBroadcastFinishedMsg.a())) {
            return false;
        }
        if (!g.a((Object) this.billNo, (Object) supportHongBaoBroadcastFinishedMsg.billNo)) {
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
        int result = this.d_3;
        // Zero also means "not yet computed", so a hash that really is 0 is recomputed on every
        // call.
        if (result != 0) {
            return result;
        }
        int result2 = a().hashCode();
        // Each step is previous * 37 + next. With unknown-field hash 1, bill_no hash 5 and type 2,
        // the result is (1*37+5)*37+2 = 1556.
        int result3 = (((result2 * 37) + this.billNo.hashCode()) * 37) + Integer.hashCode(this.type);
        this.d_3 = result3;
        return result3;
    }

    @Override
    public String toString() {
        Collection arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        // Labels use the proto field names, not the Java field names.
        sb.append("bill_no=");
        sb.append(l.a(this.billNo));
        arrayList.add(sb.toString());
        arrayList.add("type=" + this.type);
        return d.p.b.a(arrayList, ", ", "SupportHongBaoBroadcastFinishedMsg{", "}", 0, null, null, 56);
    }

    public SupportHongBaoBroadcastFinishedMsg(String bill_no, int type, e_2 unknownFields) {
        super(ADAPTER, unknownFields);
        g.c(bill_no, "bill_no");
        g.c(unknownFields, "unknownFields");
        this.billNo = bill_no;
        this.type = type;
    }
}
