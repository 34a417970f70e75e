/*
 * Holds the remotely delivered crash-reporting settings as static typed items, each pairing a
 * string key with a default and a current value. A single entry point takes a map of key to text
 * values and converts each known key with a parser chosen by the item's type. It then keeps the
 * raw map as JSON text on the common info manager, and finally pushes a few parsed values into
 * other components and stored preferences. Parsing must finish before that last step, which reads
 * the freshly set values. Other code reads a setting through its item's getValue(), which returns
 * the default until a strategy has been handled.
 */
package com.dravovik.crashsight.crashreport.crash.cc;

import com.dravovik.crashsight.crashreport.CrashReport;
import com.dravovik.crashsight.crashreport.CrashSightLog;
import com.dravovik.crashsight.crashreport.common.db.DbManager;
import com.dravovik.crashsight.crashreport.common.info.ComInfoManager;
import com.dravovik.crashsight.crashreport.common.utils.AsyncTaskHandler;
import com.dravovik.crashsight.crashreport.common.utils.ELog;
import com.dravovik.crashsight.crashreport.crash.CrashManager;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps no instance fields of its own: every setting is a static StrategyItem, so parsed values
 * are shared by every caller, and the singleton only gives access to the parse, save and apply
 * methods.
 */
public class CcStrategy {
   /**
    * Created eagerly when the class loads, so getInstance returns a non-null object without any
    * locking.
    */
   private static CcStrategy sInstance = new CcStrategy();

   /**
    * CrashSight全局策略开关.
    */
   public static final StrategyItem<Boolean> IS_CRASHSIGHT_DISABLE = new StrategyItem<>("KEY_CRASHSIGHT_DISABLE", false);

   /**
    * 是否上传mmap
    */
   public static final StrategyItem<Boolean> IS_OPEN_UPLOAD_MMAP = new StrategyItem<>("B29", false);

   /**
    * SIGKILL监控开关
    */
   public static final StrategyItem<Boolean> IS_OPEN_SIGKILL_MONITORING = new StrategyItem<>("AOS_KEY_SIGKILL_ENABLE", false);

   /**
    * Unity上报时是否关闭Java上报，默认开
    */
   public static final StrategyItem<Boolean> IS_OPEN_UNITY_UP_CLOSE_JAVA = new StrategyItem<>("B30", true);

   /**
    * Unity上报Java时是否使用过滤
    */
   public static final StrategyItem<Boolean> IS_OPEN_UNITY_UP_JAVA_USE_FILTER = new StrategyItem<>("B31", false);

   /**
    * 是否捕获mono堆栈
    */
   public static final StrategyItem<Boolean> IS_OPEN_CATCH_MONO_STACK = new StrategyItem<>("B32", false);

   /**
    * 最小dump开关
    */
   public static final StrategyItem<Boolean> IS_OPEN_SMALLEST_DUMP = new StrategyItem<>("AOS_KEY_SMALLEST_DUMP_ENABLE", false);

   /**
    * 接收 SIGABRT 信号产生的 abort_msg 异常码
    */
   public static final StrategyItem<Boolean> IS_OPEN_ABORT_MSG = new StrategyItem<>("AOS_KEY_ABORT_MSG_ENABLE", false);

   /**
    * 从寄存器获取返回地址
    */
   public static final StrategyItem<Boolean> IS_OPEN_LR_TRACE = new StrategyItem<>("AOS_KEY_LRTRACE_ENABLE", false);

   /**
    * 事件上报是否忽略模块名
    */
   public static final StrategyItem<Boolean> IS_OPEN_MODULE_NAME_OMIT = new StrategyItem<>("AOS_KEY_MODULE_NAME_OMIT", false);

   /***
    * Native trim memory检测轮询间隔，单位秒
    */
   public static final StrategyItem<Integer> ROUTINE_INTERVAL_IN_SEC = new StrategyItem<>("AOS_KEY_ROUTINE_INTERVAL_IN_SEC", 2);

   /***
    * Native trim memory检测是否触发的时间间隔
    */
   public static final StrategyItem<Integer> TRIM_MEMORY_LEVEL_INTERVAL_IN_SEC = new StrategyItem<>("AOS_KEY_TRIM_MEMORY_LEVEL_INTERVAL_IN_SEC", 2);

   /***
    * 当发现有ANR的时候是否捕捉ANR信号量的开关，默认开启
    */
   public static final StrategyItem<Boolean> IS_OPEN_HANDLE_ANR_SIG_QUIT = new StrategyItem<>("AOS_KEY_HANDLE_ANR_SIG_QUIT_ENABLE", true);

   /***
    * 最大保存内存信息总数
    */
   public static final StrategyItem<Integer> DUMP_MEMORY_INFO_MAX_COUNT = new StrategyItem<>("AOS_KEY_DUMP_MEMORY_INFO_MAX_COUNT", 30);

   /**
    * ANR开关 默认开
    */
   public static final StrategyItem<Boolean> IS_OPEN_ANR = new StrategyItem<>("AOS_KEY_ANR_ENABLE", true);

   /**
    * ANR时是否dump native堆栈 默认0
    */
   public static final StrategyItem<Integer> IS_ANR_DUMP_NATIVE_STACK = new StrategyItem<>("AOS_KEY_ANR_DUMP_NATIVE", 0);

   /**
    * ANR时是否检查进程状态 默认开
    */
   public static final StrategyItem<Boolean> IS_ANR_CHECK_PROCESS_STATE = new StrategyItem<>("AOS_KEY_ANR_CHECK_STATE", true);

   /**
    * ANR消息耗时阈值
    */
   public static final StrategyItem<Integer> ANR_MSG_TIME_THRESHOLD = new StrategyItem<>("AOS_KEY_ANR_CHECK_MSG_TIME", 10);

   /**
    * ANR watchdog开关 默认关
    */
   public static final StrategyItem<Boolean> IS_OPEN_WATCHDOG = new StrategyItem<>("AOS_KEY_ANR_WATCHDOG_ENABLE", false);

   /**
    * 策略打开是否异步写入record，关闭的话为串行 默认开
    */
   public static final StrategyItem<Boolean> IS_ENABLE_ASYNC_REPORT_EXCEPTION = new StrategyItem<>("AOS_KEY_ENABLE_ASYNC_REPORT_EXCEPTION", true);

   /**
    * 获取到C++ callback的类型 默认值(int) 63
    */
   public static final StrategyItem<Integer> CALLBACK_TYPE = new StrategyItem<>("AOS_KEY_CALLBACK_TYPE", 63);

   /**
    * 策略控制是否生成Minidump
    */
   public static final StrategyItem<Boolean> IS_GENERATE_CRASH_MINIDUMP = new StrategyItem<>("AOS_KEY_GENERATE_CRASH_MINIDUMP", false);

   /**
    * 当生成Minidump的时候控制文件的最大大小
    */
   public static final StrategyItem<Integer> MAX_MINIDUMP_FILE_SIZE = new StrategyItem<>("AOS_KEY_MAX_MINIDUMP_FILE_SIZE", 3 * 1024 * 1024);

   /**
    * 控制是否开启崩溃堆栈上传附件，默认为开启
    */
   public static final StrategyItem<Boolean> IS_ENABLE_CRASH_UPLOAD_ATTACHMENT = new StrategyItem<>("AOS_KEY_ENABLE_CRASH_UPLOAD_ATTACHMENT", true);

   /**
    * 上传失败(超时)时尝试重传的附件数，默认为1
    */
   public static final StrategyItem<Integer> CRASH_UPLOAD_ATTACHMENT_RETRY_FILE_NUM = new StrategyItem<>("AOS_KEY_CRASH_UPLOAD_ATTACHMENT_RETRY_FILE_NUM", 1);

   /**
    * 上传该附件的超时时间，默认15s
    */
   public static final StrategyItem<Integer> CRASH_UPLOAD_ATTACHMENT_TIMEOUT = new StrategyItem<>("AOS_KEY_CRASH_UPLOAD_ATTACHMENT_TIMEOUT", 15000);

   /**
    * 上传该附件的网络限制 0:/任意网络 1:wifi 2:移动网络，默认0
    */
   public static final StrategyItem<Integer> CRASH_UPLOAD_ATTACHMENT_NETWORK_TYPE = new StrategyItem<>("AOS_KEY_CRASH_UPLOAD_ATTACHMENT_NETWORK_TYPE", 0);

   /**
    * 限制上传的除Minidump以外所有文件之和不能超过这个值, 否则不传, 单位是M
    *
    * @see CcStrategy#MAX_MINIDUMP_FILE_SIZE
    */
   public static final StrategyItem<Integer> CRASH_UPLOAD_ATTACHMENT_SIZE = new StrategyItem<>("AOS_KEY_CRASH_UPLOAD_ATTACHMENT_SIZE", 20);

   /**
    * 限制开关打开时，一次上传附件至这个值，去除最早的
    */
   public static final StrategyItem<Integer> CRASH_UPLOAD_ATTACHMENT_ORIGINE_SIZE = new StrategyItem<>("AOS_KEY_CRASH_UPLOAD_ATTACHMENT_ORIGINE_SIZE", 20);

   /**
    * 上传附件时切片的大小
    */
   public static final StrategyItem<Integer> CRASH_UPLOAD_ATTACHMENT_BLOCK_SIZE = new StrategyItem<>("AOS_KEY_CRASH_UPLOAD_ATTACHMENT_BLOCK_SIZE", 1);

   /**
    * 上传附件时是否对附件内容做截取处理
    */
   public static final StrategyItem<Boolean> IS_ENABLE_CRASH_UPLOAD_ATTACHMENT_TRUNCATE = new StrategyItem<>("AOS_KEY_CRASH_UPLOAD_IS_TRUNCATE_ATTACHMENT", false);

   /**
    * 单个附件上传控制appid，为空时不生效
    */
   public static final StrategyItem<String> SINGLE_CRASH_UPLOAD_ATTACHMENT_APP_ID = new StrategyItem<>("AOS_KEY_SINGLE_CRASH_UPLOAD_ATTACHMENT_APP_ID", null);

   /**
    * 单个附件上传控制app version，为空时不生效
    */
   public static final StrategyItem<String> SINGLE_CRASH_UPLOAD_ATTACHMENT_APP_VERSION = new StrategyItem<>("AOS_KEY_SINGLE_CRASH_UPLOAD_ATTACHMENT_APP_VERSION", null);

   /**
    * 单个附件上传控制exp UID，为空时不生效
    */
   public static final StrategyItem<String> SINGLE_CRASH_UPLOAD_ATTACHMENT_EXP_UID = new StrategyItem<>("AOS_KEY_SINGLE_CRASH_UPLOAD_ATTACHMENT_EXP_UID", null);

   /**
    * 单个附件上传控制path，为空时不生效
    */
   public static final StrategyItem<String> SINGLE_CRASH_UPLOAD_ATTACHMENT_PATH = new StrategyItem<>("AOS_KEY_SINGLE_CRASH_UPLOAD_ATTACHMENT_PATH", null);

   /**
    * 单个附件上传控制force，默认false
    */
   public static final StrategyItem<Boolean> SINGLE_CRASH_UPLOAD_ATTACHMENT_FORCE = new StrategyItem<>("AOS_KEY_SINGLE_CRASH_UPLOAD_ATTACHMENT_FORCE", false);

   /**
    * 是否开启日志速率统计
    */
   public static final StrategyItem<Boolean> ENABLE_LOG_STATICS = new StrategyItem<>("AOS_KEY_ENABLE_LOG_STATICS", true);

   /**
    * 日志速率统计上报的时间间隔 0：立即上报 非0：间隔一定时间上报
    */
   public static final StrategyItem<Integer> LOG_STATICS_INTERVAL = new StrategyItem<>("AOS_KEY_LOG_STATICS_INTERVAL", 0);

   /**
    * 用户自定义上报策略
    */
   public static final StrategyItem<Boolean> USER_ERROR_REPORT_ENABLE = new StrategyItem<>("AOS_KEY_USER_ERROR_REPORT_ENABLE", true);

   /**
    * 合并优化
    */
   public static final StrategyItem<Boolean> IS_MERGE_IMPROVE = new StrategyItem<>("AOS_KEY_MERGE_IMPROVE", true);

   /**
    * 上传等待队列最大条数，默认1000
    */
   public static final StrategyItem<Integer> UPLOAD_ERROR_MAX_WAIT_NUM = new StrategyItem<>("AOS_KEY_UPLOAD_ERROR_MAX_WAIT_NUM", 1000);

   /**
    * 上传队列丢弃阈值
    */
   public static final StrategyItem<Integer> UPLOAD_ERROR_DROP_THRESHOLD = new StrategyItem<>("AOS_KEY_UPLOAD_ERROR_DROP_THRESHOLD", 0);

   /**
    * 合并hash容器大小
    */
   public static final StrategyItem<Integer> UPLOAD_ERROR_STACK_HASH_MAP_SIZE = new StrategyItem<>("AOS_KEY_UPLOAD_ERROR_STACK_HASH_MAP_SIZE", 200);

   /**
    * 禁止合并的类型
    */
   public static final StrategyItem<String[]> UPLOAD_ERROR_DISABLE_TYPE = new StrategyItem<>("AOS_KEY_UPLOAD_ERROR_DISABLE_TYPE", null);

   /**
    * 是否保留已上传的合并记录
    */
   public static final StrategyItem<Boolean> UPLOAD_ERROR_KEEP_UPLOADED_MERGE_RECORD = new StrategyItem<>("AOS_KEY_UPLOAD_ERROR_KEEP_UPLOADED_MERGE_RECORD", false);

   /**
    * 超出合并次数的将被立即刷新到磁盘
    */
   public static final StrategyItem<Integer> UPLOAD_ERROR_MAP_FLUSH_INTERVAL = new StrategyItem<>("AOS_KEY_UPLOAD_ERROR_MAP_FLUSH_INTERVAL", 5);

   /**
    * 合并栈多少次刷新到磁盘
    */
   public static final StrategyItem<Integer> UPLOAD_ERROR_HASH_FLUSH_TIMES = new StrategyItem<>("AOS_KEY_UPLOAD_ERROR_HASH_FLUSH_TIMES", 20);

   /**
    * 合并栈多长时间刷新到磁盘
    */
   public static final StrategyItem<Integer> UPLOAD_ERROR_HASH_FLUSH_INTERVAL = new StrategyItem<>("AOS_KEY_UPLOAD_ERROR_HASH_FLUSH_INTERVAL", 2);

   /**
    * crash上报过滤
    */
   public static final StrategyItem<String> CRASH_FILTER = new StrategyItem<>("AOS_KEY_CRASH_FILTER", null);

   /**
    * crash正则过滤
    */
   public static final StrategyItem<String> CRASH_REGULAR_FILTER = new StrategyItem<>("AOS_KEY_CRASH_REGULAR_FILTER", null);

   /**
    * crash 回调超时时间单位毫秒 默认-1
    */
   public static final StrategyItem<Integer> CALL_BACK_MAX_TIME = new StrategyItem<>("AOS_KEY_CALLBACK_MAX_TIME", -1);

   /**
    * 控制sdk不上传logcat
    */
   public static final StrategyItem<Boolean> DISABLE_LOGCAT = new StrategyItem<>("AOS_KEY_DISABLE_LOGCAT", false);

   /**
    * 强制打开CrashSight的debug开关
    */
   public static final StrategyItem<Boolean> FORCE_DEBUG = new StrategyItem<>("AOS_KEY_FORCE_DEBUG", false);

   /**
    * 策略控制是否开启错误上报频率控制
    */
   public static final StrategyItem<Boolean> ENABLE_ERROR_UPLOAD_FREQUENCY_CONTROL = new StrategyItem<>("AOS_KEY_ENABLE_ERROR_UPLOAD_FREQUENCY_CONTROL", false);

   /**
    * 错误上报频率
    */
   public static final StrategyItem<Integer> ERROR_UPLOAD_FREQUENCY  = new StrategyItem<>("AOS_KEY_ERROR_UPLOAD_FREQUENCY", 10);

   /**
    * 策略控制是否采集文件描述符信息
    */
   public static final StrategyItem<Boolean> UPLOAD_FD = new StrategyItem<>("AOS_KEY_UPLOAD_FD", false);

   /**
    * 策略控制是否采集栈使用率信息
    */
   public static final StrategyItem<Boolean> UPLOAD_STACK_SIZE = new StrategyItem<>("AOS_KEY_UPLOAD_STACK_SIZE", false);

   /**
    * 控制Logcat长度，单位KB
    */
   public static final StrategyItem<Integer> LOGCAT_BUFFER_SIZE = new StrategyItem<>("AOS_KEY_LOGCAT_BUFFER_SIZE", 0);

   /**
    * 策略控制是否打开上传错误上报日志附件开关，默认关
    */
   public static final StrategyItem<Boolean> IS_ENABLE_ERROR_UPLOAD_ATTACHMENT = new StrategyItem<>("AOS_KEY_IS_ENABLE_ERROR_UPLOAD_ATTACHMENT", false);

   /**
    * 控制错误上报日志附件保存间隔
    */
   public static final StrategyItem<Integer> ERROR_UPLOAD_ATTACHMENT_INTERVAL = new StrategyItem<>("AOS_KEY_ERROR_UPLOAD_ATTACHMENT_INTERVAL", 60);

   /**
    * 控制自定义上报Type个数，默认10个
    */
   public static final StrategyItem<Integer> MAX_CUSTOM_ERROR_TYPES = new StrategyItem<>("AOS_KEY_MAX_CUSTOM_ERROR_TYPES", 10);

   /**
    * 控制后台ANR的dump类型
    */
   public static final StrategyItem<Integer> BACKGROUND_ANR_DUMP_TYPE = new StrategyItem<>("AOS_KEY_BACKGROUND_ANR_DUMP_TYPE", -1);

   /**
    * 策略控制是否开启gwp-asan开关
    */
   public static final StrategyItem<Boolean> ENABLE_GWP_ASAN = new StrategyItem<>("AOS_KEY_ENABLE_GWP_ASAN", false);

   /**
    * 策略控制是否开启mte开关
    */
   public static final StrategyItem<Boolean> ENABLE_MTE = new StrategyItem<>("AOS_KEY_ENABLE_MTE", false);

   /**
    * 策略控制是否采集Java堆栈
    */
   public static final StrategyItem<Boolean> ENABLE_JAVA_STACK = new StrategyItem<>("AOS_KEY_ENABLE_JAVA_STACK", true);

   /**
    * 策略控制是否上传寄存器附近的内存
    */
   public static final StrategyItem<Boolean> ENABLE_UPLOAD_MEMORY_NEAR_REGISTER = new StrategyItem<>("AOS_KEY_ENABLE_UPLOAD_MEMORY_NEAR_REGISTER", true);

   /**
    * 控制是否使用tcp发送
    * 0 不改动本地设置
    * 1 记录 NOT_USE_TCP 为 disable
    * 2 记录 NOT_USE_TCP 为 enable
    */
   public static final StrategyItem<Integer> USE_TCP = new StrategyItem<>("AOS_KEY_USE_TCP", 0);

   /**
    * ANR TRACE文件获取和上传uuid字符串开关
    */
   public static final StrategyItem<Boolean> ANR_TRACE_GET_UUID = new StrategyItem<>("AOS_KEY_ANR_TRACE_GET_UUID", true);

   /**
    * FD Monitor的监控时间模式
    */
   public static final StrategyItem<Integer> FD_MONITOR_INTERVAL = new StrategyItem<>("AOS_KEY_FD_MONITOR_INTERVAL", 0);

   /**
    * FD Monitor的阈值
    */
   public static final StrategyItem<Integer> FD_MONITOR_LIMIT = new StrategyItem<>("AOS_KEY_FD_MONITOR_LIMIT", 0);

   /**
    * FdMonitor产生信号量的类型
    */
   public static final StrategyItem<Integer> FD_MONITOR_DUMP_TYPE = new StrategyItem<>("AOS_KEY_FD_MONITOR_DUMP_TYPE", -1);

   /**
    * 需要缓存maps信息的so名称列表
    */
   public static final StrategyItem<String[]> BUFFER_MAPS_SO_NAMES = new StrategyItem<>("AOS_KEY_BUFFER_MAPS_SO_NAMES", new String[]{ "libUE4.so", "libUnreal.so", "libil2cpp.so", "libunity.so"});

   /**
    * 错误上报堆栈中增加uuid标识 1:开启 2:关闭
    */
   public static final StrategyItem<Integer> ENABLE_ERROR_UPLOAD_UUID = new StrategyItem<>("AOS_KEY_ENABLE_ERROR_UPLOAD_UUID", 0);

   /**
    * 是否使用精简用户信息
    */
   public static final StrategyItem<Boolean> ENABLE_USERINFO_LITE = new StrategyItem<>("AOS_KEY_ENABLE_USERINFO_LITE", true);

   /**
    * 控制是否开启OOM上报的附件上传策略
    */
   public static final StrategyItem<Boolean> IS_ENABLE_OOM_UPLOAD_ATTACHMENT = new StrategyItem<>("AOS_KEY_IS_ENABLE_OOM_UPLOAD_ATTACHMENT", false);

   /**
    * 策略控制是否开启oom_logger功能
    */
   public static final StrategyItem<Boolean> ENABLE_OOM_LOGGER = new StrategyItem<>("AOS_KEY_OOM_LOGGER_ENABLE", false);

   /**
    * 策略控制是否采集il2cpp uuid
    */
   public static final StrategyItem<Boolean> UPLOAD_IL2CPP_UUID = new StrategyItem<>("AOS_KEY_UPLOAD_IL2CPP_UUID", false);

   /**
    * 上传堆栈是否需要展开map
    */
   public static final StrategyItem<Boolean> ENABLE_UNWIND_FULL_STACKTRACE = new StrategyItem<>("AOS_KEY_ENABLE_UNWIND_FULL_STACKTRACE", true);

   /**
    * 截图开关
    */
   public static final StrategyItem<Boolean> SCREENSHOT_ENABLE = new StrategyItem<>("AOS_KEY_SCREENSHOT_ENABLE", false);

   /**
    * 自定义域Logcat长度控制
    */
   public static final StrategyItem<Integer> CUSTOM_LOG_BUFFER_SIZE = new StrategyItem<>("AOS_KEY_CUSTOM_LOG_BUFFER_SIZE", -1);

   /**
    * 崩溃上传堆栈是否需要展开map
    */
   public static final StrategyItem<Boolean> ENABLE_CRASH_UNWIND_FULL_STACKTRACE = new StrategyItem<>("AOS_KEY_ENABLE_CRASH_UNWIND_FULL_STACKTRACE", true);

   /**
    * 策略控制上报功能总开关 (0:全部 1:只有崩溃 7:无上报)
    */
   public static final StrategyItem<Integer> ERROR_UPLOAD_SWITCHES = new StrategyItem<>("AOS_KEY_ERROR_UPLOAD_SWITCHES", 0);

   /**
    * 不参与合并的错误类型列表
    */
   public static final StrategyItem<Integer[]> NO_MERGING_ERROR_TYPES = new StrategyItem<>("AOS_KEY_NO_MERGING_ERROR_TYPES", new Integer[0]);


   //----------------------------------- Member Function --------------------------------------

   public static CcStrategy getInstance() {
      // Returns the same object on every call; this class never reassigns the field.
      return sInstance;
   }

   private void parseBoolean(Map<String, String> stStrategy, StrategyItem<Boolean> strategyItem) {
      // A null or empty map resets the item to its default, and so does a map that lacks this key,
      // so each call also resets every item the incoming strategy does not mention instead of
      // keeping an earlier value.
      if (stStrategy != null && stStrategy.size() != 0 && strategyItem.getKey() != null) {
         String aos_item = stStrategy.get(strategyItem.getKey());
         // Only the exact text "1" turns a flag on; "0", "true", "yes" and "" all give false,
         // while an absent key gives the default. For example {"B29":"1"} sets IS_OPEN_UPLOAD_MMAP
         // to true, and a map without "B29" leaves it false.
         strategyItem.setValue(aos_item != null ? aos_item.equals("1") : strategyItem.getDefaultValue());
      } else {
         strategyItem.setValue(strategyItem.getDefaultValue());
      }
   }

   /**
    * Follows the same lookup and reset rules as parseBoolean but converts the text with
    * Integer.parseInt, so "30" becomes 30 and a signed value such as "-1" is accepted.
    */
   private void parseInt(Map<String, String> stStrategy, StrategyItem<Integer> strategyItem) {
      if (stStrategy != null && stStrategy.size() != 0 && strategyItem.getKey() != null) {
         String aos_item = stStrategy.get(strategyItem.getKey());
         // Integer.parseInt throws NumberFormatException for non-numeric or out-of-range text such
         // as "" or "2.5". It is caught here and the item falls back to its default, so the items
         // after it, the save and the apply still run.
         try {
            strategyItem.setValue(aos_item != null ? Integer.parseInt(aos_item) : strategyItem.getDefaultValue());
         } catch (NumberFormatException e) {
            ELog.error(e);
            strategyItem.setValue(strategyItem.getDefaultValue());
         }
      } else {
         strategyItem.setValue(strategyItem.getDefaultValue());
      }
   }

   private void parseString(Map<String, String> stStrategy, StrategyItem<String> strategyItem) {
      if (stStrategy != null && stStrategy.size() != 0 && strategyItem.getKey() != null) {
         String aos_item = stStrategy.get(strategyItem.getKey());
         // Copies the text as is, so an empty string from the server is stored as "" and not
         // replaced by the default; only a missing key, or a null or empty map, yields the
         // default, which is null for all six String items declared here.
         strategyItem.setValue(aos_item != null ? aos_item : strategyItem.getDefaultValue());
      } else {
         strategyItem.setValue(strategyItem.getDefaultValue());
      }
   }

   private void parseStrArray(Map<String, String> stStrategy, StrategyItem<String[]> strategyItem) {
      if (stStrategy != null && stStrategy.size() != 0 && strategyItem.getKey() != null) {
         String str = stStrategy.get(strategyItem.getKey());
         // String.split drops trailing empty pieces: "libUE4.so;libunity.so;" gives two names,
         // while "" gives a one-element array holding an empty string. A received list replaces
         // the default outright, so the four built-in names of BUFFER_MAPS_SO_NAMES remain only
         // when the key is absent.
         strategyItem.setValue(str != null ? str.split(";") : strategyItem.getDefaultValue());
      } else {
         strategyItem.setValue(strategyItem.getDefaultValue());
      }
   }

   private void parseIntArray(Map<String, String> stStrategy, StrategyItem<Integer[]> strategyItem) {
      // A null or empty map, or a map without this key, gives the default, which for
      // NO_MERGING_ERROR_TYPES is an empty Integer array.
      if (stStrategy != null && !stStrategy.isEmpty() && strategyItem.getKey() != null) {
         String str = stStrategy.get(strategyItem.getKey());
         if (str == null) {
            strategyItem.setValue(strategyItem.getDefaultValue());
            return;
         }
         // Every element must parse before anything is stored: "3;7" yields [3, 7], while "3;x"
         // throws on the second element and the partly filled array is discarded.
         try {
            String[] arrayStr = str.split(";");
            // Sized from the split count, so "1;2;" still yields exactly two slots and no null
            // entries.
            Integer[] result = new Integer[arrayStr.length];
            for (int i = 0; i < arrayStr.length; i++) {
               // Integer.parseInt does not trim, so "1; 2" fails on the piece " 2".
               result[i] = Integer.parseInt(arrayStr[i]);
            }
            strategyItem.setValue(result);
         } catch (Throwable e) {
            ELog.error(e);
         }
      } else {
         strategyItem.setValue(strategyItem.getDefaultValue());
      }
   }

   /**
    * Entry point for a received strategy map whose values are all text. Each item is parsed on its
    * own, so a bad value for one key affects only that item. A null or empty map resets every item
    * to its default; with null the save step returns at once, but the apply step still runs on
    * those defaults, while an empty map is saved as "{}".
    */
   public void onHandleStrategyReceived(Map<String, String> stStrategyItem) {
      parseBoolean(stStrategyItem, IS_CRASHSIGHT_DISABLE);
      parseBoolean(stStrategyItem, IS_OPEN_UPLOAD_MMAP);
      parseBoolean(stStrategyItem, IS_OPEN_SIGKILL_MONITORING);
      parseBoolean(stStrategyItem, IS_OPEN_UNITY_UP_CLOSE_JAVA);
      parseBoolean(stStrategyItem, IS_OPEN_UNITY_UP_JAVA_USE_FILTER);
      parseBoolean(stStrategyItem, IS_OPEN_CATCH_MONO_STACK);
      parseBoolean(stStrategyItem, IS_OPEN_SMALLEST_DUMP);
      parseBoolean(stStrategyItem, IS_OPEN_ABORT_MSG);
      parseBoolean(stStrategyItem, IS_OPEN_LR_TRACE);
      parseInt(stStrategyItem, ROUTINE_INTERVAL_IN_SEC);
      parseInt(stStrategyItem, TRIM_MEMORY_LEVEL_INTERVAL_IN_SEC);
      parseInt(stStrategyItem, DUMP_MEMORY_INFO_MAX_COUNT);
      parseBoolean(stStrategyItem, IS_OPEN_MODULE_NAME_OMIT);
      parseBoolean(stStrategyItem, IS_OPEN_ANR);
      parseBoolean(stStrategyItem, IS_OPEN_HANDLE_ANR_SIG_QUIT);
      parseBoolean(stStrategyItem, IS_OPEN_WATCHDOG);
      parseBoolean(stStrategyItem, IS_ANR_CHECK_PROCESS_STATE);
      parseInt(stStrategyItem, IS_ANR_DUMP_NATIVE_STACK);
      parseInt(stStrategyItem, ANR_MSG_TIME_THRESHOLD);
      parseBoolean(stStrategyItem, IS_ENABLE_ASYNC_REPORT_EXCEPTION);
      parseInt(stStrategyItem, CALLBACK_TYPE);
      parseBoolean(stStrategyItem, IS_ENABLE_CRASH_UPLOAD_ATTACHMENT);
      parseInt(stStrategyItem, CRASH_UPLOAD_ATTACHMENT_RETRY_FILE_NUM);
      parseInt(stStrategyItem, CRASH_UPLOAD_ATTACHMENT_TIMEOUT);
      parseInt(stStrategyItem, CRASH_UPLOAD_ATTACHMENT_NETWORK_TYPE);
      parseInt(stStrategyItem, CRASH_UPLOAD_ATTACHMENT_SIZE);
      parseInt(stStrategyItem, CRASH_UPLOAD_ATTACHMENT_ORIGINE_SIZE);
      parseInt(stStrategyItem, CRASH_UPLOAD_ATTACHMENT_BLOCK_SIZE);
      parseBoolean(stStrategyItem, IS_ENABLE_CRASH_UPLOAD_ATTACHMENT_TRUNCATE);
      parseString(stStrategyItem, SINGLE_CRASH_UPLOAD_ATTACHMENT_APP_ID);
      parseString(stStrategyItem, SINGLE_CRASH_UPLOAD_ATTACHMENT_APP_VERSION);
      parseString(stStrategyItem, SINGLE_CRASH_UPLOAD_ATTACHMENT_EXP_UID);
      parseString(stStrategyItem, SINGLE_CRASH_UPLOAD_ATTACHMENT_PATH);
      parseBoolean(stStrategyItem, SINGLE_CRASH_UPLOAD_ATTACHMENT_FORCE);

      parseBoolean(stStrategyItem, ENABLE_LOG_STATICS);
      parseInt(stStrategyItem, LOG_STATICS_INTERVAL);
      parseBoolean(stStrategyItem, USER_ERROR_REPORT_ENABLE);
      parseBoolean(stStrategyItem, IS_MERGE_IMPROVE);
      parseInt(stStrategyItem, UPLOAD_ERROR_MAX_WAIT_NUM);
      parseInt(stStrategyItem, UPLOAD_ERROR_DROP_THRESHOLD);
      parseInt(stStrategyItem, UPLOAD_ERROR_STACK_HASH_MAP_SIZE);
      parseStrArray(stStrategyItem, UPLOAD_ERROR_DISABLE_TYPE);
      parseBoolean(stStrategyItem, UPLOAD_ERROR_KEEP_UPLOADED_MERGE_RECORD);
      parseInt(stStrategyItem, UPLOAD_ERROR_MAP_FLUSH_INTERVAL);
      parseInt(stStrategyItem, UPLOAD_ERROR_HASH_FLUSH_TIMES);
      parseInt(stStrategyItem, UPLOAD_ERROR_HASH_FLUSH_INTERVAL);
      parseString(stStrategyItem, CRASH_FILTER);
      parseString(stStrategyItem, CRASH_REGULAR_FILTER);
      parseInt(stStrategyItem, CALL_BACK_MAX_TIME);
      parseBoolean(stStrategyItem, DISABLE_LOGCAT);
      parseBoolean(stStrategyItem, FORCE_DEBUG);
      parseBoolean(stStrategyItem, ENABLE_ERROR_UPLOAD_FREQUENCY_CONTROL);
      parseInt(stStrategyItem, ERROR_UPLOAD_FREQUENCY);
      parseInt(stStrategyItem, MAX_CUSTOM_ERROR_TYPES);
      parseBoolean(stStrategyItem, UPLOAD_FD);
      parseBoolean(stStrategyItem, UPLOAD_STACK_SIZE);
      parseInt(stStrategyItem, LOGCAT_BUFFER_SIZE);
      parseBoolean(stStrategyItem, IS_ENABLE_ERROR_UPLOAD_ATTACHMENT);
      parseInt(stStrategyItem, ERROR_UPLOAD_ATTACHMENT_INTERVAL);
      parseInt(stStrategyItem, BACKGROUND_ANR_DUMP_TYPE);
      parseBoolean(stStrategyItem, ENABLE_GWP_ASAN);
      parseBoolean(stStrategyItem, ENABLE_MTE);
      parseBoolean(stStrategyItem, ENABLE_JAVA_STACK);
      parseBoolean(stStrategyItem, IS_GENERATE_CRASH_MINIDUMP);
      parseInt(stStrategyItem, MAX_MINIDUMP_FILE_SIZE);
      parseBoolean(stStrategyItem, ENABLE_UPLOAD_MEMORY_NEAR_REGISTER);
      parseInt(stStrategyItem, USE_TCP);
      parseBoolean(stStrategyItem, ANR_TRACE_GET_UUID);
      parseInt(stStrategyItem, FD_MONITOR_INTERVAL);
      parseInt(stStrategyItem, FD_MONITOR_LIMIT);
      parseInt(stStrategyItem, FD_MONITOR_DUMP_TYPE);
      parseStrArray(stStrategyItem, BUFFER_MAPS_SO_NAMES);
      parseInt(stStrategyItem, ENABLE_ERROR_UPLOAD_UUID);
      parseBoolean(stStrategyItem, ENABLE_USERINFO_LITE);
      parseBoolean(stStrategyItem, IS_ENABLE_OOM_UPLOAD_ATTACHMENT);
      parseBoolean(stStrategyItem, ENABLE_OOM_LOGGER);
      parseBoolean(stStrategyItem, UPLOAD_IL2CPP_UUID);
      parseBoolean(stStrategyItem, ENABLE_UNWIND_FULL_STACKTRACE);
      parseBoolean(stStrategyItem, SCREENSHOT_ENABLE);
      parseInt(stStrategyItem, CUSTOM_LOG_BUFFER_SIZE);
      parseBoolean(stStrategyItem, ENABLE_CRASH_UNWIND_FULL_STACKTRACE);
      parseInt(stStrategyItem, ERROR_UPLOAD_SWITCHES);
      parseIntArray(stStrategyItem, NO_MERGING_ERROR_TYPES);

      // Stores the raw map rather than the parsed values, so keys this class does not know and
      // values that failed to parse are kept exactly as they arrived.
      saveCurrentStrategy(stStrategyItem);

      // Must follow every parse call, because it reads getValue() of the items set above; run
      // earlier it would act on the previous strategy or on the defaults.
      applyCurrentStrategy();
   }

   /**
    * Serializes each entry of the map into one JSON object and stores its text, so an empty map is
    * stored as "{}".
    */
   private void saveCurrentStrategy(Map<String, String> stStrategyItem) {
      if (stStrategyItem == null) {
         return;
      }

      ComInfoManager comInfoManager = ComInfoManager.getInstance();

      // When no common info manager is returned, the map is not stored at all and nothing is
      // logged.
      if (comInfoManager != null) {
         JSONObject json = new JSONObject();
         Iterator stIt = stStrategyItem.keySet().iterator();
         String key;
         while(stIt.hasNext()) {
            key = (String) stIt.next();
            // A failure on one key is logged with that key and skipped, so the remaining keys are
            // still written.
            try {
               json.put(key, stStrategyItem.get(key));
            } catch (Throwable throwable) {
               ELog.error("strategy json add failed:" + key);
            }
         }
         // The new text replaces the previous value outright; keys from an earlier strategy that
         // are absent from this map are not carried over.
         comInfoManager.strategyStr = json.toString();
         ELog.debug("strategyStr = " + comInfoManager.strategyStr);
      }
   }

   /**
    * Pushes parsed values into other components. The wait-list limit is passed on whatever its
    * value, while each later step acts only for particular values and otherwise leaves the earlier
    * setting in place. None of these steps undoes a change made by an earlier strategy when a
    * later one supplies a value that skips it.
    */
   private void applyCurrentStrategy() {
      // 处理合并上报最大条数
      AsyncTaskHandler.getInstance().setMaxNumInWaitList(UPLOAD_ERROR_MAX_WAIT_NUM.getValue());

      // 打开 debug 模式
      if (FORCE_DEBUG.getValue()) {
         // Only switches debug on: when FORCE_DEBUG is false nothing is called, so debug mode
         // stays as it was set elsewhere.
         CrashReport.setDebug(true);
         ELog.error("Cloud control opens debug mode!");
      }

      // 是否关闭 tcp
      if (USE_TCP.getValue() == 2) {
         // The preference key ends with the app id, so each app id gets its own entry, and the
         // choice is written only when a DbManager instance is returned. Any USE_TCP number other
         // than 1 or 2 writes nothing and keeps the stored choice.
         DbManager dbManager = DbManager.getInstance();
         if (dbManager != null) {
            dbManager.savePref(1004, "NOT_USE_TCP_" + ComInfoManager.getInstance().getAppId(), "enable".getBytes(), null, true);
         }
      } else if (USE_TCP.getValue() == 1) {
         DbManager dbManager = DbManager.getInstance();
         if (dbManager != null) {
            dbManager.savePref(1004, "NOT_USE_TCP_" + ComInfoManager.getInstance().getAppId(), "disable".getBytes(), null, true);
         }
      }
      //设置 errorUploadUUID
      if (ENABLE_ERROR_UPLOAD_UUID.getValue() == 1) {
         // Same pattern for the stack UUID preference: 1 stores "enable", 2 stores "disable", and
         // the default 0 or any other number leaves the stored preference as it is. The text is
         // written as its bytes in the platform default charset.
         DbManager dbManager = DbManager.getInstance();
         if (dbManager != null) {
            dbManager.savePref(1004, "ERROR_STACK_ADD_UUID_" + ComInfoManager.getInstance().getAppId(), "enable".getBytes(), null, true);//!< save add_uuid enable to sp.
         }
      } else if (ENABLE_ERROR_UPLOAD_UUID.getValue() == 2) {
         DbManager dbManager = DbManager.getInstance();
         if (dbManager != null) {
            dbManager.savePref(1004, "ERROR_STACK_ADD_UUID_" + ComInfoManager.getInstance().getAppId(), "disable".getBytes(), null, true);//!< save add_uuid disable to sp.
         }
      }

      // 控制 Logcat 长度
      if (LOGCAT_BUFFER_SIZE.getValue() > 0) {
         // Shifting left by 10 turns kilobytes into bytes: 64 becomes 65536. Only positive values
         // are applied, so the default 0 keeps the current limit. Values of 2097152 and above no
         // longer fit in an int after the shift; 2097152 itself becomes Integer.MIN_VALUE.
         CrashManager.MAX_CRASH_LOG_LENGTH = LOGCAT_BUFFER_SIZE.getValue() << 10;
      }

      //控制自定义域logCat长度
      if (CUSTOM_LOG_BUFFER_SIZE.getValue() >= 0) {
         // The default -1 skips this call and leaves the cache size as it was, while 0 and any
         // positive number are passed through as given.
         CrashSightLog.setCache(CUSTOM_LOG_BUFFER_SIZE.getValue());
      }
   }

   /**
    * Pairs a fixed key and default with a mutable current value; only the current value changes
    * after construction, and it is overwritten in place each time a strategy is handled, so code
    * holding a reference to an item reads whatever value was last set.
    */
   public static class StrategyItem<T> {

      /**
       * DB Key String
       */
      private final String key;

      /**
       * Default Value
       */
      private final T defaultValue;

      /**
       * Active Value
       */
      private T value;

      /**
       * Starts the current value at the default, so getValue() gives the default before any
       * strategy is handled. For array defaults, defaultValue and value refer to the same array
       * object, and each fallback to the default hands out that same object again.
       */
      public StrategyItem(String key, T defaultValue) {
         this.key = key;
         this.defaultValue = defaultValue;
         this.value = defaultValue;
      }

      public String getKey() {
         return key;
      }

      public T getDefaultValue() {
         return defaultValue;
      }

      public T getValue() {
         return value;
      }

      /**
       * Accepts null, which getValue() then returns; the String items reach this with a null
       * default whenever their key is absent.
       */
      public void setValue(T value) {
         this.value = value;
      }
   }
}
