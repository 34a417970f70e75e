/*
 * Builds a HorseRaceLampModel bound to this presenter on the first getModel call and returns the
 * stored one afterwards; attach only forwards to BasePresenter.
 */
package com.tencent.tmes.biz.right.horseracelamp

import com.tencent.tmes.presenter.BasePresenter
import com.tencent.tmes.widget.view.BaseViewInter

class HorseRaceLampPresenter : BasePresenter<HorseRaceLampView, HorseRaceLampModel>() {

    override fun getModel(): HorseRaceLampModel {
        if (model == null) {
            model = HorseRaceLampModel(this)
        }
        return model as HorseRaceLampModel
    }


    override fun attach(t: HorseRaceLampView?) {
        super.attach(t)
    }
}
