/*
 * Shows a vertical, scrollable column of channel tabs, one MatchTabItemView per channel type, with
 * each view tagged by its type so it can be found and selected. Data comes in through update or
 * updateChannel, and update sorts channels by descending priority, picks the one to select, and
 * diffs against channelList so only vanished types lose views and only new types gain views.
 * Selecting marks the matching child as selected and notifies the listener only when the selected
 * type changes. The column hides itself unless it holds more than one tab, and passes that state
 * to KUIInfoManager.
 */
package com.tencent.tmes.biz.liveView.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import com.tencent.tme.log.TMELog
import com.tencent.tmes.biz.player.bean.ChannelInfoBean
import com.tencent.tmes.biz.player.bean.RoomListBean
import com.tencent.tmes.biz.poptv.bean.PopTvBean
import com.tencent.tmes.biz.room.Globals
import com.tencent.tmes.biz.tkuikly.biz.KUIInfoManager
import com.tencent.tmes.plugin.R
import com.tencent.tmes.uitl.DeviceUtils
import com.tencent.tmes.uitl.getSoftValue

private const val TAG = "MatchTabView"

class MatchTabView : ScrollView {

    private val itemHeight =
        context.resources.getDimensionPixelSize(R.dimen.tmes_match_tab_item_height)
    private val itemMargin = DeviceUtils.dip2px(context, 3f)
    private val channelList = mutableListOf<ChannelInfoBean>()
    private val rootView = LinearLayout(context)
    /**
     * Channel type last passed to the listener; it is kept across update calls so the selection
     * survives list changes.
     */
    private var selectChannelType: String? = null
    private var matchTabSelectListener: OnMatchTabSelectListener? = null

    interface OnMatchTabSelectListener {
        fun onMatchTabSelected(channelInfoBean: ChannelInfoBean)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        rootView.orientation = LinearLayout.VERTICAL
        addView(rootView)
        overScrollMode = OVER_SCROLL_NEVER
        isVerticalScrollBarEnabled = false
    }

    fun setOnMatchTabSelectListener(matchTabSelectListener: OnMatchTabSelectListener) {
        this.matchTabSelectListener = matchTabSelectListener
    }

    /**
     * The caller's list is sorted in place, so it must be mutable and is reordered for the caller
     * too.
     */
    fun update(list: MutableList<ChannelInfoBean>) {
        var mList = list
        if (mList.size > 1) {
            mList.sortByDescending { it.priority }
        }
        TMELog.d(TAG, "update list == " + mList.size)
        var typeSelect = selectChannelType

        // A pop-up room is only looked up while nothing is selected yet and the current game's
        // position is 4.
        if (typeSelect.isNullOrEmpty()) {

            val currGame = Globals.getGameBeanSafe()

            //从弹窗引导过来的
            if (currGame?.position == 4) {
                // 恢复缓存信息里指定的参数
                val popBean = PopTvBean(Globals.getPopTVBeanSafe()?.mPopTVCfgStr)

                val roomId = popBean.roomId
                TMELog.d(TAG, "enter Tv from Pop roomId: $roomId")

                typeSelect = list.find { it.roomList.firstOrNull()?.roomid == roomId }?.channelType
                    ?: typeSelect

                TMELog.d(TAG, "enter Tv from Pop selectChannelType:$typeSelect")
            }
        }

        resetMatchTabItemView(mList)

        // If the saved type is gone, the first channel is chosen, which is the highest priority
        // after sorting.
        val item = channelList.find { it.channelType == typeSelect }
            ?: channelList.firstOrNull()

        setMatchItemSelect(item)
    }

    /**
     * Views whose type stays keep their place in rootView; only new types get views, inserted at
     * their index in the new list.
     */
    private fun resetMatchTabItemView(newList: List<ChannelInfoBean>) {
        val removeList: List<ChannelInfoBean> =
            channelList.filter { old -> newList.none { it.channelType == old.channelType } }
        val addList: List<ChannelInfoBean> =
            newList.filter { new -> channelList.none { it.channelType == new.channelType } }

        removeList.forEach {
            rootView.findViewWithTag<MatchTabItemView>(it.channelType)?.let {
                rootView.removeView(it)
            }
        }

        // channelList must hold the new list before refresh and indexOf below, since both read it.
        channelList.clear()
        channelList.addAll(newList)
        refreshMatchTabItemView()

        addList.forEach {
            addMatchTabItemView(channelList.indexOf(it), it)
        }

        // A single channel needs no switcher, so the column shows only with two or more tabs.
        val visibility = if (rootView.childCount > 1) VISIBLE else GONE
        if (this.visibility != visibility) {
            this.visibility = visibility
        }
        KUIInfoManager.getInstance().updateMultipleRoom(visibility == VISIBLE)
    }

    private fun refreshMatchTabItemView() {
        channelList.forEach {
            findViewWithTag<MatchTabItemView>(it.channelType)?.apply {
                setChannelInfo(it)
            }
        }
    }

    private fun addMatchTabItemView(index: Int, channelInfoBean: ChannelInfoBean) {
        val view = MatchTabItemView(context)
        val params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight)
        params.bottomMargin = itemMargin
        rootView.addView(view, index, params)
        view.setChannelInfo(channelInfoBean)
        view.tag = channelInfoBean.channelType
        // Clicks on the selected tab are ignored, and the bean is looked up at click time so the
        // latest refreshed data is sent.
        view.setOnClickListener {
            when {
                it.isSelected -> return@setOnClickListener
                else -> setMatchItemSelect(channelList.find { it.channelType == channelInfoBean.channelType })
            }
        }
    }

    private fun setMatchItemSelect(channelInfoBean: ChannelInfoBean?) {
        channelInfoBean ?: return
        TMELog.d(TAG, "setMatchItemSelect: $channelInfoBean")
        // Selected flags are reapplied on every call, even for an unchanged type, so views added
        // by this update get the right state.
        for (i in 0 until rootView.childCount) {
            rootView.getChildAt(i)?.apply {
                isSelected = tag == channelInfoBean.channelType
            }
        }
        if (selectChannelType == channelInfoBean.channelType) {
            return
        }
        selectChannelType = (channelInfoBean.channelType)
        matchTabSelectListener?.onMatchTabSelected(channelInfoBean)
    }

    /**
     * Selects the first channel whose room reads online through getSoftValue, and returns whether
     * one was found.
     */
    fun changeFirstChannel(): Boolean {
        val channelItem: ChannelInfoBean? =
            channelList.find { it.roomInfo?.isOnLine.getSoftValue() }
        channelItem?.let {
            setMatchItemSelect(it)
        }
        return (channelItem != null)
    }


    /**
     * Wraps the room in a one-room channel: an offline room removes its type, an online one
     * replaces it, and an unknown type is appended whether online or not. update then re-sorts,
     * and a copy is used because update diffs it against channelList.
     */
    fun updateChannel(roomInfoBean: RoomListBean.RoomInfoBean) {
        TMELog.d(TAG, "updateChannel roomInfoBean:" + roomInfoBean)
        val channelInfo = ChannelInfoBean(
            mutableListOf<RoomListBean.RoomInfoBean>(roomInfoBean),
            roomInfoBean.channelType,
            roomInfoBean.channelPriority
        )
        val newList = arrayListOf<ChannelInfoBean>().apply {
            addAll(channelList)
        }
        val index =
            newList.indexOfFirst { it.channelType == channelInfo.channelType }
        if (index != -1) {
            if (!roomInfoBean.isOnLine) {
                newList.removeAt(index)
            } else {
                newList[index] = channelInfo
            }
        } else {
            newList.add(channelInfo)
        }

        update(newList)
    }
}
