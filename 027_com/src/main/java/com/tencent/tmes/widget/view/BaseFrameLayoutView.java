/*
 * A FrameLayout that gets its presenter from getPresenter and attaches itself to it at
 * construction. When it leaves the window it detaches and drops the presenter, and on reattach it
 * asks for one again.
 */
package com.tencent.tmes.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.tme.log.TMELog;

public abstract class BaseFrameLayoutView<T extends BaseFrameLayoutPresenter> extends FrameLayout {
    public T presenter;

    public BaseFrameLayoutView(Context context) {
        super(context);
        attach();
    }

    public BaseFrameLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attach();
    }

    public BaseFrameLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attach();
    }

    protected void attach() {
        // Runs inside the superclass constructor, before subclass field initializers, so
        // getPresenter must not rely on subclass fields.
        this.presenter = this.getPresenter();
        presenter.attach(this);
    }

    public abstract T getPresenter();

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TMELog.e(BaseFrameLayoutView.class.getSimpleName(), "onDetachedFromWindow....");
        presenter.deAttach();
        presenter = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Null only after a detach, so a reattached view calls getPresenter again and attaches to
        // the result.
        if (presenter == null) {
            attach();
        }
    }
}
