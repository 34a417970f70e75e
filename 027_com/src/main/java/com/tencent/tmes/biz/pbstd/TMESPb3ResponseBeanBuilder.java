/*
 * Turns received protobuf bytes into the network layer's bean objects. Each parse method decodes
 * with Helper.parseFrom, passes boxed numbers through the inherited getInt with a fallback value,
 * copies the rest and returns the bean. The bean is created first and returned on every path, so a
 * decode failure or any exception yields a bean left as its constructor made it, never null. Only
 * the by-name parseFrom returns null on failure.
 */
package com.tencent.tmes.biz.pbstd;

import com.squareup.wire.ProtoAdapter;
import com.tencent.tmes.net.bean.CSHeadBean;
import com.tencent.tmes.net.bean.ExpressMsgBean;
import com.tencent.tmes.net.bean.LongConnectRspBean;
import com.tencent.tmes.net.bean.PushNotifyBean;
import com.tencent.tmes.net.util.AbsResponseBeanBuilder;
import com.tencent.tmes.protocol.CShead.CSHead;
import com.tencent.tmes.protocol.expressmsg.ExpressMsg;
import com.tencent.tmes.protocol.expressmsg.PushNotify;
import com.tencent.tmes.protocol.longConnect.LongConnectRsp;

import java.io.IOException;


public class TMESPb3ResponseBeanBuilder extends AbsResponseBeanBuilder {
    public LongConnectRspBean parseLongConnectRspBean(byte[] bytes) {
        LongConnectRspBean longConnectRspBean = new LongConnectRspBean();
        try {
            LongConnectRsp longConnectRsp = Helper.parseFrom(bytes, LongConnectRsp.class);
            // Helper.parseFrom returns null instead of throwing on bad bytes, so this is the
            // decode-failure path.
            if (longConnectRsp == null) {
                return longConnectRspBean;
            }
            longConnectRspBean.result = getInt(longConnectRsp.result, 0);
            longConnectRspBean.helloTimeSpan = getInt(longConnectRsp.hello_timespan, 0);
            longConnectRspBean.errMsg = longConnectRsp.err_msg;
            if (longConnectRsp.connsvr_ip != null) {
                for (int i = 0; i < longConnectRsp.connsvr_ip.size(); i++) {
                    Integer ip = longConnectRsp.connsvr_ip.get(i);
                    // Null and zero addresses are dropped; for a list [0, 42, null], only 42 is
                    // added.
                    if (!(ip == null || ip.intValue() == 0)) {
                        longConnectRspBean.connSvrIp.add(ip);
                    }
                }
            }
            return longConnectRspBean;
        } catch (Exception e) {
            e.printStackTrace();
            return longConnectRspBean;
        }
    }

    /**
     * Reads back the same CSHead fields that TMESPb3RequestBodyBuilder.getCSHead writes.
     */
    public CSHeadBean parseCSHeadBean(byte[] bytes) {
        CSHeadBean csHeadBean = new CSHeadBean();
        try {
            CSHead csHead = Helper.parseFrom(bytes, CSHead.class);
            if (csHead == null) {
                return csHeadBean;
            }
            csHeadBean.result = getInt(csHead.result, 0);
            csHeadBean.accountType = csHead.account_type;
            csHeadBean.userId = csHead.userid;
            // The header identity fields fall back to -1, while result and headFlag fall back to
            // 0.
            csHeadBean.clientType = getInt(csHead.client_type, -1);
            csHeadBean.clientVersion = getInt(csHead.client_ver, -1);
            csHeadBean.command = getInt(csHead.command, -1);
            csHeadBean.subCmd = getInt(csHead.subcmd, -1);
            csHeadBean.seq = getInt(csHead.seq, -1);
            csHeadBean.headFlag = getInt(csHead.head_flag, 0);
            // Absent byte fields become empty arrays, never null, in the header bean.
            csHeadBean.lToken = csHead.tmes_ltoken != null ? csHead.tmes_ltoken.toByteArray() : new byte[0];
            csHeadBean.area = csHead.area;
            csHeadBean.partition = csHead.partition;
            csHeadBean.gameUid = csHead.game_uid;
            csHeadBean.ext = csHead.ext != null ? csHead.ext.toByteArray() : new byte[0];
            return csHeadBean;
        } catch (Exception e) {
            e.printStackTrace();
            return csHeadBean;
        }
    }

    public PushNotifyBean parsePushNotifyBean(byte[] bytes) {
        PushNotifyBean pushNotifyBean = new PushNotifyBean();
        try {
            PushNotify pushNotify = Helper.parseFrom(bytes, PushNotify.class);
            // Each body entry is copied out as its own byte array, in the same order.
            if (!(pushNotify == null || pushNotify.body == null)) {
                for (int i = 0; i < pushNotify.body.size(); i++) {
                    pushNotifyBean.body.add(pushNotify.body.get(i).toByteArray());
                }
            }
            return pushNotifyBean;
        } catch (Exception e) {
            e.printStackTrace();
            return pushNotifyBean;
        }
    }

    public ExpressMsgBean parseExpressMsgBean(byte[] bytes) {
        ExpressMsgBean expressMsgBean = new ExpressMsgBean();
        try {
            ExpressMsg expressMsg = Helper.parseFrom(bytes, ExpressMsg.class);
            if (expressMsg == null) {
                return expressMsgBean;
            }
            expressMsgBean.businessType = getInt(expressMsg.business_type, 0);
            expressMsgBean.title = expressMsg.title;
            // Unlike the header's byte fields, an absent content stays null here.
            expressMsgBean.content = expressMsg.content != null ? expressMsg.content.toByteArray() : null;
            expressMsgBean.msgSeq = getInt(expressMsg.msg_seq, -1);
            expressMsgBean.roomId = expressMsg.roomid;
            return expressMsgBean;
        } catch (Exception e) {
            e.printStackTrace();
            return expressMsgBean;
        }
    }

    /**
     * Resolves the message type by reflection from its fully qualified name. A wrong name or
     * undecodable bytes both return null, while other runtime exceptions are not caught.
     */
    public Object parseFrom(byte[] bytes, String className) {
        try {
            return ProtoAdapter.newMessageAdapter((Class) Class.forName(className)).decode(bytes);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        }
    }
}
