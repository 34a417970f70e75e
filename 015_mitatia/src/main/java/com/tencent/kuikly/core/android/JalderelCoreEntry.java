/*
 * Entry object the host calls into. It keeps the delegate it is given. On its first
 * callKotlinMethod it registers the MitaTiaPager page with BridgeManager and then forwards the
 * call; later calls are forwarded directly. The flag lives on the instance, so each instance
 * registers once.
 */
package com.tencent.kuikly.core.android;

import app.rule.dialog.MitaTiaPager;
import com.tencent.kuikly.core.IKuiklyCoreEntry;
import com.tencent.kuikly.core.manager.BridgeManager;

/** The bundle's entry: registers its page on the first call, then hands every call to the DSL's bridge. */
public final class JalderelCoreEntry implements IKuiklyCoreEntry {
    private IKuiklyCoreEntry.Delegate delegate;
    private boolean hadRegisterNativeBridge;

    @Override
    public IKuiklyCoreEntry.Delegate getDelegate() {
        return delegate;
    }

    @Override
    public void setDelegate(IKuiklyCoreEntry.Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void callKotlinMethod(int methodId, Object instanceId, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        // The flag is set only after registering returns, so if registration throws, the next call
        // tries it again.
        if (!hadRegisterNativeBridge) {
            triggerRegisterPages();
            hadRegisterNativeBridge = true;
        }
        BridgeManager.INSTANCE.callKotlinMethod(methodId, instanceId, arg1, arg2, arg3);
    }

    @Override
    public void triggerRegisterPages() {
        BridgeManager.INSTANCE.registerPage("MitaTiaPager", MitaTiaPager::new);
    }
}
