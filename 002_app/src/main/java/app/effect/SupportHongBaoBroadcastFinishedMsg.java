/*
 * Holds a message with two values, billNo on tag 1 and type on tag 2, and reads and writes them
 * through ADAPTER. Reading starts from "" and 0 and assigns each matching tag as it arrives.
 * Writing and size counting both skip those default values and both end with instance.a(), so the
 * two must stay in step. equals and hashCode also cover a(), and the hash is cached after its
 * first computation.
 */
package app.effect;

import e.b.a.a0;
import e.b.a.b;
import e.b.a.c;
import e.b.a.c0;
import e.b.a.f_2;
import e.b.a.z;

import f.t.c.g_2;
import f.t.c.s;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SupportHongBaoBroadcastFinishedMsg extends c {
  public static final f_2<SupportHongBaoBroadcastFinishedMsg> ADAPTER = new f_2(
      b.LENGTH_DELIMITED,
      s.a(SupportHongBaoBroadcastFinishedMsg.class),
      "type.googleapis.com/mspeedsvrs.SupportHongBaoBroadcastFinishedMsg",
      c0.PROTO_3,
      null
  ) {
    @Override
    public Object a(z reader) throws IOException {
      g_2.c(reader, "reader");
      long token = reader.b();
      String billNo = "";
      int type = 0;
      while (true) {
        int tag = reader.d();
        if (tag == -1) {
          break;
        }
        // Tag 1 sets billNo, tag 2 sets type, and every other tag is passed to reader.b(tag). A
        // repeated tag overwrites the earlier value.
        if (tag != 1) {
          if (tag != 2) {
            reader.b(tag);
          } else {
            type = ((Number) f_2.f_3.a(reader)).intValue();
          }
        } else {
          billNo = f_2.o.a(reader);
        }
      }
      // The token from reader.b() at the start is handed back here, only after the loop ends.
      h.e_2 unknownFields = reader.a(token);
      return new SupportHongBaoBroadcastFinishedMsg(billNo, type, unknownFields);
    }

    @Override
    public void a(a0 writer, Object value) {
      SupportHongBaoBroadcastFinishedMsg instance = (SupportHongBaoBroadcastFinishedMsg) value;
      g_2.c(writer, "writer");
      g_2.c(instance, "value");
      // A "" billNo and a 0 type are not written. A default instance therefore writes only what
      // writer.a(instance.a()) adds.
      if (!g_2.a(instance.billNo, "")) {
        f_2.o.a(writer, 1, instance.billNo);
      }
      if (instance.type != 0) {
        f_2.f_3.a(writer, 2, Integer.valueOf(instance.type));
      }
      writer.a(instance.a());
    }

    @Override
    public int a(Object value) {
      SupportHongBaoBroadcastFinishedMsg instance = (SupportHongBaoBroadcastFinishedMsg) value;
      g_2.c(instance, "value");
      // Counting starts from instance.a().a(), which matches the final writer.a call. The two
      // conditions below must mirror encode.
      int size = instance.a().a();
      if (!g_2.a(instance.billNo, "")) {
        size += f_2.o.a(1, instance.billNo);
      }
      if (instance.type != 0) {
        size += f_2.f_3.a(2, Integer.valueOf(instance.type));
      }
      return size;
    }
  };

  public final String billNo;

  public final int type;

  public SupportHongBaoBroadcastFinishedMsg() {
    this("", 0, h.e_2.f_3);
  }

  public SupportHongBaoBroadcastFinishedMsg(String billNo, int type, h.e_2 unknownFields) {
    super(ADAPTER, unknownFields);
    // Only billNo and unknownFields are checked, because type is a primitive int.
    g_2.c(billNo, "bill_no");
    g_2.c(unknownFields, "unknownFields");
    this.billNo = billNo;
    this.type = type;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SupportHongBaoBroadcastFinishedMsg)) return false;
    SupportHongBaoBroadcastFinishedMsg o = (SupportHongBaoBroadcastFinishedMsg) other;
    return g_2.a(a(), o.a())
        && g_2.a(billNo, o.billNo)
        && type == o.type;
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field d; 0 means not computed yet.
    int result = this.d;
    if (result == 0) {
      // Three values are combined with a multiplier of 37. Int overflow wraps around.
      result = (a().hashCode() * 37 + billNo.hashCode()) * 37 + Integer.hashCode(type);
      this.d = result;
    }
    return result;
  }

  @Override
  public String toString() {
    List<String> list = new ArrayList<>();
    final StringBuilder sb = new StringBuilder("bill_no=");
    sb.append(billNo);
    list.add(sb.toString());
    final StringBuilder sb2 = new StringBuilder("type=");
    // type is appended as a decimal int, for example "type=3".
    sb2.append(type);
    list.add(sb2.toString());
    return f.p.e_2.a(list, ", ", "SupportHongBaoBroadcastFinishedMsg{", "}", 0, null, null, 56);
  }
}
