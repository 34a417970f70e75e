// Stands in for the DSL render side's image request: what to load and at what size.
package com.tencent.kuikly.core.render.android.adapter

import android.widget.ImageView

class HRImageLoadOption(
    val src: String,
    val requestWidth: Int,
    val requestHeight: Int,
    val scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY
) {
    fun isWebUrl() = src.startsWith("http://") || src.startsWith("https://")
    fun isAssets() = src.startsWith(ASSETS_PREFIX)
    fun isFile() = src.startsWith("file://") || src.startsWith("/")

    companion object {
        const val ASSETS_PREFIX = "assets://"
    }
}
