/*
 * Posts one chat message to the backend through the doChat call. The message is tagged with the
 * game id, room, sequence number, current time in seconds, the user's nickname and level, and the
 * current badge, medal and match ids.
 */
package com.tencent.tmes.biz.player.proxy;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;

public class ChatHttpProxy {
    /**
     * 发消息到后台
     */
    public static void postJson(String roomId, String strContent, int seq, int msgType, int iMedalID, ProxyCallback cb) {
        // Milliseconds become whole seconds cast to int, e.g. 1,234,567,890,123 ms becomes
        // 1,234,567,890.
        int timeSeconds = (int) (System.currentTimeMillis() / 1000);
        // The colour is always white. The current badge id goes under team_badgeid_level, while
        // team_badgeid, team_badge_level and active_badge_id are sent as fixed empty or zero
        // values.
        NetAdapter.postJson("doChat",
                JSONObjectBuilder.g()
                        .put("gameid", Configs.tmeGameId)
                        .put("roomid", roomId)
                        .put("chat_text", strContent)
                        .put("color_rgb", "ffffff")
                        .put("seq", seq)
                        .put("datetime", timeSeconds) // 秒
                        .put("msg_type",msgType)
                        .put("nick_name",Globals.getGameBeanSafe().nickName)
                        .put("team_badgeid_level", LiveShareUitl.getCurrentBadgeId())//旧版本的勋章id（为兼容老版本）
                        .put("team_badgeid", "")//旧版本的勋章id（为兼容老版本）
                        .put("team_badge_level", Integer.valueOf(0))//旧版本的勋章等级
                        .put("active_badge_id", "")//新版本激活状态的徽章id
                        .put("medal_id", LiveShareUitl.getCurrentMedalId())
                        .put("matchid", Globals.mMatchId)// 赛事信息
                        .put("game_level", Globals.getGameBeanSafe().userLevel) // 游戏等级
                        .build(),
                cb);
    }
}
