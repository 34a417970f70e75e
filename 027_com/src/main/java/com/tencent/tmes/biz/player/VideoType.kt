/*
 * Holds the string constants that name the three kinds of video source.
 */
package com.tencent.tmes.biz.player

class VideoType {
    companion object {
        const val TYPE_URL = "url"
        const val TYPE_LIVE = "zhi_bo"
        const val TYPE_RECORD = "dian_bo"
    }
}
