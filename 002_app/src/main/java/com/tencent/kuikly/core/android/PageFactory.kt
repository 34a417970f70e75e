/*
 * Builds a fresh TvPlayerPage on each call, serving as the entrance page's factory.
 */
package com.tencent.kuikly.core.android

import app.video.TvPlayerPage

object PageFactory : Function0<Any> {
    override fun invoke(): Any {
        return TvPlayerPage()
    }
}
