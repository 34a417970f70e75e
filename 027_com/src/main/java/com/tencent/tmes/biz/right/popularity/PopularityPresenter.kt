/*
 * Presenter for the popularity view that builds its PopularityModel on the first getModel call,
 * passing itself in, and returns the same model on later calls.
 */
package com.tencent.tmes.biz.right.popularity

import com.tencent.tmes.presenter.BasePresenter

class PopularityPresenter : BasePresenter<PopularityView, PopularityModel>() {

    override fun getModel(): PopularityModel {
        if(model == null) {
            model = PopularityModel(this)
        }
        return model as PopularityModel
    }

    override fun attach(t: PopularityView?) {
        super.attach(t)
    }
}
