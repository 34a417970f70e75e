package com.tencent.tmes.bean.model;

/** A model that knows its presenter. */
public abstract class BaseModelInter<P> {
    protected P presenter;

    protected abstract P getPresenter();
}
