package com.tencent.grobot.log;

import com.tencent.grobot.core.IService;

/**
 * The registered service behind LogBridge: reports click actions through LogCenter.
 */
public class LogService extends LogCenter implements IService {
}
