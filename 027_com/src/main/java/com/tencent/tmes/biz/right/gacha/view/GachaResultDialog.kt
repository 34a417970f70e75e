/*
 * Shows a gacha draw result in a dialog as an icon and an award name, with an ensure button that
 * closes it. The init block sets the layout and hides the bottom bar, so callers can call setData
 * and then show.
 */
package com.tencent.tmes.biz.right.gacha.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.tencent.tme.log.TMELog
import com.tencent.tmes.biz.room.Globals
import com.tencent.tmes.plugin.R
import com.tencent.tmes.uitl.ImageLoaderUitl
import com.tencent.tmes.widget.view.BaseDialog

class GachaResultDialog(context: Context) : BaseDialog(context, R.style.tmes_Dialog) {

    private var mResultIconIV: ImageView? = null
    private var mResultNameTV: TextView? = null
    private var mContext: Context = context

    companion object {
        private val TAG = GachaResultDialog::class.java.simpleName
    }

    init {
        TMELog.d(TAG, "init")
        setLayout(R.layout.tmes_gacha_result_view, null)
        setHideBottomBar()
        initView()
    }

    private fun initView() {
        mResultIconIV = findViewById(R.id.result_icon)
        mResultNameTV = findViewById(R.id.result_name)
        // The result name is drawn in the shared font held by Globals.
        mResultNameTV?.typeface = Globals.mFont

        findViewById<View>(R.id.ensure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                TMELog.d(TAG, "dismiss")
                dismiss()
            }
        })
    }

    /**
     * A null awardName clears the text. The icon is loaded only when the result_icon view was
     * found.
     */
    fun setData(iconUrl: String?, awardName: String?) {
        mResultNameTV?.text = awardName
        mResultIconIV?.let {
            ImageLoaderUitl.loadimage(iconUrl, it)
        }
    }

    override fun show() {
        TMELog.d(TAG, "show")
        super.show()
    }
}
