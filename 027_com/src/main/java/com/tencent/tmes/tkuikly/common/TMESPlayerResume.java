package com.tencent.tmes.tkuikly.common;

/** A page asks the room to resume its player. */
public class TMESPlayerResume {
}
