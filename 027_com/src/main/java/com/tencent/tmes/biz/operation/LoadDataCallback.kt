/*
 * Handles the response of the slot entrance request: success stores the parsed entries on the slot
 * view and posts rendering to it, while failure only logs the code.
 */
package com.tencent.tmes.biz.operation

import com.tencent.tme.log.TMELog
import com.tencent.tmes.biz.operation.bean.OperativeSlotEnteranceBean
import com.tencent.tmes.framework.net.ProxyCallback

import org.json.JSONObject

internal class LoadDataCallback(val slotView: OperativeSlotView) : ProxyCallback {
    override fun onSuc(data: JSONObject) {
        val enteranceBean = OperativeSlotEnteranceBean.fromJson(data)
        slotView.mSlotDataList = enteranceBean?.entrance_list
        // resetView set this list to null, and SuccessRunnable appends to it, so it must exist
        // before the runnable is posted.
        slotView.mSchemaList = mutableListOf()
        slotView.post(SuccessRunnable(this@LoadDataCallback))
    }

    override fun onFailed(code: Int, errMsg: String) {
        TMELog.e("OperativeSlotView","participateLotteryProxy fail : $code")
    }

}
