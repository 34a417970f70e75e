/*
 * Lets code outside the player activity reach it through TGARouter by numeric type codes. The
 * companion's helpers send a code through TGARouter.execute, keyed by the
 * LivePlayerProcessActivity and LivePlayerEvent class names. An instance holds the activity, and
 * its execute override answers the same codes against it. The instance can also switch
 * orientation.
 */
package com.tencent.tmes.biz.room

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import com.tencent.tme.log.TMELog
import com.tencent.tmes.notification.routerCenter.BaseEvent
import com.tencent.tmes.notification.routerCenter.TGARouter
import com.tencent.tmes.widget.view.TMEBaseActivity

class LivePlayerEvent(var activity: TMEBaseActivity) : BaseEvent() {
    companion object {
        private const val IS_ALLOW_SENSOR_TYPE = 2
        private const val GET_ACTIVITY = 7
        private const val GET_PLUGIN_ACTIVITY = 8
        private var TAG = "LivePlayerEvent"

        /**
         * The parameters are spread back into varargs, so each value is passed separately rather
         * than as one array.
         */
        fun execute(type: Int, vararg parameters: Any): Any? {
            return TGARouter.execute(LivePlayerProcessActivity::class.java.name, LivePlayerEvent::class.java.name, type, *parameters)
        }

        private fun isAllowSensor(allowSensor: Boolean) {
            execute(IS_ALLOW_SENSOR_TYPE, allowSensor)
        }

        fun getLiveActivity(): Activity? {
            return execute(GET_ACTIVITY) as Activity?
        }

        /**
         * This returns false when the router yields no activity, and otherwise true only while the
         * activity is neither finishing nor destroyed.
         */
        fun LiveActivityAlive(): Boolean {
            return getLiveActivity()?.let {
                !it.isDestroyed && !it.isFinishing
            } ?: false
        }

        fun getPluginLiveActivity(): Activity? {
            return execute(GET_PLUGIN_ACTIVITY) as Activity?
        }

        /**
         * The result is null unless the plugin activity is a LivePlayerProcessActivity.
         */
        fun getLivePlayerActivity(): LivePlayerProcessActivity? {
            return getPluginLiveActivity()?.takeIf {
                it is LivePlayerProcessActivity}?.run { this as? LivePlayerProcessActivity }
        }

        @JvmStatic
        fun activityIsDestroyed(): Boolean {
            // With no activity this reports true, the opposite default to LiveActivityAlive.
            return getLiveActivity()?.let {
                it.isFinishing || it.isDestroyed
            } ?: true
        }
    }



    @SuppressLint("SourceLockedOrientationActivity")
    fun switchScreen(isFullScreen: Boolean) {
        TMELog.e(TAG, "switchScreen   isFullScreen==$isFullScreen   ")
        // The flag maps inversely to its name: true requests portrait and false requests
        // landscape.
        if (isFullScreen) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//默认正向竖屏
        } else {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    private fun isAllowSensor(allowSensor: Boolean) {
        // SENSOR lets the device rotation choose the orientation; LOCKED keeps whatever
        // orientation is current.
        activity.requestedOrientation = if (allowSensor) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }
    }

    /**
     * For IS_ALLOW_SENSOR_TYPE, params[0] must be a non-null Boolean or the cast throws. That
     * branch returns Unit, and any unknown code returns null.
     */
    override fun execute(type: Int?, vararg params: Any?): Any? {
        return when (type) {
            IS_ALLOW_SENSOR_TYPE -> {
                isAllowSensor(params[0] as Boolean)
            }
            GET_ACTIVITY -> {
                // Inside the instance, the member getLiveActivity takes precedence over the
                // companion's, so this returns the held activity instead of calling the router
                // again.
                getLiveActivity()
            }
            GET_PLUGIN_ACTIVITY -> {
                getPluginLiveActivity()
            }
            else -> null
        }
    }

    fun getLiveActivity(): Activity {
        return activity
    }

    fun getPluginLiveActivity(): Activity {
        return activity
    }
}
