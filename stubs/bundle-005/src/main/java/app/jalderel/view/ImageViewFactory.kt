// Stands for the DSL core's image view (020's ImageViewFactory needs the DSL-core copies, left out).
package app.jalderel.view

typealias ImageViewFactory = com.tencent.kuikly.core.views.ImageView
