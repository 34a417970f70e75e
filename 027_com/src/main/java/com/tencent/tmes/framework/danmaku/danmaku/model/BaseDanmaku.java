package com.tencent.tmes.framework.danmaku.danmaku.model;

/** A danmaku line; the image loader only names it as a parameter type. */
public class BaseDanmaku {
}
