/*
 * Handles the availability query: it reads "liveType" from the json and returns
 * InitCommand.isAvailable's code. Missing or malformed JSON falls back to liveType 1, the
 * default-TV check.
 */
package com.tencent.tmes.remote.cmd.impl;

import android.content.Context;

import com.tencent.tmes.remote.cmd.ICommand;

import org.json.JSONException;
import org.json.JSONObject;

public class AvailableCommand implements ICommand {
    @Override
    public int execute(Context context, String command, String json) {
        int liveType = 1;
        try {
            JSONObject jsonObject = new JSONObject(json);
            liveType = jsonObject.optInt("liveType",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return InitCommand.isAvailable(context, liveType);
    }
}
