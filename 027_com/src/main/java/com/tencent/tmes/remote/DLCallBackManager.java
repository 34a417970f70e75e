/*
 * Holds two process-wide callbacks, one of each nested interface, behind a lazily created
 * singleton. Static setters and getters all go through instance(), so callers never touch the
 * object itself.
 */
package com.tencent.tmes.remote;

import java.util.Map;

public class DLCallBackManager {
    SDK2Plugin callBackInstance;
    Plugin2SDK notificationCallBack;
    static volatile DLCallBackManager manager;

    public interface SDK2Plugin {
        /**
         * Type codes passed as the first argument of callback.
         */
        int CALL_UNITY = 1;
        int GET_FONT = 2;
        int CALL_INITNET = 4;
        int CALL_PLAYER = 5;
        int CALL_GAME_COMMON_FUN = 16;
        Object callback(int type, Map<String, Object> params);
    }

    public interface Plugin2SDK {
        int MIDASBACK_MESSAGE = 3;
        String MIDASBACK_MESSAGE_KEY = "MidasBack";
        Object callback(int type, Map<String, Object> params);
    }


    private DLCallBackManager() {
        super();
    }

    /**
     * Creates the instance on first use; later calls return the same object held in the volatile
     * field.
     */
    public static DLCallBackManager instance() {
        if (manager == null) {
            manager = new DLCallBackManager();
        }
        return manager;
    }

    public static void setCallBack(SDK2Plugin statLog) {
        instance().callBackInstance = statLog;
    }

    /**
     * Returns null until setCallBack has been called.
     */
    public static SDK2Plugin getCallBack() {
        return instance().callBackInstance;
    }

    public static void setPluginCallback(Plugin2SDK callback) {
        instance().notificationCallBack = callback;
    }

    public static Plugin2SDK getPluginCallback() {
        return instance().notificationCallBack;
    }
}
