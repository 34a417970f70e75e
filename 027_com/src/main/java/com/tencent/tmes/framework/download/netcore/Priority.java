package com.tencent.tmes.framework.download.netcore;

/** Order in which waiting download requests are served. */
public enum Priority {
    HIGH,
    NORMAL
}
