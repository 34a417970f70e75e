package com.sina.weibo.sdk.api;

/** Stand-in for the Weibo sharing SDK's image part of a post (outside code, not rebuilt). */
public class ImageObject {
    public String imagePath;
}
