/*
 * Drives a capsule-machine lottery panel: it shows eight prize items per tab, lets the user page
 * between tabs, and sends a lottery request when the gacha button is tapped. updateData is the
 * entry point for server state: it builds logo URLs from mUrlPreFix, marks won items in
 * mItemWinList, picks the starting tab, and refreshes the balance, items and arrows, so
 * setUrlPreFix must be called before it. Tab changes come from the tab strip, the arrow buttons or
 * the restored start tab, and each one goes through updateGashaponItem. Shake animations are held
 * in the two rope arrays and restarted through mHandler, which also marks a pending result dialog
 * for onDetachedFromWindow.
 */
package com.tencent.tmes.biz.right.gacha.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.tme.apngplayer.ApngDrawable
import com.tencent.tme.apngplayer.ApngImageLoader
import com.tencent.tme.apngplayer.assist.ApngListener
import com.tencent.tme.log.TMELog
import com.tencent.tmes.biz.right.gacha.GachaReportManager
import com.tencent.tmes.biz.right.gacha.model.GachaInfo
import com.tencent.tmes.biz.right.gacha.presenter.GachaPresenter
import com.tencent.tmes.biz.room.Globals
import com.tencent.tmes.framework.net.JSONObjectBuilder
import com.tencent.tmes.framework.net.NetAdapter
import com.tencent.tmes.framework.net.ProxyCallback
import com.tencent.tmes.image.SafeAPNGLoader
import com.tencent.tmes.plugin.R
import com.tencent.tmes.uitl.ImageLoaderUitl
import com.tencent.tmes.uitl.ToastUtil
import com.tencent.tmes.widget.wava.Techniques
import com.tencent.tmes.widget.wava.YoYo

import org.json.JSONObject

/**
 * 娃娃机View
 */
class GashaponView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr), GashaponTabView.OnTabClickListener, View.OnClickListener {

    private val mContext: Context
    private var mParent: ViewGroup? = null

    private var mGashaponBackground: RelativeLayout? = null
    private var mCurrentCoinBalanceTV: TextView? = null
    private var mGachaBtn: ImageButton? = null
    /**
     * Index i holds the view tagged "gashapon_item_<i+1>", so item position 1 from the server is
     * index 0.
     */
    internal val mItems: Array<ImageView?> = arrayOfNulls(ITEM_COUNT)           //掉落的物品
    internal val mItemsReceivedIV: Array<ImageView?> = arrayOfNulls(ITEM_COUNT) //掉落的物品遮罩

    private var mGashaponTabView: GashaponTabView? = null
    private var mPreTabBtn: ImageButton? = null
    private var mNextTabBtn: ImageButton? = null
    /**
     * Set only by judgePossibleInitTabPosition; updateGashaponItem hides the gacha button for any
     * tab above it.
     */
    private var mEnableTab: Int = 0 // 当前允许的最大tab，在本轮开放中，到哪个可以抽
    /**
     * 当前TabIndex，下标从0开始
     */
    var currentTabIndex: Int = 0
    private var mData: GachaInfo? = null

    private var mUrlPreFix: String? = null
    /**
     * Indexed [tab][item], both 0-based; only the first lottery_tab_cnt rows are filled, so a tab
     * count above ITEM_COUNT would overflow this array.
     */
    private val mItemLogosUrl = Array<Array<String?>>(ITEM_COUNT) { arrayOfNulls<String>(ITEM_COUNT) }
    /**
     * Indexed [tab][item], 0-based; true means that prize is already won. Entries are set to true
     * here and in the lottery success callback, and nothing in this class sets them back to false.
     */
    internal val mItemWinList = Array(ITEM_COUNT) { BooleanArray(ITEM_COUNT) }

    /**
     * Shake animations of the item images, one per position; each new animation stops the running
     * one in the same slot first.
     */
    internal val mGashaponItemRope = arrayOfNulls<YoYo.YoYoString>(ITEM_COUNT)     // 中奖了还在掉落
    /**
     * Shake animations of the "received" overlays, started only when the overlay is visible.
     */
    internal val mGashaponReceivedRope = arrayOfNulls<YoYo.YoYoString>(ITEM_COUNT) // 中奖了已经定住

    internal var mPresenter: GachaPresenter? = null
    /**
     * Blocks repeated gacha taps while a request or its 2 s result delay is in progress; cleared
     * by onFailed, by the delayed result runnable, by updateData and by onDetachedFromWindow.
     */
    internal var isDuringGacha = false

    // 弹窗信息
    internal var mAwardName: String? = null
    /**
     * Kept with mAwardName so onDetachedFromWindow can still show the result if the view leaves
     * the window during the 2 s delay.
     */
    internal var mIconUrl: String? = null

    // 控制弹窗
    internal var mHandler: MyHandler? = null // 解决Handler内存泄漏的问题


    init {
        TMELog.d(TAG, "init 3")
        // Assigned before initView because initView inflates the layout with mContext.
        mContext = context
        initView()
    }

    fun setParent(parent: ViewGroup?) {
        this.mParent = parent
    }

    fun setPresenter(presenter: GachaPresenter?) {
        mPresenter = presenter
    }

    private fun initView() {
        // Inflated into this LinearLayout itself, so every later findViewById and findViewWithTag
        // searches the inflated layout.
        LayoutInflater.from(mContext).inflate(R.layout.tmes_gashapon_view, this, true)

        mGashaponBackground = findViewById(R.id.gashapon_item_container) as RelativeLayout?
        mGashaponTabView = findViewById(R.id.gashapon_tab) as GashaponTabView?
        mGashaponTabView?.setOnTabClickListener(this)

        mGachaBtn = findViewById(R.id.gashapon_gacha_button) as ImageButton?
        mGachaBtn?.setOnClickListener(this)

        mCurrentCoinBalanceTV = findViewById(R.id.current_coin_num_text) as TextView?

        for (i in 0 until ITEM_COUNT) {
            // Tags are numbered from 1, so loop index 0 looks up "gashapon_item_1" and its
            // "_received" overlay.
            mItems[i] = findViewWithTag<ImageView>("gashapon_item_" + (i + 1))
            mItemsReceivedIV[i] = findViewWithTag<ImageView>("gashapon_item_" + (i + 1) + "_received")
        }

        mPreTabBtn = findViewById(R.id.pre_tab) as ImageButton?
        mPreTabBtn?.setOnClickListener(this)

        mNextTabBtn = findViewById(R.id.next_tab) as ImageButton?
        mNextTabBtn?.setOnClickListener(this)

        // Created here so delayed animations work before any lottery request; it is nulled in
        // onDetachedFromWindow and recreated on demand.
        mHandler = MyHandler()

        initFont()
    }

    private fun initItemLogos(tabCount: Int) {
        // Builds one URL per tab and position, e.g. tab index 1, item index 2 gives mUrlPreFix +
        // "award_23.png", matching the award id 23 sent by the server.
        TMELog.d(TAG, "itemLogos tab : $tabCount")
        val stringBuilder = StringBuilder()
        for (i in 0 until tabCount) {
            for (j in 0 until ITEM_COUNT) {
                stringBuilder.append(mUrlPreFix).append("award_").append(i + 1).append(j + 1).append(".png")
                mItemLogosUrl[i][j] = stringBuilder.toString()
                // Reuses one builder for every URL; clearing it here keeps each entry from
                // containing the previous one.
                stringBuilder.setLength(0)
            }
        }
    }

    fun updateData(data: GachaInfo) {
        TMELog.d(TAG, "updateData : $data")

        mData = data
        // A fresh server state ends any gacha that was still waiting, so the button works again.
        isDuringGacha = false

        // Order matters: logo URLs must exist before updateGashaponItem loads images, and
        // initWinItem sets currentTabIndex and mEnableTab that the item and tab updates read.
        initItemLogos(data.lottery_tab_cnt)
        initWinItem(data.lottery_win_list)
        // Also writes the balance back into mData, which the gacha button checks for zero.
        updateGashaponBalance(data.niudanbi_balance)

        updateGashaponItem(currentTabIndex)
        updateOtherViews(data)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if(null == mHandler) {
            return
        }
        // Message code 0 is sent with a 2 s delay after a win and has no handler; while it is
        // still queued, the result dialog has not been shown yet.
        val hasPendingDialog = mHandler?.hasMessages(0) ?: false
        if (hasPendingDialog) {
            isDuringGacha = false
        }

        for (i in 0 until ITEM_COUNT) {
            if (null != mGashaponItemRope[i]) {
                if (mGashaponItemRope[i]?.isRunning() ?: false) {
                    // Stopped with true here, whereas startGachaAnimation passes false when it
                    // only restarts the shake.
                    mGashaponItemRope[i]?.stop(true)
                }
            }
            if (null != mGashaponReceivedRope[i]) {
                if (mGashaponReceivedRope[i]?.isRunning() ?: false) {
                    mGashaponReceivedRope[i]?.stop(true)
                }
            }
        }

        if (null != mHandler) {
            // Removes both the marker message and the delayed result runnable, so the dialog below
            // replaces the one that would have fired.
            mHandler?.removeCallbacksAndMessages(null)
        }
        // Later calls to startGachaAnimation or a lottery success create a new handler when this
        // is null.
        mHandler = null

        if (!hasPendingDialog) {
            return
        }

        // 紧急弹窗
        mPresenter?.showGachaResultDialog(mIconUrl, mAwardName)
    }


    private fun updateOtherViews(data: GachaInfo) {
        TMELog.d(TAG, "updateViews : $data")

        // 更新Tab
        val tabCount = data.lottery_tab_cnt

        // With a single tab, both arrows are disabled. Returning here skips the arrow updates
        // below, so the background is loaded first.
        if (tabCount == 1) { // 只有一层
            // Hides the tab strip when there is nothing to switch between.
            if (null != mGashaponTabView && mGashaponTabView != null) {
                mGashaponTabView?.setVisibility(View.INVISIBLE)
            }
            mPreTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_pre_unable))
            mNextTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_next_unable))
            ImageLoaderUitl.loadImageForViewGroup("$mUrlPreFix" + "niudanji_background.png",
                    mGashaponBackground)
            return
        } else if (null != mGashaponTabView) {
            TMELog.d(TAG, "updateGashaponTab : $tabCount, cur : $currentTabIndex")
            // Sets the strip's tab count, then selects the tab chosen by initWinItem.
            mGashaponTabView?.setTabCount(tabCount)
            mGashaponTabView?.performTabClicked(currentTabIndex)
            mGashaponTabView?.invalidate()
        }

        // 底部Tab切换时是否可用
        if (currentTabIndex == 0) { //当前位于第一个Tab，不允许再前移
            //pretab unable
            mPreTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_pre_unable))
            // A middle tab matches neither branch, so its arrow images are left as they were.
            mNextTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_next_able))
        } else if (currentTabIndex == tabCount - 1) { //当前位于最后一个Tab，不允许再后移
            //nexttab unable
            mPreTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_pre_able))
            mNextTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_next_unable))
        }

        TMELog.d(TAG, "initView, url : $mUrlPreFix" + "niudanji_background.png")

        // Background image is shared by all tabs and loaded from the same URL prefix as the item
        // logos.
        ImageLoaderUitl.loadImageForViewGroup("$mUrlPreFix" + "niudanji_background.png",
                mGashaponBackground)
    }

    /**
     * 记录ListItem是否已经被领取
     *
     * @param winList 后台下发
     */
    private fun initWinItem(winList: List<Int>?) {
        if (winList == null || winList.isEmpty()) {
            TMELog.d(TAG, "no win list")
            // With no wins the first tab is the start; mEnableTab is not recomputed on this path.
            currentTabIndex = 0 // 无任何奖品，只能从0开始
            return
        }
        val size = winList.size
        var awardId: Int
        var tab: Int
        var pos: Int
        for (i in 0 until size) {
            awardId = winList[i]
            // Award ids pack tab and position as tab * 10 + pos, both from 1; e.g. 37 gives tab 3,
            // position 7, stored at mItemWinList[2][6].
            tab = awardId / 10
            pos = awardId % 10 // 后台下标是从1开始的
            mItemWinList[tab - 1][pos - 1] = true
        }
        // Moves the view to the first tab that still has a prize to win.
        currentTabIndex = judgePossibleInitTabPosition()
    }

    /**
     * 依据当前领奖情况给出抽奖位置
     *
     * @return 当前tab还未领取的最小
     */
    internal fun judgePossibleInitTabPosition(): Int {
        // Without data no tab count is known, so the first tab is returned and mEnableTab is left
        // unchanged.
        if (mData == null) {
            return 0
        }
        val totalTab = mData!!.lottery_tab_cnt
        // Starts past the last tab so that "every tab fully won" can be detected after the loop.
        var tab: Int = totalTab
        // 从第一个Tab开始，判断有没有全部领取
        for (i in 0..totalTab - 1) {
            var hasGiftNotGot: Boolean = false
            for (j in 0..ITEM_COUNT - 1) {
                // One unwon prize is enough to make this tab the answer, e.g. tab 0 fully won and
                // tab 1 missing item 5 returns 1.
                if (!mItemWinList[i][j]) {
                    hasGiftNotGot = true
                    break
                }
            }
            if (hasGiftNotGot) {
                tab = i
                break
            }
        }
        // 全部领取
        if (tab >= totalTab) {
            // If every prize on every tab is won, the last tab is used so the index stays in
            // range.
            tab = totalTab - 1
        }
        //tab返回结果:0 -> 第1层，1 -> 第二层 ...
        mEnableTab = tab // 到哪个为止是可用的
        TMELog.d(TAG, "judgePossibleInitTabPosition : " + tab)
        return tab
    }

    override fun onTabClicked(from: Int, to: Int) {
        TMELog.d(TAG, "onTabClicked from: $from, to: $to")
        // Updates the shown items before reporting and before the arrows are refreshed.
        currentTabIndex = to
        updateGashaponItem(currentTabIndex)
        // Reports with action type 0 and 1-based tab numbers, e.g. moving from index 0 to 2
        // reports 1 and 3.
        GachaReportManager.reportGashaponTabClick(Globals.getGameBeanSafe().openid,
                Globals.getGameBeanSafe().partition, 0, from + 1, to + 1)
        //页面切换时需要更新tab箭头的状态
        if (currentTabIndex == 0) { //当前位于第一个Tab，不允许再前移
            //pretab unable
            mPreTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_pre_unable))
            mNextTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_next_able))
        } else if (mData != null && currentTabIndex == mData!!.lottery_tab_cnt - 1) { //当前位于最后一个Tab，不允许再后移
            //nexttab unable
            mPreTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_pre_able))
            mNextTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_next_unable))
        } else {
            mPreTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_pre_able))
            mNextTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_next_able))
        }
    }

    override fun onClick(v: View) {
        TMELog.d(TAG, "onClicked")

        when (v.id) {
            R.id.pre_tab -> {
                // Already on the first tab, so the back arrow does nothing.
                if (currentTabIndex <= 0) {
                    return
                }
                currentTabIndex--
                GachaReportManager.reportGashaponTabClick(Globals.getGameBeanSafe().openid,
                        Globals.getGameBeanSafe().partition, 1, currentTabIndex + 1 + 1, currentTabIndex + 1)
                updateGashaponItem(currentTabIndex)
                // Keeps the tab strip's selection in step with the arrow.
                mGashaponTabView?.performTabClicked(currentTabIndex)
                //页面切换时需要更新tab箭头的状态
                if (currentTabIndex == 0) { //当前位于第一个Tab，不允许再前移
                    //pretab unable
                    mPreTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_pre_unable))
                    mNextTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_next_able))
                } else {
                    mPreTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_pre_able))
                    mNextTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_next_able))
                }
            }
            R.id.next_tab -> {
                // Reads mData without a null check, so this arrow expects updateData to have run.
                if (currentTabIndex >= mData!!.lottery_tab_cnt - 1) {
                    return
                }
                currentTabIndex++
                GachaReportManager.reportGashaponTabClick(Globals.getGameBeanSafe().openid,
                        Globals.getGameBeanSafe().partition, 2, currentTabIndex, currentTabIndex + 1)
                updateGashaponItem(currentTabIndex)
                mGashaponTabView?.performTabClicked(currentTabIndex)

                //页面切换时需要更新tab箭头的状态
                if (mData != null && currentTabIndex == mData!!.lottery_tab_cnt - 1) { //当前位于最后一个Tab，不允许再后移
                    mPreTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_pre_able))
                    mNextTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_next_unable))
                } else {
                    mPreTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_pre_able))
                    mNextTabBtn?.setImageDrawable(resources.getDrawable(R.drawable.tmes_gashapon_next_able))
                }
            }
            R.id.gashapon_gacha_button -> {
                if (isDuringGacha) {
                    TMELog.d(TAG, "isDuringGacha...")
                    return
                }
                if (mData != null && mData!!.niudanbi_balance == 0) {
                    // The 5000 ms duration is the slow idle shake, which resets any faster
                    // animation before the toast is shown.
                    startGachaAnimation(0, 5000) // 针对点击抽奖按钮时弹出提示后重置动画的特殊处理
                    ToastUtil.show(mContext, resources.getString(R.string.tmes_gashapon_balance_not_enough))
                    return
                }
                // A 500 ms duration gives the fast shake shown while the request is running.
                startGachaAnimation(0, 500)
                // The server counts tabs from 1, hence the + 1.
                gachaGift(currentTabIndex + 1, mData?.activity_id)
            }
            else -> {
            }
        }

    }

    /**
     * 抽奖请求，面对X层Tab时，如何抽奖 tab下标从1开始
     */
    private fun gachaGift(tabIndex: Int, activityId: String?) {
        var j: Int
        j = 0
        // Finds the first prize on this tab not yet won; if all eight are won, j reaches
        // ITEM_COUNT.
        while (j < ITEM_COUNT && mItemWinList[tabIndex - 1][j]) {
            j++
        }
        if (j == ITEM_COUNT) {
            ToastUtil.show(mContext, "本轮奖品已全部领取")
            // Returns the items to the slow idle shake that the tap had replaced with the fast
            // one.
            startGachaAnimation(0, 5000)
            return
        }

        // Set only after the local check, so a fully won tab does not lock the button.
        isDuringGacha = true

        GachaReportManager.reportGachaButtonClick(Globals.getGameBeanSafe().openid,
                Globals.getGameBeanSafe().partition, currentTabIndex + 1)

        // The tab is sent 1-based along with the activity id and the login parameter string.
        NetAdapter.postJson("doMspeedMitatiaLottery",
                JSONObjectBuilder.g()
                        .put("tab_index", tabIndex)
                        .put("activity_id", activityId)
                        .put("msdk_params_str", Globals.getMsdkTicketsSafe().msdkUrlParams)
                        .build(),
                object : ProxyCallback {
                    override fun onSuc(data: JSONObject) {
                        TMELog.d(TAG, "DoMspeedMitatiaLotteryProxy succ")

                        // getInt throws a JSONException if the balance field is missing, which
                        // ends this callback before the win is recorded.
                        updateGashaponBalance(data.getInt("niudanbi_balance"))
                        val awardId = data.optInt("award_id")
                        val url = getAwardUrl(awardId)
                        val tab = awardId / 10
                        val pos = awardId % 10
                        // Same tab * 10 + pos decoding as initWinItem.
                        mItemWinList[tab - 1][pos - 1] = true
                        // Called only for its side effect of updating mEnableTab, so the next tab
                        // can unlock after a tab is fully won.
                        judgePossibleInitTabPosition()

                        if (mHandler == null) {
                            mHandler = MyHandler()
                        }
                        mIconUrl = url
                        mAwardName = data.optString("award_name")
                        // Marker message that is dispatched with no effect at 2 s; until then
                        // onDetachedFromWindow treats the dialog as pending.
                        mHandler?.sendEmptyMessageDelayed(0, (2 * 1000).toLong())

                        // After the 2 s shake, the won item is dimmed and its overlay shown in
                        // place if its tab is still shown, without reloading the tab.
                        mHandler?.postDelayed({
                            try {
                                isDuringGacha = false
                                // The overlay is shown only if the user is still on the won item's
                                // tab; other tabs get it from updateGashaponItem when shown.
                                if (tab - 1 == currentTabIndex) {
                                    mItems[pos - 1]?.setAlpha(0.3f)
                                    mItemsReceivedIV[pos - 1]?.setVisibility(View.VISIBLE)
                                }
                                // Shown at the same 2 s mark at which the marker message leaves
                                // the queue.
                                mPresenter?.showGachaResultDialog(url, data.optString("award_name"))
                            } catch (t: Throwable) {
                                t.printStackTrace()
                            }

                        }, (2 * 1000).toLong())
                        // After the 2 s result delay the fast shake is replaced by the slow 5000
                        // ms one.
                        startGachaAnimation(2000, 5000)
                    }

                    override fun onFailed(errorCode: Int, msg: String) {
                        TMELog.d(TAG, "DoMspeedMitatiaLotteryProxy onFail, errorCode : " + errorCode)
                        isDuringGacha = false
                        // On failure the button unlocks and the slow shake resumes after the same
                        // 2 s delay as on success.
                        startGachaAnimation(2000, 5000)
                    }
                })
    }

    // 控制抽抽的内部类
    companion object {
        /**
         * Also sets both dimensions of mItemLogosUrl and mItemWinList, so tab counts are limited
         * to this value.
         */
        private const val ITEM_COUNT = 8                           // 8个格子
        internal val TAG = GashaponView::class.java.simpleName
        /**
         * Matches the what code 0 used with sendEmptyMessageDelayed and hasMessages.
         */
        private const val MSG_SHOW_RESULT_DIALOG = 0

        /**
         * The no-argument Handler uses the Looper of the thread that creates it.
         */
        class MyHandler : Handler()
    }

    internal fun startGachaAnimation(delayMillis: Long, duration: Long) {
        // Recreates the handler if onDetachedFromWindow has cleared it.
        if (null == mHandler) {
            mHandler = MyHandler()
        }
        mHandler?.postDelayed(object : Runnable {
            override fun run() {
                for (i in 0 until ITEM_COUNT) {
                    if (null != mGashaponItemRope[i]) {
                        if (mGashaponItemRope[i]?.isRunning() ?: false) {
                            // Running shakes are stopped before new ones are stored, so each slot
                            // holds only one animation.
                            mGashaponItemRope[i]?.stop(false)
                        }
                    }
                    if (null != mGashaponReceivedRope[i]) {
                        if (mGashaponReceivedRope[i]?.isRunning() ?: false) {
                            mGashaponReceivedRope[i]?.stop(false)
                        }
                    }
                    // Math.ceil of a value in [0, 6) gives 0 to 6 and values below 3 are raised to
                    // 3, so 3 is the most common result, e.g. 0.2 * 6 = 1.2 becomes 2 and then 3.
                    var degree = Math.ceil(Math.random() * 6) //随机生成[3,6]之间的整数
                    if (degree < 3) {
                        degree = 3.0
                    }
                    val degrees = floatArrayOf(degree.toFloat())
                    //数组的第0个表示正方，第1个表示反方（可以有不同的中奖率）
                    var technique = Techniques.ShakeRightGashapon
                    // Items at indices 1, 4, 5 and 6 shake left and the others shake right.
                    if (i == 1 || i == 4 || i == 5 || i == 6) {
                        technique = Techniques.ShakeLeftGashapon
                    }
                    // Overlays that are hidden are not animated.
                    if (null != mItemsReceivedIV[i] && mItemsReceivedIV[i]?.visibility == View.VISIBLE) {
                        mGashaponReceivedRope[i] = YoYo.with(technique)
                                .repeat(100000)
                                .duration(duration)
                                .value(degrees)
                                .interpolate(AccelerateDecelerateInterpolator())
                                .playOn(mItemsReceivedIV[i])
                    }
                    // The repeat count of 100000 keeps the shake running until it is stopped or
                    // replaced.
                    mGashaponItemRope[i] = YoYo.with(technique)
                            .repeat(100000)
                            .duration(duration)
                            .value(degrees)
                            .interpolate(AccelerateDecelerateInterpolator())
                            .playOn(mItems[i])
                }
            }
        }, delayMillis)
    }

    /**
     * 每次切换Tab时，需要更新游戏items和背景图片
     */
    private fun updateGashaponItem(tabIndex: Int) {
        // Copied so the index can be clamped below without changing the caller's value.
        var tabIndex = tabIndex
        TMELog.d(TAG, "updateGashaponItem : $tabIndex")
        if (tabIndex < 0) {
            return
        }
        // Reads mData without a null check, so updateData must run before any tab change; indexes
        // past the last tab are clamped to it.
        if (tabIndex >= mData!!.lottery_tab_cnt) {
            tabIndex = mData!!.lottery_tab_cnt - 1
        }

        for (i in 0 until ITEM_COUNT) {

            var degree = Math.ceil(Math.random() * 6) //随机生成[3,6]之间的整数
            if (degree < 3) {
                degree = 3.0
            }
            val degrees = floatArrayOf(degree.toFloat())
            //数组的第0个表示正方，第1个表示反方（可以有不同的中奖率）
            var technique = Techniques.ShakeRightGashapon
            if (i == 1 || i == 4 || i == 5 || i == 6) {
                technique = Techniques.ShakeLeftGashapon
            }

            val finalTechnique = technique
            val finalI = i
            // Captured so the image callback uses the tab that was loaded, even if the user
            // switches tabs before it fires.
            val finalTabIndex = tabIndex
            // Each logo is loaded as APNG; the shake and the won/unwon look are applied only when
            // the image starts animating.
            SafeAPNGLoader.displayApng(mItemLogosUrl[tabIndex][i], mItems[i],
                    ApngImageLoader.ApngConfig(Integer.MAX_VALUE, true, true),
                    object : ApngListener() {
                        override fun onAnimationStart(apngDrawable: ApngDrawable?) {
                            super.onAnimationStart(apngDrawable)

                            // Replaces any shake still running in this slot, including one started
                            // by startGachaAnimation.
                            if (mGashaponItemRope[finalI]?.isRunning() ?: false) {
                                mGashaponItemRope[finalI]?.stop(false)
                            }
                            if (mGashaponReceivedRope[finalI]?.isRunning() ?: false) {
                                mGashaponReceivedRope[finalI]?.stop(false)
                            }
                            mGashaponItemRope[finalI] = YoYo.with(finalTechnique)
                                    .repeat(100000)
                                    .duration(5000)
                                    .value(degrees)
                                    .interpolate(AccelerateDecelerateInterpolator())
                                    .playOn(mItems[finalI])

                            // Won prizes are dimmed to 30% alpha with their overlay shown; unwon
                            // ones are reset, since the same views are reused for every tab.
                            if (mItemWinList[finalTabIndex][finalI]) {
                                mItems[finalI]?.setAlpha(0.3f)
                                mItemsReceivedIV[finalI]?.setVisibility(View.VISIBLE)

                                mGashaponReceivedRope[finalI] = YoYo.with(finalTechnique)
                                        .repeat(100000)
                                        .duration(5000)
                                        .value(degrees)
                                        .playOn(mItemsReceivedIV[finalI])
                            } else {
                                mItems[finalI]?.setAlpha(1f)
                                mItemsReceivedIV[finalI]?.setVisibility(View.GONE)
                            }
                        }
                    })
        }
        // Tabs beyond the first one with an unwon prize cannot be played, so the locked button is
        // shown instead, e.g. mEnableTab 1 locks tab index 2.
        if (tabIndex > mEnableTab) { // 当前新放什么东西，不可抽，抽奖按钮disable
            mGachaBtn?.setVisibility(View.GONE)
            findViewById<View>(R.id.gashapon_gacha_button_locked).setVisibility(View.VISIBLE)
        } else {
            mGachaBtn?.setVisibility(View.VISIBLE)
            findViewById<View>(R.id.gashapon_gacha_button_locked).setVisibility(View.GONE)
        }
    }

    fun updateGashaponBalance(balance: Int) {
        var balance = balance
        // Negative balances from the server are logged and shown as 0.
        if (balance < 0) {
            TMELog.e(TAG, "balance error ! value is $balance")
            balance = 0
        }
        if (mData != null && mData != null) {
            // Keeps mData in step so the zero-balance check in onClick uses the newest value.
            mData!!.niudanbi_balance = balance
        }
        if (mCurrentCoinBalanceTV != null && mCurrentCoinBalanceTV != null) {
            mCurrentCoinBalanceTV!!.setText("" + balance.toString())
        }
    }

    /**
     * @return 弹窗显示
     */
    fun getAwardUrl(postId: Int): String? {
        // Ids below 10 have no tab digit, so there is no logo to return.
        if (postId < 10) {
            return null
        }
        val tab = postId / 10
        val pos = postId % 10
        // Decodes like initWinItem, e.g. id 14 returns the logo stored at mItemLogosUrl[0][3].
        val url = mItemLogosUrl[tab - 1][pos - 1]
        return url
    }

    fun setUrlPreFix(urlPreFix: String?) {
        // Must be set before updateData, because the logo and background URLs are built from it.
        mUrlPreFix = urlPreFix
    }

    private fun initFont() {
    }
}
