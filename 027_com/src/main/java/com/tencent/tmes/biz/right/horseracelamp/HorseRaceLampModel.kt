/*
 * Holds the presenter that created it, so model code can reach its HorseRaceLampPresenter through
 * getpresenter.
 */
package com.tencent.tmes.biz.right.horseracelamp

import com.tencent.tmes.bean.model.BaseModel

class HorseRaceLampModel : BaseModel {
    var presenter: HorseRaceLampPresenter

    constructor(presenter: HorseRaceLampPresenter) : super() {
        this.presenter = presenter
    }

    fun getpresenter(): HorseRaceLampPresenter {
        return presenter
    }
}
