/*
 * Model half of the gacha panel's presenter wiring: the GachaInfoModel method stores a presenter,
 * and getPresenter returns it.
 */
package com.tencent.tmes.biz.right.gacha.model

import com.tencent.tmes.biz.right.gacha.presenter.GachaPresenter
import com.tencent.tmes.widget.view.BaseFrameLayoutModelInter

class GachaInfoModel : BaseFrameLayoutModelInter<GachaPresenter?>() {

    fun GachaInfoModel(presenter: GachaPresenter) {
        this.presenter = presenter
    }

    override fun getPresenter(): GachaPresenter? {
        return presenter
    }
}
