/*
 * Converts between JCE structs and byte arrays, setting utf-8 as the string encoding on every
 * input and output stream so both directions agree. The decoding methods build the target through
 * its no-argument constructor, print any exception and return null instead.
 */
package com.tencent.grobot.presenter.transport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.List;

/**
 * Jce序列化 反序列化
 */
public class JceUtils {

    public static final String ServerEncoding = "utf-8";


    /**
     *  字节流转jce对应对象
     */
    public static <T extends JceStruct> T bytes2JceObj(byte[] data, Class<T> cls) {
        if (data == null) {
            return null;
        }
        try {
            T jceObj1 = cls.newInstance();
            JceInputStream jsStrm = new JceInputStream(data);
            jsStrm.setServerEncoding(ServerEncoding);
            jceObj1.readFrom(jsStrm);
            return jceObj1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * jce对象克隆
     */
    public static <T extends JceStruct> T cloneJceObj(JceStruct jceStruct, Class<T> cls) {
        if (jceStruct == null) {
            return null;
        }
        // Copies by serializing and reading back into a fresh cls instance, so the result is built
        // from new objects rather than the source's. An empty or null encoding yields null.
        byte[] sendObjData = jceObj2Bytes(jceStruct);
        if (sendObjData != null && sendObjData.length > 0) {
            try {
                T jceObj = cls.newInstance();
                JceInputStream jsStrm = new JceInputStream(sendObjData);
                jsStrm.setServerEncoding(ServerEncoding);
                jceObj.readFrom(jsStrm);
                return jceObj;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static List<? extends JceStruct> bytes2JceList(byte[] data, Class<? extends JceStruct> cls) {
        if (data == null) {
            return null;
        }
        try {
            JceInputStream jsStrm = new JceInputStream(data);
            jsStrm.setServerEncoding(ServerEncoding);
            List<JceStruct> arrList = new ArrayList<JceStruct>();
            // The read call uses the list's first element as a prototype for the element type, so
            // one empty cls instance is added before reading. The list is read at tag 0 as not
            // required, the tag jceListObj2Bytes writes.
            arrList.add(cls.newInstance());
            List responseDatas = (List) jsStrm.read(arrList, 0, false);
            return responseDatas;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * jce对象转码成字节数组
     * */
    public static byte[] jceObj2Bytes(JceStruct jceStruct) {
        if (jceStruct == null) {
            return null;
        }
        JceOutputStream jos = new JceOutputStream();
        jos.setServerEncoding(ServerEncoding);
        jceStruct.writeTo(jos);
        return jos.toByteArray();
    }


    public static byte[] jceListObj2Bytes(List<? extends JceStruct> jceStruct) {
        if (jceStruct == null) {
            return null;
        }
        try {
            JceOutputStream jos = new JceOutputStream();
            jos.setServerEncoding(ServerEncoding);
            // The whole list is written under tag 0. Any write failure is swallowed and yields
            // null.
            jos.write(jceStruct, 0);
            return jos.toByteArray();
        } catch (Exception e) {
        }
        return null;
    }
}
