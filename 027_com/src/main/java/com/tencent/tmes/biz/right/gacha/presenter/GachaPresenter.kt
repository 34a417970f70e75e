/*
 * Mediates between the gacha panel view and the entrance view. Clicks either close the panel or
 * publish a rule-dialog event. Incoming GachaInfo and balance updates are forwarded to the panel,
 * and data changes are also applied to the entrance view fetched from LiveViewEvent. The result
 * dialog is created lazily from the panel's context and then reused.
 */
package com.tencent.tmes.biz.right.gacha.presenter

import android.view.View
import android.view.ViewGroup
import com.tencent.tme.log.TMELog
import com.tencent.tme.notification.NotificationCenter
import com.tencent.tmes.biz.common.broadcast.LiveEvent
import com.tencent.tmes.biz.liveView.event.LiveViewEvent
import com.tencent.tmes.biz.right.gacha.model.GachaInfo
import com.tencent.tmes.biz.right.gacha.model.GachaInfoModel
import com.tencent.tmes.biz.right.gacha.view.GachaEntranceView
import com.tencent.tmes.biz.right.gacha.view.GachaResultDialog
import com.tencent.tmes.biz.right.gacha.view.GachaView
import com.tencent.tmes.biz.right.gacha.view.GashaponView
import com.tencent.tmes.plugin.R
import com.tencent.tmes.widget.view.BaseFrameLayoutPresenter

/**
 *  Description:实现扭蛋机View和Model之间的交互
 */
class GachaPresenter : BaseFrameLayoutPresenter<GachaView?, GachaInfoModel>(), View.OnClickListener {
    private var mParent: ViewGroup? = null
    var mGachaResultDialog: GachaResultDialog? = null

    /**
     * Only the close and rule ids are handled; other clicks do nothing beyond the log line.
     */
    override fun onClick(v: View) {
        TMELog.d(TAG, "onClick")
        when (v.id) {
            R.id.gacha_close -> closeView()
            R.id.gacha_rule -> NotificationCenter.defaultCenter()
                .publish(LiveEvent.GotoRuleDialogEvent())

            else -> {}
        }
    }

    override fun getModel(): GachaInfoModel? {
        return null
    }

    fun showGachaResultDialog(iconUrl: String?, awardName: String?) {
        TMELog.d(TAG, "showGachaResultDialog, iconUrl : " + iconUrl + ", name : " + awardName)
        // Creation needs an attached view with a context; without one, no dialog exists and the
        // call quietly does nothing.
        if (mGachaResultDialog == null && view != null && view!!.context != null) {
            mGachaResultDialog = GachaResultDialog(view!!.context)
        }
        if (mGachaResultDialog != null) {
            // While a result is still on screen, a new result is dropped rather than replacing the
            // data being shown.
            if (mGachaResultDialog!!.isShowing) {
                return
            }
            mGachaResultDialog!!.setData(iconUrl, awardName)
            mGachaResultDialog!!.show()
        }
    }


    fun setParent(parent: ViewGroup?) {
        mParent = parent
    }

    fun closeView() {
        if (view != null) {
            view!!.close()
        }
        //设置扭蛋入口View 可见
        val gachaView: GachaEntranceView? = LiveViewEvent.getGachaView()
        if (gachaView != null) {
            gachaView.visibility = View.VISIBLE
            gachaView.updateData(null, true)
            gachaView.setViewVisibleAndInitApng()
        }
    }

    fun updateBalance(balance: Int) {
        if (view != null) {
            view!!.gashaponView.updateGashaponBalance(balance)
        }
    }

    fun updateData(data: GachaInfo?) {
        if (view != null) {
            view!!.updateData(data)
        }
        //更新扭蛋入口上的信息
        val gachaView: GachaEntranceView? = LiveViewEvent.getGachaView()
        if (gachaView != null) {
            gachaView.updateData(data, true)
        }
    }

    /**
     * 获取当前扭蛋机 index
     */
    fun getCurrentTabIndex(): Int? {
        // Returns null when the panel view or its gashapon view is absent, so callers must not
        // assume a tab is selected.
        if (view != null) {
            val gashaponView: GashaponView? = view!!.gashaponView
            if (gashaponView != null) {
                return gashaponView.currentTabIndex
            }
        }
        return null
    }

    companion object {
        private val TAG: String = GachaPresenter::class.java.simpleName
    }
}
