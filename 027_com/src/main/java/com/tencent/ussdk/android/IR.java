/*
 * Holds constants in nested groups: manifest meta-data keys, SDK defaults, configuration keys and
 * encoding names. There is no state or behaviour here; other classes read these values directly.
 */
package com.tencent.ussdk.android;

import androidx.annotation.Keep;

/**
 * 常量集中管理
 */
@Keep
public class IR {
    public static final String PLATFORM = "2";    // 平台 Android：2
    /**
     * SDK 数据目录
     */
    public static final String USSDK_DATA_PATH = "/ussdk/";

    public static class meta {// meta-data 键
        public static final String USSDK_GAME_SECRET = "USSDK_GAME_SECRET";// 签名秘钥
        public static final String GAME_ID = "USSDK_GAME_ID";// 游戏id
        public static final String LOG_LEVEL = "USSDK_LOG_LEVEL";// 日志级别
        public static final String USSDK_DEBUG = "USSDK_DEBUG";// 调试日志

        // 本地日志
        public static final String USSDK_LOCAL_LOG_ENABLE = "USSDK_LOCAL_LOG_ENABLE";// 是否记录本地日志
        public static final String USSDK_LOCAL_LOG_MAXFILESIZE = "USSDK_LOCAL_LOG_MAXFILESIZE";// 本地日志文件的最大大小
        public static final String USSDK_LOCAL_LOG_MAXLOGSIZE = "USSDK_LOCAL_LOG_MAXLOGSIZE";// 日志文件夹容量
        public static final String USSDK_LOCAL_LOG_RETRY = "USSDK_LOCAL_LOG_RETRY";// 上传日志失败重试时间间隔
        public static final String USSDK_LOCAL_LOG_BEGIN = "USSDK_LOCAL_LOG_BEGIN";// 日志等级起始
        public static final String USSDK_LOCAL_LOG_END = "USSDK_LOCAL_LOG_END";// 日志等级结束

    }

    public static class def {// from SDK
        public static final int DEFAULT_INVALID_CODE = -1;// 默认无效值
        public static final int DEFAULT_GAME_ID = 11;// 默认游戏id
        public static final String USSDK_KEYWORD = "USSDK";// SDK 关键字
        public static final String DEFAULT_VERSION = "1.0";
        /**
         * The two %s placeholders are filled in order by String.format; for example, arguments "a"
         * and "B" give com.tencent.ussdk.widget.a.BWidgetProvider.
         */
        public static final String DEFAULT_PACKAGE_NAME_WIDGET_FORMAT = "com.tencent.ussdk.widget.%s.%sWidgetProvider";
        public static final String DEFAULT_EMPTY = "";
    }

    public static class config {
        public static final String USSDK_SERVER_LOG_URL = "USSDK_SERVER_LOG_URL";// 日志服务器地址配置键
        public static final String USSDK_DOCS_TOOL_URL = "USSDK_DOCS_TOOL_URL";// Docs 工具地址配置键
    }

    public static class url {
    }

    public static class path {
    }

    public static class encoding {
        public static final String UTF8 = "UTF-8";
        /**
         * DEFAULT points at UTF8, so changing UTF8 also changes the default encoding.
         */
        public static final String DEFAULT = UTF8;
    }
}
