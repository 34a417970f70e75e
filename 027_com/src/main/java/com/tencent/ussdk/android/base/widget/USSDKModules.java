package com.tencent.ussdk.android.base.widget;

import android.content.Context;

import com.tencent.ussdk.android.tools.log.IMLogger;

/** Finds the SDK's module classes by name (they are linked in only when the game ships them). */
public class USSDKModules {
    private static USSDKModules instance;
    private final Context mContext;

    private USSDKModules(Context context) {
        mContext = context;
    }

    public static synchronized USSDKModules getInstance(Context context) {
        if (instance == null) {
            instance = new USSDKModules(context.getApplicationContext());
        }
        return instance;
    }

    /** A new instance of the named class through its no-argument constructor, or null when it is absent or not a base. */
    public <T> T getNoneConstructorInstance(Class<T> base, String className) {
        try {
            Class<?> cls = Class.forName(className, true, mContext.getClassLoader());
            return base.isAssignableFrom(cls) ? base.cast(cls.getDeclaredConstructor().newInstance()) : null;
        } catch (Exception | LinkageError e) {
            IMLogger.e("getNoneConstructorInstance " + className + ": " + e);
            return null;
        }
    }
}
