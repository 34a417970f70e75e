// Part of the live backend stand-in: the few protobuf wire rules its long connection needs (varint and length-delimited fields).
package local.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/** Writes a message field by field; reads one into tag -> Long (varint) or byte[] (length-delimited), the last value of a tag kept. */
class Proto {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    Proto field(int tag, long value) {
        varint(tag << 3);
        varint(value);
        return this;
    }

    Proto field(int tag, byte[] value) {
        varint(tag << 3 | 2);
        varint(value.length);
        out.write(value, 0, value.length);
        return this;
    }

    int size() {
        return out.size();
    }

    byte[] toByteArray() {
        return out.toByteArray();
    }

    void writeTo(OutputStream stream) throws IOException {
        out.writeTo(stream);
    }

    private void varint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    static Map<Integer, Object> read(byte[] bytes) throws IOException {
        Map<Integer, Object> fields = new HashMap<>();
        int[] pos = {0};
        while (pos[0] < bytes.length) {
            long key = varint(bytes, pos);
            int type = (int) (key & 7);
            if (type == 0) {
                fields.put((int) (key >>> 3), varint(bytes, pos));
            } else if (type == 2) {
                int length = (int) varint(bytes, pos);
                byte[] value = new byte[length];
                System.arraycopy(bytes, pos[0], value, 0, length);
                pos[0] += length;
                // A tag seen again overwrites the earlier value here, whereas protobuf parsers
                // gather repeated fields into a list and merge repeated nested messages.
                fields.put((int) (key >>> 3), value);
            } else {
                // Wire types 1 and 5 (fixed 64-bit and 32-bit) and groups throw here, whereas
                // protobuf parsers read them.
                throw new IOException("unsupported wire type " + type);
            }
        }
        return fields;
    }

    static long varint(byte[] bytes, int[] pos) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = bytes[pos[0]++];
            value |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return value;
            }
        }
    }
}
