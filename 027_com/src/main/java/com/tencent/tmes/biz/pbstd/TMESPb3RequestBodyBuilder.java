/*
 * Builds the encoded protobuf bytes for a long-connection request body and for a CSHead header.
 * getCSHead copies its arguments into a CSHead builder through getCSHeadInner and encodes the
 * result. getLongConnectReqBody stamps the room id and the current time, then encodes through
 * Helper, so an encode failure yields an empty array.
 */
package com.tencent.tmes.biz.pbstd;

import android.text.TextUtils;

import com.tencent.tmes.net.util.AbsRequestBodyBuilder;
import com.tencent.tmes.protocol.CShead.CSHead;
import com.tencent.tmes.protocol.longConnect.LongConnectReq;

import okio.ByteString;

public class TMESPb3RequestBodyBuilder extends AbsRequestBodyBuilder {
    public byte[] getLongConnectReqBody(String roomId, int i) {
        LongConnectReq.Builder builder = new LongConnectReq.Builder();
        // A null or empty room id is stored as an empty string, so the builder never holds null
        // here.
        if (TextUtils.isEmpty(roomId)) {
            builder.roomid = "";
        } else {
            builder.roomid = roomId;
        }
        // The time is in whole seconds, truncated to an int; for example, 5000 ms becomes 5.
        builder.cur_time = Integer.valueOf((int) (System.currentTimeMillis() / 1000));
        return Helper.toByteArray(builder.build());
    }

    public byte[] getCSHead(int command, int subCmd, int seq, String accountType, String userId, int clientType, int clientVersion, int headFlag, String area, String partition, String gameUid, byte[] lToken, byte[] ext) {
        return getCSHeadInner(command, subCmd, seq, accountType, userId, clientType, clientVersion, headFlag, area, partition, gameUid, lToken, ext).encode();
    }

    private CSHead getCSHeadInner(int command, int subCmd, int seq, String accountType, String userId, int clientType, int clientVersion, int headFlag, String area, String partition, String gameUid, byte[] lToken, byte[] ext) {
        com.tencent.tmes.protocol.CShead.CSHead.Builder builder = new com.tencent.tmes.protocol.CShead.CSHead.Builder();
        // The result field is always sent as 1, whatever the arguments.
        builder.result = Integer.valueOf(1);
        builder.account_type = accountType;
        builder.userid = userId;
        builder.client_type = Integer.valueOf(clientType);
        builder.client_ver = Integer.valueOf(clientVersion);
        builder.command = Integer.valueOf(command);
        builder.subcmd = Integer.valueOf(subCmd);
        builder.seq = Integer.valueOf(seq);
        builder.head_flag = Integer.valueOf(headFlag);
        // The token and ext fields are set only when given; a null leaves those fields unset in
        // the message.
        if (lToken != null) {
            builder.tmes_ltoken = ByteString.of(lToken);
        }
        builder.area = area;
        builder.partition = partition;
        builder.game_uid = gameUid;
        if (ext != null) {
            builder.ext = ByteString.of(ext);
        }
        return builder.build();
    }
}
