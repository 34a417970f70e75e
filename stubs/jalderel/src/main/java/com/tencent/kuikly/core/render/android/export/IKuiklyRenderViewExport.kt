// Stands in for the DSL render side's custom view contract: a host view a page creates by name.
package com.tencent.kuikly.core.render.android.export

interface IKuiklyRenderViewExport {
    /** Returns false for a property the view does not take. */
    fun setProp(propKey: String, propValue: Any): Boolean = false

    fun call(method: String, params: String?, callback: ((Any) -> Unit)?): Any? = null
}
