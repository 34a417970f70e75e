// Stands in for the DSL render side's page context: which page a render view shows and with what data.
package com.tencent.kuikly.core.render.android

class KuiklyContextParams(val pageName: String, val pageData: String)
