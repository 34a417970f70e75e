/*
 * Decides whether each live-room popup type may appear now. Callers report visibility through
 * setPopupShownStatus and ask judgePopupShouldShown before showing. The boolean flags written by
 * the first are what the second reads. When a deferrable popup is blocked by a visible lottery-win
 * or exit-retain popup, a message carrying the caller's listener is queued for 2000 ms. On
 * delivery the check runs again, and canShown is called once it passes. releaseLeak drops the
 * pending messages and the singleton, so the next access starts a new manager with every flag
 * false.
 */
package com.tencent.tmes.biz.room

import android.os.Handler
import android.os.Message
import com.tencent.tme.log.TMELog
import com.tencent.tmes.memory.ImpReleaseLeak

class PopupScheduleManager private constructor() : ImpReleaseLeak {
    companion object {

        /**
         * The manager is created on first access, and again after releaseLeak. No lock is taken.
         */
        @JvmStatic
        val instance: PopupScheduleManager?
            get() {
                if (mInstance == null) {
                    mInstance = PopupScheduleManager()
                }
                return mInstance
            }

        /**
         * These codes also serve as Message.what values, so each popup type can have at most one
         * pending retry.
         */
        public const val POPUP_PRIORITY_REDPACKET_VIEW_NOTIFY = 13
        public const val POPUP_PRIORITY_LOTTERY_PARTICIPATE_VIEW_NOFITY = 12
        public const val POPUP_PRIORITY_TIMEGIFT_PANEL_VIEW_NOTIFY = 11
        public const val POPUP_PRIORITY_GACHA_PANEL_VIEW_NOTIFY = 10
        public const val POPUP_PRIORITY_ACTIVITY_PANEL_VIEW_NOTIFY = 9
        public const val POPUP_PRIORITY_SUPPORT_VIEW_NOTIFY = 8
        public const val POPUP_PRIORITY_GUESS_NOTIFY = 6
        /* 中奖提示优先级 */
        public const val POPUP_PRIORITY_LOTTERY_WIN_RESULT_NOTIFY = 1
        /* 挽留优先级 */
        public const val POPUP_PRIORITY_EXIT_RETAIN_NOTIFY = 2
        /* 活动浮标优先级 */
        public const val POPUP_PRIORITY_FLOAT_PROMOTION_NOTIFY = 3


        private var mInstance: PopupScheduleManager? = null
        private val TAG = PopupScheduleManager::class.java.simpleName
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that first builds the manager,
     * which therefore must have one.
     */
    private var mHandler: ScheduleHandler? = ScheduleHandler(this)

    /**
     * Each flag holds the last isShown passed to setPopupShownStatus for its type.
     */
    private var lotteryResultNotifyShown: Boolean = false
    private var exitRetainNotifyShown: Boolean = false
    private var floatPromotionViewShown: Boolean = false
    private var guessNotifyShown: Boolean = false
    private var supportViewNotifyShown: Boolean = false
    private var activityPanelShareNotifyShown: Boolean = false
    private var gachaPanelViewShown: Boolean = false
    private var timeGiftPanelViewShown: Boolean = false
    private var lotteryPaticipateNotifyShown: Boolean = false
    private var redpacketViewNotify: Boolean = false

    /**
     * 弹出窗口是否应该显示
     */
    fun judgePopupShouldShown(popupType: Int, listener: IPopupShownListener?): Boolean {
        // Any earlier pending retry for this type is dropped, so only the newest listener waits.
        // For example, two blocked calls for type 8 leave one message carrying the second
        // listener.
        mHandler?.removeMessages(popupType)
        when (popupType) {
            POPUP_PRIORITY_REDPACKET_VIEW_NOTIFY,
            POPUP_PRIORITY_LOTTERY_PARTICIPATE_VIEW_NOFITY,
            POPUP_PRIORITY_TIMEGIFT_PANEL_VIEW_NOTIFY,
            POPUP_PRIORITY_GACHA_PANEL_VIEW_NOTIFY,
            POPUP_PRIORITY_ACTIVITY_PANEL_VIEW_NOTIFY,
            POPUP_PRIORITY_SUPPORT_VIEW_NOTIFY,
            POPUP_PRIORITY_FLOAT_PROMOTION_NOTIFY -> {
                // Example: while a lottery-win popup is showing, a red-packet request returns
                // false and is checked again after 2000 ms.
                if (lotteryResultNotifyShown || exitRetainNotifyShown) {
                    val msg: Message? = mHandler?.obtainMessage(popupType)
                    msg?.obj = listener
                    mHandler?.sendMessageDelayed(msg, 2000)
                    return false
                }
                return true
            }
            // A lottery-win result is never held back.
            POPUP_PRIORITY_LOTTERY_WIN_RESULT_NOTIFY -> {
                return true
            }
            POPUP_PRIORITY_GUESS_NOTIFY -> {
                // A guess popup is refused without a retry, so its listener is never called back
                // and the caller must ask again.
                return !lotteryResultNotifyShown && !exitRetainNotifyShown && !activityPanelShareNotifyShown && !floatPromotionViewShown
            }
            POPUP_PRIORITY_EXIT_RETAIN_NOTIFY -> {
                // Exit retain waits only on the lottery-win popup, not on the promotional popups.
                if (lotteryResultNotifyShown) {
                    val msg: Message? = mHandler?.obtainMessage(popupType)
                    msg?.obj = listener
                    mHandler?.sendMessageDelayed(msg, 2000)
                    return false
                }
                return true
            }
        }
        // Any other code returns false and queues nothing, though its pending retry was already
        // removed above.
        return false
    }


    /**
     * Callers must pass true on show and false on dismiss. A flag left true keeps blocked types
     * retrying every 2000 ms indefinitely.
     */
    fun setPopupShownStatus(popType: Int, isShown: Boolean) {
        when (popType) {
            POPUP_PRIORITY_LOTTERY_WIN_RESULT_NOTIFY -> {
                lotteryResultNotifyShown = isShown
            }
            POPUP_PRIORITY_FLOAT_PROMOTION_NOTIFY -> {
                floatPromotionViewShown = isShown
            }
            POPUP_PRIORITY_GUESS_NOTIFY -> {
                guessNotifyShown = isShown
            }
            POPUP_PRIORITY_EXIT_RETAIN_NOTIFY -> {
                exitRetainNotifyShown = isShown
            }
            POPUP_PRIORITY_SUPPORT_VIEW_NOTIFY -> {
                supportViewNotifyShown = isShown
            }
            POPUP_PRIORITY_ACTIVITY_PANEL_VIEW_NOTIFY -> {
                activityPanelShareNotifyShown = isShown
            }
            POPUP_PRIORITY_GACHA_PANEL_VIEW_NOTIFY -> {
                gachaPanelViewShown = isShown
            }
            POPUP_PRIORITY_TIMEGIFT_PANEL_VIEW_NOTIFY -> {
                timeGiftPanelViewShown = isShown
            }
            POPUP_PRIORITY_LOTTERY_PARTICIPATE_VIEW_NOFITY -> {
                lotteryPaticipateNotifyShown = isShown
            }
            POPUP_PRIORITY_REDPACKET_VIEW_NOTIFY -> {
                redpacketViewNotify = isShown
            }
        }
    }

    /**
     * Pending retries are removed so no listener fires after release. A caller still holding this
     * object gets false for blocked types with no retry, since mHandler is null.
     */
    override fun releaseLeak() {
        if (mHandler != null) {
            mHandler?.removeCallbacksAndMessages(null)
            mHandler = null
        }
        mInstance = null
    }

    private class ScheduleHandler(private val popupScheduleManager: PopupScheduleManager) : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // what carries the popup type set by obtainMessage, and obj carries the listener from
            // the blocked call.
            val what = msg.what
            TMELog.d(TAG, "handler, what : $what")
            // Re-runs the check for the same type. If it is still blocked, another 2000 ms retry
            // is queued; once allowed, the waiting popup shows.
            val listener = msg.obj as IPopupShownListener?
            if (popupScheduleManager.judgePopupShouldShown(what, listener)) {
                listener?.canShown()
            }
        }
    }

    /**
     * canShown is called only from a delayed retry. When judgePopupShouldShown returns true
     * directly, the caller must show the popup itself.
     */
    interface IPopupShownListener {
        fun canShown()
    }
}
