package com.tencent.grobot.core;

/**
 * Result of a network request: 0 with the response bytes as args[0], or an error code.
 */
public interface NetworkCallback extends IServiceCallback {
}
