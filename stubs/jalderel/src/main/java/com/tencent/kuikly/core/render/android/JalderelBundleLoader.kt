// Stands in for the DSL host's bundle loading: each bundle in its own class loader, driven through its JalderelCoreEntry.
package com.tencent.kuikly.core.render.android

import com.tencent.kuikly.core.IKuiklyCoreEntry
import com.tencent.kuikly.core.manager.BridgeManager
import java.io.File
import java.net.URL
import java.net.URLClassLoader

/**
 * Loads bundle jars (or class folders) over the app's class loader, which holds the DSL core and
 * the Kotlin stdlib; everything else a bundle names is taken from the bundle first.
 */
class JalderelBundleLoader(private val appLoader: ClassLoader) {
    private val entries = HashMap<String, IKuiklyCoreEntry>()
    private val renderViews = HashMap<String, KuiklyRenderView>()

    private val delegate = object : IKuiklyCoreEntry.Delegate {
        override fun callNative(methodId: Int, arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any? =
            renderViews[arg0 as String]?.onCallNative(methodId, arg1, arg2, arg3, arg4, arg5)
    }

    /** Loads every .jar in folder, in name order; returns the page names found. */
    fun loadFolder(folder: File): List<String> =
        (folder.listFiles { f -> f.name.endsWith(".jar") } ?: emptyArray()).sortedBy { it.name }.flatMap { load(it) }

    /** Creates the bundle's entry and returns the page names it registers that no earlier bundle did. */
    fun load(bundle: File): List<String> {
        val loader = BundleClassLoader(bundle.toURI().toURL(), appLoader)
        val entry = loader.loadClass(ENTRY_CLASS).getDeclaredConstructor().newInstance() as IKuiklyCoreEntry
        entry.delegate = delegate
        val before = BridgeManager.pageNames()
        entry.triggerRegisterPages()
        val added = BridgeManager.pageNames() - before
        added.forEach { entries[it] = entry }
        return added.toList()
    }

    fun entryFor(pageName: String): IKuiklyCoreEntry? = entries[pageName]

    internal fun attach(instanceId: String, view: KuiklyRenderView) {
        renderViews[instanceId] = view
    }

    internal fun detach(instanceId: String) {
        renderViews.remove(instanceId)
    }

    private class BundleClassLoader(url: URL, parent: ClassLoader) : URLClassLoader(arrayOf(url), parent) {
        override fun loadClass(name: String, resolve: Boolean): Class<*> = synchronized(getClassLoadingLock(name)) {
            findLoadedClass(name) ?: if (SHARED.any { name.startsWith(it) } && !name.startsWith(ENTRY_PACKAGE)) {
                try { parent.loadClass(name) } catch (e: ClassNotFoundException) { findClass(name) }
            } else {
                try { findClass(name) } catch (e: ClassNotFoundException) { parent.loadClass(name) }
            }
        }
    }

    companion object {
        const val ENTRY_CLASS = "com.tencent.kuikly.core.android.JalderelCoreEntry"
        private const val ENTRY_PACKAGE = "com.tencent.kuikly.core.android."
        private val SHARED = listOf("java.", "javax.", "jdk.", "sun.", "kotlin.", "android.", "androidx.", "dalvik.",
            "org.json.", "org.jetbrains.", "org.robolectric.", "com.tencent.kuikly.core.")
    }
}
