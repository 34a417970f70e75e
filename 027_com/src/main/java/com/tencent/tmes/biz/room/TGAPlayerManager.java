/*
 * Initializes the video player SDK and registers this app's video platform info with it, all
 * within the single static initPlayer call. The steps run in a fixed sequence: build SDK options
 * from a device id, call initSDK, optionally install a log listener, then register platform info
 * built from the package name, platform id, sdtFrom and appKey. No state is kept in this class.
 * Any failure along the way is caught and only printed, so callers get no signal that
 * initialization failed.
 */
package com.tencent.tmes.biz.room;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.superplayer.api.SuperPlayerSDKMgr;
import com.tencent.superplayer.api.SuperPlayerSdkOption;
import com.tencent.superplayer.api.TVideoPlatformInfo;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;

import java.util.UUID;

public class TGAPlayerManager {
    private static final String TAG = "TGAPlayerManager";

    /**
     * Does nothing when context is null; mPlatformId is used both for initSDK and for the
     * registered platform info.
     */
    public static void initPlayer(Context context, int mPlatformId,String sdtFrom, String appKey) {
        if (context != null) {
            try {
                TMELog.e(TAG, "initPlayer begin, qimei=" + Globals.getGameBeanSafe().qimei);

                // When qimei is null or empty, a random UUID is used instead, so each such call
                // produces a different id.
                String qimei36 = Globals.getGameBeanSafe().qimei;
                if (TextUtils.isEmpty(qimei36)) {
                    qimei36 = UUID.randomUUID().toString();
                }
                SuperPlayerSdkOption sdkOption = SuperPlayerSdkOption.option();
                sdkOption.beaconQimei36 = qimei36;
                // The same value serves as both the beacon qimei and the device id.
                sdkOption.deviceId = qimei36;
                SuperPlayerSDKMgr.initSDK(context.getApplicationContext(), mPlatformId, null, sdkOption);

                // The listener is installed only when the "player_log_switch" config is true;
                // otherwise no listener is set here.
                boolean playerLogSwitch = ConfigInfo.getConfig("player_log_switch");
                TMELog.e(TAG, "player log on:" + playerLogSwitch);
                if (playerLogSwitch) {
                    // Each level forwards to the same TMELog level, using the SDK's module as the
                    // tag and prefixing the message with "TGAPlayerManager ", and always returns
                    // 0.
                    SuperPlayerSDKMgr.setOnLogListener(new SuperPlayerSDKMgr.ILogListener() {
                        @Override
                        public int v(String module, String msg) {
                            TMELog.v(module, "TGAPlayerManager " + msg);
                            return 0;
                        }

                        @Override
                        public int d(String module, String msg) {
                            TMELog.d(module, "TGAPlayerManager " + msg);
                            return 0;
                        }

                        @Override
                        public int i(String module, String msg) {
                            TMELog.i(module, "TGAPlayerManager " + msg);
                            return 0;
                        }

                        @Override
                        public int w(String module, String msg) {
                            TMELog.w(module, "TGAPlayerManager " + msg);
                            return 0;
                        }

                        @Override
                        public int e(String module, String msg) {
                            TMELog.e(module, "TGAPlayerManager " + msg);
                            return 0;
                        }
                    });
                }
                TVideoPlatformInfo tVideoPlatformInfo = new TVideoPlatformInfo.Builder().pkgName(context.getPackageName()).platform(mPlatformId).sdtfrom(sdtFrom).appKey(appKey).build();
                SuperPlayerSDKMgr.registerTVideoPlatformInfo(tVideoPlatformInfo);

                TMELog.d(TAG, "initPlayer end");
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
