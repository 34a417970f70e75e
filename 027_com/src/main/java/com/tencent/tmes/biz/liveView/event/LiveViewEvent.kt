/*
 * Gives code outside the room view a static way to reach it. LiveViewPresenter registers an
 * instance for its view with TGARouter. Each companion call then asks that router for the view
 * again, using the GET_LIVE_VIEW code, and forwards the call to the view or to one of its child
 * views. Nothing is cached in the companion. Null-safe calls turn a call into a no-op when the
 * view, or a child such as the chat, video or right container view, is absent.
 */
package com.tencent.tmes.biz.liveView.event

import com.tencent.tmes.biz.common.RoomStatusMonitor
import com.tencent.tmes.biz.common.bean.ConfigInfo
import com.tencent.tmes.biz.common.broadcast.LiveEvent
import com.tencent.tmes.biz.hengfu.HengfuShowingData
import com.tencent.tmes.biz.liveView.LiveView
import com.tencent.tmes.biz.liveView.presenter.LiveViewPresenter
import com.tencent.tmes.biz.player.bean.MatchItem
import com.tencent.tmes.biz.player.bean.RoomListBean
import com.tencent.tmes.biz.player.event.PlayViewEvent
import com.tencent.tmes.biz.right.chat.ChatView
import com.tencent.tmes.biz.right.chat.bean.ChatMsgEntity
import com.tencent.tmes.biz.right.gacha.view.GachaEntranceView
import com.tencent.tmes.biz.right.gift.view.TimerGiftView
import com.tencent.tmes.notification.routerCenter.BaseEvent
import com.tencent.tmes.notification.routerCenter.TGARouter

/**
 * Routes the room's calls to the LiveView registered by LiveViewPresenter. Each companion call
 * does nothing while no room is open.
 */
class LiveViewEvent(private val liveView: LiveView) : BaseEvent(liveView) {

    /**
     * Answers only the lookup code. Any other code, a null one included, gives null, and the
     * params are ignored.
     */
    override fun execute(type: Int?, vararg params: Any?): Any? {
        return if (type == GET_LIVE_VIEW) liveView else null
    }

    companion object {
        private const val GET_LIVE_VIEW = 1

        fun getLiveView(): LiveView? {
            // The router is keyed by the presenter's class name and then by this class's name,
            // matching the registration in LiveViewPresenter.attach. The nullable cast lets a null
            // answer through as no view.
            return TGARouter.execute(LiveViewPresenter::class.java.name, LiveViewEvent::class.java.name, GET_LIVE_VIEW) as LiveView?
        }

        fun getChatView(): ChatView? = getLiveView()?.chatView

        fun getGachaView(): GachaEntranceView? = getLiveView()?.gachaEntranceView

        fun getTimeGiftView(): TimerGiftView? = getLiveView()?.timerGiftView

        fun closeGiftListPopView() { getLiveView()?.closePayGiftList() }

        fun disMissConfigTAB() { getLiveView()?.disMissConfigTAB() }

        fun launchConfigTAB(url: String, title: String) { getLiveView()?.launchConfigTAB(url) }

        /** The chosen room's config has come: the room is entered (http, long connection, pages). */
        fun initConfig(room: RoomListBean.RoomInfoBean?) {
            // The room is marked as entered before the view is checked, so this step happens even
            // when no view is registered.
            RoomStatusMonitor.getInstance().enterRoom()
            // Inside the view, the mine panel and the operative slot are set up before the right
            // container receives the room. A missing right container skips only that last step.
            getLiveView()?.let {
                it.initMineView()
                it.updateOperativeSlotInfo()
                it.mLiveRightContainer?.initConfig(room)
            }
        }

        fun initMineView() { getLiveView()?.initMineView() }

        fun initPromotionPanel() { getLiveView()?.initPromotionPanel() }

        fun initGachaEntranceView() { getLiveView()?.initGachaEntranceView() }

        fun initTimerGiftView(config: ConfigInfo) { getLiveView()?.initTimerGiftView(config) }

        fun launchPayListPop(type: Int, source: String?) { getLiveView()?.launchPayListPop(type, source) }

        fun showPopRechargeView(event: LiveEvent.LaunchPayListPopEvent) {
            // Same as launchPayListPop, with the type and source taken from the event.
            getLiveView()?.launchPayListPop(event.type, event.source)
        }

        fun launchVideoView(isLand: Boolean, vids: java.util.ArrayList<*>?, vid: String?, lastPosition: String?,
                            gameType: Int, isLive: Boolean, isForceNew: Boolean) {
            getLiveView()?.launchVideoView(isLand, vids, vid, lastPosition, gameType, isLive, isForceNew)
        }

        /**
         * Skipped when the view has no video play view.
         */
        fun videoFinish() { getLiveView()?.mVideoPlayView?.finish() }

        /**
         * The view learns the config load state from the literal "start" here and "end" in the
         * next method.
         */
        fun loadTVConfigStart() { getLiveView()?.onLoadHttpConfigState("start") }

        fun loadTVConfigEnd() { getLiveView()?.onLoadHttpConfigState("end") }

        fun notifyWebViewPlayStatus() { getLiveView()?.notifyWebViewPlayStatus() }

        fun onViewStop() { getLiveView()?.onViewStop() }

        fun onstart(isReal: Boolean) { getLiveView()?.onStart(isReal) }

        fun setOperativeEntranceVisibility(visible: Boolean) { getLiveView()?.setOperativeEntranceVisibility(visible) }

        fun updateOperativeSlot() { getLiveView()?.updateOperativeSlotInfo() }

        fun updatePromotion() { getLiveView()?.updateOperativeSlotInfo() }

        fun showHengfuView(data: HengfuShowingData) { getLiveView()?.showHengfu(data) }

        fun hideHengfuView() { getLiveView()?.hideHengfu() }

        fun showMultiClickView(event: LiveEvent.MultiClickShow) { getLiveView()?.initMultiClicks(event.mMultiClickShowBean) }

        /** A chat message goes to the chat list and, as danmu, over the video. */
        /** Chat lines come from the broadcast worker thread: they are shown on the main thread. */
        fun showTextMsg(entity: ChatMsgEntity) {
            // Both views are looked up inside the posted block, so they are the ones registered
            // when the block runs. Each one is skipped on its own when absent.
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                getChatView()?.addChatMsg(entity)
                PlayViewEvent.getPlayView()?.mPlayerStateView?.addMsg(entity)
            }
        }

        fun stayResult(result: String) { getLiveView()?.handleStayResult(result) }

        fun switchMode(isFullscreen: Boolean) { getLiveView()?.switchMode(isFullscreen) }

        fun updatePlayViewVisibility(visible: Boolean) { getLiveView()?.updatePlayViewVisibility(visible) }

        /**
         * The numeric id is passed as its decimal text, so 42 becomes "42", which selects the
         * view's string overload.
         */
        fun updateScheduleViewData(id: Int) { getLiveView()?.updateScheduleViewData(id.toString()) }

        fun updateScheduleViewData(matchItem: MatchItem?) {
            // A null match is dropped here, before the view is looked up.
            if (matchItem != null) getLiveView()?.updateScheduleViewData(matchItem)
        }
    }
}
