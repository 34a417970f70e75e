// Stands in for the DSL render side: shows one page as plain Android views and carries its calls to the host's modules.
package com.tencent.kuikly.core.render.android

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tencent.kuikly.core.IKuiklyCoreEntry
import com.tencent.kuikly.core.manager.BridgeManager
import com.tencent.kuikly.core.module.NetworkModule
import com.tencent.kuikly.core.render.android.adapter.HRImageLoadOption
import com.tencent.kuikly.core.render.android.adapter.IKRImageAdapter
import com.tencent.kuikly.core.render.android.context.KuiklyRenderCoreExecuteMode
import com.tencent.kuikly.core.render.android.exception.ErrorReason
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderModuleExport
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderViewExport

/**
 * A FlexLayout for a view (its backgroundImage drawn behind it), a TextView for text, an ImageView (a placeholder while
 * its src loads, then "loadSuccess" to the page) for an image, an EditText for an input, or a registered custom view;
 * frames and the flex attributes' lengths are in dp.
 */
class KuiklyRenderView(context: Context) : FrameLayout(context) {
    var imageAdapter: IKRImageAdapter? = null
    var contextParams: KuiklyContextParams? = null
        private set
    private val modules = HashMap<String, IKuiklyRenderModuleExport>()
    private val viewExports = HashMap<String, (Context) -> IKuiklyRenderViewExport>()
    private val views = HashMap<Int, View>()
    private var entry: IKuiklyCoreEntry? = null
    private var loader: JalderelBundleLoader? = null
    var instanceId: String? = null
        private set

    init {
        registerModule(NetworkModule.NAME, KRNetworkModule())
        registerModule("KRCalendarModule", KRCalendarModule())
    }

    fun registerModule(name: String, module: IKuiklyRenderModuleExport) {
        modules[name] = module
    }

    fun registerViewExport(name: String, creator: (Context) -> IKuiklyRenderViewExport) {
        viewExports[name] = creator
    }

    /** Creates the page in the bundle that registers it; onComplete tells whether it opened. */
    fun openPage(loader: JalderelBundleLoader, pageName: String, pageData: String,
                 onComplete: (Boolean, ErrorReason?, KuiklyRenderCoreExecuteMode) -> Unit) {
        val target = loader.entryFor(pageName)
        if (target == null) {
            onComplete(false, ErrorReason.INIT, KuiklyRenderCoreExecuteMode.JVM)
            return
        }
        val id = "page_" + nextInstance++
        this.loader = loader
        entry = target
        instanceId = id
        contextParams = KuiklyContextParams(pageName, pageData)
        loader.attach(id, this)
        BridgeManager.bindEntry(id, target)
        val ok = call(BridgeManager.CREATE_INSTANCE, pageName, pageData, null)
        onComplete(ok, if (ok) null else ErrorReason.INIT, KuiklyRenderCoreExecuteMode.JVM)
    }

    /** Sends a host notification (event name, JSON data) to the page. */
    fun sendEvent(eventName: String, data: String) {
        call(BridgeManager.UPDATE_INSTANCE, eventName, data, null)
    }

    fun destroy() {
        val id = instanceId ?: return
        call(BridgeManager.DESTROY_INSTANCE, null, null, null)
        loader?.detach(id)
        removeAllViews()
        views.clear()
        instanceId = null
    }

    private fun call(methodId: Int, arg1: Any?, arg2: Any?, arg3: Any?): Boolean {
        val id = instanceId ?: return false
        return try {
            entry?.callKotlinMethod(methodId, id, arg1, arg2, arg3, null, null)
            true
        } catch (e: RuntimeException) {
            android.util.Log.e("KuiklyRenderView", "page call $methodId failed", e)
            false
        }
    }

    internal fun onCallNative(methodId: Int, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any? {
        when (methodId) {
            BridgeManager.CREATE_VIEW -> views[tag(arg1)] = createView(arg2 as String)
            BridgeManager.REMOVE_VIEW -> views.remove(tag(arg1))?.let { (it.parent as? ViewGroup)?.removeView(it) }
            BridgeManager.INSERT_SUB_VIEW -> {
                val child = views[tag(arg2)] ?: return null
                val parent = if (tag(arg1) == -1) this else views[tag(arg1)] as? ViewGroup ?: return null
                parent.addView(child, minOf(tag(arg3), parent.childCount))
            }
            BridgeManager.SET_VIEW_PROP -> views[tag(arg1)]?.let { setProp(it, arg2 as String, arg3!!) }
            BridgeManager.SET_VIEW_FRAME -> views[tag(arg1)]?.let {
                setFrame(it, arg2 as Float, arg3 as Float, arg4 as Float, arg5 as Float)
            }
            BridgeManager.CALL_MODULE -> {
                val module = modules[arg1 as String] ?: return null
                val callbackId = arg4 as String?
                val callback: ((String?) -> Unit)? = callbackId?.let { cid -> { data -> call(BridgeManager.FIRE_CALLBACK, cid, data, null) } }
                return module.call(arg2 as String, arg3 as String?, callback)
            }
        }
        return null
    }

    private fun tag(value: Any?) = (value as Number).toInt()

    private fun createView(name: String): View = when (name) {
        "Text" -> TextView(context)
        "Input" -> EditText(context)
        "Image" -> ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY }
        "Loop" -> FlexLayout(context, followsParent = true)
        else -> viewExports[name]?.invoke(context) as? View ?: FlexLayout(context)
    }

    private fun setProp(view: View, key: String, value: Any) {
        when {
            key == "backgroundColor" -> view.setBackgroundColor(color(value))
            key == "backgroundImage" -> loadImage(view, value.toString(), view::setBackground)
            key == "click" -> view.setOnClickListener { v ->
                val tag = views.entries.firstOrNull { it.value === v }?.key ?: return@setOnClickListener
                call(BridgeManager.FIRE_VIEW_EVENT, tag, "click", "{}")
            }
            view is EditText && key == "placeholder" -> view.hint = value.toString()
            view is EditText && key == "placeholderColor" -> view.setHintTextColor(color(value))
            view is EditText && key == "textDidChange" -> view.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(text: android.text.Editable?) {
                    val tag = views.entries.firstOrNull { it.value === view }?.key ?: return
                    call(BridgeManager.FIRE_VIEW_EVENT, tag, "textDidChange", org.json.JSONObject().put("text", text.toString()).toString())
                }
            })
            key == "visibility" -> view.visibility = if (value == false) View.INVISIBLE else View.VISIBLE
            FlexLayout.setPadding(view, key, value, ::px) || FlexLayout.setChildProp(view, key, value, ::px) -> {}
            view is FlexLayout && view.setStyle(key, value) -> {}
            // an event the page listens to (true) reaches a custom view as a callback
            view is IKuiklyRenderViewExport -> view.setProp(key, if (value != true) value else { data: Any ->
                val tag = views.entries.firstOrNull { it.value === view }?.key
                if (tag != null) call(BridgeManager.FIRE_VIEW_EVENT, tag, key, data.toString())
            })
            view is TextView && key == "text" -> view.text = value.toString()
            view is TextView && key == "color" -> view.setTextColor(color(value))
            view is TextView && key == "fontSize" -> view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (value as Number).toFloat())
            view is ImageView && key == "src" -> {
                view.setImageDrawable(ColorDrawable(PLACEHOLDER))
                loadImage(view, value.toString(), view::setImageDrawable)
            }
        }
    }

    private fun loadImage(view: View, src: String, show: (Drawable) -> Unit) {
        val lp = view.layoutParams
        // the hosts the pages name are the live backend's, as for their requests (KRNetworkModule): it serves their pictures
        val url = System.getProperty("tmes.backend")?.let { src.replace(Regex("^https?://[^/]+"), "http://$it") } ?: src
        val option = HRImageLoadOption(url, lp?.width ?: 0, lp?.height ?: 0)
        imageAdapter?.fetchDrawable(option) { drawable ->
            if (drawable != null) {
                show(drawable)
                // the page hears that its picture has loaded
                val tag = views.entries.firstOrNull { it.value === view }?.key
                if (tag != null) call(BridgeManager.FIRE_VIEW_EVENT, tag, "loadSuccess", org.json.JSONObject().put("src", src).toString())
            }
        }
    }

    /** A size not given is the content's; a position not given leaves the view to its container's flow. */
    private fun setFrame(view: View, x: Float, y: Float, w: Float, h: Float) {
        val lp = FlexLayout.params(view)
        lp.width = if (w.isNaN()) LayoutParams.WRAP_CONTENT else px(w)
        lp.height = if (h.isNaN()) LayoutParams.WRAP_CONTENT else px(h)
        // In the Kuikly library, the core's own flex layout computes each frame before the render
        // side sets it. This stub instead takes NaN for an unset position or size and leaves it to
        // FlexLayout's flow and the content's size.
        lp.left = if (x.isNaN()) Float.NaN else px(x).toFloat()
        lp.top = if (y.isNaN()) Float.NaN else px(y).toFloat()
        view.layoutParams = lp
    }

    private fun px(dp: Float) = (dp * resources.displayMetrics.density).toInt()

    private fun color(value: Any) = ((value as? Number)?.toLong() ?: value.toString().toLong()).toInt()

    companion object {
        private const val PLACEHOLDER = Color.LTGRAY
        private var nextInstance = 1
    }
}
