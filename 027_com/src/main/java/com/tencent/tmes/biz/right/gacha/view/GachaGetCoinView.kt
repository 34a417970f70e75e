/*
 * Shows the claim panel for the gacha coins. One coin is for the current match day and is gated by
 * watch time. The other is for the previous match day. updateData reads the base config for the
 * required watch duration and hint text, merges in the stored watch time, decides whether the
 * current coin is claimable, and then updateViews sets each view's state from the two receive
 * statuses. A Handler counts watch time upward once per second. onStop or detaching from the
 * window ends the count and saves the larger watch time. Each claim click posts a request, and on
 * success the panel switches that coin to received and passes the new balance and data to the
 * presenter.
 */
package com.tencent.tmes.biz.right.gacha.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.tme.log.TMELog
import com.tencent.tmes.biz.common.bean.ConfigInfo
import com.tencent.tmes.biz.common.util.LiveShareUitl
import com.tencent.tmes.biz.right.gacha.GachaReportManager
import com.tencent.tmes.biz.right.gacha.model.GachaInfo
import com.tencent.tmes.biz.right.gacha.presenter.GachaPresenter
import com.tencent.tmes.biz.room.Globals
import com.tencent.tmes.framework.net.JSONObjectBuilder
import com.tencent.tmes.framework.net.NetAdapter
import com.tencent.tmes.framework.net.ProxyCallback
import com.tencent.tmes.plugin.R
import com.tencent.tmes.uitl.ImageLoaderUitl
import com.tencent.tmes.uitl.NoDoubleClickUtils
import com.tencent.tmes.widget.wava.Techniques
import com.tencent.tmes.widget.wava.YoYo

import org.json.JSONObject

/**
 * The view is its own click listener. In initView it is attached to the timer text, the current
 * coin get image and the next coin button, and onClick responds only to the last two.
 */
class GachaGetCoinView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(mContext, attrs, defStyleAttr), View.OnClickListener {

    private var mPresenter: GachaPresenter? = null

    private var mGetCoinBackground: RelativeLayout? = null
    private var mCurrentCoinTimerTV: TextView? = null
    private var mHintTV: TextView? = null
    private var mCurrentCoinGetIV: ImageView? = null
    private var mCurrentCoinIV: ImageView? = null
    private var mCurrentCoinReceivedIV: ImageView? = null

    private var mNextCoinGetContainer: RelativeLayout? = null
    private var mNextCoinHintTV: TextView? = null
    private var mNextCoinIV: ImageView? = null
    private var mNextCoinGetBtn: Button? = null

    private var mGachaData: GachaInfo? = null
    /**
     * Seconds of watching needed before the current coin can be claimed, read from the config key
     * "duration".
     */
    private var mWatchDuration: Int = 0
    /**
     * Seconds watched so far. This value only grows: updateData and startTimeUpdate take the
     * maximum of it and the stored value, and each tick adds one.
     */
    private var mWatchTime: Int = 0
    private var mCanGetCoin: Boolean = false

    /**
     * Set to null in stopTimeUpdate so that the next updateTime tick does not reschedule itself,
     * which ends the one-second loop.
     */
    private var mHandler: MyHandler? = null

    /**
     * Prefix joined to "niudanbi_background.png" to build the background image URL in updateViews.
     */
    private var mUrlPreFix: String? = null

    init {
        initView()
    }

    companion object {
        private val TAG = GachaGetCoinView::class.java.simpleName
        private val UPDATE_TIMER = 1

        /**
         * The no-argument Handler constructor binds to the Looper of the thread that creates it.
         * Each UPDATE_TIMER message runs one updateTime tick.
         */
        class MyHandler(private val gachaGetCoinView: GachaGetCoinView) : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                TMELog.d(TAG, "handleMessage")

                when(msg.what) {
                    UPDATE_TIMER -> {
                        gachaGetCoinView.updateTime()
                    }
                }
            }

        }
    }

    fun setPresenter(presenter: GachaPresenter?) {
        mPresenter = presenter
    }

    /**
     * The layout is attached to this view. The handler is created here so that startTimeUpdate can
     * post to it before onStart runs.
     */
    private fun initView() {
        LayoutInflater.from(mContext)
                .inflate(R.layout.tmes_gacha_get_coin_view, this, true)

        mGetCoinBackground = findViewById(R.id.gacha_get_coin_container)

        mCurrentCoinTimerTV = findViewById(R.id.current_coin_timer)
        mHintTV = findViewById(R.id.hint)
        mCurrentCoinTimerTV?.setOnClickListener(this)
        mCurrentCoinGetIV = findViewById(R.id.current_coin_get)
        mCurrentCoinGetIV?.setOnClickListener(this)
        mCurrentCoinIV = findViewById(R.id.current_coin)
        mCurrentCoinReceivedIV = findViewById(R.id.current_coin_received)

        mNextCoinGetContainer = findViewById(R.id.next_coin_container)
        mNextCoinHintTV = findViewById(R.id.next_coin_hint)
        mNextCoinIV = findViewById(R.id.next_coin)
        mNextCoinGetBtn = findViewById(R.id.next_coin_get)
        mNextCoinGetBtn?.setOnClickListener(this)

        mHandler = MyHandler(this)
    }

    /**
     * Example: duration 300 with a stored watch time of 120 and mWatchTime 0 gives mWatchTime 120
     * and mCanGetCoin false. If the config is missing or lacks a key, the exception is caught, the
     * view update is skipped, and mGachaData keeps its earlier value.
     */
    fun updateData(data: GachaInfo?) {
        try {
            val baseConfig = JSONObject(ConfigInfo.getStringConfig("mitatia_base_cfg"))
            mWatchDuration = baseConfig.getInt("duration")

            mHintTV?.text = baseConfig.getString("short_text")

            LiveShareUitl.initLiveWatchTime(context)
            // Taking the maximum keeps progress counted by ticks in memory that has not yet been
            // saved.
            mWatchTime = maxOf(mWatchTime, LiveShareUitl.getLiveWatchTime(context))
            mCanGetCoin = mWatchTime - mWatchDuration >= 0

            mGachaData = data

            TMELog.d(TAG, "updateData duration: $mWatchDuration, watchTime : $mWatchTime, mCanGetCoin : $mCanGetCoin")
            updateViews()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing until updateData has supplied data.
     */
    private fun updateViews() {
        mGachaData?: return
        TMELog.d(TAG, "initView, url : $mUrlPreFix" + "niudanbi_background.png")
        ImageLoaderUitl.loadImageForViewGroup(mUrlPreFix + "niudanbi_background.png", mGetCoinBackground)

        mGachaData?.let {
            if(it.cur_match_day_recv_status == 2) { // 已领取
                mCurrentCoinIV?.alpha = 0.3f
                mNextCoinIV?.alpha = 1f

                mCurrentCoinReceivedIV?.visibility = View.VISIBLE
                mNextCoinHintTV?.visibility = View.VISIBLE

                mCurrentCoinTimerTV?.visibility = View.INVISIBLE
                mCurrentCoinGetIV?.visibility = View.INVISIBLE
            } else if(it.cur_match_day_recv_status == 1) { // 未领取

                if(mCanGetCoin) {
                    mCurrentCoinTimerTV?.visibility = View.GONE
                    mCurrentCoinReceivedIV?.visibility = View.GONE

                    mCurrentCoinGetIV?.visibility = View.VISIBLE
                } else {
                    // The countdown shows the get image when the remaining time reaches exactly
                    // zero.
                    startTimeUpdate()
                }

            }
        }

        mGachaData?.let{
            if(it.last_match_day_recv_status == 1) { //可领取
                // The bounce plays only when the container becomes visible, so repeated updates
                // while it is already shown do not play it again.
                if(mNextCoinGetContainer?.visibility != View.VISIBLE) {
                    mNextCoinGetContainer?.visibility = View.VISIBLE
                    YoYo.with(Techniques.BounceInUp).repeat(1).duration(2000)
                            .reset(false)
                            .interpolate(AccelerateDecelerateInterpolator())
                            .listen(object: AnimatorListenerAdapter() {
                                override fun onAnimationCancel(animation: Animator) {
                                }
                            })
                            .playOn(mNextCoinGetContainer)
                }
            } else if(it.last_match_day_recv_status == 2 || it.last_match_day_recv_status == 0) {
                mNextCoinGetContainer?.visibility = View.INVISIBLE
            }
        }

        mNextCoinHintTV?.text = mGachaData?.next_match_recv_text
    }

    /**
     * Recreates the handler if stopTimeUpdate dropped it, brings mWatchTime up to the stored
     * value, and then starts ticking at once.
     */
    private fun startTimeUpdate() {
        TMELog.d(TAG, "startTimeUpdate")

        if(null == mHandler) {
            mHandler = MyHandler(this)
        }

        var watchTime = LiveShareUitl.getLiveWatchTime(mContext)
        watchTime = if(watchTime > mWatchTime) {
            watchTime
        } else {
            mWatchTime
        }
        mWatchTime = watchTime


        // Pending ticks are removed first so that only one chain runs. Two chains would add two
        // seconds every second.
        mHandler?.removeMessages(UPDATE_TIMER)
        mHandler?.sendEmptyMessage(UPDATE_TIMER)
    }

    /**
     * The watch time is saved only when the value in memory is larger, so the stored time never
     * goes down.
     */
    private fun stopTimeUpdate() {
        mHandler?.let {
            mHandler?.removeMessages(UPDATE_TIMER)
            mHandler = null
        }

        if(LiveShareUitl.getLiveWatchTime(context) >= mWatchTime) return
        LiveShareUitl.saveLiveWatchTime(context, mWatchTime)
    }

    /**
     * Example: duration 300 and watch time 179 become 180, so left is 120 and the text reads
     * "02:00". When left is negative, the views stay as they are but the ticks continue.
     */
    private fun updateTime() {
        mWatchTime++

        val left = mWatchDuration - mWatchTime
        TMELog.d(TAG, "updateTime : " + mWatchTime + ", left : " + left)

        if (left > 0) {
            val minutes = left / 60
            val seconds = left % 60

            mCurrentCoinTimerTV?.let {
                it.text = String.format("%02d:%02d", minutes, seconds)
            }

        } else if(left == 0 && mGachaData?.cur_match_day_recv_status != 2) {
            mCurrentCoinTimerTV?.visibility = View.GONE
            mCurrentCoinGetIV?.visibility = View.VISIBLE

            mCanGetCoin = true
        }

        mHandler?.sendEmptyMessageDelayed(UPDATE_TIMER, 1000)
    }

    fun onStart() {
        TMELog.d(TAG, "onStart")
        startTimeUpdate()
    }

    fun onStop() {
        TMELog.d(TAG, "onStop")

        stopTimeUpdate()
    }

    /**
     * Routes through onStop so that ticking stops and the watch time is saved when the view leaves
     * the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        TMELog.d(TAG, "onDetachedFromWindow")

        onStop()
    }
////////////////////点击事件////////////////////////

    override fun onClick(view: View) {
        TMELog.d(TAG, "onClick")
        // Ignores rapid repeat taps so that one press sends only one claim request.
        if(NoDoubleClickUtils.isDoubleClick()) return

        when (view.id) {
            R.id.current_coin_get -> {
                gachaCoinGet(1)
            }

            R.id.next_coin_get -> {
                gachaCoinGet(2)
            }
        }
    }

    /**
     * type 1 claims the current day's coin and type 2 the previous day's. The report maps these to
     * 0 and 1, and the tab index is sent one-based, or null when no presenter is set.
     */
    private fun gachaCoinGet(type: Int) {
        try {
            val openId = Globals.getGameBeanSafe().openid
            val partition = Globals.getGameBeanSafe().partition
            val dtReportType = if(type == 1) 0 else 1

            GachaReportManager.reportGachaRecvClick(openId, partition, dtReportType, mPresenter?.getCurrentTabIndex()?.plus(1))

            // server_timestamp falls back to 0 when no data has been set.
            val params = JSONObjectBuilder.g()
                    .put("match_day_type", type)
                    .put("activity_id", mGachaData?.activity_id)
                    .put("server_timestamp", mGachaData?.server_timestamp ?: 0)
                    .put("msdk_params_str", Globals.getMsdkTicketsSafe().msdkUrlParams)
                    .build()

            NetAdapter.postJson("doMspeedRecvMitatiaBi", params, object : ProxyCallback{
                // Applies the received state locally and records status 2 in mGachaData, so the
                // data passed to the presenter already reflects the claim. If "niudanbi_balance"
                // is missing, the views have already changed but the presenter is not updated.
                override fun onSuc(jsonData: JSONObject) {
                    try {
                        if(type == 1) {
                            mCurrentCoinIV?.alpha = 0.3f
                            mNextCoinIV?.alpha = 1f

                            mNextCoinHintTV?.visibility = View.VISIBLE

                            mCurrentCoinReceivedIV?.visibility = View.VISIBLE

                            mCurrentCoinTimerTV?.visibility = View.INVISIBLE
                            mCurrentCoinGetIV?.visibility = View.INVISIBLE

                            mGachaData?.cur_match_day_recv_status = 2
                        } else {
                            mNextCoinGetContainer?.visibility = View.GONE

                            mGachaData?.last_match_day_recv_status = 2
                        }

                        mPresenter?.updateBalance(jsonData.getInt("niudanbi_balance"))
                        mPresenter?.updateData(mGachaData)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A failure is only logged, and the views remain in their claimable state.
                override fun onFailed(errorCode: Int, errorMsg: String) {
                    TMELog.d(TAG, "DoMspeedRecvMitatiaBiProxy onFail, errorCode : $errorCode")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This must be set before updateData to affect the background URL that updateViews loads.
     */
    fun setUrlPreFix(urlPreFix: String?) {
        mUrlPreFix = urlPreFix
    }

}
