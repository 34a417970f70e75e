/*
 * Plain holder of an effect's url, loop count and isSelf flag, all public and set by the
 * constructor.
 */
package com.tencent.tmes.biz.hengfu;

public class EffectBean {

    public String url;
    public int loopCount;
    public boolean isSelf;

    public EffectBean(String url, int loopCount, boolean isSelf) {
        this.url = url;
        this.loopCount = loopCount;
        this.isSelf = isSelf;
    }
}
