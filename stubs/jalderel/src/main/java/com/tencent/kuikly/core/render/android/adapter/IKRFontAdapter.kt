// Stands in for the DSL render side's font adapter: the host resolves the font families a page names.
package com.tencent.kuikly.core.render.android.adapter

import android.graphics.Typeface
import com.tencent.kuikly.core.render.android.KuiklyContextParams

interface IKRFontAdapter {
    fun getTypeface(fontFamily: String, contextParams: KuiklyContextParams?, result: (Typeface?) -> Unit)

    fun getTypeface(fontFamily: String, result: (Typeface?) -> Unit)
}
