/*
 * Supplies device and display queries: screen size, dp and px conversion, the fitting of a 16:9
 * video area, density reset, vendor checks and CPU architecture detection. Screen width and height
 * are taken as the larger and smaller side, so the results describe a landscape frame whatever the
 * orientation. Several checks reach hidden platform API through reflection and fall back to false,
 * -1 or null when that fails. The architecture check reads the ELF header of the system libc and
 * caches the result in sArch, which the ABI comparison helpers then cross-check against the ABIs
 * reported by Build.
 */
package com.tencent.tmes.uitl;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.bean.GameBean;
import com.tencent.tmes.biz.room.Globals;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;

public class DeviceUtils {
    private static final String TAG = "DeviceUtils";

    private static final int EM_386 = 3;
    private static final int EM_MIPS = 8;
    private static final int EM_ARM = 40;
    private static final int EM_AARCH64 = 183;
    /**
     * The last architecture found by getMyCpuArch. It stays Unknown until a read of libc succeeds,
     * and is kept across calls.
     */
    private static ARCH sArch = ARCH.Unknown;

    public static  int[] getScreenSize(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        // An Activity yields the real display metrics, which include the system bars. Other
        // contexts get the resource metrics, which can be smaller.
        if (context instanceof Activity){
            ((Activity)context).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }else {
            metrics = context.getResources().getDisplayMetrics();
        }
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getScreenWidth(Context context) {
        final  int[] size = getScreenSize(context);
        // Taking the larger side as the width makes 1080x2400 and 2400x1080 both report 2400.
        return Math.max(size[0], size[1]);
    }

    public static  int getScreenHeight(Context context) {
        final int[] size = getScreenSize(context);
        return Math.min(size[0], size[1]);
    }

    public static  float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    //小屏，1280×720类似的屏幕
    //大屏：1920×1080类似的屏幕
    public static  boolean isSmallScreen(Context context) {
        return getScreenHeight(context) < 720 && getScreenWidth(context) < 1280;
    }

    public static  int dip2px(Context context, float dpValue) {
        // Adding 0.5f rounds positive values to the nearest pixel: 10dp at density 2.75 gives 27.5
        // + 0.5, which truncates to 28.
        return (int) (dpValue * getScreenDensity(context) + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        // Adding 0.5f rounds positive results to nearest: 300px at density 2.0 gives 150.
        return (int) (pxValue / getScreenDensity(context) + 0.5f);
    }

    public static float dip2pxF(Context context, float dpValue) {
        return dpValue * getScreenDensity(context) + 0.5f;
    }

    public static float sp2pxF(Context context, float spValue) {
        // This scales by display density, not by the user's font scale, and keeps the +0.5f offset
        // in the float result.
        return spValue * getScreenDensity(context) + 0.5f;
    }

    public static float getById(Context context, int id) {
        return context.getResources().getDimension(id);
    }

    public static boolean isOppo() {
        return "OPPO".equals(Build.MANUFACTURER);
    }

    /**
     * 判断当前设备是否有虚拟键
     */
    public static boolean hasVirtualBar(final Context context){
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            // Real metrics minus the usable display size. Any nonzero gap on either axis counts as
            // a virtual bar, and any reflection failure returns false.
            int vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
            int vw = dm.widthPixels - windowManager.getDefaultDisplay().getWidth();
            TMELog.e("hasVirtualBar","vh : "+vh);
            TMELog.e("hasVirtualBar","vw : "+vw);
            if (vh != 0 || vw != 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  false;
    }

    public static int getFullScreenVideoWidth(Context context) {
        // Height*16 < width*9 means the screen is wider than 16:9, so the video is fitted to the
        // full height. For 2400x1080, 17280 < 21600 gives a width of (int)(1080*1.78) = 1922.
        if (getScreenHeight(context)*16 < getScreenWidth(context)*9){
            return (int) (getScreenHeight(context)*1.78f);
        }else {
            return getScreenWidth(context);
        }
    }

    public static int getFullScreenVideoLeft(Context context) {
        if (getScreenHeight(context)*16 < getScreenWidth(context)*9){
            // 2400x1080 gives (2400 - 1922) / 2 = 239. The factor here is the same 1.78 used
            // for the width.
            return (getScreenWidth(context) - (int) (getScreenHeight(context)*1.78f)) / 2;
        }else {
            return 0;
        }
    }

    public static int getFullScreenVideoHeight(Context context) {
        // Height*16 > width*9 means the screen is taller than 16:9, so the video is fitted to the
        // full width. For 1280x1024, 16384 > 11520 gives 720.
        if (getScreenHeight(context)*16 > getScreenWidth(context)*9){
            return (int) (getScreenWidth(context)*0.5625f);
        }else {
            return getScreenHeight(context);
        }
    }

    public static int getFullScreenVideoTop(Context context) {
        if (getScreenHeight(context)*16 > getScreenWidth(context)*9){
            // Centres the fitted video vertically. For 1280x1024 that is (1024 - 720) / 2 = 152,
            // and an exact 16:9 screen gets 0.
            return (getScreenHeight(context) - (int) (getScreenWidth(context)*0.5625f)) / 2;
        }else {
            return 0;
        }
    }

    /**
     * 将 densityDpi 恢复为系统默认屏幕的初始 density，
     * 云端配置的黑名单机型不做处理，配置为 "off" 时整体关闭
     */
    public static void setDefaultDisplay(Context context) {
        try {
            // 确保 GameBean 已初始化
            Globals.getGameBeanSafe();
            // Runs only above API 23 (Build.VERSION_CODES.M), using the SDK level that GameBean
            // holds rather than Build.VERSION.
            if (GameBean.SDK_INT > Build.VERSION_CODES.M) {
                // Reads the remote config value as a JSON array of model names, with a built-in
                // default list when no value is set.
                String uiAdapterSettings = ConfigInfo.getStringConfig("ui_adapter_black_list", "[\"samsung SC-51A\",\"SC-51A\"]");
                if ("off".equals(uiAdapterSettings)){
                    return;
                }
                JSONArray uiAdapterJSONArray = null;
                if (!TextUtils.isEmpty(uiAdapterSettings)) {
                    try {
                        uiAdapterJSONArray = new JSONArray(uiAdapterSettings);
                    } catch (JSONException e) {
                        TMELog.i(TAG,e.getLocalizedMessage());
                    }
                }
                // Empty or unparsable config leaves the density untouched, just as a config of
                // "off" does.
                if (null == uiAdapterJSONArray){
                    return;
                }
                for (int i = 0; i < uiAdapterJSONArray.length(); i++){
                    String modelName = uiAdapterJSONArray.getString(i);
                    Globals.getGameBeanSafe();
                    // A device whose GameBean.modelName matches any listed entry keeps its current
                    // density.
                    if (TextUtils.equals(modelName, GameBean.modelName)){
                        return;
                    }
                }
                Resources res = context.getResources();
                if (res == null)
                    return;
                Configuration cfg = res.getConfiguration();
                if (cfg == null)
                    return;
                int density = getDefaultDisplayDensity();
                // A density of -1 from a failed reflection lookup, or any value up to 0, leaves
                // the configuration unchanged.
                if (density <= 0)
                    return;
                cfg.densityDpi = density;
                // Only the density changes. The Resources object is updated in place, so later
                // reads through this context see the initial display density.
                res.updateConfiguration(cfg, res.getDisplayMetrics());
            }
        }catch (Throwable e){
            TMELog.i(TAG,e.getLocalizedMessage());
        }
    }

    /**
     * 通过反射获取默认屏幕的初始 density
     *
     * @return 系统提供的 displayDensity，失败时返回 -1
     */
    public static int getDefaultDisplayDensity() {
        try {
            Class myClass = Class.forName("android.view.WindowManagerGlobal");
            Method getWmService = myClass.getMethod("getWindowManagerService");
            getWmService.setAccessible(true);
            // getWindowManagerService is static, so the receiver passed to invoke is ignored.
            Object wmService = getWmService.invoke(myClass);
            Method getWmService2 = wmService.getClass().getMethod("getInitialDisplayDensity", int.class);
            getWmService2.setAccessible(true);
            Object ids = getWmService2.invoke(wmService, Display.DEFAULT_DISPLAY);
            // The boxed result is cast to int. A call or cast that fails is caught below and
            // returns -1.
            return (int) ids;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static final String ABI_X86 = "x86";

    public enum ARCH {
        Unknown, ARM, X86, MIPS, ARM64
    }

    /**
     * 读取 libc.so 的 ELF 头中的 e_machine 字段判断 CPU 架构
     */
    public static synchronized ARCH getMyCpuArch() {
        // The system libc is read as a sample binary of the platform. If it cannot be read, the
        // cached sArch is returned unchanged.
        File libc = new File(Environment.getRootDirectory(), "lib/libc.so");
        if (libc.canRead()) {
            byte[] buffer = new byte[20];
            RandomAccessFile raf = null;
            try {
                raf = new RandomAccessFile(libc, "r");
                raf.readFully(buffer);
                // In an ELF header, e_machine is a little-endian 16-bit field at offset 18. Bytes
                // 0x28 at 18 and 0x00 at 19 give 40, which is EM_ARM.
                final int machine = ((buffer[19] & 0xff) << 8) | (buffer[18] & 0xff);
                switch (machine) {
                    case EM_386:
                        sArch = ARCH.X86;
                        break;
                    case EM_ARM:
                        sArch = ARCH.ARM;
                        break;
                    case EM_AARCH64:
                        sArch = ARCH.ARM64;
                        break;
                    case EM_MIPS:
                        sArch = ARCH.MIPS;
                        break;
                    default:
                        // An unrecognised machine value is logged and leaves sArch as it was
                        // before the call.
                        Log.e("NativeBitmapFactory", "libc.so is unknown arch: " + Integer.toHexString(machine));
                        break;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return sArch;
    }

    public static final String ABI_MIPS = "mips";
    public static String get_CPU_ABI(){
        return Build.CPU_ABI;
    }

    public static String get_CPU_ABI2(){
        String CPU_ABI2 = null;
        try {
            Field field = Build.class.getDeclaredField("CPU_ABI2");
            if (null == field){
                return null;
            }
            // The field is static, so it is read with a null receiver. A missing field or a
            // non-string value gives null.
            Object ob = field.get(null);
            if (!(ob  instanceof String)){
                return null;
            }
            CPU_ABI2 = (String)ob;
        } catch (Exception e) {
            return CPU_ABI2;
        }
        return CPU_ABI2;
    }

    public static boolean supportABI(String abi)
    {
        boolean ret = false;
        String CPU_ABI = get_CPU_ABI();
        // The name is matched case-insensitively against both the primary and the secondary ABI,
        // and a null or empty ABI never matches.
        if (!TextUtils.isEmpty(CPU_ABI) && CPU_ABI.equalsIgnoreCase(abi)){
            ret = true;
        }
        String CPU_ABI2 = get_CPU_ABI2();
        if (!TextUtils.isEmpty(CPU_ABI2) && CPU_ABI2.equalsIgnoreCase(abi)){
            ret = true;
        }
        return ret;
    }

    public static boolean supportX86()
    {
        return supportABI(ABI_X86);
    }

    public static boolean supportMips()
    {
        return supportABI(ABI_MIPS);
    }

    /**
     * 判断是否是在x86上模拟arm环境
     */
    public static boolean isARMSimulatedByX86() {
        ARCH arch = getMyCpuArch();
        // True when libc reports x86 but neither Build ABI is x86, meaning the process reports an
        // ARM ABI on an x86 system.
        return !supportX86() && ARCH.X86.equals(arch);
    }

    /**
     * 判断是否为小米盒子2设备
     */
    public static boolean isMiBox2Device() {
        String manufacturer = Build.MANUFACTURER;
        String product = Build.PRODUCT;
        return manufacturer.equalsIgnoreCase("Xiaomi") && product.equalsIgnoreCase("dredd");
    }

    public static boolean isMagicBoxDevice() {
        String manufacturer = Build.MANUFACTURER;
        String product = Build.PRODUCT;
        return manufacturer.equalsIgnoreCase("MagicBox") && product.equalsIgnoreCase("MagicBox");
    }

    /**
     * 是否为有问题的盒子设备
     */
    public static boolean isProblemBoxDevice() {
        return isMiBox2Device() || isMagicBoxDevice();
    }


    public  static  boolean isRealARMArch(){
        DeviceUtils.ARCH arch = DeviceUtils.getMyCpuArch();
        // Requires both an ARM ABI from Build and a 32-bit ARM libc, so a device whose libc reads
        // as ARM64 is not counted here.
        return (DeviceUtils.supportABI("armeabi-v7a") || DeviceUtils.supportABI("armeabi"))
                && DeviceUtils.ARCH.ARM.equals(arch);
    }

    public static boolean isRealX86Arch() {
        DeviceUtils.ARCH arch = DeviceUtils.getMyCpuArch();
        // Either source is enough: an x86 ABI from Build or an x86 libc.
        return  DeviceUtils.supportABI("x86")
                || DeviceUtils.ARCH.X86.equals(arch);
    }
}
