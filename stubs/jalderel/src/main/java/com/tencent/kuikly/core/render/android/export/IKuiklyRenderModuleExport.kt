// Stands in for the DSL render side's module contract: a host service a page calls by name.
package com.tencent.kuikly.core.render.android.export

interface IKuiklyRenderModuleExport {
    /** Returns the sync answer; callback, when given, takes the async answer (JSON text). */
    fun call(method: String, params: String?, callback: ((String?) -> Unit)?): Any?
}
