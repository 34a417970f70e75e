/*
 * Shows one match tab as a single full-size, center-cropped image whose picture depends on whether
 * the tab is selected and whether the channel's first room is live. setSelected and setChannelInfo
 * both go through loadImage, which builds a CDN URL from config values and the channel type. The
 * image is shown as an APNG when the load succeeds, or a bundled default when it fails. Load
 * callbacks are ignored if the activity is destroyed or the selection changed while loading, so
 * only the latest state reaches the view.
 */
package com.tencent.tmes.biz.liveView.tab

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.tencent.tme.apngplayer.ApngImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.tencent.tme.log.TMELog
import com.tencent.tmes.biz.common.bean.ConfigInfo
import com.tencent.tmes.biz.player.bean.ChannelInfoBean
import com.tencent.tmes.image.SafeAPNGLoader
import com.tencent.tmes.biz.room.LivePlayerEvent
import com.tencent.tmes.plugin.R
import com.tencent.tmes.uitl.ImageLoaderUitl
import com.tencent.tmes.uitl.softValue
import com.tencent.tmes.uitl.getSoftValue

private const val TAG = "MatchTabItemView"

class MatchTabItemView : FrameLayout {

    private var channelInfoBean: ChannelInfoBean? = null
    val tabImageView: ImageView

    constructor(context: Context) : super(context) {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(imageView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        tabImageView = imageView
    }

    fun setChannelInfo(channelInfoBean: ChannelInfoBean) {
        // The previous value is null on the first call, since no bean is stored yet, so the first
        // assignment never loads; the first image comes from setSelected. This check reads
        // roomInfo, while the URL and the fallback read the first entry of roomList.
        val isLivingPre: Boolean? = this.channelInfoBean?.roomInfo?.isLiving
        val isLivingCur: Boolean = channelInfoBean.roomInfo?.isLiving.getSoftValue()

        this.channelInfoBean = channelInfoBean
        if (isLivingPre != null && isLivingPre != isLivingCur) {
            loadImage(isSelected, channelInfoBean)
        }
    }

    override fun setSelected(select: Boolean) {
        // It returns early only when the selection is unchanged and an image is already shown, so
        // calling it again with an empty ImageView retries the load.
        if (isSelected == select
                && tabImageView.drawable != null) {
            return
        }

        super.setSelected(select)
        val channelInfoBean = this.channelInfoBean
        if (channelInfoBean != null) {
            loadImage(select, channelInfoBean)
        }
    }

    private fun loadImage(isSelect: Boolean, channelInfoBean: ChannelInfoBean) {
        val url = getImageUrl(isSelect, channelInfoBean)
        ImageLoaderUitl.loadimage(url, object : ImageLoadingListener {
            override fun onLoadingStarted(imageUri: String?, view: View?) {
            }

            override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                if (LivePlayerEvent.activityIsDestroyed()) {
                    return
                }

                TMELog.d(TAG, "onLoadingFailed url: $url")
                // Example: a load starts while the tab is selected, then the user deselects it
                // before the callback runs; isSelected is now false, so this stale result is
                // dropped and the newer request fills the view.
                if (isSelect != isSelected) {
                    return
                }
                loadDefaultImage(isSelect, channelInfoBean)
            }

            override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                if (LivePlayerEvent.activityIsDestroyed()) {
                    return
                }

                TMELog.d(TAG, "onLoadingComplete url: $url")
                if (isSelect != isSelected) {
                    return
                }
                // The decoded bitmap is not used here; the same URL is passed to SafeAPNGLoader,
                // which displays it in tabImageView.
                SafeAPNGLoader.displayApng(url, tabImageView, getApngConfig())
            }

            override fun onLoadingCancelled(imageUri: String?, view: View?) {
            }
        })
    }

    /**
     * Example: with prefix P, channel type 3, a live first room and selection, the result is
     * "Plive/3_living_select.png?ver=" followed by the room_pic_ver config. An empty roomList
     * counts as not live.
     */
    private fun getImageUrl(isSelect: Boolean, channelInfoBean: ChannelInfoBean): String {
        val roomInfoBean = channelInfoBean.roomList.firstOrNull()
        val isLiving: Boolean = roomInfoBean?.isLiving.getSoftValue()
        val prefix: String? = ConfigInfo.getStringConfig("cdn_prefix")
        TMELog.d(TAG, "prefix: $prefix")
        val sb = StringBuilder(prefix.getSoftValue())
                .append("live/")
                .append(channelInfoBean.channelType)
        if (isLiving) {
            sb.append("_living")
        }
        if (isSelect) {
            sb.append("_select")
        } else {
            sb.append("_unselect")
        }
        val imageUrl = sb.append(".png")
                .append("?ver=")
                .append(ConfigInfo.getStringConfig("room_pic_ver"))
                .toString()
        return imageUrl
    }

    private fun loadDefaultImage(isSelect: Boolean, channelInfoBean: ChannelInfoBean) {
        val roomInfoBean = channelInfoBean.roomList.firstOrNull()
        // Live defaults are asset APNGs shown through the same loader and config; non-live
        // defaults are drawable resources set directly on the view.
        if (roomInfoBean?.isLiving.getSoftValue()) {
            val path = if (isSelect) "assets://tmes_match_tab_default_living_selected.png"
            else "assets://tmes_match_tab_default_living_unselect.png"
            SafeAPNGLoader.displayApng(path, tabImageView, getApngConfig())
        } else {
            val image = if (isSelect) R.drawable.tmes_match_tab_default_nolive_selected
            else R.drawable.tmes_match_tab_default_nolive_unselect
            tabImageView.setImageResource(image)
        }
    }

    private fun getApngConfig(): ApngImageLoader.ApngConfig {
        return ApngImageLoader.ApngConfig(Int.MAX_VALUE, true, true)
    }
}
