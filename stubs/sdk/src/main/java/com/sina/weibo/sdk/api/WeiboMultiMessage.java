package com.sina.weibo.sdk.api;

/** Stand-in for the Weibo sharing SDK's post (outside code, not rebuilt). */
public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
    public VideoSourceObject videoSourceObject;
}
