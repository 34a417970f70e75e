package com.tencent.tmes.biz.player;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

/** Reads the system screen brightness setting and its maximum. */
public class BrightnessHelper {
    private static final int DEFAULT_MAX_BRIGHTNESS = 255;
    private final Context context;

    public BrightnessHelper(Context context) {
        this.context = context;
    }

    /** The device's highest setting value, 255 where the platform names none. */
    public int getMaxBrightness() {
        Resources system = Resources.getSystem();
        int id = system.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
        return id == 0 ? DEFAULT_MAX_BRIGHTNESS : system.getInteger(id);
    }

    /** The current setting value; the maximum when the setting is unset. */
    public int getBrightness() {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, getMaxBrightness());
    }
}
