package com.tencent.tmes.presenter;

/**
 * Presenter of a BaseView: holds the attached view and its model.
 */
public abstract class BasePresenter<V, M> {
    public V view;
    public M model;

    public void attach(V v) {
        this.view = v;
        this.model = getModel();
    }

    public void deAttach() {
        this.view = null;
    }

    public V getView() {
        return view;
    }

    protected abstract M getModel();
}
