package com.tencent.tmes.presenter;

/**
 * Presenter of a BaseViewNew: holds the attached view; the model is made by getModel().
 */
public abstract class BasePresenterNew<V, M> {
    public V view;
    public M model;

    public void attach(V view) {
        this.view = view;
    }

    public void deAttach() {
        this.view = null;
    }

    public V getView() {
        return view;
    }

    public abstract M getModel();
}
