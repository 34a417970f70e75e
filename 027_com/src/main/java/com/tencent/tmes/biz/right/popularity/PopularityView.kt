/*
 * Shows a timed popularity banner with an avatar, team name, nickname, popularity value and an
 * APNG team effect. The layout is inflated once in init, and setContent fills it, starts the
 * effect and schedules an automatic hide on the main thread. The mIsPopularityShow flag is shared
 * by three steps: setContent sets it, the hide task clears it, and switchMode reads it to decide
 * visibility when the screen mode changes. setLocation moves the banner's parts by changing their
 * bottom margins.
 */
package com.tencent.tmes.biz.right.popularity

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.tme.apngplayer.ApngDrawable
import com.tencent.tme.apngplayer.ApngImageLoader
import com.tencent.tme.apngplayer.assist.ApngListener
import com.tencent.tme.log.TMELog
import com.tencent.tmes.image.SafeAPNGLoader
import com.tencent.tmes.plugin.R
import com.tencent.tmes.uitl.ImageLoaderUitl
import com.tencent.tmes.widget.view.BaseView
import com.tencent.tmes.widget.view.BaseViewInter

class PopularityView(private val mContext: Context, attrs: AttributeSet?) :
        BaseView<PopularityPresenter, PopularityView>(mContext, attrs), BaseViewInter {

    var popularityPresenter: PopularityPresenter = PopularityPresenter()
    var TAG = "PopularityView"

    /**
     * Bound to the main looper, so the delayed hide runs on the UI thread and may change
     * visibility.
     */
    var mHandler: Handler = Handler(Looper.getMainLooper())

    var rlUserFace : RelativeLayout
    //人气值 头像
    var mIvUserface: ImageView
    //人气值 效果
    var mIvTeamEffect: ImageView

    var mTvTeamName: TextView    //人气值上的团队队名

    var mTvUserName: TextView    //人气值上的用户昵称

    var mTvPopularityValue: TextView   //人气值 值
    //人气值是否 显示中
    var mIsPopularityShow = true
    override fun getPresenter(): PopularityPresenter {
        if(null == popularityPresenter) {
            popularityPresenter = PopularityPresenter()
        }
        return popularityPresenter as PopularityPresenter
    }

    init {
        // TAG is already assigned here because property initializers above run before this init
        // block, in declaration order.
        TMELog.d(TAG, "init")
        // Passing this as the root attaches the inflated layout to this view, so the lookups below
        // find its children.
        val view = LayoutInflater.from(mContext).inflate(R.layout.tmes_view_popularity, this)
        rlUserFace = view.findViewById(R.id.rlUserFace)
        mIvUserface = view.findViewById(R.id.mIvUserface)
        mIvTeamEffect = view.findViewById(R.id.mIvTeamEffect)
        mTvTeamName = view.findViewById(R.id.mTvTeamName)
        mTvUserName = view.findViewById(R.id.mTvUserName)
        mTvPopularityValue = view.findViewById(R.id.mTvPopularityValue)
    }

    fun setContent(team_name: String,team_effect_url:String ,user_nickname: String, user_avatara: String, user_support: String){
        try {
            TMELog.d(TAG, "setContent")
            ImageLoaderUitl.loadRoundImageForImageView(user_avatara,mIvUserface)
            mTvTeamName.text = team_name
            mTvUserName.text = user_nickname
            // The value gets a string resource appended, so "1200" shows as "1200" followed by
            // that text.
            mTvPopularityValue.text = user_support + resources.getString(R.string.tmes_popularity_value)
            //显示人气值
            mIsPopularityShow = true
            //加载人气值 特效
            SafeAPNGLoader.displayApng(team_effect_url, mIvTeamEffect, ApngImageLoader.ApngConfig(Int.MAX_VALUE, true, true),object : ApngListener(){
                override fun onAnimationStart(apngDrawable: ApngDrawable) {
                    super.onAnimationStart(apngDrawable)
                    TMELog.d(TAG, "an start")
                }

                override fun onAnimationRepeat(apngDrawable: ApngDrawable) {
                    super.onAnimationRepeat(apngDrawable)
                }

                override fun onAnimationEnd(apngDrawable: ApngDrawable) {
                    super.onAnimationEnd(apngDrawable)
                    TMELog.d(TAG, "an end")
                }

            })
            //5s后自动隐藏 人气值
            mHandler.removeCallbacksAndMessages(null)
            // The call on the line above drops any earlier pending hide, so each setContent
            // restarts the 5000 ms window. Calls at 0 s and 3 s hide the banner at 8 s.
            mHandler.postDelayed({
                TMELog.d(TAG, "auto hide")
                // Clears the effect image so a finished or looping animation no longer shows.
                mIvTeamEffect.setImageResource(R.color.tmes_transparent)
                visibility = View.GONE
                // With the flag false, switchMode keeps the banner hidden until the next
                // setContent.
                mIsPopularityShow = false
            }, 5000)
        }catch (e:Exception){
            // Any exception skips the remaining steps, so the hide task may not be scheduled for
            // this call.
            e.printStackTrace()
            TMELog.e(TAG,"setContent error : " + e.message)
        }
    }

    /**
     * 设置人气值区域位置
     */
    fun setLocation(diff: Int) {
        // Each call adds diff to the current margins, so the shifts add up: two calls with 10
        // raise each margin by 20.
        setViewParams(mIvTeamEffect, diff)
        setViewParams(rlUserFace, diff)
        setViewParams(mTvUserName, diff)
        setViewParams(mTvPopularityValue, diff)
    }

    private fun setViewParams(view: View?, diff: Int) {
        view?.run {
            try {
                // If the parent's params are not RelativeLayout params, the cast throws, the error
                // is logged, and this view is left unchanged.
                val params = view.layoutParams as RelativeLayout.LayoutParams
                params.bottomMargin += diff
                // Reassigning the params requests a new layout, so the changed margin takes
                // effect.
                view.layoutParams = params
            }catch (e:Exception){
                TMELog.e(TAG,"setViewParams error" + e.message)
            }
        }
    }


    fun switchMode(isFullScreen: Boolean) {
        // Fullscreen always hides the banner. In windowed mode it shows again only while the flag
        // from setContent is still true.
        if (!isFullScreen && mIsPopularityShow) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

}
