package com.tencent.kuikly.core.android

import app.ralvolia.page.PageEntries
import com.tencent.kuikly.core.IKuiklyCoreEntry
import com.tencent.kuikly.core.manager.BridgeManager

/** The tests' entry (loaded from target/test-classes): the pages PageEntries registers. */
class JalderelCoreEntry : IKuiklyCoreEntry {
    override var delegate: IKuiklyCoreEntry.Delegate? = null

    override fun callKotlinMethod(methodId: Int, instanceId: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?) =
        BridgeManager.callKotlinMethod(methodId, instanceId, arg1, arg2, arg3)

    override fun triggerRegisterPages() = PageEntries.register()
}
