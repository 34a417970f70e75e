/*
 * Lets other code reach the player view without holding a reference to it. PlayViewPresenter
 * registers an instance for its view with TGARouter. Each companion call fetches the view through
 * that router, using the GET_PLAY_VIEW code, before forwarding. A call that goes through the
 * view's presenter and model, or through its title, state or lottery child views, stops at the
 * first null link.
 */
package com.tencent.tmes.biz.player.event

import com.tencent.tmes.biz.lottery.LotteryBean
import com.tencent.tmes.biz.lottery.LotteryResultRsp
import com.tencent.tmes.biz.player.PlayView
import com.tencent.tmes.biz.player.bean.RoomListBean
import com.tencent.tmes.biz.player.presenter.PlayViewPresenter
import com.tencent.tmes.notification.routerCenter.BaseEvent
import com.tencent.tmes.notification.routerCenter.TGARouter
import com.tencent.tmes.protocol.broadcast.ActivityBroadcastMsg
import com.tencent.tmes.protocol.broadcast.MspeedHongbaoBroadcastMsg

/**
 * Routes the room's calls to the PlayView registered by PlayViewPresenter. Each companion call
 * does nothing while no player view is open.
 */
class PlayViewEvent(private val playView: PlayView) : BaseEvent(playView) {

    /**
     * Only the lookup code yields the view. Any other code, null included, yields null.
     */
    override fun execute(type: Int?, vararg params: Any?): Any? {
        return if (type == GET_PLAY_VIEW) playView else null
    }

    companion object {
        private const val GET_PLAY_VIEW = 1

        /**
         * JvmStatic exposes these as static methods to Java callers, unlike LiveViewEvent, which
         * Java reaches through its Companion.
         */
        @JvmStatic
        fun getPlayView(): PlayView? {
            return TGARouter.execute(PlayViewPresenter::class.java.name, PlayViewEvent::class.java.name, GET_PLAY_VIEW) as PlayView?
        }

        /** Loads the channel list and the current match (getMspeedChannelList). */
        @JvmStatic
        fun reqCurMatch(isNotOnSwitchRoom: Boolean) { getPlayView()?.presenter?.model?.reqCurrentMatch(isNotOnSwitchRoom) }

        @JvmStatic
        fun init() { getPlayView()?.presenter?.model?.init() }

        @JvmStatic
        fun initConfig() { getPlayView()?.initConfig() }

        @JvmStatic
        fun stopPlay() { getPlayView()?.stopPlay() }

        @JvmStatic
        fun dismissDialogs() { getPlayView()?.dismissDialogs() }

        @JvmStatic
        fun onLine(roomId: String?) { getPlayView()?.onLine(roomId) }

        @JvmStatic
        fun updateRoomInfo(roomInfo: RoomListBean.RoomInfoBean, initData: Boolean) { getPlayView()?.updateRoomInfo(roomInfo, initData) }

        /** The lines (rooms) of the selected channel, for the line picker. */
        @JvmStatic
        fun setLines(lines: List<RoomListBean.RoomInfoBean>) { getPlayView()?.mPlayerTitleView?.setLines(lines) }

        /**
         * A null count shows as 0.
         */
        @JvmStatic
        fun setOnlineNum(num: Int?) { getPlayView()?.mPlayerTitleView?.setmOnlineNum(num ?: 0) }

        @JvmStatic
        fun initFloatPromotionView(msg: ActivityBroadcastMsg, seq: Int?) { getPlayView()?.initFloatPromotionView(msg, seq) }

        @JvmStatic
        fun initRedpacketEntry(msg: MspeedHongbaoBroadcastMsg) { getPlayView()?.initRedpacketEntry(msg) }

        @JvmStatic
        fun updateLotteryEntranceView(bean: LotteryBean?) { getPlayView()?.updateLotteryEntranceView(bean) }

        /**
         * Goes to the lottery entrance view only if the player view has one.
         */
        @JvmStatic
        fun updateLotteryResultData(rsp: LotteryResultRsp?) { getPlayView()?.lotteryEntranceView?.updateLotteryResultData(rsp) }

        @JvmStatic
        fun showHorseRaceLampMsg(avatar: String?, text: String?) { getPlayView()?.mPlayerStateView?.showHorseRaceLampMsg(avatar, text) }
    }
}
