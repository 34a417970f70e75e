/*
 * A model base that holds a presenter and supplies it through getPresenter.
 */
package com.tencent.tmes.widget.view;

public abstract  class BaseFrameLayoutModelInter<T extends BaseFrameLayoutPresenter> {
    protected T presenter;

    protected abstract T getPresenter();

}
