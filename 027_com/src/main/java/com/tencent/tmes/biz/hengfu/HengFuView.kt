/*
 * Shows up to two gift banner rows, each a HengfuItem holding an inflated gift item, and feeds
 * them gift combo updates. showGift matches each incoming bean against the current bean for its
 * row by hitid. A higher end_hit_seq for the same combo extends the row in place, a different
 * combo replaces it, and an equal or older copy of the last shown combo is dropped. Current and
 * last-shown beans live in the companion object, so every instance shares them.
 */
package com.tencent.tmes.biz.hengfu

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.tmes.plugin.R

class HengFuView : LinearLayout {
    val TAG: String = "HengFuView"
    private var mFirstHengfu: HengfuItem? = null
    private var mSecondHengfu: HengfuItem? = null

    constructor(context: Context): super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    /**
     * Runs for both constructors, right after the superclass constructor, so the rows exist before
     * showGift is called.
     */
    init {
        initView()
    }

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.tmes_hengfu_view, this)

        mFirstHengfu = findViewById<HengfuItem>(R.id.mFirstHengfu)
        mSecondHengfu = findViewById<HengfuItem>(R.id.mSecondHengfu)

        // Each row gets its own copy of the gift item layout as a child.
        LayoutInflater.from(context).inflate(R.layout.tmes_gift_show_item_gift, mFirstHengfu)
        LayoutInflater.from(context).inflate(R.layout.tmes_gift_show_item_gift, mSecondHengfu)
    }

    fun showGift(hengfuShowingData: HengfuShowingData) {
        if (visibility != View.VISIBLE) {
            setVisibility(View.VISIBLE)
        }
        // Same combo: if current end_hit_seq is 5 and incoming is 8, the row takes 8 plus the new
        // begin and is refreshed with true; incoming 5 or less changes nothing.
        if (mData1 != null && hengfuShowingData.mData1  != null &&
            TextUtils.equals(mData1!!.hitid, hengfuShowingData.mData1!!.hitid)) {
            if (hengfuShowingData.mData1!!.end_hit_seq > mData1!!.end_hit_seq) {
                mData1!!.end_hit_seq = hengfuShowingData.mData1!!.end_hit_seq
                mData1!!.begin_hit_seq = hengfuShowingData.mData1!!.begin_hit_seq
                mFirstHengfu?.setVisible(mData1!!, true)
                mLastShownFirstHengfu = mData1
            }
        } else if (hengfuShowingData.mData1 != null) {
            // Returning here also skips the second row for this call.
            if (mLastShownFirstHengfu != null && TextUtils.equals(mLastShownFirstHengfu!!.hitid, hengfuShowingData.mData1!!.hitid)
                && hengfuShowingData.mData1!!.end_hit_seq <= mLastShownFirstHengfu!!.end_hit_seq) {
                // 都是同样的礼物连击，不允许后面推到前面来
                return
            }
            else {
                mData1 = hengfuShowingData.mData1
                // A fresh row starts its shown count at the combo's first hit.
                mData1!!.showedGiftNum = mData1!!.begin_hit_seq
                mFirstHengfu?.setVisible(mData1!!, false)
                mLastShownFirstHengfu = mData1
            }
        }
        if (mData2 != null && hengfuShowingData.mData2  != null &&
            TextUtils.equals(mData2!!.hitid, hengfuShowingData.mData2!!.hitid)) {
            // Only end_hit_seq is copied here, not begin_hit_seq.
            if (hengfuShowingData.mData2!!.end_hit_seq > mData2!!.end_hit_seq) {
                mData2!!.end_hit_seq = hengfuShowingData.mData2!!.end_hit_seq
                mSecondHengfu?.setVisible(mData2!!, true)
                mLastShownSecondHengfu = mData2
            }
        } else if (hengfuShowingData.mData2 != null) {
            if (mLastShownSecondHengfu != null && TextUtils.equals(mLastShownSecondHengfu!!.hitid, hengfuShowingData.mData2!!.hitid)
                && hengfuShowingData.mData2!!.end_hit_seq <= mLastShownSecondHengfu!!.end_hit_seq) {
                // 都是同样的礼物连击，不允许后面推到前面来
                return
            }
            else {
                mData2 = hengfuShowingData.mData2
                mData2!!.showedGiftNum = mData2!!.begin_hit_seq
                mSecondHengfu?.setVisible(mData2!!, false)
                mLastShownSecondHengfu = mData2
            }
        }
    }

    /**
     * Resets all four shared beans, hides and empties both rows; the !! throws if initView found
     * no rows.
     */
    fun hideHengfu() {
        mData1 = null
        mData2 = null
        mLastShownFirstHengfu = null
        mLastShownSecondHengfu = null
        mFirstHengfu!!.setVisibility(View.GONE)
        mSecondHengfu!!.setVisibility(View.GONE)
        mFirstHengfu!!.clear()
        mSecondHengfu!!.clear()
    }

    companion object {
        public var mData1: GiftBean? = null
        public var mData2: GiftBean? = null
        var mLastShownFirstHengfu: GiftBean? = null
        var mLastShownSecondHengfu: GiftBean? = null
        /**
         * Leaves the last-shown beans set, so an equal or older repeat of those combos is still
         * dropped.
         */
        fun clear() {
            mData1 = null
            mData2 = null
        }
    }

    fun updateStubVisibility(visibility: Int) {
        mFirstHengfu!!.setStubVisible(visibility)
        mSecondHengfu!!.setStubVisible(visibility)
    }
}
