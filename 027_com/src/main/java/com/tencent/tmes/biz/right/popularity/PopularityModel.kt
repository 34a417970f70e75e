/*
 * Model that holds the PopularityPresenter it was built with and returns it from getpresenter.
 */
package com.tencent.tmes.biz.right.popularity

import com.tencent.tmes.bean.model.BaseModel

class PopularityModel(presenter: PopularityPresenter) : BaseModel {

    var presenter: PopularityPresenter = presenter

    fun getpresenter(): PopularityPresenter {
        return presenter
    }
}
