// Stands in for the DSL core's basic views: View (a box), Text, Image and Input (a text field).
package com.tencent.kuikly.core.views

import com.tencent.kuikly.core.base.Attr
import com.tencent.kuikly.core.base.ContainerAttr
import com.tencent.kuikly.core.base.DeclarativeBaseView
import com.tencent.kuikly.core.base.Event
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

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

open class InputAttr : Attr() {
    fun placeholder(text: String) = setProp("placeholder", text)
    fun placeholderColor(color: Long) = setProp("placeholderColor", color)
    fun color(color: Long) = setProp("color", color)
    fun fontSize(size: Float) = setProp("fontSize", size)
}

class InputEvent : Event() {
    /** The handler gets {"text": the new text}. */
    fun textDidChange(handler: (JSONObject) -> Unit) = register("textDidChange", handler)
}

/** A text field. */
open class InputView : DeclarativeBaseView<InputAttr, InputEvent>() {
    override fun createAttr() = InputAttr()
    override fun createEvent() = InputEvent()
    override fun viewName() = "Input"
}

fun ViewContainer<*, *>.View(init: DivView.() -> Unit) = addChild(DivView(), init)

fun ViewContainer<*, *>.Text(init: TextView.() -> Unit) = addChild(TextView(), init)

fun ViewContainer<*, *>.Image(init: ImageView.() -> Unit) = addChild(ImageView(), init)
