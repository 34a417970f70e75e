/*
 * Presenter for the live room's right-side container. Its model is created lazily on first
 * request. On attach, it registers a RightViewEvent wrapping the attached view with TGARouter
 * under this class's name. It also forwards activity-entry red-dot notifications to whatever view
 * is attached at the time.
 */
package com.tencent.tmes.biz.right.presenter

import android.view.View
import com.tencent.tme.notification.NotificationCenter
import com.tencent.tmes.biz.common.broadcast.LiveEvent
import com.tencent.tmes.biz.right.event.RightViewEvent
import com.tencent.tmes.biz.right.gift.LiveRightContainer
import com.tencent.tmes.biz.right.modle.RightViewModel
import com.tencent.tmes.notification.routerCenter.TGARouter
import com.tencent.tmes.presenter.BasePresenterNew

class RightViewPresenter: BasePresenterNew<LiveRightContainer, RightViewModel>(), View.OnClickListener {
    /**
     * The model is built once on the first call, with this presenter passed in; later calls return
     * the same instance.
     */
    override fun getModel(): RightViewModel {
        if (model == null) {
            model = RightViewModel(this)
        }
        return model
    }


    override fun onClick(v: View) {
        try {
            when (v.id) {

            }
        }catch (e : Throwable){

        }
    }

    override fun attach(view: LiveRightContainer) {
        super.attach(view)
        try {
            // The registration is keyed by this presenter's class name, so router lookups under
            // that name reach the event built around the view attached here.
            TGARouter.registerEvent(
                RightViewPresenter::class.java.name,
                RightViewEvent(view)
            )//singleton
            // the activity panel tells the entry whether a tab still shows its dot
            NotificationCenter.defaultCenter().subscriber(LiveEvent.UpdateActivityEntryRedpotEvent::class.java) {
                // This reads the presenter's current view rather than the attach argument, so a
                // notification that arrives while no view is attached is dropped.
                this.view?.updateActivityEntryRedpot(it.isShow)
            }
        } catch (e: Exception) {
            // super.attach has already run at this point, so an exception from either registration
            // is only printed and the view stays attached.
            e.printStackTrace()
        }

    }
}
