/*
 * Hosts the Unity game as its Android activity and exposes public methods that Unity script code
 * calls, with results pushed back to named Unity objects through UnitySendMessage. Native plugin
 * libraries load in a static block when the class loads. onCreate then wires up fold-screen,
 * voice, GCloud lifecycle and platform SDKs, and each lifecycle callback forwards to those SDKs
 * after calling super. Notch detection stores a size in fNotchWidth, which GetNotchExist fills by
 * trying the Android P cutout API and then several vendor checks. Memory and QQ Music login
 * results arrive asynchronously, through myHandler or onActivityResult and tryDecrypt, and the
 * view resolution is re-applied by reflection whenever the player's surface changes.
 */
package com.tencent.tmgp.speedmobile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gameletlite.core.GLPlatform;
import com.gcloudsdk.gcloud.voice.GCloudVoiceEngine;
import com.ihoc.mgpa.foldscreen.FoldScreenManager;
import com.ihoc.mgpa.foldscreen.OnFoldChangeListener;
import com.tencent.gcloud.plugin.GCloudAppLifecycle;
import com.tencent.tauth.Tencent;
import com.tencent.tmgp.speedmobile.qqmusiclogin.QQMusicUtils;
import com.tencent.tmgp.speedmobile.qqmusiclogin.QQ_2_EntryActivity;
import com.tencent.tmgp.speedmobile.qqmusiclogin.RSAUtils;
import com.tencent.tmgp.speedmobile.qqmusiclogin.WXEntryActivity;
import com.tencent.tmgp.speedmobile.sina.WeiboSdkComponent;
import com.tencent.wx.gamelive.WXGameLiveWrapper;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vasd.pandora.srp.ScreenRecordAssistant;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class speedmobile extends UnityPlayerActivity
{
    /**
     * Created lazily by registerWeibo, so it stays null until AwakeWeibo runs; every Weibo method
     * below checks it for null first.
     */
    private WeiboSdkComponent weiboSdkComponent;

    /**
     * Public name constants; CLIENT_IP and DEVICE_ID are also used as intent extra keys when
     * QQMusicLoginViaQQ starts the QQ entry activity.
     */
    public final static String PREFS_NAME = "shared_data";
    public final static String DEVICE_ID = "deviceId";
    public final static String CLIENT_IP = "clientIp";
    public static final String Weibo_SCOPE = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write";

    //Notch
    public static final int VIVO_NOTCH = 0x00000020;//是否有刘海屏
    public static final int VIVO_FILLET = 0x00000008;//是否有圆角
    /**
     * Notch size in pixels, 0 until detection finds one. HasNotchAtAndroidP and GetNotchExist
     * write it and GetNotchWidth returns it, so Unity should call GetNotchExist before reading the
     * width.
     */
    private float fNotchWidth = 0.0f;
    /**
     * Runs once when the class is loaded, before any activity instance exists, so these native
     * libraries are in place before onCreate or any Unity call. Each name goes through
     * loadPluginByReflection in the order listed.
     */
    static
    {
        loadPluginByReflection("PluginCrosCurl");
        loadPluginByReflection("TDataMaster");      
        loadPluginByReflection("tgpa");   
        loadPluginByReflection("gcloud");   
        loadPluginByReflection("MSDKCore");   
        loadPluginByReflection("MSDKUnityAdapter");   
        loadPluginByReflection("HttpDnsPlugin");   
        loadPluginByReflection("GCloudVoice");
        loadPluginByReflection("apm");
        loadPluginByReflection("CrashSightPlugin");
    }

    // 在Unity线程侦听SurfaceChanged，并重新检测分辨率
    private void InitAndroid8Pot0(){
        // Only on API 26 and up. If either reflective lookup fails, the exception is only logged
        // and no surface callback is registered, so resolution is never re-checked on surface
        // changes.
        if(android.os.Build.VERSION.SDK_INT >= 26) {
            try {
                Field field = mUnityPlayer.getClass().getDeclaredField("n");
                field.setAccessible(true);
                // The player's field is read by its short name and cast to SurfaceView so a
                // SurfaceHolder.Callback can be attached to it.
                final SurfaceView mGlView = (SurfaceView) field.get(mUnityPlayer);
                // The method is looked up by its short name and a single Runnable parameter.
                // setAccessible is needed because it is declared non-public on the player class.
                final Method queueGLThreadEvent = mUnityPlayer.getClass().getDeclaredMethod("c", Runnable.class);
                queueGLThreadEvent.setAccessible(true);

                Log.d("speedmobile","mGlView.getHolder().addCallback:");
                // Only surfaceChanged does any work. Each size or format change of the surface
                // queues one checkResolution run.
                mGlView.getHolder().addCallback(new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(SurfaceHolder surfaceHolder) {
                    }

                    @Override
                    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                        try {
                            Log.d("speedmobile","queueGLThreadEvent");
                            // checkResolution is not called directly from the callback. It is
                            // wrapped in a Runnable and handed to the reflected method with
                            // mUnityPlayer as the receiver.
                            queueGLThreadEvent.invoke(mUnityPlayer, new Runnable() {
                                @Override
                                public void run() {
                                    // UnityPlayer.currentActivity is cast to speedmobile, so this
                                    // assumes the current Unity activity is this class.
                                    Log.d("speedmobile","checkResolution");
                                    ((speedmobile) UnityPlayer.currentActivity).checkResolution();
                                }
                            });
                        } catch (IllegalAccessException e) {
                            Log.d("speedmobile",e.getMessage());
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            Log.d("speedmobile",e.getMessage());
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            Log.d("speedmobile",e.getMessage());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

                    }
                });
            } catch (NoSuchFieldException e) {
                Log.d("speedmobile",e.getMessage());
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                Log.d("speedmobile",e.getMessage());
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                Log.d("speedmobile",e.getMessage());
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                Log.d("speedmobile",e.getMessage());
                e.printStackTrace();
            }

        }
    }

    /**
     * Created in onCreate on the main looper. The PSS worker thread posts its result here, so
     * GetMainActivityPSS_Asynv depends on onCreate having run first.
     */
    private Handler myHandler = null;
    /**
     * Returns true as soon as the worker thread has started; the PSS value reaches Unity later
     * through myHandler, not through this return value.
     */
    @SuppressLint("NewApi")
    public boolean GetMainActivityPSS_Asynv()
            throws IOException
    {
        Thread thread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                ActivityManager.RunningAppProcessInfo outInfo =  new ActivityManager.RunningAppProcessInfo();
                // getMyMemoryState fills outInfo for the calling process, and only its pid is
                // used, to query this process's own memory.
                ActivityManager.getMyMemoryState(outInfo);


                ActivityManager mAM = (ActivityManager) UnityPlayer.currentActivity.getSystemService(Context.ACTIVITY_SERVICE);
                int pid = outInfo.pid;
                int pids[] = new int[1];
                pids[0] = pid;
                Debug.MemoryInfo[] memInfo = mAM.getProcessMemoryInfo(pids);

                Message msg = new Message();

                // getTotalPss reports kilobytes. It travels in msg.arg1, and the handler drops a
                // value of 0 without telling Unity.
                int iPss = memInfo[0].getTotalPss();
                msg.arg1 = iPss;
                myHandler.sendMessage(msg);
            }
        });
        thread.start();

        return true;
    }

	//cpu名称查询
    public String GetCPUPlatform()
    {
        // SystemProperties lookup through getProperty, so the result is "unknown" when the
        // property is absent or reflection fails.
        String sCPUPlatform = getProperty("ro.board.platform");
        return sCPUPlatform;
    }

	//cpu型号查询
    public String GetCPUType()
    {
        // Same lookup as GetCPUPlatform with a different property key, also falling back to
        // "unknown".
        String sCPUType = getProperty("ro.product.board");
        return sCPUType;
    }

    /**
     * Captured once at class load. GetNanoTime measures from this point, not from boot or activity
     * creation.
     */
    private static final long NANO_TIME_BASE = System.nanoTime();

	//基于nanoTime的毫秒时间获取
    public float GetNanoTime()
    {
        // Nanoseconds times 1e-6 gives milliseconds. For example, 2,500,000,000 ns after class
        // load returns 2500.0.
        float fDeltaTime = (float)((System.nanoTime() - NANO_TIME_BASE) * 1.0E-006);
        return fDeltaTime;
    }

    
    //判断刘海屏
    public boolean GetNotchExist()
    {
        //Android P 判断刘海
        speedmobile.this.HasNotchAtAndroidP();
        // Checked after the Android P probe. A positive width from it, or from an earlier call,
        // ends the search here, and the vendor checks below are skipped.
        if(fNotchWidth > 0.0f)
        {
            return true;
        }

        //OPPO 刘海尺寸查询不            
        if (hasNotchAtOPPO())
        {
            // OPPO and Vivo give no size here, so a fixed 80 is stored as the width.
            fNotchWidth = 80.0f;
            return true;
        }

        //VIVO 刘海尺寸查询不        
        if (hasNotchAtVivo())
        {
            fNotchWidth = 80.0f;
            return true;
        }

        //华为 刘海尺寸        
        if (hasNotchAtHuawei())
        {
            // Huawei returns true even when the reported height is 0, in which case fNotchWidth
            // ends up 0 despite the true result.
            int notchWidth = getNotchHeightAtHuawei();
            fNotchWidth = (float)notchWidth;
            return true;
        }

        //小米 刘海尺寸       
        if (hasNotchAtMI())
        {
            // On MI devices the status bar height stands in for the notch size.
            int notchWidth = getStatusBarHeight();
            fNotchWidth = (float)notchWidth;
            return true;
        }
        // fNotchWidth is left unchanged when no check matches.
        return false;
    }

    //返回刘海宽度
    public float GetNotchWidth()
    {
        // Returns the last stored value, which is 0 until GetNotchExist or HasNotchAtAndroidP has
        // found something.
        return fNotchWidth;
    }
		
	@SuppressLint("NewApi")
	public String GetPhoneScreenSize()
    {
        // getRealSize includes system bars and is not rotated to landscape, so a portrait
        // 1080x2400 device gives "1080,2400".
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        int iWidth= size.x;
        int iHeight = size.y;
        String sScreenSize = iWidth + "," + iHeight;
        return sScreenSize;
    }

    public int getSdkVersion()
	{
		return android.os.Build.VERSION.SDK_INT;
	}
	
    //判断刘海屏 Android P下
    @SuppressLint("NewApi")
    public  void HasNotchAtAndroidP()
    {
        // Below API 28 this does nothing and leaves fNotchWidth as it was.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
        {
              Window window = this.getWindow();
              View decorView = window.getDecorView();
              // getRootWindowInsets is null until the decor view is attached to a window, so calls
              // made too early fall through without setting a width.
              WindowInsets insets = decorView.getRootWindowInsets();
              if (insets == null) 
              {
                  return;
              }
              DisplayCutout displayCutout = insets.getDisplayCutout();
              if (null != displayCutout)
              {
                  Log.i("speedMod", "has notch");
                  List<Rect> list = displayCutout.getBoundingRects();
                  for (Rect rect : list)
                  {
                      Log.i("speedMod", "rect=" + rect);
                  }

                  //获取手机顶部刘海的高度
                  int top = displayCutout.getSafeInsetTop();
                  //获取手机底部刘海的高度
                  int botton = displayCutout.getSafeInsetBottom();
                  //获取手机右侧刘海的高度
                  int right = displayCutout.getSafeInsetRight();
                  //获取手机左侧刘海的高度
                  int left = displayCutout.getSafeInsetLeft();
                  Log.i("speedMod", "top=" + top + ", botton=" + botton + ", left=" + left + ", right=" + right);

                  // Each positive inset overwrites the last in the order top, bottom, left, right,
                  // so the last nonzero side wins. For example, top 80 with right 0 stores 80,
                  // while top 0 with left 90 stores 90.
                  if (top > 0)
                  {
                      fNotchWidth = (float)top;
                  }

                  if (botton > 0)
                  {
                      fNotchWidth = (float)botton;
                  }

                  if (left > 0)
                  {
                      fNotchWidth = (float)left;
                  }

                  if (right > 0)
                  {
                      fNotchWidth = (float)right;
                  }

              }
        }
    }
      
    //判断华为刘海屏
    public  boolean hasNotchAtHuawei()
    {
        // Returns true when the reflected hasNotchInScreen call returns any value without
        // throwing. A missing class or method leaves ret false.
        boolean ret = false;
        try {
            ClassLoader classLoader = getApplicationContext().getClassLoader();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = get.invoke(HwNotchSizeUtil) != null;
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtHuawei Exception");
        } finally {
            // Returning from finally means the method always yields ret, whichever catch ran.
            return ret;
        }
    }

    //查询华为刘海屏尺,如果刘海很小或没有刘海,会返回0
    public  int getNotchHeightAtHuawei()
    {
        // getNotchSize's array is read at index 1 as the height. Any failure leaves height at 0,
        // and the finally block returns it.
        int[] ret = new int[]{0, 0};
        int height = 0;
        try {
            ClassLoader classLoader = getApplicationContext().getClassLoader();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
            height = ret[1];
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "getNotchSizeAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "getNotchSizeAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "getNotchSizeAtHuawei Exception");
        } finally {
            return height;
        }
    }
    
    //判断小米刘海屏
    public  boolean hasNotchAtMI()
    {
        // Reads the int property ro.miui.notch with default 0 through SystemProperties.getInt.
        // Only the value 1 counts as a notch, and any reflection error leaves ret 0 and returns
        // false.
        try {
            int ret = 0;
            try {
                Class SystemProperties = Class.forName("android.os.SystemProperties");
                //参数类型
                Class[] typeArgs = new Class[2];
                typeArgs[0] = String.class;
                typeArgs[1] = int.class;
                Method get = SystemProperties.getMethod("getInt", typeArgs);
                //参数
                Object[] valueArgs = new Object[2];
                valueArgs[0] = "ro.miui.notch";
                valueArgs[1] = 0;
                ret = (int) get.invoke(SystemProperties, valueArgs);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret == 1;
        }catch (Throwable e) {

        }
        return  false;
    }

    //获取小米刘海屏高度
    public int getStatusBarHeight()
    {
        // Looks up the platform's status_bar_height dimen by name. getIdentifier returns 0 when no
        // such resource exists, and then the result stays 0.
        Resources resources = getApplicationContext().getResources();
        int result = 0;
        @SuppressLint({"DiscouragedApi", "InternalInsetResource"}) int resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
        {
            result = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    //判断OPPO刘海屏
    public boolean hasNotchAtOPPO()
    {
        // Decided purely by whether the package manager reports this system feature.
        return getApplicationContext().getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    //判断VIVO刘海屏
    public boolean hasNotchAtVivo()
    {
        // Outer catch of Throwable plus an inner finally return means every path yields a boolean;
        // the final return false is reached only if something escapes the inner block.
        try{

        boolean ret = false;
        try {
            ClassLoader classLoader = getApplicationContext().getClassLoader();
            Class FtFeature = classLoader.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // The reflected isFeatureSupport result is only logged. ret is replaced below by the
            // aspect-ratio test.
            ret = get.invoke(FtFeature, speedmobile.VIVO_NOTCH) != null;

            //vivo特殊机型处理
            Log.e("Notch", "hasNotchAtVivo ret1: " + ret);

            int screenWidth = getWindow().getDecorView().getWidth();
            int screenHeight = getWindow().getDecorView().getHeight();

            Log.e("Notch", "hasNotchAtVivo scaleWidth: " + screenWidth);
            Log.e("Notch", "hasNotchAtVivo scaleHeight: " + screenHeight);

            // Ratio of decor width to height. For example, 2400x1080 gives about 2.22, which is
            // not below 2.1, so ret becomes true, while 1920x1080 gives about 1.78 and ret becomes
            // false.
            float degree = (float) screenWidth / screenHeight;
            boolean isSmallqu = (degree < 2.1 ? true : false);

            Log.e("Notch", "hasNotchAtVivo isSmallqu: " + isSmallqu);
            ret = !isSmallqu;

        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtVivo ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtVivo NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtVivo Exception");
        } finally {
            return ret;
        }

        }catch (Throwable e) {

        }
        return  false;
    }

    //Reflection for get dynamic Load Library
    public static void loadPluginByReflection(String libName) 
    {      
        // Calls the static PluginUtils.loadLibrary by reflection, so the plugin class need not be
        // on the compile path.
        try 
        {          
            Class<?> classType = Class.forName("com.tencent.gcloud.plugin.PluginUtils");          
            Method method = classType.getDeclaredMethod("loadLibrary", String.class);

            method.invoke(classType, libName);    
		}
        catch(Exception e)
        {          
            // Any exception on the reflective path falls back to System.loadLibrary, including one
            // thrown inside loadLibrary and wrapped in InvocationTargetException.
            e.printStackTrace();          
            // 反射加载失败时直接加载
            try
            {
                System.loadLibrary(libName);
            }
            catch(Exception e12)
            {
                e12.printStackTrace();
            }
        }  
    }
    
    /**
     * Reads the file in 1024-byte chunks and decodes each chunk with the platform default charset.
     * The loop ends when read returns 0 or -1.
     */
    private String readFile(String path)throws IOException
    {  
        //打开文件输入流
        FileInputStream inputStream = new FileInputStream(path);
        byte[] buffer = new byte[1024];
        int len = inputStream.read(buffer);
      
        //读取文件内容
        StringBuilder builder = new StringBuilder("");
        while(len > 0)
        {   
            builder.append(new String(buffer, 0, len));
            len = inputStream.read(buffer);
        }
          
        //关闭输入流
        inputStream.close();
        return builder.toString();
    }
      
    /**
     * Reflects into android.os.SystemProperties.get with "unknown" as the default. Failures are
     * swallowed, so the caller always gets a string.
     */
    private String getProperty(String property)
    {
        String value = "unknown";
        try
        {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class );
            value = (String)(get.invoke(c, property, "unknown" ));
        }
        catch (Exception e)
        {

        }
        return value;
    }

    /**
     * Same reflection for integer properties. defaultValue is returned both when the key is
     * missing and when reflection throws.
     */
    public static int getSysPropertyInt(String key, int defaultValue)
    {
        int value = defaultValue;
        try
        {
            try
            {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("getInt", String.class, Integer.TYPE);
                value = (Integer)get.invoke(c, key, defaultValue);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        catch (Throwable e)
        {

        }
        return value;
    }

    /**
     * Reflective SystemProperties.set; a failure only prints a stack trace and the caller gets no
     * signal.
     */
    public static void setSysProperty(String key, String value)
    {
        try
        {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method set = c.getMethod("set", String.class, String.class);
            set.invoke(c, key, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Holds the single background command thread; runAdb refuses a new command while this one is
     * alive.
     */
    Thread logcatOutputThread = null;
    /**
     * Runs a command through Runtime.exec. Returns false if a previous threaded command is still
     * running, or if the synchronous exec throws; otherwise returns true once the process or
     * thread has started.
     */
    public boolean runAdb(final String command, boolean bToThead)
    {
        if (logcatOutputThread != null && logcatOutputThread.isAlive()) {
            return false ;
        }
        if (bToThead) {
            logcatOutputThread = new Thread(
                    new Runnable() {
                        @Override
                        public void run() {
                            Process process = null;
                            try {
                                process = Runtime.getRuntime().exec(command);
                                process.getOutputStream().close();
                                process.getErrorStream().close();
                                byte[] buffer = new byte[1024];
                                // Reads and discards stdout until end of stream so the process can
                                // keep writing, then waitFor waits for it to exit before the
                                // streams are closed and the process destroyed.
                                while (process.getInputStream().read(buffer) != -1) {
                                }
                                process.waitFor();
                            } catch (Exception e) {
                            } finally {
                                if (process != null) {
                                    closeProcessStreams(process);
                                    process.destroy();
                                }
                            }
                        }
                    }
            );
            logcatOutputThread.start();
        } else {
            try {
                // In the synchronous branch the process is started and its streams are closed at
                // once, without waiting for it to finish.
                Process process = Runtime.getRuntime().exec(command);
                closeProcessStreams(process);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each stream is closed in its own try so one IOException does not stop the other closes.
     */
    private static void closeProcessStreams(Process process) {
        try { process.getOutputStream().close(); } catch (IOException e) { }
        try { process.getInputStream().close(); } catch (IOException e) { }
        try { process.getErrorStream().close(); } catch (IOException e) { }
    }

    public void runLogcat(String filter, String file_path, boolean bForThread)  //filter:-v long OR -v long | grep -v 'GLThread'
    {
        // The filter is appended as-is, and " -f path" only when a non-empty path is given.
        String command = "logcat " + filter ;
        if (file_path != null && !file_path.isEmpty()) {
            command += " -f " + file_path;
        }
        // runAdb's boolean is ignored, so a call made while an earlier threaded logcat is still
        // running does nothing and reports nothing.
        runAdb(command, bForThread);
    }

    /**
     * Not what createEvent2AndroidCalendar passes; that method passes 200 as the request code.
     */
    private final int PermissionRequestCode = 100;
    /**
     * startDate and endDate are multiplied by 1000, so callers pass seconds and
     * CalendarReminderUtil gets milliseconds, for example 60 becomes 60000.
     */
    public void createEvent2AndroidCalendar(String title, String description, String location, boolean hasAlarm, long startDate, long endDate, boolean hasAlert, long advanceTime) {

        //检测是否有写入权限
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.READ_CALENDAR");
        permissions.add("android.permission.WRITE_CALENDAR");

        // If any calendar permission is missing, the request is raised with code 200 and Unity is
        // told at once with "-1002_requestPermissions". The event is not added, so the caller has
        // to call again after the user grants.
        if (!RequestPermission(this, permissions, 200))
        {
            Log.i("speedmobile", "-1002_requestPermissions");
            UnityPlayer.UnitySendMessage("GamePubGO", "OnCreateEvent2NatvieCalendarCallBack", "-1002_requestPermissions");
            return;
        }

        CalendarReminderUtil.addCalendarEvent(getApplicationContext(),title,location,description,hasAlarm,startDate*1000,endDate*1000,hasAlert,advanceTime);
    }

    //判断权限集合
    private boolean RequestPermission(Activity activity, List<String> permission, int PermissionRequestCode)
    {
        // Returns true only when every non-null permission is already granted. An empty list
        // returns true, and null entries are skipped.
        if (activity == null || permission == null)
        {
            return false;
        }

        List<String> needPermissions = new ArrayList<>();

        for (int i = 0; i < permission.size();i++)
        {
            String onePer = permission.get(i);
            if(onePer != null && PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(activity.getApplicationContext(),onePer))
            {
                needPermissions.add(onePer);
            }
        }

        //请求权限方法
        if(needPermissions.size() > 0)
        {
            // Only the missing permissions are requested. The method then returns false without
            // waiting for the user's answer, which arrives later in onRequestPermissionsResult.
            String[] temp = needPermissions.toArray(new String[needPermissions.size()]);
            ActivityCompat.requestPermissions(activity,temp,PermissionRequestCode);
            return false;
        }
        else
        {
            return true;
        }
    }

    //将onRequestPermissionsResult的结果通知Unity
    public static final int RequestPermissionCode = 8888;
    /**
     * Only results for request code 8888 are forwarded; others, such as the calendar's 200, are
     * ignored here. Sends one Unity message per permission, indexed by grantResults, so an empty
     * grantResults sends nothing.
     */
    public static void SendRequestPermissionsResultToUnity(int requestCode, String[] permissions, int[] grantResults)
    {
        if(requestCode == RequestPermissionCode)
        {
            for(int i=0;i< grantResults.length;i++){
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED)//已授权
                {
                    Log.i("speedmobile","SendRequestPermissionsResultToUnity NssNativeMessageReceiver OnRequestPermissionSuccessed " + permissions[i]);
                    UnityPlayer.UnitySendMessage("NssNativeMessageReceiver", "OnRequestPermissionSuccessed", permissions[i]);
                }
                else{//未授权
                    Log.i("speedmobile","SendRequestPermissionsResultToUnity NssNativeMessageReceiver OnRequestPermissionFailed " + permissions[i]);
                    UnityPlayer.UnitySendMessage("NssNativeMessageReceiver", "OnRequestPermissionFailed", permissions[i]);
                }
            }
        }
    }

    //按窗口尺寸(横屏)重新设置unity的分辨率
    public void  checkResolution()
    {
        // Reflects into the Unity player to call nativeResize with the two short-named int fields
        // as the first arguments and the landscape window size as the last two.
        Log.d("speedmobile","checkResolution");
        try {
            final Method nativeResize = mUnityPlayer.getClass().getDeclaredMethod("nativeResize", int.class,int.class,int.class,int.class);
            nativeResize.setAccessible(true);
            Field mInitialResolutionX = mUnityPlayer.getClass().getDeclaredField("v");
            mInitialResolutionX.setAccessible(true);
            Field mInitialResolutionY = mUnityPlayer.getClass().getDeclaredField("w");
            mInitialResolutionY.setAccessible(true);
            int xres;
            int yres;
            int screenw =  getWindow().getDecorView().getWidth();
            int screenh =  getWindow().getDecorView().getHeight();
            Log.d("speedmobile","checkexchange");
            // Width and height are swapped when the decor view is taller than wide, so a 1080x2400
            // portrait window gives xres 2400 and yres 1080.
            if (screenw < screenh)
            {
                xres = screenh;
                yres = screenw;
            } else {
                xres = screenw;
                yres = screenh;
            }
            Log.d("speedmobile","nativeResize:" + mInitialResolutionX.getInt(mUnityPlayer) + ":" + mInitialResolutionY.getInt(mUnityPlayer) + ":" + xres + ":" + yres);
            nativeResize.invoke(mUnityPlayer, mInitialResolutionX.getInt(mUnityPlayer) , mInitialResolutionY.getInt(mUnityPlayer),  xres, yres);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            Log.d("speedmobile",e.getMessage());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Log.d("speedmobile",e.getMessage());
        } catch (InvocationTargetException e) {
            Log.d("speedmobile",e.getMessage());
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            Log.d("speedmobile",e.getMessage());
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            Log.d("speedmobile",e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The cutout mode is set before super.onCreate, so the window already allows short-edge
     * cutouts when the Unity player builds its view. InitAndroid8Pot0 needs mUnityPlayer, so it
     * runs after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
		//Android P 适应刘海屏
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P){
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
			Log.i("speedmobile", "android P Api");
        }
        super.onCreate(savedInstanceState);		
        Log.i("speedmobile", "ApolloTest onCreate 2");
        NssGamePlugin.getInstance().SetContext(this);

        // The null check keeps a second onCreate on the same instance from registering another
        // fold listener.
        if(this.mOnFoldChange == null)
        {
            this.mOnFoldChange = new FoldChangeHandle(this);
            FoldScreenManager.getInstance().registerFoldChangeListener(this.mOnFoldChange);
        }
       InitAndroid8Pot0();


        // Runs on the main looper, so UnitySendMessage is called from the main thread with the PSS
        // text in kilobytes.
        myHandler = new Handler(getMainLooper())
        {
            @Override
            public void handleMessage(Message msg)
            {
                if (null == msg || 0 == msg.arg1)
                {
                    return;
                }

                int iPss = msg.arg1;

                Log.i("Mem", "@@handleMessage:" + Integer.toString(iPss));
                UnityPlayer.UnitySendMessage("GamePubGO", "AndroidMemCountCallback", Integer.toString(iPss));
            }
        };
        // The lifecycle observers are added by class name before onCreate is forwarded, so each
        // receives this onCreate call.
        GCloudVoiceEngine.getInstance().init(getApplicationContext(), this);

        // gcloud lifecycle
        GCloudAppLifecycle.Instance.addObserverByName("com.tdatamaster.tdm.gcloud.lifecycle.PluginReportLifecycle");

        GCloudAppLifecycle.Instance.addObserverByName("com.tencent.gcloud.GCloudAppLifecycleListener");
        GCloudAppLifecycle.Instance.addObserverByName("com.tencent.gcloud.msdk.core.lifecycle.PluginMSDKLifecycle");
        GCloudAppLifecycle.Instance.onCreate(this, savedInstanceState);

        GLPlatform.initialize(this);
        GLPlatform.setActivityCur(this);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        GCloudAppLifecycle.Instance.onStart();
        Log.i("speedmobile", "onStart");

        // Paired with onActivityStop in onStop, so fold tracking runs only while the activity is
        // visible.
        FoldScreenManager.getInstance().onActivityStart(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        WXGameLiveWrapper.onWindowFocusChanged(hasFocus);
        Log.i("speedmobile", "onWindowFocusChanged");
    }
    
    @Override
    protected void onNewIntent(Intent intent)
    {
        Log.i("speedmobile","onNewIntent action = " + intent.getAction());
        super.onNewIntent(intent);
        GCloudAppLifecycle.Instance.onNewIntent(intent);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        GCloudAppLifecycle.Instance.onResume();
        WXGameLiveWrapper.onResume();
        Log.i("speedmobile", "onResume");
    }

    @Override
    public void onRestart()
    {
        super.onRestart();
        GCloudAppLifecycle.Instance.onRestart();
        Log.i("speedmobile", "onRestart");
    }

    @Override
    public void onPause()
    {
        super.onPause();
        GCloudAppLifecycle.Instance.onPause();
        WXGameLiveWrapper.onPause();
        Log.i("speedmobile", "onPause");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GCloudAppLifecycle.Instance.onRequestPermissionsResult(requestCode, permissions, grantResults);
        WXGameLiveWrapper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ScreenRecordAssistant.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result goes to every SDK first, then to Unity, but only if the request code is 8888.
        SendRequestPermissionsResultToUnity(requestCode,permissions,grantResults);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
            GCloudAppLifecycle.Instance.onDestroy();
        WXGameLiveWrapper.onDestroy();
       Log.i("speedmobile", "onDestroy");
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        // Ends the fold tracking started in onStart.
        FoldScreenManager.getInstance().onActivityStop(this);

        GCloudAppLifecycle.Instance.onStop();
        Log.i("speedmobile","onStop");
    }

	/**
	 * Request codes for startActivityForResult. Only QQMUSIC_LOGIN_VIA_QQ is handled in
	 * onActivityResult; a result for the WX code reaches only the SDK forwards.
	 */
	private final int QQMUSIC_LOGIN_VIA_QQ = 1;
    private final int QQMUSIC_LOGIN_VIA_WX = 2;
    /**
     * Shared login state, written by onActivityResult and tryDecrypt and read by getLoginResult
     * and sendQQMusicResultToCSharp. All three are null until a login succeeds.
     */
    private String openId, openToken, expireTime;
    private final String SAVED_OPEN_ID = "open_id", SAVED_OPEN_TOKEN = "open_token";
	private static final String EXTRA_MESSAGE = "com.tencent.tmgp.speedmobile.MESSAGE";

	/**
	 * The result comes back through onActivityResult with request code 1, not through a return
	 * value.
	 */
	public void QQMusicLoginViaQQ(String clientIp, String deviceId){
		Intent intent = new Intent(this, QQ_2_EntryActivity.class);
		intent.putExtra(EXTRA_MESSAGE, "");
        intent.putExtra(CLIENT_IP, clientIp);
        intent.putExtra(DEVICE_ID, deviceId);
		startActivityForResult(intent, QQMUSIC_LOGIN_VIA_QQ);
	}

    public void QQMusicLoginViaWX()
    {
        Intent intent = new Intent(this, WXEntryActivity.class);
        intent.putExtra(EXTRA_MESSAGE, "");
        startActivityForResult(intent, QQMUSIC_LOGIN_VIA_WX);
    }

    public String getLoginResult()
    {
        // Joined with commas; before any login, Java string concatenation gives "null,null,null".
        return openId + "," + openToken + "," + expireTime;
    }

    //获取QQ音乐加密字符串：RSA加密后再URL编码
    public String GetQQMusicEnryptString(String param) throws Exception {
        // RSA-encrypted by QQMusicUtils, then URL-encoded as UTF-8 so the result can be placed in
        // a query string.
        return URLEncoder.encode(QQMusicUtils.getEncryptString(param), "UTF-8");
    }

    public void launchQQMusicLoginMiniApp(String param) throws UnsupportedEncodingException {
        String appid = "YOUR_QQ_APP_ID";
        String targetid = "YOUR_QQ_MINI_APP_ID";
        String environment = "release";

        Tencent tencent = Tencent.createInstance(appid, this);
        System.out.println("启动QQ音乐QQ小程序，调用startMiniApp()");
        URLEncoder.encode(QQMusicUtils.getEncryptString(Long.toString(System.currentTimeMillis() / 1000)), "UTF-8");

        // param is appended as given, with no encoding here. For example, "xyz" gives
        // "pages/auth/auth?a=163&c=xyz".
        String path = "pages/auth/auth?a=163&c=" + param;
        int result = tencent.startMiniApp(this, targetid, path, environment);

        // A nonzero result shows a toast. Only -1 and -4 get an explanatory message; any other
        // code shows just the number.
        if(result != 0){
          String msg = "";
          if (result == -1){
              msg = "QQ小程序ID为空";
          } else if(result == -4){
              msg = "QQ小程序ID不是数字";
          }

          String log = "start miniapp failed. error:" + result + " " + msg;
          Toast toast = Toast.makeText(getApplicationContext(), log, Toast.LENGTH_LONG);
          toast.show();
        }

    }

    /**
     * Uses '|' as separator, unlike getLoginResult's commas, so the Unity side must split on '|'.
     */
    public void sendQQMusicResultToCSharp(){
        //格式 "openId|openToken|expireTime"
        callUnityFunc("musicGo","ReceiveQQMusicLoginResult", openId + "|" + openToken + "|" + expireTime);
        Log.i("speedmobile", "send to C#");
    }

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{

		super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case QQMUSIC_LOGIN_VIA_QQ:
                if (resultCode == RESULT_OK) {
                    // The result intent is read without a null check, so a RESULT_OK reply must
                    // carry data with these three extras.
                    openId = data.getStringExtra("openId");
                    openToken = data.getStringExtra("openToken");
                    expireTime = data.getStringExtra("expireTime");
                    sendQQMusicResultToCSharp();
                } else {
                    Log.w("speedmobile", "QQ音乐授权被取消或失败");
                    // Failure or cancel sends an empty string to the same Unity method, which the
                    // receiver has to treat as no login.
                    callUnityFunc("musicGo","ReceiveQQMusicLoginResult","");
                }
                break;
            default:
        }

        // Every request code, handled above or not, is still forwarded to the GCloud lifecycle and
        // the screen recorder.
        GCloudAppLifecycle.Instance.onActivityResult(requestCode, resultCode, data);
        Log.i("speedmobile resultCode", Integer.toString(resultCode));
        ScreenRecordAssistant.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Decrypts url with the private key and parses it as JSON. getString throws JSONException if
	 * openId, openToken or expireTime is missing, and that exception propagates to the caller
	 * without anything being sent.
	 */
	public void tryDecrypt(String url) throws Exception {
        Log.i("speedmobile","OnWakeUpNotify");
        String decryptString = RSAUtils.decryptByPrivateKey(url);
        Log.i("decryptString", "decrypted");
        JSONObject jsonObject = new JSONObject(String.valueOf(decryptString));
        openId = jsonObject.getString("openId");
        openToken = jsonObject.getString("openToken");
        expireTime = jsonObject.getString("expireTime");
        if(openId!=null && openToken!= null && expireTime!= null){
            sendQQMusicResultToCSharp();
        }
    }
	//---------------- QQMUSIC END
	
    //--------------- 微博 Start -------------------
    private void registerWeibo()
    {
        // Creates and initialises the component only once; later calls keep the existing instance.
        if (this.weiboSdkComponent == null)
        {
            this.weiboSdkComponent = new WeiboSdkComponent();
            this.weiboSdkComponent.Init(this);
        }
    }

    public void AwakeWeibo()
    {
        this.registerWeibo();
    }

    /**
     * Does nothing until AwakeWeibo has created the component.
     */
    public void WeiboShareImage(String area, String sTitle, boolean bRefreshToken, String sina_token, String sUrl, String sHashTags)
    {
        if (this.weiboSdkComponent != null)
        {
            this.weiboSdkComponent.ShareImage(area, sTitle, bRefreshToken, sina_token, sUrl, sHashTags);
        }
    }
	
    public void WeiboShareVideo(String area, String sSharedText, boolean bRefreshToken, String sina_token, String sUrl, String sHashTags)
    {
        if (this.weiboSdkComponent != null)
        {
            this.weiboSdkComponent.ShareVideo(area, sSharedText, bRefreshToken, sina_token, sUrl, sHashTags);
        }
    }

    /**
     * Reports false before AwakeWeibo, whatever is installed on the device.
     */
    public boolean checkWeiboSupport()
    {
        if (this.weiboSdkComponent != null)
        {
            return this.weiboSdkComponent.isWeiboAppSupportAPI();
        }
        else
            return false;
    }
    /**
     * The status is not returned; it is pushed to Unity's GamePubGO as text.
     */
    public void getFoldStatus(){
        int foldStatus = FoldScreenManager.getInstance().getFoldStatus();
        Log.i("speedmobile", "[SuperHighScreenAdaptionCmp]getFoldStatus " + foldStatus);
        callUnityFunc("GamePubGO", "GetFoldStatusNotify", String.valueOf(foldStatus));
    }
    /**
     * Like getFoldStatus, the answer goes to Unity as "true" or "false" rather than as a return
     * value.
     */
    public void isFoldDevice(){
        boolean isFoldDevice = FoldScreenManager.getInstance().isFoldDevice();
        Log.i("speedmobile", "[SuperHighScreenAdaptionCmp]isFoldDevice " + isFoldDevice);
        this.callUnityFunc("GamePubGO", "IsFoldDeviceNotify", String.valueOf(isFoldDevice));
    }

    private void callUnityFunc(String gameobjName,String methodName,String info)
    {
        UnityPlayer.UnitySendMessage(gameobjName,methodName,info);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The fold manager sees the change first, then Unity gets the new default display size as
        // "width,height", for example "2400,1080".
        FoldScreenManager.getInstance().onActivityConfigurationChange(this, newConfig);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        callUnityFunc("GamePubGO","ViewPortChanged",dm.widthPixels+","+dm.heightPixels);
    }


    private FoldChangeHandle mOnFoldChange;
     /**
      * Adapter that lets FoldScreenManager call back into the activity. It holds a reference to
      * the activity until it is unregistered.
      */
     private class FoldChangeHandle implements OnFoldChangeListener
    {
        speedmobile mParentActivity;
        public FoldChangeHandle(speedmobile activity)
        {
            this.mParentActivity = activity;
        }

        @Override
        public void onFoldChange(int i) {
            this.mParentActivity.onFoldChange(i);
        }
    }

     /**
      * Relays the fold status code unchanged to Unity as a decimal string.
      */
     public void onFoldChange(int status){
        Log.i("speedmobile", "[SuperHighScreenAdaptionCmp]onFoldChange " + status);
        callUnityFunc("GamePubGO", "OnFoldChangeNotify", String.valueOf(status));
     }
}
