/*
 * Shows a modal alert whose message comes from an Instruction, highlighting a marked span of text
 * and reporting each display. Callers open it with show(instruction), which shows the dialog and
 * then fills it through update. update also records the instruction type, which decides whether
 * the confirm and close buttons invoke onConfirmListener after dismissing.
 */
package com.tencent.tmes.biz.addction.views

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.tencent.tme.log.TMELog
import com.tencent.tmes.biz.addction.bean.Instruction
import com.tencent.tmes.biz.room.Globals
import com.tencent.tmes.plugin.R
import com.tencent.tmes.report.ReportManager
import com.tencent.tmes.widget.view.BaseDialog

class AddictionFinishAlertDialog(mContext: Context?) : BaseDialog(mContext,R.style.tmes_Dialog) {
    companion object{
        /**
         * Instruction type for which dismissing the dialog also runs onConfirmListener.
         */
        const val InstructionType_Logout = 2
    }
    lateinit var mContent:TextView
    lateinit var mClose :ImageView
    lateinit var mConfirm : Button

    var onConfirmListener : (()->Unit)? = null
    /**
     * Set from the last shown instruction and stays 0 until update runs, so clicks before then
     * never trigger the listener.
     */
    var alertType : Int = 0
    init {
        setLayout(R.layout.tmes_dialog_addction_alert, null)
        val param : WindowManager.LayoutParams? = window?.attributes
        param?.dimAmount = 0.8F
        window?.attributes = param
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setHideBottomBar()
        initView()

        // Consume the back key so the dialog cannot be dismissed with it
        setOnKeyListener { _, i, _ ->
            i == 4
        }
    }

    private fun initView(){
        mContent = findViewById(R.id.content)
        mConfirm = findViewById(R.id.confirm_btn)
        // Confirm and close behave the same: both dismiss first, and only the logout type runs the
        // listener.
        mConfirm.setOnClickListener {
            this.dismiss()
            if (InstructionType_Logout == alertType){
                onConfirmListener?.invoke()
            }
        }
        mClose = findViewById(R.id.close)
        mClose.setOnClickListener {
            this.dismiss()
            if (InstructionType_Logout == alertType){
                onConfirmListener?.invoke()
            }
        }
    }

    fun show(instruction: Instruction){
        super.show()
        update(instruction)
    }

    fun update(instruction: Instruction){
        // The text between the first and last "#&#" marker is highlighted; markers are removed
        val whole = instruction.msg
        val firstIndex = whole.indexOf("#&#")
        val lastIndex = whole.lastIndexOf("#&#")
        TMELog.d("AddictionFinishAlertDialog","firstIndex : $firstIndex, lastIndex: $lastIndex, whole : $whole")
        val target = whole.replace("#&#","")
        val spannableString = SpannableStringBuilder(target)
        // Example: "ab#&#cd#&#e" gives firstIndex 2, lastIndex 7 and target "abcde"; subtracting
        // the 3-character marker removed before lastIndex gives span 2..4, covering "cd". With a
        // single marker firstIndex equals lastIndex, so nothing is highlighted.
        if (firstIndex!=-1 && lastIndex - 3 >= firstIndex){
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FAE655")),
                firstIndex,
                lastIndex - 3,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        mContent.text = spannableString
        alertType = instruction.type
        val openID = Globals.getGameBeanSafe().openid
        val partition = Globals.getGameBeanSafe().partition
        ReportManager.getInstance().commonReportFun("MinorsProtectionPanelShow",false,openID,partition,Globals.getCurrentRoomId(),alertType.toString())
    }
}
