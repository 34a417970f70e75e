/*
 * Holds one selectable definition and its play address, and maps the definition code to an icon
 * and a label. TVKPlayerUtil builds it in two ways: with vid_type 1 and an empty address from SDK
 * definitions, or with vid_type 2 from cloud addresses that carry desc.
 */
package com.tencent.tmes.biz.player.ui.video.bean

import com.tencent.tmes.plugin.R

/**
 * 清晰度列表数据类
 */
data class DefineBean(
        // 清晰度描述字符串 fhd 代表蓝光，shd代表超清，hd代表高清，sd代表标清
        var define: String,
        // 播放地址
        var play_url: String,
        // 地址格式，如hls、flv
        var url_type: String,
        // 来源类型：1 为SDK清晰度，2 为云端返回的地址
        var vid_type: Int,
        
        var desc: String? = null) {

    fun getIcon(): Int{
        // Any code not listed, including an empty one, falls back to the sd icon.
        return when(define){
            "fhd" -> R.drawable.tmes_icon_sharpness_fhd
            "shd" -> R.drawable.tmes_icon_sharpness_shd
            "hd" -> R.drawable.tmes_icon_sharpness_hd
            "sd" -> R.drawable.tmes_icon_sharpness_sd
            else -> R.drawable.tmes_icon_sharpness_sd
        }
    }

    fun getShowName(): String{
        // A non-null desc, even an empty one, is shown instead of the built-in label.
        return if (desc != null) {
            desc!!
        } else {
            when  (define){
                "fhd" -> "蓝光 1080P"
                "shd" -> "超清 720P"
                "hd" -> "高清 540P"
                "sd" -> "标清 360P"
                else -> "标清 360P"
            }
        }
    }

    override fun toString(): String {
        return "DefineBean(define='$define', play_url='$play_url', url_type='$url_type', vid_type=$vid_type, desc=$desc)"
    }
}
