package com.tencent.kuikly.core.android

import app.torravo.GoldCardPage
import com.tencent.kuikly.core.IKuiklyCoreEntry
import com.tencent.kuikly.core.manager.BridgeManager

/** The card-received page's bundle: it registers the page under its log tag and hands the host's calls on. */
class JalderelCoreEntry : IKuiklyCoreEntry {
    override var delegate: IKuiklyCoreEntry.Delegate? = null

    override fun triggerRegisterPages() {
        BridgeManager.registerPage("GetOneCardPage") { GoldCardPage() }
    }

    override fun callKotlinMethod(methodId: Int, arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?) {
        BridgeManager.callKotlinMethod(methodId, arg0, arg1, arg2, arg3)
    }
}
