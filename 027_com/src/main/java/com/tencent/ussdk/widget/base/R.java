package com.tencent.ussdk.widget.base;

public final class R {
    private R() {}
}
