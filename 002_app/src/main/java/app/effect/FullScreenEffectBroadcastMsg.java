package app.effect;

import e.b.a.a0;
import e.b.a.c0;
import e.b.a.f_2;
import e.b.a.z;

import f.t.c.g_2;
import f.t.c.s;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Message carrying a list of FullScreenEffectInfo entries under tag 1, plus whatever a() holds.
 * Both equals and hashCode cover the list and a().
 */
public final class FullScreenEffectBroadcastMsg extends e.b.a.c {
    public static final f_2<FullScreenEffectBroadcastMsg> ADAPTER = new f_2(e.b.a.b.LENGTH_DELIMITED, s.a(FullScreenEffectBroadcastMsg.class), "type.googleapis.com/mspeedsvrs.FullScreenEffectBroadcastMsg", c0.PROTO_3, null) {
        @Override
        public Object a(z reader) throws IOException {
            g_2.c(reader, "reader");
            List giftInfoList = new ArrayList();
            // The token taken here is handed back to reader.a(token) only when the loop ends, so
            // the two calls must stay paired around the whole loop.
            long token = reader.b();
            while (true) {
                int tag = reader.d();
                if (tag == -1) {
                    return new FullScreenEffectBroadcastMsg(giftInfoList, reader.a(token));
                }
                // Tag 1 may occur many times. Each occurrence appends in arrival order rather than
                // replacing, so input with no tag 1 gives an empty list.
                if (tag != 1) {
                    reader.b(tag);
                } else {
                    giftInfoList.add(FullScreenEffectInfo.ADAPTER.a(reader));
                }
            }
        }

        @Override
        public void a(a0 writer, Object obj) {
            FullScreenEffectBroadcastMsg fullScreenEffectBroadcastMsg = (FullScreenEffectBroadcastMsg) obj;
            g_2.c(writer, "writer");
            g_2.c(fullScreenEffectBroadcastMsg, "value");
            // Every entry goes out under tag 1 in list order, and a() is written after them. The
            // size method below must count the same pieces.
            FullScreenEffectInfo.ADAPTER.a().a(writer, 1, fullScreenEffectBroadcastMsg.giftInfoList);
            writer.a(fullScreenEffectBroadcastMsg.a());
        }

        @Override
        public int a(Object obj) {
            FullScreenEffectBroadcastMsg fullScreenEffectBroadcastMsg = (FullScreenEffectBroadcastMsg) obj;
            g_2.c(fullScreenEffectBroadcastMsg, "value");
            return fullScreenEffectBroadcastMsg.a().a() + FullScreenEffectInfo.ADAPTER.a().a(1, fullScreenEffectBroadcastMsg.giftInfoList);
        }
    };
    public final List<FullScreenEffectInfo> giftInfoList;

    public FullScreenEffectBroadcastMsg(List<FullScreenEffectInfo> list, h.e_2 unknownFields) {
        g_2.c(list, "gift_info_list");
        g_2.c(unknownFields, "unknownFields");
        super(ADAPTER, unknownFields);
        String str = "gift_info_list";
        g_2.c(str, "name");
        g_2.c(list, "list");
        // unwrap a mutable-on-write list, then keep an immutable copy that rejects null elements
        if (list instanceof e.b.a.d0.b) {
            list = ((e.b.a.d0.b) list).c;
        }
        // The shared empty list and lists already of type e.b.a.d0.a are stored as they are.
        // Anything else is copied, so later changes to the caller's list do not show through.
        if (list == f.p.g_2.c || (list instanceof e.b.a.d0.a)) {
            this.giftInfoList = list;
        } else {
            e.b.a.d0.a copy = new e.b.a.d0.a(list);
            // A null entry fails construction with the message "gift_info_list.contains(null)".
            if (!copy.contains(null)) {
                this.giftInfoList = copy;
            } else {
                str = str + ".contains(null)";
                throw new IllegalArgumentException(str.toString());
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FullScreenEffectBroadcastMsg)) {
            return false;
        }
        FullScreenEffectBroadcastMsg fullScreenEffectBroadcastMsg = (FullScreenEffectBroadcastMsg) obj;
        if (!(g_2.a((Object) a(), (Object) fullScreenEffectBroadcastMsg.a()) ^ true) && !(g_2.a((Object) this.giftInfoList, (Object) fullScreenEffectBroadcastMsg.giftInfoList) ^ true)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is cached in d, with 0 meaning "not yet computed". A hash that truly works out
        // to 0 is recomputed on every call.
        int code = this.d;
        if (code != 0) {
            return code;
        }
        code = this.giftInfoList.hashCode() + (a().hashCode() * 37);
        this.d = code;
        return code;
    }

    @Override
    public String toString() {
        Collection arrayList = new ArrayList();
        // An empty list is left out entirely, giving "FullScreenEffectBroadcastMsg{}".
        if (!this.giftInfoList.isEmpty()) {
            StringBuilder b = e.a.a.a.a.a("gift_info_list=");
            b.append(this.giftInfoList);
            arrayList.add(b.toString());
        }
        return f.p.e_2.a(arrayList, ", ", "FullScreenEffectBroadcastMsg{", "}", 0, null, null, 56);
    }

    /**
     * Starts with the shared empty list, which the constructor keeps without copying.
     */
    public FullScreenEffectBroadcastMsg() {
        this(f.p.g_2.c, h.e_2.f_3);
    }
}
