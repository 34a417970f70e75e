/*
 * Acts as a process-wide registry that maps service names to service objects. Objects can be
 * registered directly with addServices. For the six names the constructor fills in, getServices
 * also builds the object on first lookup by reflection from its fully qualified class name.
 * onDestroy empties the registry and drops the instance, so the next getInstance starts with a
 * fresh, empty registry.
 */
package com.tencent.grobot.core;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GRobot {
	// GRobot实例
	private static volatile GRobot instance;

	// 所有的Service集合
	private HashMap<String, Object> services = new HashMap<String, Object>();

    // Service名称和全路径类名的映射
    private Map<String, String> serviceNameMap = new ConcurrentHashMap<String, String>();

	private GRobot() {
        serviceNameMap.put("NetworkService","com.tencent.grobot.network.NetworkService");
        serviceNameMap.put("PresenterService","com.tencent.grobot.presenter.PresenterService");
        serviceNameMap.put("ImageService","com.tencent.grobot.imageloader.ImageService");
        serviceNameMap.put("VoiceService","com.tencent.grobot.voice.VoiceService");

        serviceNameMap.put("DBService","com.tencent.grobot.db.DBService");
        serviceNameMap.put("LogService","com.tencent.grobot.log.LogService");

	}

	public static GRobot getInstance() {
		if (instance == null) {
			synchronized (GRobot.class) {
				if (instance == null) {
					instance = new GRobot();
				}
			}
		}

		return instance;
	}

	/**
	 * Clears the map under the instance's lock and then nulls the static reference. A caller still
	 * holding the old instance keeps an empty map that getServices will refill lazily.
	 */
	public synchronized static void onDestroy() {
		if (instance == null)
			return;

		synchronized (instance) {
			instance.services.clear();
		}
		instance = null;
	}

	/**
	 * 添加对应的Service
	 * @param service
	 * @param object
	 */
	public synchronized void addServices(String service, Object object) {
		// Empty names and null objects are ignored, which also keeps a failed lazy creation out of
		// the map.
		if (TextUtils.isEmpty(service) || null == object)
			return;

		services.put(service, object);
	}

	@SuppressWarnings("unchecked")
	public synchronized <T> T getServices(String service) {
		if (TextUtils.isEmpty(service))
			return null;

        // 延迟创建已登记的Service
        if (!services.keySet().contains(service) && serviceNameMap.keySet().contains(service)) {
            // Runs only when the name is not yet registered but has a known class name. If
            // creation returns null, nothing is stored, so each later lookup tries again.
            String className = serviceNameMap.get(service);
            Object obj = createServiceObj(className);
            addServices(service,obj);
        }

        return (T) services.get(service);
	}

    /**
     * 用于创建lazyload的Service对象
     */
    private Object createServiceObj(String className) {
        if (TextUtils.isEmpty(className)) {
            return null;
        }

        Class<?> class_Name = null;
        IService obj = null;
        try {
            class_Name = Class.forName(className);
            // The class needs an accessible no-argument constructor and must implement IService.
            // Any failure, including a failed cast, is printed and yields null.
            obj = (IService) class_Name.newInstance();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return obj;
    }

}
