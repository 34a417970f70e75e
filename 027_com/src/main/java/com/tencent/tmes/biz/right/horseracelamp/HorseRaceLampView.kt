/*
 * Shows a scrolling text strip made of a round avatar, a marquee line of text and a board
 * background image. The constructor inflates the layout, looks up the child views and prepares a
 * handler and a runnable that, when run, switch the marquee to scroll mode 2 after 800 ms. Callers
 * fill the strip with setContent, which puts the marquee in scroll mode 3 and loads the board,
 * then call startScroll to trigger that delayed switch. An empty or failed board URL makes
 * setDefaultBg play a bundled asset instead.
 */
package com.tencent.tmes.biz.right.horseracelamp

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.tme.apngplayer.ApngDrawable
import com.tencent.tme.apngplayer.ApngImageLoader
import com.tencent.tme.apngplayer.assist.ApngListener
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.tencent.tme.log.TMELog
import com.tencent.tmes.image.SafeAPNGLoader
import com.tencent.tmes.plugin.R
import com.tencent.tmes.uitl.ImageLoaderUitl
import com.tencent.tmes.widget.view.BaseView
import com.tencent.tmes.widget.view.BaseViewInter
import com.tencent.tmes.widget.view.MarqueeTextView

class HorseRaceLampView : BaseView<HorseRaceLampPresenter, HorseRaceLampView>, BaseViewInter {

    var horseRaceLampPresenter: HorseRaceLampPresenter = HorseRaceLampPresenter()
    var TAG: String = "HorseRaceLampView"
    var duration: Long = 1000L
    var board: String = ""
    private val mContext: Context
    var isTooLong: Boolean = false


    var marqueeTextView: MarqueeTextView? = null
    var mRlHorseRaceLamp: RelativeLayout? = null
    var mIvUserface: ImageView? = null
    var mIvBoard: ImageView? = null

    var runnable: Runnable? = null


    /**
     * Any exception during setup is logged and swallowed, so the view fields and runnable may stay
     * null; setContent and startScroll both tolerate that.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.mContext = context
        try {
            // Passing this as the root attaches the inflated children to this view, so the lookups
            // below search that tree.
            val view = LayoutInflater.from(this.mContext).inflate(R.layout.tmes_view_horse_race_lamp, this)

            marqueeTextView = view.findViewById(R.id.mMarqueeTextView)
            mRlHorseRaceLamp = view.findViewById(R.id.mRlHorseRaceLamp)
            mIvUserface = view.findViewById(R.id.mIvUserface)
            mIvBoard = view.findViewById(R.id.mivboardbg)
            // Clears any text from the layout until setContent supplies it.
            marqueeTextView?.setText("")

            // Switches the marquee to scroll mode 2 when the delayed message arrives
            val handler = object : Handler() {
                override fun handleMessage(msg: Message?) {
                    super.handleMessage(msg)
                    // Only code 1, which the runnable below sends, triggers the switch; other
                    // messages are ignored.
                    if (msg != null && msg.what == 1) {
                        // The lookup may have found no view, in which case the switch is skipped.
                        if (this@HorseRaceLampView!!.marqueeTextView == null) {
                            return
                        }
                        this@HorseRaceLampView!!.marqueeTextView?.setScrollMode(2)
                    }
                }
            }

            // Posts the delayed scroll message
            runnable = object : Thread() {
                override fun run() {
                    handler.sendEmptyMessageDelayed(1, 800)
                }
            }

        } catch (e: Exception) {
            // Later calls see null views after this and return early or do nothing.
            TMELog.e(TAG, "xyz init error : ${e.message}")
            e.printStackTrace();
        }
    }

    /**
     * Returns the presenter created with this view, so calls yield the same instance unless the
     * field is reassigned.
     */
    override fun getPresenter(): HorseRaceLampPresenter {
        if (horseRaceLampPresenter == null) {
            horseRaceLampPresenter = HorseRaceLampPresenter()
        }
        return horseRaceLampPresenter
    }


    /**
     * The board parameter shadows the board field, which this method leaves unchanged; nothing
     * happens if the marquee was not found.
     */
    fun setContent(avatar: String, text: String, board: String) {

        if (this.marqueeTextView == null) {
            return
        }

        ImageLoaderUitl.loadRoundImageForImageView(avatar, mIvUserface)



        marqueeTextView?.setStroke()
        marqueeTextView?.setText(text)
        // This call stores the text as a spannable buffer and supersedes the plain setText above.
        marqueeTextView?.setText(text, TextView.BufferType.SPANNABLE)
        // Every new content resets to mode 3; mode 2 comes only 800 ms after a later startScroll.
        marqueeTextView?.setScrollMode(3)

        // An empty URL skips loading and goes straight to the bundled default background.
        if (!TextUtils.isEmpty(board)) {
            ImageLoaderUitl.loadimage(board, mIvBoard, object : ImageLoadingListener {
                override fun onLoadingStarted(imageUri: String?, view: View?) {
                }

                // A failed load falls back to the default background, as an empty URL does.
                override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                    setDefaultBg()
                }

                override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                    // Once the plain loader succeeds, the same URL goes through the APNG loader
                    // with the same config as setDefaultBg so an animated board can play.
                    SafeAPNGLoader.displayApng(board, mIvBoard, ApngImageLoader.ApngConfig(Integer.MAX_VALUE, true, true), object : ApngListener() {
                        override fun onAnimationStart(apngDrawable: ApngDrawable) {
                            super.onAnimationStart(apngDrawable)
                        }

                        override fun onAnimationRepeat(apngDrawable: ApngDrawable) {
                            TMELog.e(TAG, "onAnimationRepeat mIvBoard ")
                            super.onAnimationRepeat(apngDrawable)
                        }

                        override fun onAnimationEnd(apngDrawable: ApngDrawable) {
                            super.onAnimationEnd(apngDrawable)
                        }
                    })

                }

                // A cancelled load applies no default, so mIvBoard keeps whatever it showed.
                override fun onLoadingCancelled(imageUri: String?, view: View?) {
                }
            })
        } else {
            setDefaultBg()
        }

    }

    /**
     * Call after setContent, since setContent resets the mode to 3; if setup failed, runnable is
     * null and this does nothing.
     */
    fun startScroll() {
        runnable?.run()
    }

    /**
     * Used when the board URL is empty or fails to load; plays a bundled asset into mIvBoard
     * through the APNG loader.
     */
    fun setDefaultBg() {
        SafeAPNGLoader.displayApng("assets://tmes_horselamprace_default_bg.png", mIvBoard, ApngImageLoader.ApngConfig(Integer.MAX_VALUE, true, true), object : ApngListener() {
            override fun onAnimationStart(apngDrawable: ApngDrawable) {
                super.onAnimationStart(apngDrawable)
            }

            override fun onAnimationRepeat(apngDrawable: ApngDrawable) {
                TMELog.e(TAG, "onAnimationRepeat setDefaultBg")
                super.onAnimationRepeat(apngDrawable)
            }

            override fun onAnimationEnd(apngDrawable: ApngDrawable) {
                super.onAnimationEnd(apngDrawable)
            }
        })
    }
}
