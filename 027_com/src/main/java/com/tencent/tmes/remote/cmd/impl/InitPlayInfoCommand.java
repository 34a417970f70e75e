/*
 * Stores the host's play info json on the current GameBean. The json is parsed only to check that
 * it is valid. It is stored only after init has set an openid; otherwise the result is
 * CODE_SERVICE_NOT_CONNECT, and malformed JSON gives CODE_INVALID_PARAM.
 */
package com.tencent.tmes.remote.cmd.impl;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.remote.cmd.ICommand;
import com.tencent.tmes.remote.cmd.PluginCommandCenter;

import org.json.JSONException;
import org.json.JSONObject;

public class InitPlayInfoCommand implements ICommand {
    @Override
    public int execute(Context context, String command, String json) {
        int result = PluginCommandCenter.CODE_SUCCESS;
        try {
            new JSONObject(json);
            if(!TextUtils.isEmpty(Globals.getGameBeanSafe().openid)) {
                Globals.getGameBeanSafe().playInfo = json;
            }else{
                result = PluginCommandCenter.CODE_SERVICE_NOT_CONNECT;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            result = PluginCommandCenter.CODE_INVALID_PARAM;
        }
        return result;
    }
}
