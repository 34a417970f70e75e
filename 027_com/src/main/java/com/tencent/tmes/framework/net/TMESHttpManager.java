/*
 * Keeps one process-wide manager that creates or reuses the auth helper shared through
 * AbsTMESHttpProxy and asks it for authorization. init must run before reqAuth, because reqAuth
 * does nothing while the helper field is still null.
 */
package com.tencent.tmes.framework.net;

import com.tencent.tme.biz.network.https.AbsTMESHttpAuthHelper;
import com.tencent.tme.biz.network.https.AbsTMESHttpProxy;

public class TMESHttpManager {
    private static final String TAG = "HttpManager";
    private static TMESHttpManager mHttpManager;
    private AbsTMESHttpAuthHelper mTMESHttpAuthHelper;

    /**
     * Creates the single instance lazily; synchronized so concurrent first calls cannot build two
     * instances.
     */
    public static synchronized TMESHttpManager getInstance() {
        if (mHttpManager == null) {
            mHttpManager = new TMESHttpManager();
        }
        return mHttpManager;
    }

    public void init() {
        mTMESHttpAuthHelper = AbsTMESHttpProxy.getTMESHttpAuthHelper();
        // A helper already registered on the proxy is reused: it is released here and then
        // initialised again below, like a newly created one.
        if (mTMESHttpAuthHelper != null) {
            mTMESHttpAuthHelper.release();
        } else {
            // No helper registered yet: create one and register it
            mTMESHttpAuthHelper = new TMESHttpAuthHelper();
            AbsTMESHttpProxy.setTMESHttpAuthHelper(mTMESHttpAuthHelper);
        }
        mTMESHttpAuthHelper.init();
    }

    public void reqAuth(AbsTMESHttpAuthHelper.OnAuthCallback listener) {
        if (mTMESHttpAuthHelper != null) {
            // Without a prior init the request is dropped and the listener is never called.
            mTMESHttpAuthHelper.requestAuth(0, listener);
        }

    }

    public void release() {
        // Reads the helper from the proxy instead of the field, so whatever helper is registered
        // is released, even if init never ran on this manager.
        if (AbsTMESHttpProxy.getTMESHttpAuthHelper() != null) {
            AbsTMESHttpProxy.getTMESHttpAuthHelper().release();
        }
    }
}
