/*
 * A RelativeLayout that, in each of its two constructors, fetches its presenter from getPresenter
 * and attaches itself to it; nothing here detaches it.
 */
package com.tencent.tmes.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tencent.tmes.presenter.BasePresenterNew;

public abstract class BaseViewNew<T extends BasePresenterNew> extends RelativeLayout {
    public T presenter;

    protected void attach() {
        // Called from the superclass constructor, so subclass fields are not yet initialized when
        // getPresenter runs.
        this.presenter = this.getPresenter();
        presenter.attach(this);
    }

    public BaseViewNew(Context context) {
        super(context);
        attach();
    }

    public BaseViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        attach();
    }

    protected abstract T getPresenter();

}
