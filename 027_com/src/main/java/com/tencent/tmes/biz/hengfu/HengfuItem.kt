/*
 * Shows one gift banner row: the sender's avatar and nick, the gift name and picture, a themed
 * background and a combo count drawn as digit images. The row is animated in, counted up and
 * animated out. setVisible picks between three cases: a fresh entrance, a combo update on the row
 * already showing, or an exit followed by an entrance when a different gift replaces the current
 * one. Counting and auto-hide run on two Handlers keyed by the bean's msgId; each count step
 * redraws the digits, reposts itself and restarts the dismiss timer. When the dismiss message
 * fires, the row hides and the HengFuView slot holding the same hitid is cleared, while
 * isOutAnimRunning and isCancelAnim let a combo that arrives during that exit keep the row on
 * screen.
 */
package com.tencent.tmes.biz.hengfu

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.tme.apngplayer.ApngImageLoader
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.tencent.tme.log.TMELog
import com.tencent.tmes.biz.common.bean.ConfigInfo
import com.tencent.tmes.biz.common.util.AnimationUtil
import com.tencent.tmes.biz.hengfu.interpolator.GiftIntInterpolator
import com.tencent.tmes.biz.hengfu.interpolator.GiftOutInterpolator
import com.tencent.tmes.biz.room.Globals
import com.tencent.tmes.image.SafeAPNGLoader
import com.tencent.tmes.plugin.R
import com.tencent.tmes.uitl.DeviceUtils
import com.tencent.tmes.uitl.ImageLoaderUitl

/**
 *
动画分以下几种情况：
1：设置了进场动画的如HengfuItem，在进场动画结束之后显示送礼的数量。
2：进场动画的时候来了连击的消息不需要播放动画。
3：正在播放进场动画的时候来了其他消息（非连击消息），那么需要取消当前的动画；并且播放退场动画，在退场动画结束的时候需要结束当前的进场动画，同时播放新的进场动画，进场动画播放结束后需要显示送礼数量
 *
 *
 */
class HengfuItem : RelativeLayout {

    val TAG = "HengfuItem"

    /**
     * Swaps in the custom exit and entrance interpolators only when the game bean's sdkInt is at
     * least 22; below that the interpolators from AnimationUtil stay. Property initializers run
     * before this body, so inAnim and outAnim already exist here.
     */
    constructor(context: Context) : super(context){
        Globals.getGameBeanSafe().apply {
            if(sdkInt >= 22){
                outAnim.interpolator = GiftOutInterpolator()
                inAnim.interpolator = GiftIntInterpolator()
            }
        }
    }

    /**
     * Same interpolator setup as the one-argument constructor; this is the constructor a View gets
     * when inflated with XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        Globals.getGameBeanSafe().apply {
            if(sdkInt >= 22){
                outAnim.interpolator = GiftOutInterpolator()
                inAnim.interpolator = GiftIntInterpolator()
            }
        }
    }


    /**
     * inAnim and outAnim are single shared Animation objects, and each setAnimationListener call
     * replaces the previous listener. Only the callback set last runs when one of them ends.
     */
    private val inAnim: Animation = AnimationUtil.giftRightIn(context)
    private val outAnim: Animation = AnimationUtil.giftLeftOut(context)

    /**
     * Scratch value for setDigitalRes: the number with the digits right of the current one cut
     * off, e.g. 34 while drawing the middle digit of 347.
     */
    var num1 = 0
    /**
     * Set when a combo message cuts the dismiss exit animation short. handlerHengfuDismiss and the
     * end of the dismiss animation reset it to false.
     */
    private var isCancelAnim:Boolean = false   //为 true 时退场动画结束后不隐藏
    /**
     * True from the start to the end of the exit animation begun by hengfuDissHandler; the
     * replacement exit in setVisible does not change it.
     */
    private var isOutAnimRunning = false
    //是否显示的布局
    fun setVisible( bean: GiftBean, isHiit : Boolean){

        //只显示连刀的礼物
        if(!isNeedToShow(bean))  return

        // The row is hidden, so it is filled with the bean, shown, and given the entrance
        // animation; counting starts only once the entrance has ended.
        if (visibility !=  View.VISIBLE){

            showHengfu(bean)
            visibility = View.VISIBLE
            startAnimation(inAnim) //执行进场动画
            inAnim.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    showNum(bean,0)
                }

                override fun onAnimationStart(animation: Animation) {
                }

            })
        }else if(isHiit){ //正在显示的情况，并且是连刀的情况
            // A combo arriving while the dismiss exit runs stops that exit, and isCancelAnim makes
            // its end callback keep the row shown. The showNum below restarts counting and,
            // through each count step, the dismiss timer.
            if ( isOutAnimRunning){  //说明此时正在退场动画
                this@HengfuItem.clearAnimation()
                isCancelAnim = true
            }
            showNum(bean, 0) //不需要出场动画
        }else {  //正在显示的情况，并且不是连刀的情况
            // A different gift replaces the current one. All pending count and dismiss messages
            // are dropped first, so the old bean neither keeps counting nor hides the row in the
            // middle of the swap.
            hengfuDissHandler.removeCallbacksAndMessages(null)
            showNumHandler.removeCallbacksAndMessages(null)
            startAnimation(outAnim) //执行出场动画
            outAnim.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation) {
                }

                // The exit has finished: the row, still VISIBLE, is refilled for the new bean, the
                // entrance plays, and counting begins after it ends.
                override fun onAnimationEnd(animation: Animation) {
                    showHengfu(bean)
                    startAnimation(inAnim)//执行进场动画
                    inAnim.setAnimationListener(object : Animation.AnimationListener{
                        override fun onAnimationRepeat(animation: Animation) {
                        }

                        override fun onAnimationEnd(animation: Animation) {
                            showNum(bean,0)
                        }

                        override fun onAnimationStart(animation: Animation) {
                        }

                    })
                }

                override fun onAnimationStart(animation: Animation) {
                }

            })
        }
    }



    /**
     * Changes the visibility of the R.id.stub child only, not of this row.
     */
    fun setStubVisible(visible : Int){
        this.findViewById<View>(R.id.stub).apply {
           visibility = visible
        }
    }



    /**
     * Only combo gifts pass: setVisible ignores a bean whose end_hit_seq is 0 or less.
     */
    private fun isNeedToShow(bean:GiftBean):Boolean{
        return bean.end_hit_seq > 0
    }

    /**
     * Queues one count step for handlerShowNumMsg, with the bean carried in a Bundle under "bean".
     * Pending steps with the same msgId are removed first, so a repeated call restarts the step
     * instead of running two chains.
     */
    fun showNum(bean: GiftBean, delayTime:Long){
        showNumHandler.obtainMessage().apply {
            what = bean.msgId
            obj = Bundle().apply {
                putSerializable("bean",bean)
            }
            showNumHandler.run {
                removeMessages(what)
                sendMessageDelayed(this@apply, delayTime)
            }
        }
    }

    /**
     * Empties the count views, fills background, nick, gift text, gift image and avatar, and keeps
     * gift_cnt_root invisible. It then starts the dismiss countdown; the count itself is drawn
     * later by handlerShowNumMsg.
     */
    fun showHengfu(bean: GiftBean){

        this.clearChildViews()

        findViewById<View>(R.id.background).apply {
            // Both the background URL and its fallback resource are chosen from isHost and
            // baseplate_id.
            ImageLoaderUitl.loadImage(HengfuResUitl.getGiftBgCDNUrl(bean.isHost, bean.baseplate_id),  HengfuResUitl.getGiftBgResId(bean.isHost, bean.baseplate_id),this)
        }

        findViewById<TextView>(R.id.user_name).apply {
            text = bean.user_nick
        }
        findViewById<TextView>(R.id.gift_msg).apply {
            text = "送" + bean.gift_name
        }
        findViewById<ImageView>(R.id.gift_res).apply {
            loadGiftImage(bean, this)

        }
        findViewById<LinearLayout>(R.id.gift_cnt_root).apply {
            visibility = View.INVISIBLE
        }
        loadUserFace(bean)
        handlerHengfuDismiss(bean)
    }

    /**
     * Loads the avatar only when the text is non-blank and the shared ImageLoader is initialized;
     * otherwise the view is left as it was. A loaded bitmap is shown as a circular drawable, a
     * failure hides the avatar view, and any exception is only logged.
     */
    private fun loadUserFace(bean: GiftBean) {
        findViewById<ImageView>(R.id.user_face)?.let {
            imageView ->

            try {

                if(!bean.avatar.isBlank()){
                    val  imageloader = ImageLoader.getInstance()
                    if (imageloader.isInited) {
                         ImageLoader.getInstance().displayImage(bean.avatar, imageView,
                                 object : ImageLoadingListener {
                             override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                                 imageView.visibility = View.VISIBLE
                                 imageView.setImageDrawable(
                                         CircleBitmapDisplayer.CircleDrawable(
                                                 loadedImage, 0, 2f)

                                 )
                             }

                             override fun onLoadingCancelled(imageUri: String?, view: View?) {

                             }

                             override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                                 TMELog.e(TAG, "loadUserFace onLoadingFailed failReason : $failReason")
                                 imageView.visibility = View.GONE
                             }

                             override fun onLoadingStarted(imageUri: String?, view: View?) {

                             }

                         })
                    }
                }
            }catch (e : Exception){
                TMELog.e(TAG, "loadUserFace error : ${e.message}")
            }

        }
    }

    /**
     * One count step, run by showNumHandler, which continues while showedGiftNum is at most
     * end_hit_seq. The step at 0 only bumps the value to 1 and reposts at once without drawing;
     * each later step draws the current value, bumps it and reposts after 100 ms. With end_hit_seq
     * 3 the values 1, 2 and 3 are drawn, and the step at 4 does nothing more. Each passing step
     * restarts the dismiss timer, so the row hides show_time_ms after the last drawn value.
     */
    internal fun handlerShowNumMsg(giftBean: GiftBean) {

        // These views are made visible on every step, including the final one that draws nothing;
        // the overlay container is hidden again at the end of each NumAnim run.
        findViewById<View>(R.id.gift_x).apply {
            visibility = View.VISIBLE
        }
        findViewById<View>(R.id.gift_num_container).apply {
            visibility = View.VISIBLE
        }
        findViewById<View>(R.id.gift_num_anim_container).apply {
            visibility = View.VISIBLE
        }
        if (giftBean.showedGiftNum <= giftBean.end_hit_seq) {
            if (giftBean.showedGiftNum == 0) { //第一条数据的时候，立即展示
                giftBean.showedGiftNum++
                showNum(giftBean, 0)
            } else {
                setDigitalRes(giftBean)
                giftBean.showedGiftNum++
                showNum(giftBean, 100)//加数字延时展示
            }
            handlerHengfuDismiss(giftBean)
        }
    }



    /**
     * Starts or restarts the auto-hide countdown. The pending dismiss for the same msgId is
     * removed, and a new one carrying the bean's hitid is posted show_time_ms later. Clearing
     * isCancelAnim lets the next dismiss exit hide the row again.
     */
    fun handlerHengfuDismiss(bean: GiftBean){
        hengfuDissHandler.obtainMessage().apply {
            what = bean.msgId
            obj = Bundle().apply {
                putString("hitid",bean.hitid)
            }
            hengfuDissHandler.run {
                removeMessages(bean.msgId)
                sendMessageDelayed(this@apply, bean.show_time_ms.toLong())
            }
        }
        isCancelAnim = false
    }



    /**
     * Draws showedGiftNum as digit images, one ImageView per digit in gift_num_container and a
     * matching one in the overlay gift_num_anim_container. Views are added only when the number
     * gains a digit. Values below 10 use the "small" image set and larger values use "big", for
     * both the digits and the gift_x sign; images also depend on isHost and number_effectid.
     */
    private fun setDigitalRes(giftBean: GiftBean) {
        try {
            val pictureContainer = this@HengfuItem.findViewById<LinearLayout>(R.id.gift_num_container)
            val animContainer = this@HengfuItem.findViewById<LinearLayout>(R.id.gift_num_anim_container)
            repeat(giftBean.showedGiftNum.toString().length) {
                var child : ImageView
                var animChild: ImageView
                if (pictureContainer.childCount < it + 1) {
                    child = ImageView(this@HengfuItem.context)
                    animChild = ImageView(this@HengfuItem.context)
                    // Each digit view is 15 x 18 dp, with side margins of dip2px(-1) minus 1
                    // pixel, so neighbouring digits overlap slightly.
                    LinearLayout.LayoutParams(DeviceUtils.dip2px(this@HengfuItem.context, 15f), DeviceUtils.dip2px(this@HengfuItem.context, 18f)).apply {
                        setMargins(DeviceUtils.dip2px(this@HengfuItem.context, -1f) - 1, 0, DeviceUtils.dip2px(this@HengfuItem.context, -1f) - 1, 0)
                    }.run {
                        pictureContainer.addView(child, this)
                        animContainer.addView(animChild, this)
                    }
                } else {
                    child = pictureContainer.getChildAt(it) as ImageView
                    animChild = animContainer.getChildAt(it) as ImageView
                }
                val sizeState = if (giftBean.showedGiftNum < 10) {
                    this@HengfuItem.findViewById<ImageView>(R.id.gift_x).apply {
                        HengfuResUitl.getXresId(giftBean.isHost, giftBean.number_effectid, "small").run {
                            setImageResource(this)
                        }
                    }
                    "small"
                } else {
                    this@HengfuItem.findViewById<ImageView>(R.id.gift_x).apply {
                        HengfuResUitl.getXresId(giftBean.isHost, giftBean.number_effectid, "big").run {
                            setImageResource(this)
                        }
                    }
                    "big"
                }
                //高位补0，7%10 得7，则没有影响
                if (it == giftBean.showedGiftNum.toString().length - 1) {
                    // The last digit is the value mod 10, e.g. 7 for 347.
                    child.setImageResource(HengfuResUitl.getGiftNumResId(giftBean.isHost, giftBean.number_effectid, sizeState, giftBean.showedGiftNum % 10))
                    animChild.setImageResource(HengfuResUitl.getGiftNumResId(giftBean.isHost, giftBean.number_effectid, sizeState, giftBean.showedGiftNum % 10))
                } else {
                    // Other digits divide by 10 to the power of the count of digits to their
                    // right. For 347, index 0 gives 347 / 100 = 3, and index 1 gives 347 / 10 =
                    // 34, which mod 10 becomes 4.
                    num1 = giftBean.showedGiftNum / Math.pow(10.0, (giftBean.showedGiftNum.toString().length - (it+1)).toDouble()).toInt()
                    if (num1 < 10){

                        child.setImageResource(HengfuResUitl.getGiftNumResId(giftBean.isHost, giftBean.number_effectid, sizeState, num1))
                        animChild.setImageResource(HengfuResUitl.getGiftNumResId(giftBean.isHost, giftBean.number_effectid, sizeState, num1))
                    }else {
                        child.setImageResource(HengfuResUitl.getGiftNumResId(giftBean.isHost, giftBean.number_effectid, sizeState, num1%10))
                        animChild.setImageResource(HengfuResUitl.getGiftNumResId(giftBean.isHost, giftBean.number_effectid, sizeState, num1%10))
                    }

                }
                // This runs once per digit, and each start ends the previous NumAnim run, so only
                // the run started for the last digit plays through.
                giftNumAnim.start(this@HengfuItem.findViewById(R.id.gift_x), pictureContainer, animContainer)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sets the default gift picture first, so it remains if nothing loads. An effect id takes
     * priority and is played as APNG from the CDN URL built by ConfigInfo; an empty URL keeps the
     * default. Without an effect id, the icon URL goes through the same URL builder and loads as a
     * still bitmap, which replaces the default only on success.
     */
    fun loadGiftImage(giftBean: GiftBean, imageView: ImageView){
        imageView.setImageResource(R.drawable.tmes_hengfu_default_gift)
        if (!TextUtils.isEmpty(giftBean.gift_effectid)){
            val cdnUrlPng = ConfigInfo.getCDNUrlPng("gift_path", giftBean.gift_effectid, "gift_pic_ver")
            if (TextUtils.isEmpty(cdnUrlPng)){
                return
            }
            SafeAPNGLoader.displayApng(cdnUrlPng , imageView,ApngImageLoader.ApngConfig(Int.MAX_VALUE,
                    true,true))

        }else if (!TextUtils.isEmpty(giftBean.gift_icon_url)){
            val cdnUrlPng = ConfigInfo.getCDNUrlPng("gift_path", giftBean.gift_icon_url, "gift_pic_ver")
            ImageLoaderUitl.loadimage(cdnUrlPng, imageView, object : ImageLoadingListener {
                override fun onLoadingCancelled(imageUri: String?, view: View?) {
                }

                override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                    loadedImage?.let {
                        imageView.setImageBitmap(loadedImage)
                    }
                }

                override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {

                }

                override fun onLoadingStarted(imageUri: String?, view: View?) {

                }

            })

        }

    }


    /**
     * 移除礼物数量的图片并隐藏数量相关的 View。
     * */
     fun clearChildViews(){
        val giftCntRoot = findViewById<LinearLayout>(R.id.gift_cnt_root)
        val giftNumContainer = findViewById<LinearLayout>(R.id.gift_num_container)
        val giftNumAnimContainer = findViewById<LinearLayout>(R.id.gift_num_anim_container)
        // Removing every child drops the digit views, so setDigitalRes creates them again from
        // index 0 for the next bean.
        giftCntRoot.removeAllViews()
        giftNumContainer.removeAllViews()
        giftNumAnimContainer.removeAllViews()
        findViewById<View>(R.id.gift_x).apply {
            visibility = View.GONE
        }
        giftCntRoot.apply {
            visibility = View.GONE
        }
        giftNumContainer.apply {
            visibility = View.GONE
        }
        giftNumAnimContainer.apply {
            visibility = View.GONE
        }
    }

    /**
     * Delivers count steps by unpacking the bean from the Bundle and passing it to
     * handlerShowNumMsg. The no-argument Handler binds to the looper of the thread that creates
     * this view.
     */
    var showNumHandler = object :Handler(){
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            val bean = msg!!.obj as Bundle
            val giftBean = bean.getSerializable("bean") as GiftBean
            handlerShowNumMsg(giftBean)
        }
    }

     /**
      * Auto-hide: when the row is visible, plays the exit animation and, at its end, hides and
      * empties the row unless a combo set isCancelAnim meanwhile. The HengFuView slot whose hitid
      * matches the message is then set to null, with mData1 checked before mData2.
      */
     private val hengfuDissHandler = object :Handler(){
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            val bean = msg!!.obj as Bundle
            val hitid = bean.getString("hitid")

            if (visibility == View.VISIBLE){ //只有显示的时候才执行
                startAnimation(outAnim)
                outAnim.setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationRepeat(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        isOutAnimRunning = false
                        if (!isCancelAnim){   //用户赠送道具时，UI上面显示赠送的道具名字，图片。之后该UI在一段时间后自动消失。

                            //该 View 置为不可见
                            visibility = View.INVISIBLE
                            clearChildViews()
                            HengFuView.mData1?.let {
                                if (TextUtils.equals(hitid, it.hitid)) {
                                    HengFuView.mData1 = null
                                    isCancelAnim = false
                                    // Returning here skips the reset below, which is already false
                                    // on this path.
                                    return
                                }
                            }
                            HengFuView.mData2?.let {
                                if (TextUtils.equals(hitid, it.hitid)) {
                                    HengFuView.mData2 = null
                                }
                            }
                        }
                        isCancelAnim = false
                    }

                    override fun onAnimationStart(animation: Animation) {
                        isOutAnimRunning = true
                    }

                })
            }else{
                // The row is already hidden: no animation plays, the count views are cleared and
                // the matching slot is freed at once.
                clearChildViews()
                HengFuView.mData1?.let {
                    if (TextUtils.equals(hitid, it.hitid)) {
                        HengFuView.mData1 = null
                        return
                    }
                }
                HengFuView.mData2?.let {
                    if (TextUtils.equals(hitid, it.hitid)) {
                        HengFuView.mData2 = null
                    }
                }
            }
        }
    }

    /**
     * Bounce on each new count: the digit row and the x sign rise 4 px and return. At the same
     * time the overlay copy shrinks from 1.3 to 1.0 scale at half opacity and is hidden when the
     * 500 ms overshoot set ends.
     */
    inner class NumAnim{

        private var lastAnimator : Animator? = null

        fun start(xView : View,  view: View, animView: View){
            // The previous set loses its listeners before it is ended, so its end callback does
            // not hide the overlay that this new run is about to use.
            lastAnimator?.let {
                lastAnimator!!.removeAllListeners()
                lastAnimator!!.end()
                lastAnimator!!.cancel()
            }
            animView.alpha = 0.5f
            val translateY1 = ObjectAnimator.ofFloat(view, "translationY", 0f, -4f, 0f)
            val translateY2 = ObjectAnimator.ofFloat(xView, "translationY", 0f, -4f, 0f)
            val scaleX = ObjectAnimator.ofFloat(animView, "scaleX", 1.3f, 1.0f)
            val scaleY = ObjectAnimator.ofFloat(animView, "scaleY", 1.3f, 1.0f)
            AnimatorSet().apply {
                addListener(object : Animator.AnimatorListener{
                    override fun onAnimationRepeat(animation: Animator?) {

                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        animView.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator?) {

                    }

                    override fun onAnimationStart(animation: Animator?) {

                    }

                })

                lastAnimator = this@apply
            }.apply {
                duration = 500L
                interpolator = OvershootInterpolator()
                playTogether(scaleX, scaleY, translateY1, translateY2)
                start()
            }
        }
    }

    private val giftNumAnim = NumAnim()

    /**
     * Drops every pending count and dismiss message; running animations and the row's content are
     * left as they are.
     */
    fun clear(){
        showNumHandler.removeCallbacksAndMessages(null)
        hengfuDissHandler.removeCallbacksAndMessages(null)
    }

}
