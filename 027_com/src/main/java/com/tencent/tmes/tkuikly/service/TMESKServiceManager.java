/*
 * Creates the host service once, by reflection from the class name given to init, and hands it out
 * under the class lock. Later init calls are ignored; if loading fails the error is logged and
 * getServiceInstance returns null until an init succeeds.
 */
package com.tencent.tmes.tkuikly.service;

import com.tencent.tmes.tkuikly.utils.KTLog;

/** Holds the host services, loaded once by the class name the host gives. */
public class TMESKServiceManager {
    private static final String TAG = "TMESKServiceManager";
    private static ITMESKHostService serviceInstance;

    public static synchronized void init(String hostServiceClass) {
        if (serviceInstance != null) {
            return;
        }
        try {
            serviceInstance = (ITMESKHostService) Class.forName(hostServiceClass).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            KTLog.e(TAG, "host service " + hostServiceClass + " not loaded: " + e);
        }
    }

    public static synchronized ITMESKHostService getServiceInstance() {
        return serviceInstance;
    }
}
