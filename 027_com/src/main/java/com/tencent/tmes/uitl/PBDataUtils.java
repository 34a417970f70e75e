/*
 * Converts between nullable okio ByteString, Integer and Long values and plain Java values,
 * mapping null to an empty string or zero.
 */
package com.tencent.tmes.uitl;

import okio.ByteString;

public class PBDataUtils {

    public static ByteString string2ByteString(String str) {
        return ByteString.encodeUtf8(str != null ? str : "");
    }

    public static String byteString2String(ByteString byteStr) {
        return byteStr == null ? "" : byteStr.utf8();
    }

    public static int integer2int(Integer value) {
        return value == null ? 0 : value;
    }

    public static long Long2long(Long value) {
        return value == null ? 0 : value;
    }
}
