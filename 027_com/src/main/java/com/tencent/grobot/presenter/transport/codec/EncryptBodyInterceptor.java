/*
 * Wraps each outgoing request list in a PkgReqBody whose ReqHead carries the sequence number, a
 * device description, the stored GUID, the app version and a login Ticket, and unwraps PkgRspBody
 * replies. The decoder stores the GUID from a successful reply through DeviceUtils, and
 * buildRepHead reads it for later requests, so the two directions share that state.
 */
package com.tencent.grobot.presenter.transport.codec;

import com.tencent.grobot.DeviceUtils;
import com.tencent.grobot.GRobotApplication;
import com.tencent.grobot.GameParameters;
import com.tencent.grobot.presenter.jce.MsdkBackstageTicket;
import com.tencent.grobot.presenter.jce.PkgReqBody;
import com.tencent.grobot.presenter.jce.PkgRspBody;
import com.tencent.grobot.presenter.jce.ReqHead;
import com.tencent.grobot.presenter.jce.RspHead;
import com.tencent.grobot.presenter.jce.Ticket;
import com.tencent.grobot.presenter.transport.JceUtils;
import com.tencent.grobot.presenter.transport.OutContext;

import java.util.ArrayList;

/**
 * 每一次请求都会带上Ticket ReqHead和PkgReqBody里都有这个字段 用来验证登陆态正不正确等 后台服务验证
 */
public class EncryptBodyInterceptor implements IInterceptor {

    @Override
    public OutContext encoderProcess(int seq, Object req) {
        if (req == null) {
            return null;
        }
        // req must be an ArrayList; any other type throws ClassCastException here.
        ArrayList in = (ArrayList) req;
        PkgReqBody body = new PkgReqBody();
        body.head = buildRepHead(seq);
        body.body = in;
        return new OutContext(0, body);
    }

    @Override
    public OutContext decoderProcess(Object resp) {
        if (resp != null && resp instanceof PkgRspBody) {
            PkgRspBody pkgRspBody = (PkgRspBody) resp;
            RspHead head = pkgRspBody.head;
            // Success means a head with iRet 0. The body is passed on either way, and the result
            // code tells callers which case they got.
            if (head != null && head.iRet == 0) {
                //更新一下GUID,下次请求会用到.
                DeviceUtils.setGUID(head.guid);
                return new OutContext(0, pkgRspBody.body);
            } else {
                // A missing head is reported as -202; otherwise the server's nonzero iRet is kept.
                return new OutContext(head == null ? -202 : head.iRet, pkgRspBody.body);
            }
        }
        return null;
    }

    public ReqHead buildRepHead(int seq) {
        ReqHead head = new ReqHead();
        head.seq = seq;
        head.ticket = getTicket();
        head.encodingType = 0;
        // Produces, for example, Android_<system version>_<version name>_(<brand>_<model>).
        StringBuilder deviceInfoStringBuilder = new StringBuilder().append("Android_")
                .append(DeviceUtils.systemVersion()).append("_").append(DeviceUtils.getVerName())
                .append("_(").append(DeviceUtils.deviceBrand()).append("_")
                .append(DeviceUtils.model()).append(")");
        head.deviceInfo = deviceInfoStringBuilder.toString();
        head.guid = DeviceUtils.getGUID();
        head.version = DeviceUtils.getVerName();
        return head;
    }

    private Ticket getTicket() {
        MsdkBackstageTicket msdkTicket = new MsdkBackstageTicket();
        GameParameters parameters = GRobotApplication.getInstance().getGameParam();
        // Without game parameters the ticket is still sent, built from an empty
        // MsdkBackstageTicket.
        if (parameters != null) {
            msdkTicket.appid = parameters.appid;
            msdkTicket.openid = parameters.openid;
            msdkTicket.accesstoken = parameters.accessToken;
            msdkTicket.logintype = parameters.loginType;
            msdkTicket.enc = parameters.enc;
            msdkTicket.sig = parameters.sig;
            msdkTicket.timestamp = parameters.timestamp;
        }
        Ticket ticket = new Ticket();
        // The outer login type is fixed at 3 whatever loginType the parameters hold. The inner
        // ticket bytes are the JCE encoding of msdkTicket.
        ticket.loginType = 3;
        ticket.ticket = JceUtils.jceObj2Bytes(msdkTicket);
        return ticket;
    }
}
