/*
 * Applies a host update, such as openid, role or area, on top of the JSON the game was initialised
 * with. It rebuilds the global game bean from the merged result and re-initialises the settings
 * and HTTP layer that depend on it. The host learns the outcome through "updateCallBack": 0 on
 * success, and 5 when there is no usable init JSON or the update is not valid JSON.
 */
package com.tencent.tmes.remote.cmd.impl;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.bean.SpeedConfig;
import com.tencent.tmes.biz.common.bean.GameBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.common.MSDKTickets;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.remote.cmd.ICommand;
import com.tencent.tmes.remote.cmd.PluginCommandCenter;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新openId、角色、区到使用的游戏数据
 */
public class UpdateCommand implements ICommand {

    private static final String TAG = "LiveSDK|UpdateCommand";

    @Override
    public int execute(Context context, String cmd, String json) {
        try {
            TMELog.d(TAG, "update:" + json);

            JSONObject jsonObject = null;
            // A stored init JSON that fails to parse is logged and treated like a missing one,
            // which leads to code 5.
            try {
                if (!TextUtils.isEmpty(InitCommand.getGameInitJson())) {
                    jsonObject = new JSONObject(InitCommand.getGameInitJson());
                }
            } catch (Exception e) {
                TMELog.e(TAG, e);
            }

            if (null != jsonObject) {
                JSONObject param = new JSONObject(json);
                // Update keys overwrite init keys; for example, init {"openid":"a","area":1} with
                // update {"area":2} becomes {"openid":"a","area":2}.
                Iterator<String> iterator = param.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    jsonObject.putOpt(key, param.opt(key));
                }
                GameBean bean = GameBean.parseGameData(Globals.getGameBeanSafe(), jsonObject.toString());
                Globals.setGameBean(bean);
                SpeedConfig.initMiscParam(bean);
                NetAdapter.initHttpManager();
                Globals.getGameBeanSafe().setUpdateJsonStr(json);
                PluginCommandCenter.sendCommandCallbackToHost("updateCallBack", 0, null);
                MSDKTickets.updateTickets(true);
            } else {
                PluginCommandCenter.sendCommandCallbackToHost("updateCallBack", 5, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            PluginCommandCenter.sendCommandCallbackToHost("updateCallBack", 5, null);
        }
        return 0;
    }
}
