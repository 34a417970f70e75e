package com.tencent.grobot.core;

/**
 * A service that GRobot creates lazily by class name; it needs a public no-argument constructor.
 */
public interface IService {
}
