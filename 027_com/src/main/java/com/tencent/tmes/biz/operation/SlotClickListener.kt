/*
 * Handles taps on a text-and-image slot: it ignores repeated taps, reports the click with user,
 * room and slot tag, then opens the entry's jump_url.
 */
package com.tencent.tmes.biz.operation

import android.view.View

import com.tencent.tmes.biz.operation.bean.OperativeSlotBean
import com.tencent.tmes.biz.room.Globals
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher
import com.tencent.tmes.report.ReportManager
import com.tencent.tmes.uitl.NoDoubleClickUtils

internal class SlotClickListener(val slotBean: OperativeSlotBean,
                                 val successRunnable: SuccessRunnable,
                                 private val reportSlotInfo:MutableList<String>) : View.OnClickListener {

    override fun onClick(view: View) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }

        //上报
        ReportManager.getInstance().commonReportFun("ChatroomOperationEntryClick",
            false,
            Globals.getGameBeanSafe().openid,
            Globals.getGameBeanSafe().partition,
            Globals.getCurrentRoomId(),
            view.tag.toString()
        )

        // The click is reported even for an entry without a jump_url; only the navigation is
        // skipped.
        if (slotBean.jump_url.isBlank()) {
            return
        }

        // Uses the slot view's context, reached through the runnable and its callback.
        SchemaDispatcher.dispatcherSchema(successRunnable.callback.slotView.context, slotBean.jump_url)
    }

}
