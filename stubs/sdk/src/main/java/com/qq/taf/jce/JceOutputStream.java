// Stand-in for the JCE serialisation library (com.qq.taf.jce): the tagged binary writer.
package com.qq.taf.jce;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Map;

/**
 * Writes values as tagged fields: a head byte (tag in the high nibble, type in the low one; tags
 * of 15 and up take a second byte), then the value. Integers take the smallest type that holds them.
 */
public class JceOutputStream {
    static final int BYTE = 0, SHORT = 1, INT = 2, LONG = 3, FLOAT = 4, DOUBLE = 5, STRING1 = 6, STRING4 = 7,
            MAP = 8, LIST = 9, STRUCT_BEGIN = 10, STRUCT_END = 11, ZERO = 12, SIMPLE_LIST = 13;

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    /**
     * Strings are encoded as UTF-8 by default here, while the library's writer defaults to GBK
     * until setServerEncoding is called.
     */
    private String encoding = "UTF-8";

    public int setServerEncoding(String encoding) {
        this.encoding = encoding;
        return 0;
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    void writeHead(int type, int tag) {
        if (tag < 15) {
            bytes.write((tag << 4) | type);
        } else {
            bytes.write(0xF0 | type);
            bytes.write(tag);
        }
    }

    private void raw(long value, int size) {
        for (int i = size - 1; i >= 0; i--) {
            bytes.write((int) (value >> (8 * i)));
        }
    }

    public void write(boolean value, int tag) {
        write((byte) (value ? 1 : 0), tag);
    }

    public void write(byte value, int tag) {
        if (value == 0) {
            writeHead(ZERO, tag);
        } else {
            writeHead(BYTE, tag);
            bytes.write(value);
        }
    }

    public void write(short value, int tag) {
        if (value == (byte) value) {
            write((byte) value, tag);
        } else {
            writeHead(SHORT, tag);
            raw(value, 2);
        }
    }

    public void write(int value, int tag) {
        if (value == (short) value) {
            write((short) value, tag);
        } else {
            writeHead(INT, tag);
            raw(value, 4);
        }
    }

    public void write(long value, int tag) {
        if (value == (int) value) {
            write((int) value, tag);
        } else {
            writeHead(LONG, tag);
            raw(value, 8);
        }
    }

    public void write(float value, int tag) {
        writeHead(FLOAT, tag);
        raw(Float.floatToIntBits(value), 4);
    }

    public void write(double value, int tag) {
        writeHead(DOUBLE, tag);
        raw(Double.doubleToLongBits(value), 8);
    }

    public void write(String value, int tag) {
        byte[] data;
        try {
            data = value.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            data = value.getBytes();
        }
        if (data.length < 256) {
            writeHead(STRING1, tag);
            bytes.write(data.length);
        } else {
            writeHead(STRING4, tag);
            raw(data.length, 4);
        }
        bytes.write(data, 0, data.length);
    }

    public void write(byte[] value, int tag) {
        writeHead(SIMPLE_LIST, tag);
        writeHead(BYTE, 0);
        write(value.length, 0);
        bytes.write(value, 0, value.length);
    }

    public void write(Collection<?> value, int tag) {
        writeHead(LIST, tag);
        write(value.size(), 0);
        for (Object item : value) {
            write(item, 0);
        }
    }

    public void write(Map<?, ?> value, int tag) {
        writeHead(MAP, tag);
        write(value.size(), 0);
        for (Map.Entry<?, ?> entry : value.entrySet()) {
            write(entry.getKey(), 0);
            write(entry.getValue(), 1);
        }
    }

    public void write(JceStruct value, int tag) {
        writeHead(STRUCT_BEGIN, tag);
        value.writeTo(this);
        writeHead(STRUCT_END, 0);
    }

    /** Writes any supported value by its runtime type. */
    public void write(Object value, int tag) {
        // Only the types below are written, and anything else throws IllegalArgumentException; the
        // library's writer also takes arrays such as int[], short[] or Object[], which this stub
        // rejects.
        if (value instanceof Boolean) write((boolean) (Boolean) value, tag);
        else if (value instanceof Byte) write((byte) (Byte) value, tag);
        else if (value instanceof Short) write((short) (Short) value, tag);
        else if (value instanceof Integer) write((int) (Integer) value, tag);
        else if (value instanceof Long) write((long) (Long) value, tag);
        else if (value instanceof Float) write((float) (Float) value, tag);
        else if (value instanceof Double) write((double) (Double) value, tag);
        else if (value instanceof String) write((String) value, tag);
        else if (value instanceof byte[]) write((byte[]) value, tag);
        else if (value instanceof Collection) write((Collection<?>) value, tag);
        else if (value instanceof Map) write((Map<?, ?>) value, tag);
        else if (value instanceof JceStruct) write((JceStruct) value, tag);
        else throw new IllegalArgumentException("cannot write " + (value == null ? "null" : value.getClass().getName()));
    }
}
