// Shell until the live SDK issue writes the danmaku engine: only as a parameter type of the image loader.
package com.tencent.tmes.framework.danmaku.danmaku.model;

public class BaseDanmaku {
}
