/*
 * A presenter base that holds its view between attach and deAttach and supplies its model through
 * getModel.
 */
package com.tencent.tmes.widget.view;

/**
 * 通用的MVP模式
 */
public abstract class BaseFrameLayoutPresenter<V extends BaseFrameLayoutView, M extends BaseFrameLayoutModelInter> {
    public V view;
    public M model;

    public void attach(V v){
        this.view = v;
    }

    public void deAttach(){
        this.view = null;
    }

    public V getView(){
        return this.view;
    }

    public abstract M getModel();

}
