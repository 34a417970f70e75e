// Stands in for the DSL's core entry: the host drives a bundle through it, the bundle answers through its Delegate.
package com.tencent.kuikly.core

/**
 * Each bundle's JalderelCoreEntry implements this. The host calls callKotlinMethod with one of
 * BridgeManager's native-to-core ids; the bundle calls the host back through delegate.
 */
interface IKuiklyCoreEntry {
    var delegate: Delegate?

    fun callKotlinMethod(methodId: Int, arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?)

    fun triggerRegisterPages()

    interface Delegate {
        /** arg0 is the page instance id; methodId is one of BridgeManager's core-to-native ids. */
        fun callNative(methodId: Int, arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any?
    }
}
