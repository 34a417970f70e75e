/*
 * Renders loaded entries into their slots on the slot view's thread and reports which slots ended
 * up shown. Each entry is matched to a placeholder by entrance_id. An entry that is on and has a
 * schema has that schema dispatched into the slot and recorded for later closing. Any other entry
 * gets a title, colour, icon and a SlotClickListener. setSlotState then fixes the slot's
 * visibility.
 */
package com.tencent.tmes.biz.operation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.tencent.tme.apngplayer.ApngImageLoader
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.tencent.tmes.biz.room.Globals
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher
import com.tencent.tmes.image.SafeAPNGLoader
import com.tencent.tmes.plugin.R
import com.tencent.tmes.report.ReportManager

internal class SuccessRunnable(val callback: LoadDataCallback) : Runnable {
    override fun run() {
        // Report arguments are openid, then partition, then one "1" or "0" per matched slot in
        // list order. For example, two matched slots with only the first shown give [openid,
        // partition, "1", "0"].
        val cacheList = mutableListOf<String>()
        cacheList.add(Globals.getGameBeanSafe().openid ?: "")
        cacheList.add(Globals.getGameBeanSafe().partition ?: "")
        callback.slotView.mSlotDataList?.let {
            for (slotBean in it) {
                // Entries whose entrance_id matches no tag (anything other than "1" to "6") are
                // skipped and add nothing to the report.
                val findView = callback.slotView.findViewWithTag<View>(slotBean.entrance_id)
                findView?.run {
                    if (slotBean.entrance_schema.isNotEmpty() && slotBean.isOn()) {
                        //添加当前开启的schema
                        callback.slotView.mSchemaList?.add(slotBean.entrance_schema)
                        //schema 呼起
                        val slotRoot = findView.findViewById<FrameLayout>(findView.id)
                        val findViewId = slotRoot.id
                        findView.findViewById<ImageView>(R.id.slot_image)?.run {
                            this.setImageDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                        findView.findViewById<View>(R.id.slot_text_root)?.run {
                            this.background = ColorDrawable(Color.TRANSPARENT)
                        }

                        SchemaDispatcher.dispatcherSchema(slotRoot.context,slotBean.entrance_schema,findViewId)
                    } else {
                        // 添加文本
                        findView.findViewById<TextView>(R.id.slot_content).run {
                            this.text = slotBean.entrance_title
                            val resId = if(slotBean.isActive())
                                R.color.tmes_operative_slot_text_color
                            else
                                R.color.tmes_white
                            this.setTextColor(this.resources.getColor(resId))
                        }
                        //添加图片
                        val slotImg = findView.findViewById<ImageView>(R.id.slot_image)
                        var slotIconUrl = slotBean.entrance_pic_url
                        // The active picture replaces entrance_pic_url only for an active entry
                        // with a non-blank active_pic_url.
                        if (slotBean.isActive() && !slotBean.active_pic_url.isBlank()) {
                            slotIconUrl = slotBean.active_pic_url
                        }

                        // This drawable is shown when the image load fails or the URI is empty.
                        val loadingDrawable = slotImg.resources.getDrawable(R.drawable.tmes_operative_slot_def_icon)

                        if (!slotIconUrl.isBlank()) {
                            val defOptions : DisplayImageOptions = DisplayImageOptions.Builder()
                                .run {
                                    cacheInMemory(true)
                                    cacheOnDisk(true)
                                    showImageForEmptyUri(loadingDrawable)
                                    showImageOnFail(loadingDrawable)
                                    build()
                                }
                            val apngConfig = ApngImageLoader.ApngConfig(Integer.MAX_VALUE, true, true)
                            SafeAPNGLoader.displayApng(slotIconUrl, slotImg, defOptions, apngConfig)
                        } else {
                            slotImg.setImageResource(R.drawable.tmes_operative_slot_def_icon)
                        }
                        //添加事件
                        setOnClickListener(SlotClickListener(slotBean, this@SuccessRunnable,reportSlotInfo = cacheList))
                    }

                    callback.slotView.setSlotState(slotBean, findView)
                    // Here visibility is the slot's own, as set by setSlotState just above.
                    if (visibility == View.VISIBLE) {
                        cacheList.add("1")
                    } else {
                        cacheList.add("0")
                    }
                }
            }
        }

        // Sent once per render, even when nothing matched; in that case only openid and partition
        // are reported.
        ReportManager.getInstance().commonReportFun("ChatroomOperationEntryShow",
            false,
            *cacheList.toTypedArray()
        )
    }
}
