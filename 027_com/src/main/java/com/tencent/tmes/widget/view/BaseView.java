/*
 * A LiveBaseView that attaches itself to the presenter returned by getPresenter during
 * construction; deAttach forwards the release to that presenter.
 */
package com.tencent.tmes.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.tmes.presenter.BasePresenter;

public abstract class BaseView<T extends BasePresenter, V extends BaseViewInter> extends LiveBaseView{
    protected T presenter;

    protected void attach() {
        this.presenter = this.getPresenter();
        // The cast requires the subclass to implement BaseViewInter, or construction fails with
        // ClassCastException.
        presenter.attach((BaseViewInter)this);
    }

    public BaseView(Context context) {
        super(context);
        attach();
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attach();
    }

    protected void deAttach(){
        presenter.deAttach();
    }

    protected abstract T getPresenter();

}
