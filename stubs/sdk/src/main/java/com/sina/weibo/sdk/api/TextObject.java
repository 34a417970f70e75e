package com.sina.weibo.sdk.api;

/** Stand-in for the Weibo sharing SDK's text part of a post (outside code, not rebuilt). */
public class TextObject {
    public String text;
}
