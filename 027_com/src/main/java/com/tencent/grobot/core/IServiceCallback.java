package com.tencent.grobot.core;

/**
 * Result of a service call: 0 is success, with the service's values in args.
 */
public interface IServiceCallback {
    void onResult(int errorNo, String errorStr, Object... args);
}
