/*
 * Drives the right-side panel of a LiveRightContainer through integer action codes. The companion
 * helpers pass a code and its arguments to TGARouter, keyed by the presenter and event class
 * names. When execute runs with such a code, it dispatches to the container's chat view or to its
 * room-info update. The constructor's view must be a LiveRightContainer, or the cast fails on
 * construction.
 */
package com.tencent.tmes.biz.right.event

import android.view.View
import com.tencent.tme.log.TMELog
import com.tencent.tmes.biz.player.bean.RoomListBean
import com.tencent.tmes.biz.right.chat.bean.ChatMsgEntity
import com.tencent.tmes.biz.right.gift.LiveRightContainer
import com.tencent.tmes.biz.right.presenter.RightViewPresenter
import com.tencent.tmes.notification.routerCenter.BaseEvent
import com.tencent.tmes.notification.routerCenter.TGARouter

/**
 * Title : RightViewEvent
 *
 * Description 右侧view event
 *
 */
class RightViewEvent(view: View) : BaseEvent(view) {
    private val mView = view as LiveRightContainer

    override fun execute(type: Int?, vararg params: Any): Any? {
        TMELog.d(TAG, "execute:$type")
        // A null type does nothing, and so does an unmatched code such as 4, which has no
        // constant.
        if (type != null) {
            when (type) {
                CLEAR_MSG -> {
                    mView.mChatView.clear()
                }
                ADD_SYS_MSG -> {
                    mView.mChatView.addSysNotice()
                }
                SHOW_CHAT_MSG -> {
                    // params must hold a ChatMsgEntity first; a missing or different argument
                    // throws here.
                    val bean = params[0] as ChatMsgEntity
                    mView.mChatView.addChatMsg(bean)
                }
                UPDATE_ROOM_INFO -> {
                    // Expects the room info first and the source-id flag second, in the order
                    // updateRoomInfo passes them.
                    mView.updateRoomInfo(
                        params[0] as RoomListBean.RoomInfoBean,
                        params[1] as Boolean
                    )
                }
                CHAT_TAB_CLICK -> {
                    mView.clickChat()
                }
            }
        }
        // No action produces a result, so callers always receive null.
        return null
    }

    companion object {

        val TAG: String = RightViewEvent::class.java.simpleName

        private const val CLEAR_MSG = 1
        private const val ADD_SYS_MSG = 2
        private const val SHOW_CHAT_MSG = 3
        private const val CHAT_TAB_CLICK = 5
        private const val UPDATE_ROOM_INFO = 6

        fun clearMsg() {
            doExc(CLEAR_MSG)
        }

        fun addSysMsg() {
            doExc(ADD_SYS_MSG)
        }

        fun showChatMsg(entity: ChatMsgEntity) {
            doExc(SHOW_CHAT_MSG, entity)
        }

        fun chatTabClick(){
            doExc(CHAT_TAB_CLICK)
        }

        fun updateRoomInfo(roomInfo: RoomListBean.RoomInfoBean,isUpdateSourceId:Boolean){
            doExc(UPDATE_ROOM_INFO,roomInfo,isUpdateSourceId)
        }

        /**
         * Passes the presenter and event class names as routing keys, then the code, spreading
         * params back into TGARouter's vararg.
         */
        private fun doExc(tyep: Int, vararg params: Any) {
            TGARouter.execute(
                RightViewPresenter::class.java.name,
                RightViewEvent::class.java.name,
                tyep, *params
            )
        }
    }
}
