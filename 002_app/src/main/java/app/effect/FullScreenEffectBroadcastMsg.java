package app.effect;


import kotlin.collections.EmptyList;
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
import java.util.List;

/**
 * Message carrying a list of FullScreenEffectInfo entries under tag 1, plus whatever unknownFields() holds.
 * Both equals and hashCode cover the list and unknownFields().
 */
public final class FullScreenEffectBroadcastMsg extends Message {
    @Override
    public Message.Builder newBuilder() {
        throw new UnsupportedOperationException("messages are built through the constructor");
    }

    public static final ProtoAdapter<FullScreenEffectBroadcastMsg> ADAPTER = new ProtoAdapter(FieldEncoding.LENGTH_DELIMITED, FullScreenEffectBroadcastMsg.class) {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            List giftInfoList = new ArrayList();
            // The token taken here is handed back to reader.endMessage(token) only when the loop ends, so
            // the two calls must stay paired around the whole loop.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return new FullScreenEffectBroadcastMsg(giftInfoList, ByteString.EMPTY);
                }
                // Tag 1 may occur many times. Each occurrence appends in arrival order rather than
                // replacing, so input with no tag 1 gives an empty list.
                if (tag != 1) {
                    reader.skip();
                } else {
                    giftInfoList.add(FullScreenEffectInfo.ADAPTER.decode(reader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, Object obj) throws IOException {
            FullScreenEffectBroadcastMsg fullScreenEffectBroadcastMsg = (FullScreenEffectBroadcastMsg) obj;
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(fullScreenEffectBroadcastMsg, "value");
            // Every entry goes out under tag 1 in list order, and unknownFields() is written after them. The
            // size method below must count the same pieces.
            FullScreenEffectInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, fullScreenEffectBroadcastMsg.giftInfoList);
            writer.writeBytes(fullScreenEffectBroadcastMsg.unknownFields());
        }

        @Override
        public int encodedSize(Object obj) {
            FullScreenEffectBroadcastMsg fullScreenEffectBroadcastMsg = (FullScreenEffectBroadcastMsg) obj;
            Intrinsics.checkNotNullParameter(fullScreenEffectBroadcastMsg, "value");
            return fullScreenEffectBroadcastMsg.unknownFields().size() + FullScreenEffectInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, fullScreenEffectBroadcastMsg.giftInfoList);
        }
    };
    public final List<FullScreenEffectInfo> giftInfoList;

    public FullScreenEffectBroadcastMsg(List<FullScreenEffectInfo> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Intrinsics.checkNotNullParameter(list, "gift_info_list");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        // An immutable copy that rejects null elements ("gift_info_list.contains(null)"); the
        // shared empty list and lists already immutable are kept as they are.
        this.giftInfoList = com.squareup.wire.internal.Internal.immutableCopyOf("gift_info_list", list);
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
        if (!(Intrinsics.areEqual((Object) unknownFields(), (Object) fullScreenEffectBroadcastMsg.unknownFields()) ^ true) && !(Intrinsics.areEqual((Object) this.giftInfoList, (Object) fullScreenEffectBroadcastMsg.giftInfoList) ^ true)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is cached in d, with 0 meaning "not yet computed". A hash that truly works out
        // to 0 is recomputed on every call.
        int code = this.hashCode;
        if (code != 0) {
            return code;
        }
        code = this.giftInfoList.hashCode() + (unknownFields().hashCode() * 37);
        this.hashCode = code;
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
        this(EmptyList.INSTANCE, ByteString.EMPTY);
    }
}
