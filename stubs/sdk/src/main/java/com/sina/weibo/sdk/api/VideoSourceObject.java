package com.sina.weibo.sdk.api;

/** Stand-in for the Weibo sharing SDK's video part of a post (outside code, not rebuilt). */
public class VideoSourceObject {
    public String videoPath;
}
