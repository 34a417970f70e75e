/*
 * Shows a floating entrance icon in the live view's operative slot, plays an animated PNG on it
 * and labels it with either a fixed claim or gacha text or a countdown to the configured watch
 * duration. Config read once at creation supplies the required watch seconds and the animation URL
 * prefix. GachaInfo passed to updateData or setData decides which label judgeTimeState picks.
 * While a handler exists, a self-reposting message calls updateTime once per second, which
 * advances the local seconds counter and redraws the countdown. onStop drops the handler and
 * writes the counter back through LiveShareUitl only when it is larger than the stored value, and
 * onStart resumes through updateData.
 */
package com.tencent.tmes.biz.right.gacha.view

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.tme.apngplayer.ApngImageLoader
import com.tencent.tme.apngplayer.assist.ApngListener
import com.tencent.tme.log.TMELog
import com.tencent.tme.notification.NotificationCenter
import com.tencent.tmes.biz.common.bean.ConfigInfo
import com.tencent.tmes.biz.common.broadcast.LiveEvent
import com.tencent.tmes.biz.common.util.LiveShareUitl
import com.tencent.tmes.biz.liveView.LiveView
import com.tencent.tmes.biz.right.gacha.GachaReportManager
import com.tencent.tmes.biz.right.gacha.model.GachaInfo
import com.tencent.tmes.biz.room.Globals
import com.tencent.tmes.plugin.R
import com.tencent.tmes.uitl.NoDoubleClickUtils

import org.json.JSONObject

class GachaEntranceView : FrameLayout, View.OnClickListener {
    /**
     * Required watch seconds from the config key "duration"; stays 0 when the config is empty or
     * fails to parse, so mCanGetCoin becomes true on the first update.
     */
    private var mWatchDuration = 0
    /**
     * Seconds watched; raised from the stored value through maxOf or a larger-than check, and
     * incremented by one on every tick.
     */
    private var mWatchTime = 0
    private var mCanGetCoin = false
    /**
     * Set to true only by the fallback branch of judgeTimeState; updateTime changes the label only
     * while it is true.
     */
    private var mShouldCountDown = false
    private var mUrlPrefix: String? = null
    private var mGachaTime: TextView? = null
    private var mGachaIcon: ImageView? = null
    private var mParent: LiveView? = null
    /**
     * Posts UPDATE_TIMER messages; set to null by stopTimeUpdate and created again in
     * startTimeUpdate.
     */
    private var mHandler: MyHandler? = null
    private var mGachaData: GachaInfo? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun initView() {
        mGachaIcon = findViewById(R.id.gacha_icon)
        mGachaIcon?.setOnClickListener(this)
        mGachaTime = findViewById(R.id.gacha_time)

        // The handler is created inside the try, so a malformed config leaves mHandler null until
        // startTimeUpdate creates one.
        try {
            var data = ConfigInfo.getStringConfig("mitatia_base_cfg")
            if (!TextUtils.isEmpty(data)) {
                val jsonObject = JSONObject(data)
                mWatchDuration = jsonObject.getInt("duration")
                mUrlPrefix = jsonObject.getString("url_prefix")
            }
            mHandler = MyHandler(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        LiveShareUitl.initLiveWatchTime(context)
    }

    /**
     * 收到正式的更新数据
     */
    fun updateData(data: GachaInfo?, needInvalidate: Boolean) {
        // Taking the larger of the in-memory and stored counts keeps ticks that were not yet
        // saved. For example, with duration 300 and watch time 310, 310 - 300 = 10 >= 0, so
        // mCanGetCoin is true.
        mWatchTime = maxOf(mWatchTime, LiveShareUitl.getLiveWatchTime(context))
        mCanGetCoin = (mWatchTime - mWatchDuration) >= 0
        setData(data)
        TMELog.d(TAG, "updateData duration: $mWatchDuration, watchTime : $mWatchTime, mCanGetCoin : $mCanGetCoin")
        // With needInvalidate false, the data is stored but the label and the timer are left
        // untouched.
        if (!needInvalidate) {
            return
        }
        judgeTimeState()
    }

    private fun updateApng() {
        if (mGachaIcon != null) {
            // Nothing is displayed until the loader reports that it is initialised; the URL is the
            // prefix followed by a fixed file name.
            if (ApngImageLoader.getInstance().isInited) {
                TMELog.d(TAG, "entranceUrl : ${mUrlPrefix}mitatia_entrance.png")
                ApngImageLoader.getInstance().displayApng(mUrlPrefix + "mitatia_entrance.png", mGachaIcon,
                        ApngImageLoader.ApngConfig(Int.MAX_VALUE, true, true), object : ApngListener() {})
            }
        }
    }

    fun setData(data: GachaInfo?) {
        // A null argument is ignored, so the previous info is kept.
        data?.let {
            TMELog.d(TAG, "setData : $it")
            mGachaData = it
        }
    }

    override fun onClick(v: View) {
        TMELog.d(TAG, "onClick 1 ")
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }

        // The current info, which may be null, is published before the entrance is hidden; onStop
        // then stops the ticks and saves the watch time.
        NotificationCenter.defaultCenter().publish(LiveEvent.LaunchGachaPopEvent(mGachaData))
        mGachaIcon?.setImageDrawable(null)
        setViewGoneAndClearApng()

        GachaReportManager.reportGachaEntranceClick(Globals.getGameBeanSafe().openid, Globals.getGameBeanSafe().partition)

        onStop()
    }

    fun updateVisibility(visibility: Int) {
        // Visibility values other than VISIBLE and GONE are ignored.
        when (visibility) {
            View.VISIBLE -> {
                setViewVisibleAndInitApng()
            }

            View.GONE -> {
                setViewGoneAndClearApng()
            }
        }
    }

    fun setViewGoneAndClearApng() {
        mGachaIcon?.setImageDrawable(null)
        visibility = View.GONE
    }

    fun setViewVisibleAndInitApng() {
        visibility = View.VISIBLE
        updateApng()
    }

    fun show() {
        TMELog.d(TAG, "show")
        if (!isClickable) {
            isClickable = true
        }

        setViewVisibleAndInitApng()

        // The params are square, one slot size on each side. The bottom margin adds one slot size
        // to both slot margins, so the icon sits that far above the parent's bottom-right corner.
        val mInviteLayoutHeight = resources.getDimension(R.dimen.tmes_operative_slot_size).toInt()
        val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(mInviteLayoutHeight, mInviteLayoutHeight)

        val offset = resources.getDimension(R.dimen.tmes_operative_slot_bottom_margin).toInt() + resources.getDimension(R.dimen.tmes_operative_slot_size).toInt() +
                resources.getDimension(R.dimen.tmes_operative_slot_top_margin).toInt()

        params.bottomMargin = offset
        params.rightMargin = resources.getDimension(R.dimen.tmes_operative_slot_right_margin).toInt()
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        try {
            // If mParent or its layout is null, nothing is added but judgeTimeState still runs. If
            // addView throws, for example because the view already has a parent, the exception is
            // logged and judgeTimeState is skipped.
            mParent?.mOperativeEntranceLayout?.addView(this, params)
            judgeTimeState()
        } catch (e: Exception) {
            TMELog.e(TAG, e.localizedMessage)
        }
    }

    /**
     * 根据领取状态和累计观看时长更新入口文案：
     *
     * 1. last_match_day_recv_status 为 1：可领取
     *
     * 2. cur_match_day_recv_status 为 2：去扭蛋
     *
     * 3. 其余情况：观看时长已满则可领取，否则开始倒计时
     */
    private fun judgeTimeState() {
        val data = mGachaData ?: return

        TMELog.d(TAG, "judgeTimeState : $data")

        val last_match_day_recv_status: Int? = data.last_match_day_recv_status
        val cur_match_day_recv_status: Int? = data.cur_match_day_recv_status

        // The flag is cleared first so that only the fallback branch can turn the countdown on.
        // The branches are checked in order, so last_match_day_recv_status 1 wins over
        // cur_match_day_recv_status 2.
        mShouldCountDown = false
        when {
            last_match_day_recv_status != null && last_match_day_recv_status == 1 -> { // last_match_day_recv_status: 1，即可领取
                mGachaTime?.let {
                    it.text = "可领取"
                    it.setTextColor(resources.getColor(R.color.tmes_operative_slot_text_color))
                }
            }

            cur_match_day_recv_status != null && cur_match_day_recv_status == 2 -> { // cur_match_day_recv_status : 2，去扭蛋
                mGachaTime?.let {
                    it.text = "去扭蛋"
                    it.setTextColor(resources.getColor(R.color.tmes_operative_slot_text_color))
                }
            }

            else -> {
                // 根据累计观看时长判断是否可领取，否则倒计时
                if (mCanGetCoin) {
                    mGachaTime?.let {
                        it.text = "可领取"
                        it.setTextColor(resources.getColor(R.color.tmes_operative_slot_text_color))
                    }
                } else {
                    mShouldCountDown = true
                }
            }
        }

        // The timer is started in every branch, including the fixed-text ones, so mWatchTime keeps
        // advancing even when no countdown is shown.
        startTimeUpdate()
    }

    private fun startTimeUpdate() {
        if (mHandler == null) {
            mHandler = MyHandler(this)
        }
        TMELog.d(TAG, "startTimeUpdate")
        val currentWatchTime = LiveShareUitl.getLiveWatchTime(context)

        if (currentWatchTime > mWatchTime) {
            mWatchTime = currentWatchTime
        }

        mHandler?.let { handler ->
            handler.removeMessages(UPDATE_TIMER)
            handler.sendEmptyMessage(UPDATE_TIMER)
        }
    }

    private fun stopTimeUpdate() {
        if (mHandler != null) {
            mHandler?.removeMessages(UPDATE_TIMER)
            mHandler = null
        }

        // The watch time is saved even when no handler existed.
        saveWatchTimeToSP()
    }

    fun onStart() {
        TMELog.d(TAG, "onStart")
        updateData(mGachaData, true)
    }

    fun onStop() {
        TMELog.d(TAG, "onStop")
        stopTimeUpdate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TMELog.d(TAG, "onAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        TMELog.d(TAG, "onDetachedFromWindow")
    }

    private fun updateTime() {
        // For example, with duration 300 and the counter reaching 235, the remainder is 65, shown
        // as "01:05". At exactly 0 the label switches to the claim text. A negative remainder
        // leaves the label unchanged.
        mWatchTime++

        val currentYieldTime: Int = mWatchDuration - mWatchTime

        if (mShouldCountDown) {
            if (currentYieldTime > 0) {
                val min = currentYieldTime / 60
                val second = currentYieldTime % 60
                mGachaTime?.let {
                    it.text = String.format("%02d:%02d", min, second)
                    it.setTextColor(resources.getColor(R.color.tmes_white))
                }
            } else if (currentYieldTime == 0) {
                mGachaTime?.let {
                    it.text = "可领取"
                    it.setTextColor(resources.getColor(R.color.tmes_operative_slot_text_color))
                }
                mCanGetCoin = true
            }
        }

        // The next tick is posted only while mHandler is non-null, so stopTimeUpdate ends the
        // chain by removing pending messages and clearing the field.
        mHandler?.sendEmptyMessageDelayed(UPDATE_TIMER, 1000L)
    }

    private fun saveWatchTimeToSP() {
        // Writes only a larger value, so the stored watch time never decreases.
        if (LiveShareUitl.getLiveWatchTime(context) >= mWatchTime) return
        LiveShareUitl.saveLiveWatchTime(context, mWatchTime)
    }

    companion object {
        val TAG: String = GachaEntranceView::class.java.simpleName

        private const val UPDATE_TIMER = 1

        @JvmStatic
        fun getInstance(context: Context?, parent: LiveView?): GachaEntranceView {
            TMELog.d(TAG, "getInstance")
            // The layout's root must be a GachaEntranceView, or the cast throws. Inflating with a
            // null parent means the root's layout params are not applied, which is why show
            // supplies its own.
            val view = LayoutInflater.from(context).inflate(R.layout.tmes_gacha_entrance_view, null) as GachaEntranceView
            view.mParent = parent
            view.initView()
            return view
        }

        /**
         * 每秒驱动一次观看时长与倒计时的更新
         */
        class MyHandler(private val gachaEntranceView: GachaEntranceView) : Handler() {

            /**
             * The no-argument Handler constructor binds to the Looper of the thread that creates
             * it. The handler holds a strong reference to the view for as long as messages are
             * pending.
             */
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == UPDATE_TIMER) {
                    gachaEntranceView.updateTime()
                }
            }
        }
    }
}
