// Stand-in for the JCE serialisation library (com.qq.taf.jce): the tagged binary reader.
package com.qq.taf.jce;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.qq.taf.jce.JceOutputStream.*;

/**
 * Reads the fields that JceOutputStream writes. Each read looks for its tag among the fields still
 * ahead (fields are read in tag order) and skips the ones it passes; a missing field gives the
 * default, or an error when it is required.
 */
public class JceInputStream {
    private final byte[] data;
    private int pos;
    private String encoding = "UTF-8";
    private int type;

    public JceInputStream(byte[] data) {
        this.data = data;
    }

    public int setServerEncoding(String encoding) {
        this.encoding = encoding;
        return 0;
    }

    private int peekTag() {
        int tag = (data[pos] & 0xF0) >> 4;
        return tag == 15 ? data[pos + 1] & 0xFF : tag;
    }

    private int readHead() {
        int head = data[pos++] & 0xFF;
        if ((head >> 4) == 15) {
            pos++;
        }
        return head & 0x0F;
    }

    /** Moves to the value of the field with this tag and keeps its type; false when there is none. */
    private boolean skipToTag(int tag, boolean require) {
        while (pos < data.length && (data[pos] & 0x0F) != STRUCT_END) {
            int next = peekTag();
            if (next > tag) {
                break;
            }
            int t = readHead();
            if (next == tag) {
                type = t;
                return true;
            }
            skipField(t);
        }
        if (require) {
            // The JCE library reports a missing required field with its own JceDecodeException.
            // This stub throws a plain RuntimeException.
            throw new RuntimeException("required field " + tag + " not found");
        }
        return false;
    }

    private void skipField(int t) {
        switch (t) {
            case BYTE: pos += 1; break;
            case SHORT: pos += 2; break;
            case INT: case FLOAT: pos += 4; break;
            case LONG: case DOUBLE: pos += 8; break;
            case STRING1: pos += 1 + (data[pos] & 0xFF); break;
            case STRING4: {
                int n = (int) raw(4);
                pos += n;
                break;
            }
            case MAP: case LIST: {
                type = readHead();
                int n = (int) number() * (t == MAP ? 2 : 1);
                for (int i = 0; i < n; i++) {
                    skipField(readHead());
                }
                break;
            }
            case STRUCT_BEGIN: skipStruct(); break;
            case SIMPLE_LIST: {
                readHead();
                type = readHead();
                int n = (int) number();
                pos += n;
                break;
            }
            default: break;
        }
    }

    private void skipStruct() {
        int t;
        while ((t = readHead()) != STRUCT_END) {
            skipField(t);
        }
    }

    private long raw(int size) {
        long value = 0;
        for (int i = 0; i < size; i++) {
            value = (value << 8) | (data[pos + i] & 0xFF);
        }
        pos += size;
        return size < 8 ? (value << (64 - 8 * size)) >> (64 - 8 * size) : value;
    }

    /** The integer at the current field, of whatever integer type it was written as. */
    private long number() {
        switch (type) {
            case ZERO: return 0;
            case BYTE: return raw(1);
            case SHORT: return raw(2);
            case INT: return raw(4);
            case LONG: return raw(8);
            default: throw new RuntimeException("type " + type + " is not an integer");
        }
    }

    public boolean read(boolean value, int tag, boolean require) {
        return read((byte) (value ? 1 : 0), tag, require) != 0;
    }

    public byte read(byte value, int tag, boolean require) {
        return skipToTag(tag, require) ? (byte) number() : value;
    }

    public short read(short value, int tag, boolean require) {
        return skipToTag(tag, require) ? (short) number() : value;
    }

    public int read(int value, int tag, boolean require) {
        return skipToTag(tag, require) ? (int) number() : value;
    }

    public long read(long value, int tag, boolean require) {
        return skipToTag(tag, require) ? number() : value;
    }

    public float read(float value, int tag, boolean require) {
        if (!skipToTag(tag, require)) return value;
        return type == ZERO ? 0 : Float.intBitsToFloat((int) raw(4));
    }

    public double read(double value, int tag, boolean require) {
        if (!skipToTag(tag, require)) return value;
        if (type == ZERO) return 0;
        return type == FLOAT ? Float.intBitsToFloat((int) raw(4)) : Double.longBitsToDouble(raw(8));
    }

    public String readString(int tag, boolean require) {
        if (!skipToTag(tag, require)) return null;
        int length = (int) (type == STRING1 ? raw(1) & 0xFF : raw(4));
        pos += length;
        try {
            return new String(data, pos - length, length, encoding);
        } catch (UnsupportedEncodingException e) {
            return new String(data, pos - length, length);
        }
    }

    public String read(String value, int tag, boolean require) {
        String s = readString(tag, require);
        return s == null ? value : s;
    }

    public byte[] read(byte[] value, int tag, boolean require) {
        if (!skipToTag(tag, require)) return value;
        // The JCE library also accepts a byte array written as an ordinary list, and it checks
        // that a simple list holds bytes. This stub reads only the simple-list form and skips its
        // element head without checking it.
        readHead();
        type = readHead();
        int n = (int) number();
        byte[] out = new byte[n];
        System.arraycopy(data, pos, out, 0, n);
        pos += n;
        return out;
    }

    public JceStruct read(JceStruct value, int tag, boolean require) {
        if (!skipToTag(tag, require)) return null;
        try {
            JceStruct out = value.getClass().getDeclaredConstructor().newInstance();
            out.readFrom(this);
            skipStruct();
            return out;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads a value of the prototype's type: a boxed primitive, String, byte[], JceStruct, or a
     * List/Map whose first element (entry) gives the element types.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> Object read(T proto, int tag, boolean require) {
        if (proto instanceof Boolean) return read((boolean) (Boolean) proto, tag, require);
        if (proto instanceof Byte) return read((byte) (Byte) proto, tag, require);
        if (proto instanceof Short) return read((short) (Short) proto, tag, require);
        if (proto instanceof Integer) return read((int) (Integer) proto, tag, require);
        if (proto instanceof Long) return read((long) (Long) proto, tag, require);
        if (proto instanceof Float) return read((float) (Float) proto, tag, require);
        if (proto instanceof Double) return read((double) (Double) proto, tag, require);
        if (proto instanceof String) return readString(tag, require);
        if (proto instanceof byte[]) return read((byte[]) proto, tag, require);
        if (proto instanceof JceStruct) return read((JceStruct) proto, tag, require);
        if (proto instanceof Collection) {
            if (!skipToTag(tag, require)) return null;
            Object item = ((Collection) proto).iterator().next();
            type = readHead();
            int n = (int) number();
            List out = new ArrayList(n);
            for (int i = 0; i < n; i++) {
                out.add(read(item, 0, true));
            }
            return out;
        }
        if (proto instanceof Map) {
            if (!skipToTag(tag, require)) return null;
            Map.Entry entry = (Map.Entry) ((Map) proto).entrySet().iterator().next();
            type = readHead();
            int n = (int) number();
            Map out = new HashMap();
            for (int i = 0; i < n; i++) {
                Object key = read(entry.getKey(), 0, true);
                out.put(key, read(entry.getValue(), 1, true));
            }
            return out;
        }
        throw new IllegalArgumentException("cannot read " + (proto == null ? "null" : proto.getClass().getName()));
    }
}
