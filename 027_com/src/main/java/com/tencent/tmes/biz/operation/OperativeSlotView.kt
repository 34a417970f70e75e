/*
 * Shows up to six operation entrance slots in two columns anchored bottom-right in a parent
 * RelativeLayout. getInstance inflates the view and builds the placeholder slots. update checks a
 * config switch and, when it is on, resets the slots and requests entrance data, which
 * LoadDataCallback and SuccessRunnable store in mSlotDataList and render. setSlotState decides
 * each slot's visibility from its entry and isFullScreen. Schemas dispatched into slots are kept
 * in mSchemaList so their pages can be closed before the next load.
 */
package com.tencent.tmes.biz.operation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.tme.log.TMELog
import com.tencent.tmes.biz.common.bean.ConfigInfo
import com.tencent.tmes.biz.operation.bean.OperativeSlotBean
import com.tencent.tmes.biz.room.LivePlayerEvent
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher
import com.tencent.tmes.framework.net.JSONObjectBuilder
import com.tencent.tmes.framework.net.NetAdapter
import com.tencent.tmes.plugin.R
import com.tencent.tmes.tkuikly.common.TMESPageEvent

/**
 * 运营位slot view
 */
class OperativeSlotView(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * Written by LoadDataCallback and read by SuccessRunnable and setFullScreen; it is null before
     * any load and after resetView.
     */
    internal var mSlotDataList: List<OperativeSlotBean>? = null

    private var mLeftSlotGroup: LinearLayout? = null

    private var mRightSlotGroup: LinearLayout? = null

    /**
     * Schemas dispatched into slots on the last load, kept so closeJalderelSlotView can close their
     * pages.
     */
    internal var mSchemaList:MutableList<String>? = null

    private var isFullScreen = false

    private var mParent: RelativeLayout? = null

    private fun initView() {
        mLeftSlotGroup = findViewById(R.id.left_slot_group)
        mRightSlotGroup = findViewById(R.id.right_slot_group)
        //初始化占位view
        for (i in 1..SLOT_NUM) {
            val findView = LayoutInflater.from(context).inflate(R.layout.tmes_tga_operative_slot_item,null)
            // The tag is matched against entrance_id to find a slot, and the id is what
            // SuccessRunnable passes to SchemaDispatcher for schema slots.
            findView.tag = i.toString()
            findView.id = i
            val wh = resources.getDimension(R.dimen.tmes_operative_slot_size).toInt()
            val layoutParams = LayoutParams(wh,wh)
            layoutParams.topMargin = resources.getDimension(R.dimen.tmes_operative_slot_top_margin).toInt()
            // Odd slots go to the left column and even slots to the right: 1, 3 and 5 sit left,
            // and 2, 4 and 6 sit right.
            if (i%2==1) {
                mLeftSlotGroup?.addView(findView,layoutParams)
            } else {
                mRightSlotGroup?.addView(findView,layoutParams)
            }
        }
        //添加到父布局
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.rightMargin = resources.getDimension(R.dimen.tmes_operative_slot_right_margin).toInt()
        layoutParams.bottomMargin = resources.getDimension(R.dimen.tmes_operative_slot_bottom_margin).toInt()
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        mParent?.addView(this,layoutParams)

    }

    /**
     * Closes the pages of previously dispatched schemas, drops the loaded data and blanks every
     * slot: its click listener is removed, it is hidden, and its text and image are cleared.
     */
    private fun resetView() {
        closeJalderelSlotView()
        mSlotDataList = null
        mSchemaList = null
        for (i in 0..SLOT_NUM) {
            findViewWithTag<View>(i.toString())?.run {
                //解除点击事件
                setOnClickListener(null)
                visibility = View.INVISIBLE
                findViewById<TextView>(R.id.slot_content)?.run {
                    text = ""
                }
                findViewById<ImageView>(R.id.slot_image)?.run {
                    setImageDrawable(null)
                }
            }
        }

    }

    /**
     * Resets first so that pages from the previous load are closed before new entries arrive in
     * LoadDataCallback.
     */
    private fun loadData() {
        resetView()
        NetAdapter.postJson("getMspeedWebEntrances",
            JSONObjectBuilder.g().build(),
            LoadDataCallback(this))
    }

    /**
     * Empties the recorded schemas without sending close-page events.
     */
    fun onDestroy() {
        mSchemaList?.run {
            this.clear()
            mSchemaList = null
        }
    }

    /**
     * Resolves each recorded schema to a page name (an empty string when none resolves) and sends
     * a close-page event for each to the live player activity. It then empties the record, even if
     * no activity was found.
     */
    fun closeJalderelSlotView() {
        mSchemaList?.run {
            val jalderelList = mutableListOf<String>()
            for (i in 0 until this.size) {
                mSchemaList?.get(i)?.run {
                    getJalderelPageName(this)?.run {
                        jalderelList.add(this)
                    }?:jalderelList.add("")
                }
            }
            //关闭页面
            if (jalderelList.size == 0) {
                return
            }
            val livePlayerActivity = LivePlayerEvent.getLivePlayerActivity()
            for (pageName in jalderelList) {
                livePlayerActivity?.sendEvent2JalderelManager(TMESPageEvent.obtainClosePageEvent(pageName))
            }
            jalderelList.clear()
            this.clear()
        }
    }

    private fun getJalderelPageName(schema:String) : String? {
        return SchemaDispatcher.getJalderelPageName(schema)
    }

    /**
     * 配置运营位显示状态
     */
    internal fun setSlotState(slotBean: OperativeSlotBean?, view: View) {
        // A null entry leaves the view as it is. Example: in full screen, an entry that is on and
        // has a jump_url but is not full-show gives INVISIBLE; outside full screen the same entry
        // gives VISIBLE.
        slotBean?.let {
            //当isOn = 1 并且 当前不是全屏模式显示时 slot展示
            if (it.jump_url.isBlank() && it.entrance_schema.isBlank()) {
                view.visibility = View.INVISIBLE
            } else {
                //当前全屏且slotBean不属于全屏显示则不显示
                if (isFullScreen && !it.isFullShow()) {
                    view.visibility = View.INVISIBLE
                } else {
                    view.visibility = if(it.isOn()) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }

    fun setFullScreen(isFull: Boolean) {
        isFullScreen = isFull
        // Re-applies visibility to each loaded entry whose slot exists, so a mode change takes
        // effect without a reload.
        mSlotDataList?.let {
            for (info in it) {
                val findViewWithTag = findViewWithTag<View>(info.entrance_id) ?: continue
                setSlotState(info,findViewWithTag)
            }
        }

        // 调整位置
        val rightMargin = resources.getDimension(R.dimen.tmes_operative_slot_right_margin).toInt()
        (layoutParams as RelativeLayout.LayoutParams).rightMargin = rightMargin
    }

    /**
     * 更新布局state
     */
    fun update() {
        val configSwitch = ConfigInfo.getConfig("web_entrance_switch")
        TMELog.d(TAG, "WEB_ENTRANCE_SWITCH=$configSwitch")
        // When the switch is off the view is only hidden; loaded slots and recorded schemas stay
        // as they are.
        if (!configSwitch) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            loadData()
        }
    }

    companion object {
        private const val TAG = "OperativeSlotView"
        //运营位最多数量
        private const val SLOT_NUM = 6

        /**
         * The layout root must be an OperativeSlotView for the cast to succeed; mParent is set
         * before initView because initView adds the view to it.
         */
        @JvmStatic
        fun getInstance(context: Context,parent: RelativeLayout): OperativeSlotView {
            val findView = LayoutInflater.from(context).inflate(R.layout.tmes_tga_operative_slot_layout,null)
            return  (findView as OperativeSlotView).apply {
                mParent = parent
                initView()
            }
        }
    }
}
