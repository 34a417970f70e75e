// Stands in for the DSL core's basic views: View (a box), Text and Image.
package com.tencent.kuikly.core.views

import com.tencent.kuikly.core.base.Attr
import com.tencent.kuikly.core.base.ContainerAttr
import com.tencent.kuikly.core.base.DeclarativeBaseView
import com.tencent.kuikly.core.base.Event
import com.tencent.kuikly.core.base.ViewContainer

class DivView : ViewContainer<ContainerAttr, Event>()

class TextAttr : Attr() {
    fun text(text: String) = setProp("text", text)
    fun color(color: Long) = setProp("color", color)
    fun fontSize(size: Float) = setProp("fontSize", size)
}

class TextView : DeclarativeBaseView<TextAttr, Event>() {
    override fun createAttr() = TextAttr()
    override fun createEvent() = Event()
    override fun viewName() = "Text"
}

class ImageAttr : Attr() {
    fun src(src: String) = setProp("src", src)
}

class ImageView : DeclarativeBaseView<ImageAttr, Event>() {
    override fun createAttr() = ImageAttr()
    override fun createEvent() = Event()
    override fun viewName() = "Image"
}

fun ViewContainer<*, *>.View(init: DivView.() -> Unit) = addChild(DivView(), init)

fun ViewContainer<*, *>.Text(init: TextView.() -> Unit) = addChild(TextView(), init)

fun ViewContainer<*, *>.Image(init: ImageView.() -> Unit) = addChild(ImageView(), init)
