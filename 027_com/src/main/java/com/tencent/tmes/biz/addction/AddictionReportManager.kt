/*
 * Sends timed play reports to a server and acts on the instructions that come back. init stores
 * the switch and, if it is on, creates the handler and sends an enter report. Each successful
 * non-exit response records a timestamp, schedules one heartbeat on mHandler after the
 * server-given interval, and passes instructions to handleRsp. handleRsp shows or updates a single
 * dialog, and confirming it posts an execute report and calls finishCallback. onStop cancels
 * pending posts, onRestart sends a fresh enter report, and release sends an exit report before
 * clearing the handler, callback and dialog.
 */
package com.tencent.tmes.biz.addction

import android.content.Context
import android.os.Handler
import com.tencent.tme.log.TMELog
import com.tencent.tmes.biz.addction.bean.AddictionBean
import com.tencent.tmes.biz.addction.views.AddictionFinishAlertDialog
import com.tencent.tmes.biz.room.Globals
import com.tencent.tmes.framework.net.JSONObjectBuilder
import com.tencent.tmes.framework.net.NetAdapter
import com.tencent.tmes.framework.net.ProxyCallback
import com.tencent.tmes.report.ReportManager
import org.json.JSONObject

class AddictionReportManager {
    companion object {
        const val TAG = "AddictionReport"
        /**
         * Used as the starting reportInterval and whenever a response gives a next_timespan of
         * zero or less.
         */
        private const val DEFAULT_INTERVAL = 300//second
        const val TYPE_ENTER = 11
        const val TYPE_HEARBEAT = 12
        const val TYPE_EXIT = 13
    }
    var addictionSwitch = false
    var reportInterval = DEFAULT_INTERVAL//second
    /**
     * Set only after a successful non-exit response, so an exit report sent before any success
     * reports a duration of 0.
     */
    var exitInterval = 0L

    /**
     * The no-argument Handler() in init binds to the calling thread's Looper, so init must run on
     * a thread that has one. While this is null, the heartbeat and auto-quit posts are silently
     * skipped.
     */
    private var mHandler : Handler? = null
    var mDialog:AddictionFinishAlertDialog? =null
    interface OnActivityfinishCallback{
        fun onFinish()
    }
    var finishCallback : OnActivityfinishCallback? = null
    fun init(context: Context, addictionSwitch :Boolean){
        this.addictionSwitch = addictionSwitch

        TMELog.d(TAG, "hope switch : " +addictionSwitch)
        if(!addictionSwitch) return

        mHandler = Handler()

        doReport(context,TYPE_ENTER)
    }

    fun doReport(context: Context,type: Int){
        try{
            TMELog.d(TAG, "AddictionReport doReport type is $type")
            if(type==TYPE_EXIT){
                // Before this line exitInterval holds the time of the last successful non-exit
                // response (0 if none), and after it the milliseconds since then (0 if none). For
                // example, 1,000,000 then 1,090,000 gives 90,000 ms, so duration is 90 s.
                exitInterval = if (exitInterval > 0) (System.currentTimeMillis() - exitInterval) else 0L
            }
            // The duration is in seconds. A heartbeat reports the interval it waited, for example
            // 300, an exit reports the elapsed time, and an enter reports 0.
            val duration = when (type) {
                TYPE_HEARBEAT -> reportInterval
                TYPE_EXIT -> exitInterval.toInt() / 1000
                else -> {
                    0
                }
            }


            // A greetType that is not numeric is sent as adult_type 0.
            val adultType = try { Integer.parseInt(Globals.getGameBeanSafe().greetType)}catch(e:NumberFormatException){0}


            NetAdapter.postJson("reportMspeedJudgeTiming", JSONObjectBuilder.g()
                    .put("fact_type", type)
                    .put("duration", duration)
                    .put("adult_type", adultType)
                    .build(), object : ProxyCallback {
                override fun onSuc(data: JSONObject?) {
                    TMELog.d(TAG, "AddictionReport onSuc response")
                    val addictionBean = AddictionBean.fromJson(data)

                    TMELog.e(TAG, "doReport $addictionBean")
                    if(addictionBean ==null) return

                    // Exit responses also update reportInterval, but they schedule nothing.
                    reportInterval = if(addictionBean.next_timespan >0) addictionBean.next_timespan else DEFAULT_INTERVAL //second
                    if(type!=TYPE_EXIT){
                        exitInterval = System.currentTimeMillis()
                        //启动心跳
                        mHandler?.postDelayed(Runnable { doReport(context,TYPE_HEARBEAT) },(reportInterval *1000).toLong())

                        handleRsp(context,addictionBean)
                    }

                }

                override fun onFailed(code: Int, msg: String?) {
                    TMELog.e(TAG, "doReport fail")
                }
            })
        }catch (e : Throwable){
            TMELog.e(TAG, "doReport 同步异常 : ${e.message}")
        }

    }

    /**
     * Only the first instruction is used. The dialog is reused across responses, and its listener
     * is replaced each time so that it captures the latest traceid and rule_name.
     */
    fun handleRsp(context: Context,bean: AddictionBean){
        if(bean.instructions.size>0){
            val instruction = bean.instructions.get(0)

            if(mDialog == null)
                mDialog = AddictionFinishAlertDialog(context)

            mDialog?.let {
                it.onConfirmListener = {
                    try {
                        TMELog.d(TAG, "onConfirmListener invoke")
                        doReportExcute(context,bean.traceid,instruction.rule_name)

                        if (finishCallback != null) {
                            finishCallback?.onFinish()
                        }
                    }catch(t:Throwable){
                        t.printStackTrace()
                    }
                }

                if (it.isShowing) {
                    it.update(instruction)
                } else {
                    it.show(instruction)
                }

                // For type 2 the confirm action runs by itself after 5 s. onStop or release
                // cancels it if they run first.
                if(instruction.type==2){
                    TMELog.d(TAG, "auto quit")
                    mHandler?.postDelayed(Runnable {
                        it.onConfirmListener?.invoke()
                    }, 5*1000)
                }
            }
        }
    }

    /**
     * Null traceId or ruleName is sent as an empty string. A panel-show event also goes to
     * ReportManager whether or not the post succeeds.
     */
    fun doReportExcute(context: Context, traceId :String?, ruleName : String?){
        TMELog.d(TAG, "AddictionReport doReportExcute")

        NetAdapter.postJson("reportMspeedExecute", JSONObjectBuilder.g()
                .put("rule_name", ruleName?:"")
                .put("traceid", traceId?:"")
                .build(), object : ProxyCallback {
            override fun onSuc(data: JSONObject?) {
                TMELog.d(TAG, "doReportExcute sucess")
            }

            override fun onFailed(code: Int, msg: String?) {
                TMELog.d(TAG, "doReportExcute fail")
            }
        })


        val openid = Globals.getGameBeanSafe().openid;
        val partition = Globals.getGameBeanSafe().partition;
        ReportManager.getInstance().commonReportFun(
                "MinorsProtectionPanelShow",
                false,
                openid, partition, Globals.getCurrentRoomId() , 2.toString()
        )
    }


    fun onStop(){
        TMELog.d(TAG, "onStop")

        if(!addictionSwitch) return
        // This removes every pending heartbeat and auto-quit post but keeps the handler, so
        // onRestart can schedule again.
        mHandler?.removeCallbacksAndMessages(null)
    }


    fun onRestart(context: Context){
        TMELog.d(TAG, "onRestart")

        if(!addictionSwitch) return

        doReport(context,TYPE_ENTER)
    }

	fun release(context: Context){
		TMELog.d(TAG, "AddictionReport release")
        try {
            if(!addictionSwitch) return

            // The exit report goes out before the handler is cleared. Its response never schedules
            // a heartbeat because its type is TYPE_EXIT.
            doReport(context,TYPE_EXIT)
            mHandler?.removeCallbacksAndMessages(null)
            mHandler = null
            finishCallback = null
            mDialog?.dismiss()
            mDialog = null
        }catch (e: Exception){
            TMELog.e(TAG, "AddictionReport release异常 ："+e.message)
        }
	}

}
