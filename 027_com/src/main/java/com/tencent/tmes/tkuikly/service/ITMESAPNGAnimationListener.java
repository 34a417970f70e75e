package com.tencent.tmes.tkuikly.service;

/** Told when an APNG animation ends. */
public interface ITMESAPNGAnimationListener {
    void onAnimationEnd();
}
