// Stands in for the DSL render side's image adapter: the host loads the images a page shows.
package com.tencent.kuikly.core.render.android.adapter

import android.graphics.drawable.Drawable

interface IKRImageAdapter {
    val shouldWaitViewDidLoad: Boolean

    fun fetchDrawable(imageLoadOption: HRImageLoadOption, callback: (Drawable?) -> Unit)
}
