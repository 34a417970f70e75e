/*
 * Keeps the presenter passed to its constructor and returns it from getPresenter, cast to
 * RightViewPresenter.
 */
package com.tencent.tmes.biz.right.modle

import com.tencent.tmes.bean.model.BaseModelInter
import com.tencent.tmes.biz.right.presenter.RightViewPresenter

class RightViewModel(presenter: RightViewPresenter): BaseModelInter<RightViewPresenter>() {

    init {
        this.presenter = presenter
    }

    override fun getPresenter(): RightViewPresenter {
        return presenter as RightViewPresenter
    }
}
