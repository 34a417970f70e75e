/*
 * Reports one click event by packing the module id, click id and extension into a single JSON
 * string. That string is passed as a one-item list to the PresenterService, which is looked up in
 * GRobot by its simple class name. The report result goes to a callback that does nothing. No
 * report is sent when the service lookup returns null.
 */
package com.tencent.grobot.log;

import com.tencent.grobot.core.GRobot;
import com.tencent.grobot.core.IServiceCallback;
import com.tencent.grobot.presenter.PresenterService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 点击行为日志上报入口
 */
public class LogCenter{

    private IServiceCallback callback = new IServiceCallback() {
        @Override
        public void onResult(int errorNo, String errorStr, Object... args) {

        }
    };

    public void reportAction(int moduleId,int clickId,String extension) {
        PresenterService service = (PresenterService) GRobot.getInstance().getServices(PresenterService.class.getSimpleName());
        if(service != null) {
            List<String> item = new ArrayList<String>();
            try {
                JSONObject object = new JSONObject();
                object.put("moduleId",moduleId);
                object.put("clickId",clickId);
                object.put("extension",extension);
                item.add(object.toString());
            }catch (Exception e) {

            }
            // The list is empty only if building the JSON failed, and in that case nothing is
            // reported.
            if(item.size() > 0) {
                service.reportActionInfo(item, callback);
            }
        }

    }
}
