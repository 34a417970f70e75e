/*
 * Renders a home-screen widget summarizing a player from a JSON layout description and a data file
 * kept in the provider's data directory. onUpdate, a vendor-specific update broadcast and the
 * refresh action all lead to updateAppWidget for each widget id. That method reloads the
 * description into the static dsl and the data into the static data, then fills a RemoteViews with
 * name, level, gold, five info slots, two theft slots, avatar, click targets and an update time.
 * If the data file is missing, default data is loaded and updateDefaultView draws placeholders
 * instead. updateInfoView and getTheftCount read dsl and data, so they depend on updateAppWidget
 * assigning those first.
 */
package com.tencent.ussdk.widget.speedm;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;
import android.widget.RemoteViews;

import com.tencent.ussdk.android.api.widget.USSDKWidget;
import com.tencent.ussdk.android.base.widget.USSDKWidgetBase;
import com.tencent.ussdk.android.tools.log.IMLogger;

import java.io.File;
import java.math.BigInteger;
import java.net.URL;
import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;

public class BWHomeWidgetProvider extends USSDKWidgetBase {

    /**
     * Seconds since the epoch, set at the start of every updateAppWidget call, including calls
     * that fall back to the default view; drives the "updated at" label and the countdown
     * comparison.
     */
    private static long lastUpdateTime = 0;
    /**
     * Shared by all widget ids and overwritten on each update; the helpers below read it instead
     * of taking it as a parameter.
     */
    private static BWHomeDSL dsl;
    /**
     * Either parsed from the data file or, when that file is absent, the default data, so info
     * slots can still look up their type.
     */
    private static BWHomeWidgetData data;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        IMLogger.d("BWHomeWidget on update");
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        IMLogger.d("BWHomeWidget on receive intent");

        // The vendor action carries its target ids in the "appWidgetIds" extra and is handled here
        // without passing through the base class.
        if ("miui.appwidget.action.APPWIDGET_UPDATE".equals(intent.getAction())) {
            IMLogger.d("using miui widget update");
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = intent.getIntArrayExtra("appWidgetIds");
            onUpdate(context, appWidgetManager, appWidgetIds);
        } else {
            // Other intents go to the base class first; the refresh intent carries no ids, so
            // every instance of this provider is found by component name and redrawn.
            super.onReceive(context, intent);
            if (ACTION_REFRESH_WIDGET.equals(intent.getAction())) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, BWHomeWidgetProvider.class));
                onUpdate(context, appWidgetManager, appWidgetIds);
            }
        }
    }

    @Override
    public void onEnabled(Context context) {
        IMLogger.d("BWHomeWidget on enable");
    }

    @Override
    public void onDisabled(Context context) {
        IMLogger.d("BWHomeWidget on disable");
    }

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        try {
            lastUpdateTime = System.currentTimeMillis() / 1000;
            IMLogger.d("updateAppWidget - currentTime: " + lastUpdateTime);

            // load dsl file
            String filePath = "bwhome.json";
            // The description is copied to internal storage and its text returned, then parsed
            // anew on every update.
            String dsldata = USSDKWidget.copyDSLFileToInternalStorage(context, "BWHome", filePath);
            dsl = BWHomeDSL.load(dsldata);

            String dataFilePath = USSDKWidget.getDataFilePathForProvider(context, "BWHome");
            dataFilePath += "/" + "BWHomeWidgetData.txt";
            IMLogger.d("widget data file path: " + dataFilePath);
            File dataFile = new File(dataFilePath);
            // The default path still assigns data before drawing, so updateInfoView and
            // getTheftCount see a value rather than the previous or null data.
            if (!dataFile.exists()) {
                // 没有小组件数据文件，加载默认的数据，然后更新一次，展示默认展示样式
                data = BWHomeTools.loadDefaultData();
                IMLogger.d("widget data file not exist, try to draw default view");
                updateDefaultView(context, appWidgetManager, appWidgetId);
                return;
            }

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.bwhome_widget);

            // 解析数据，设置UI
            data = BWHomeTools.loadWidgetDataFromFile(dataFilePath);

            // 昵称
            views.setTextViewText(ID(context, RID_NICKNAME), data.Name);

            // 等级
            views.setTextViewText(ID(context, RID_LEVEL), Integer.toString(data.BwHomeData.Level));

            // 金币
            views.setTextViewText(ID(context, RID_COIN), BWHomeTools.formatGold(data.BwHomeData.Gold.longValue()));

            // info相关
            for (short infoIndex = 0; infoIndex < 5; infoIndex++) {
                // Slot indices 0 to 4 line up with the five-entry RID_INFO_* arrays, so dsl.info
                // must hold at least five entries.
                updateInfoView(context, views, infoIndex);
            }

            // theft相关
            for (short theftIndex = 0; theftIndex < 2; theftIndex++) {
                // Theft slots 0 and 1 line up with the two-entry RID_THEFT_* arrays; dsl.theft
                // must hold at least two entries.
                BWHomeDSL.Theft theftDSL0 = dsl.theft.get(theftIndex);

                // 标题
                if (!theftDSL0.title.isEmpty()) {
                    String title = theftDSL0.title;
                    long theftCount = getTheftCount(theftIndex);
                    // The "{0}" placeholder becomes the count, for example a title "a {0} b" with
                    // count 3 becomes "a 3 b"; getTheftCount may report 0 after the daily reset.
                    title = title.replace("{0}", "" + theftCount);
                    views.setTextViewText(ID(context, RID_THEFT_TITLE_NAMES[theftIndex]), title);
                }
                // 文案
                if (!theftDSL0.desc.isEmpty()) {
                    views.setTextViewText(ID(context, RID_THEFT_DESC_NAMES[theftIndex]), theftDSL0.desc);
                }
            }

            // 头像
            Bitmap providedAvatar = decodeBitmapSafely(context, "PlayerPortrait.png");
            // The portrait comes from the data directory, already limited to 192 pixels on its
            // longest side, then cropped to a circle; otherwise a default drawable is used if it
            // exists, since getIdentifier returns 0 for a missing resource.
            if (providedAvatar != null) {
                 Bitmap circle = getCircularBitmap(providedAvatar);
                 views.setImageViewBitmap(ID(context, RID_AVATAR), circle);
            } else {
                 int rid = context.getResources().getIdentifier("ic_default_avatar", "drawable", context.getPackageName());
                 if (rid != 0) views.setImageViewResource(ID(context, RID_AVATAR), rid);
            }

            // 整个栏目的点击事件
            Intent packageIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The launcher intent can be null, in which case the root area simply gets no click
            // action; the extras tell the app the open came from the widget and which page to
            // show.
            if (packageIntent != null) {
                packageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // 来源
                packageIntent.putExtra("from", "widget");
                // 页面
                packageIntent.putExtra("param1", "bwhome");
                // 参数
                packageIntent.putExtra("param2", "");
                // Request code 0 with FLAG_UPDATE_CURRENT means each update reuses one pending
                // intent and replaces its extras; the refresh broadcast uses request code 1, so
                // the two stay distinct.
                PendingIntent rootPendingIntent = PendingIntent.getActivity(context, 0, packageIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                views.setOnClickPendingIntent(ID(context, RID_ROOT_CLICK_AREA), rootPendingIntent);
            }

            // 更新时间
            views.setTextViewText(ID(context, RID_UPDATE_TIME), "更新于" + BWHomeTools.formatTimestampSmart(lastUpdateTime));

            // 刷新按钮
            views.setOnClickPendingIntent(ID(context, UPDATE_AREA_BTN), createRefreshPendingIntent(context));

            // The whole view set is pushed at once, replacing what the widget showed before.
            appWidgetManager.updateAppWidget(appWidgetId, views);

        } catch (Exception e) {
            // Any failure while loading or drawing is only logged, so the widget keeps its
            // previous content.
            IMLogger.e(e.getMessage());
        }
    }

    private static void updateDefaultView(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Without a parsed description there are no info or theft definitions to draw, so nothing
        // is pushed.
        if (dsl == null) {
            return;
        }

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.bwhome_widget);

        // 昵称
        views.setTextViewText(ID(context, RID_NICKNAME), "未登录");

        // 等级
        views.setTextViewText(ID(context, RID_LEVEL), "0");

        // 金币
        views.setTextViewText(ID(context, RID_COIN), "0");

        // 头像
        int defaultAvatarResId = context.getResources().getIdentifier("ic_default_avatar", "drawable", context.getPackageName());
        if (defaultAvatarResId != 0) {
            views.setImageViewResource(ID(context, RID_AVATAR), defaultAvatarResId);
        }

        // info相关
        for (short infoIndex = 0; infoIndex < 5; infoIndex++) {
            updateInfoView(context, views, infoIndex);
        }

        // theft相关
        for (short theftIndex = 0; theftIndex < 2; theftIndex++) {
            BWHomeDSL.Theft theftDSL0 = dsl.theft.get(theftIndex);

            // 标题
            if (!theftDSL0.title.isEmpty()) {
                // The theft count is shown as 0 in the placeholder view.
                views.setTextViewText(ID(context, RID_THEFT_TITLE_NAMES[theftIndex]), theftDSL0.title.replace("{0}", "0"));
            }
            // 文案
            if (!theftDSL0.desc.isEmpty()) {
                views.setTextViewText(ID(context, RID_THEFT_DESC_NAMES[theftIndex]), theftDSL0.desc);
            }
        }

        // 整个栏目的点击事件
        Intent packageIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (packageIntent != null) {
            packageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // 来源
            packageIntent.putExtra("from", "widget");
            // 页面
            packageIntent.putExtra("param1", "bwhome");
            // 参数
            packageIntent.putExtra("param2", "");
            PendingIntent rootPendingIntent = PendingIntent.getActivity(context, 0, packageIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(ID(context, RID_ROOT_CLICK_AREA), rootPendingIntent);
        }

        // 更新时间
        views.setTextViewText(ID(context, RID_UPDATE_TIME), "更新于" + BWHomeTools.formatTimestampSmart(lastUpdateTime));

        // 刷新按钮
        views.setOnClickPendingIntent(ID(context, UPDATE_AREA_BTN), createRefreshPendingIntent(context));

        // 更新widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    // info相关
    private static void updateInfoView(Context context, RemoteViews views, short infoIndex) {
        // The slot's type is the key into the data's InfoMap.
        BWHomeDSL.Info infoDSL0 = dsl.info.get(infoIndex);
        String type = infoDSL0.type;

        // Fallback used when no data exists for this type: status 0, end time 0 and zero times, so
        // the status-0 option of the description decides the look.
        BWHomeWidgetData.Info infoData0 = new BWHomeWidgetData.Info();
        infoData0.Status = 0;
        infoData0.EndTime = 0;
        infoData0.Times = BigInteger.valueOf(0);

        if (data == null || data.BwHomeData == null || data.BwHomeData.InfoMap == null) {
            IMLogger.e("updateInfoView error#1, no game data for type: " + type);
        } else {
            BWHomeWidgetData.Info tmp = data.BwHomeData.InfoMap.get(type);
            if (tmp == null) {
                IMLogger.e("updateInfoView error#2, no game data for type: " + type);
            } else {
                infoData0 = tmp;
            }
        }

        // bg
        String newBg;
        // Resource names from the description are turned into drawable ids at runtime; an empty
        // name leaves the layout's background unchanged.
        newBg = getBgFromDSL(infoDSL0, infoData0.Status);
        if (!newBg.isEmpty()) {
            views.setInt(ID(context, RID_INFO_BG_NAMES[infoIndex]), "setBackgroundResource", context.getResources().getIdentifier(newBg, "drawable", context.getPackageName()));
        }

        // icon
        String newIcon;
        newIcon = getIconFromDSL(infoDSL0, infoData0.Status);
        if (!newIcon.isEmpty()) {
            views.setImageViewResource(ID(context, RID_INFO_ICON_NAMES[infoIndex]), context.getResources().getIdentifier(newIcon, "drawable", context.getPackageName()));
        }

        // 展示名字&描述
        String desc = getDescFromDSL(infoDSL0, infoData0.Status);
        String name = getNameFromDSL(infoDSL0, infoData0.Status);

        // 灰态，则展示文案
        if (infoDSL0.status.lock != null && infoDSL0.status.lock.value == infoData0.Status) {
            IMLogger.d("using lock desc");
        }

        // 次数，则展示次数
        else if (infoDSL0.status.times != null && infoDSL0.status.times.value == infoData0.Status) {
            // An empty template defaults to "{0}次", so Times 3 yields "3次" for both name and desc.
            desc = desc.equals("") ? "{0}次" : desc;
            desc = desc.replace("{0}", infoData0.Times.toString());
            name = name.equals("") ? "{0}次" : name;
            name = name.replace("{0}", infoData0.Times.toString());
        }

        // 倒计时，则展示名字，描述
        else if (infoDSL0.status.countdown != null) {
            if (infoData0.Status == infoDSL0.status.countdown.value) {
                // Compared in seconds against the time this update started; for example EndTime
                // 1500 and lastUpdateTime 1000 is still running, so the name shows the formatted
                // end time and desc the ongoing text.
                if (infoData0.EndTime <= lastUpdateTime) {
                    // 倒计时结束
                    desc = infoDSL0.status.countdown.endText;
                } else {
                    // 倒计时中
                    name = BWHomeTools.formatTimestampSmart(infoData0.EndTime);
                    desc = infoDSL0.status.countdown.ongoingText;
                }
            }

            // 数据目录中有对应图标时，用它覆盖icon
            Bitmap iconBitmap = decodeBitmapSafely(context, data.UID + "_Icon_" + type + ".png");

            if (iconBitmap != null) {
                views.setImageViewBitmap(ID(context, RID_INFO_ICON_NAMES[infoIndex]), iconBitmap);
            }
        }

        // 名字&描述
        if (infoDSL0.ignoreDesc != null && infoDSL0.ignoreDesc) {
            // 复用文案展示位置为名字
            views.setTextViewText(ID(context, RID_INFO_TITLE_NAMES[infoIndex]), desc);
            views.setViewVisibility(ID(context, RID_INFO_STATUS_NAMES[infoIndex]), View.GONE);
        } else {
            views.setTextViewText(ID(context, RID_INFO_TITLE_NAMES[infoIndex]), name);
            views.setTextViewText(ID(context, RID_INFO_STATUS_NAMES[infoIndex]), desc);
            views.setViewVisibility(ID(context, RID_INFO_STATUS_NAMES[infoIndex]), View.VISIBLE);
        }
    }

    private static PendingIntent createRefreshPendingIntent(Context context) {
        IMLogger.d("createRefreshPendingIntent");
        Intent refreshIntent = new Intent(context, BWHomeWidgetProvider.class);
        refreshIntent.setAction(ACTION_REFRESH_WIDGET);
        // Broadcast back to this provider with the refresh action, which onReceive turns into a
        // redraw of all instances.
        return PendingIntent.getBroadcast(context, 1, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Downloads on the calling thread, crops to a circle and uses a partial update so only the
     * avatar changes; errors are logged and the widget is left untouched.
     */
    private static void loadAvatarAsync(Context context, int appWidgetId, String iconUrl) {
        try {
            android.graphics.Bitmap bitmap = BitmapFactory.decodeStream(new URL(iconUrl).openStream());
            Bitmap circularBitmap = getCircularBitmap(bitmap);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.bwhome_widget);
            views.setImageViewBitmap(ID(context, RID_AVATAR), circularBitmap);
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, views);
        } catch (Exception e) {
            IMLogger.e("loadAvatarAsync error: " + e.getMessage());
        }
    }

    // 解码数据目录中的图片并缩放，失败时返回null
    public static Bitmap decodeBitmapSafely(Context context, String iconFN) {
        // Images are looked up in the same data directory as the widget data file.
        String path = USSDKWidget.getDataFilePathForProvider(context, "BWHome") + "/" + iconFN;

        File f = new File(path);
        if (!f.exists() || !f.isFile()) {
            IMLogger.d("decodeBitmapSafely failed, file not exist: " + path);
            return null;
        }

        // 1) 取原始尺寸
        final BitmapFactory.Options opt = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opt);

        int ow = opt.outWidth;
        int oh = opt.outHeight;
        // Non-positive sizes mean the file could not be read as an image.
        if (ow <= 0 || oh <= 0) return null; // 无法读取尺寸，放弃

        // 2) 目标尺寸
        int TARGET = 192;

        // 3) 计算 inSampleSize（2 的幂）
        int sample = 1;
        int maxDim = Math.max(ow, oh);
        // The sample doubles until the longest side divided by it is at most 192; for 1000 pixels
        // that gives 1000, 500, 250, 125, so sample is 8.
        while (maxDim / sample > TARGET) {
            sample <<= 1;
        }

        // 4) 正式解码（降采样）
        final BitmapFactory.Options opt2 = new BitmapFactory.Options();
        opt2.inSampleSize = sample;
        opt2.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap bmp = BitmapFactory.decodeFile(path, opt2);
        if (bmp == null) return null;

        // 5) 如果仍旧超过目标边长，则按比例缩放到 TARGET
        int bw = Math.max(bmp.getWidth(), bmp.getHeight());
        // Integer division can let the decoded size exceed the target, e.g. 385 pixels with sample
        // 2 passes the loop at 192 but may decode to 193, so it is scaled by 192/193 here.
        if (bw > TARGET) {
            float scale = (float) TARGET / bw;
            int nw = Math.round(bmp.getWidth() * scale);
            int nh = Math.round(bmp.getHeight() * scale);
            Bitmap scaled = Bitmap.createScaledBitmap(bmp, nw, nh, true);
            // createScaledBitmap may return the same object when the size does not change, so the
            // original is recycled only when a new bitmap was made.
            if (scaled != bmp) bmp.recycle();
            bmp = scaled;
        }
        return bmp;
    }

    // 裁剪圆形头像
    private static Bitmap getCircularBitmap(Bitmap bitmap) {
        // The square uses the smaller side, and since the same rectangle is used as source, the
        // top-left square of the image is kept.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, size, size);
        final float radius = size / 2f;
        paint.setAntiAlias(true);
        canvas.drawCircle(radius, radius, radius, paint);
        // SRC_IN keeps image pixels only where the circle was drawn, leaving the corners
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * The last option whose value equals the status wins; an empty result falls back to the slot's
     * own name. The three getters below follow the same rule for desc, bg and icon.
     */
    private static String getNameFromDSL(BWHomeDSL.Info infoDSL0, int status) {
        if (infoDSL0 == null) {
            return "";
        }
        String name = "";
        if (infoDSL0.status != null && infoDSL0.status.options != null) {
            for (BWHomeDSL.Option option : infoDSL0.status.options) {
                if (option.value == status) {
                    name = option.name;
                }
            }
        }
        if (Objects.equals(name, "")) {
            name = infoDSL0.name;
        }
        return name;
    }

    private static String getDescFromDSL(BWHomeDSL.Info infoDSL0, int status) {
        if (infoDSL0 == null) {
            return "";
        }
        String desc = "";
        if (infoDSL0.status != null && infoDSL0.status.options != null) {
            for (BWHomeDSL.Option option : infoDSL0.status.options) {
                if (option.value == status) {
                    desc = option.desc;
                }
            }
        }
        if (Objects.equals(desc, "")) {
            desc = infoDSL0.desc;
        }
        return desc;
    }

    private static String getBgFromDSL(BWHomeDSL.Info infoDSL0, int status) {
        if (infoDSL0 == null) {
            return "";
        }
        String bg = "";
        if (infoDSL0.status != null && infoDSL0.status.options != null) {
            for (BWHomeDSL.Option option : infoDSL0.status.options) {
                if (option.value == status) {
                    bg = option.bg;
                }
            }
        }
        if (Objects.equals(bg, "")) {
            bg = infoDSL0.bg;
        }
        return bg;
    }

    private static String getIconFromDSL(BWHomeDSL.Info infoDSL0, int status) {
        if (infoDSL0 == null) {
            return "";
        }
        String icon = "";
        if (infoDSL0.status != null && infoDSL0.status.options != null) {
            for (BWHomeDSL.Option option : infoDSL0.status.options) {
                if (option.value == status) {
                    icon = option.icon;
                }
            }
        }
        if (Objects.equals(icon, "")) {
            icon = infoDSL0.icon;
        }
        return icon;
    }

    /**
     * Returns 0 when the description, the theft entry or the stored count is missing, or when the
     * daily reset has passed since the data was written; otherwise the stored count.
     */
    public static long getTheftCount(int theftIndex) {
        long count = 0;
        if (dsl == null || dsl.theft == null) {
            return count;
        }
        BWHomeDSL.Theft theftDSL0 = dsl.theft.get(theftIndex);
        if (theftDSL0 == null) {
            return count;
        }
        String type = theftDSL0.type;
        Long theftCount = null;
        if (data.BwHomeData.TheftMap != null) {
            theftCount = data.BwHomeData.TheftMap.get(type);
        }
        if (theftCount == null) {
            IMLogger.d("no widget theft data for type " + type);
            return count;
        }

        // 按照每日5点刷新，计算偷菜记录，客户端主动计算不需要依赖服务端数据更新
        int REFRESH_HOUR = 5;
        // The reset is fixed at 05:00 in the Asia/Shanghai time zone regardless of the device's
        // zone.
        TimeZone tzShanghai = TimeZone.getTimeZone("Asia/Shanghai");
        // 获取当前时间戳（秒）
        long nowTimestamp = System.currentTimeMillis() / 1000;
        // 获取当前时区时间
        Calendar calendar = Calendar.getInstance(tzShanghai);
        // 设置为当前时间
        calendar.setTimeInMillis(System.currentTimeMillis());
        // 设置为当天的凌晨REFRESH_HOUR
        calendar.set(Calendar.HOUR_OF_DAY, REFRESH_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long today5AMTimestamp = calendar.getTimeInMillis() / 1000;
        // Both sides are in seconds. Data written yesterday at 23:00 and checked today at 06:00
        // gives 0; checked at 04:00, today's 05:00 is still ahead, so the stored count is used.
        if (data.RefreshTime < today5AMTimestamp && nowTimestamp >= today5AMTimestamp) {
            IMLogger.d("gameRefreshTime < today5AMTimestamp && nowTimestamp >= today5AMTimestamp, use count 0");
            count = 0;
        } else {
            count = theftCount;
        }

        return count;
    }

    private static final String RID_UPDATE_TIME = "txt_update_time";
    private static final String RID_NICKNAME = "txt_nickname";
    private static final String RID_AVATAR = "avatar";
    private static final String RID_LEVEL = "txt_level";
    private static final String RID_COIN = "txt_coin";
    private static final String RID_ROOT_CLICK_AREA = "widget_root_clickarea";

    private static final String UPDATE_AREA_BTN = "update_area_btn";

    /**
     * View ids are resolved by name at runtime; a missing name yields 0.
     */
    private static int ID(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /**
     * Each array is indexed by slot number 0 to 4, so a slot's icon, background, title and status
     * names share one index.
     */
    private static final String[] RID_INFO_ICON_NAMES = {"icon_info1", "icon_info2", "icon_info3", "icon_info4", "icon_info5"};
    private static final String[] RID_INFO_BG_NAMES = {"btn_info1", "btn_info2", "btn_info3", "btn_info4", "btn_info5"};
    private static final String[] RID_INFO_TITLE_NAMES = {"txt_info1_title", "txt_info2_title", "txt_info3_title", "txt_info4_title", "txt_info5_title"};
    private static final String[] RID_INFO_STATUS_NAMES = {"txt_info1_status", "txt_info2_status", "txt_info3_status", "txt_info4_status", "txt_info5_status"};
    private static final String[] RID_THEFT_TITLE_NAMES = {"txt_theft1_title", "txt_theft2_title"};
    private static final String[] RID_THEFT_DESC_NAMES = {"txt_theft1_desc", "txt_theft2_desc"};

    /**
     * Set on the refresh pending intent and matched in onReceive to trigger a redraw.
     */
    public static final String ACTION_REFRESH_WIDGET = "com.tencent.ussdk.widget.BWHOME_REFRESH_WIDGET";
}
