/*
 * Hosts the gacha panel in a full-screen popup over the live view. The constructor that takes only
 * a Context inflates the layout and reads url_prefix from the mitatia_base_cfg JSON config. It
 * then loads the background and wires the gashapon and get-coin children and the rule and close
 * buttons to one shared GachaPresenter. show builds the popup once and opens it only when
 * PopupScheduleManager allows slot 10. This view is passed as the manager's listener, and canShown
 * opens the popup when called. close frees slot 10 and dismisses, and the dismiss listener asks
 * the presenter to close the view.
 */
package com.tencent.tmes.biz.right.gacha.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.right.gacha.GachaReportManager;
import com.tencent.tmes.biz.right.gacha.model.GachaInfo;
import com.tencent.tmes.biz.right.gacha.presenter.GachaPresenter;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.PopupScheduleManager;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.widget.view.BaseFrameLayoutView;
import com.tencent.tmes.widget.view.BasePopWindow;
import com.tencent.tmes.widget.view.BaseViewInter;

import org.json.JSONObject;

public class GachaView extends BaseFrameLayoutView<GachaPresenter> implements BaseViewInter, PopupScheduleManager.IPopupShownListener {

    private static final String TAG = "GachaView";
    private View mRootView;

    /**
     * Created lazily by getPresenter and shared by the children, both buttons and the dismiss
     * callback.
     */
    private GachaPresenter mGachaPresenter;
    private GashaponView mGashaponView;
    private GachaGetCoinView mGachaGetCoinView;
    private RelativeLayout mContainer;

    /**
     * Built on first show and reused; until then it is null, so isShowing reports false.
     */
    private BasePopWindow popWindow;
    private Context mContext;
    /**
     * Watch time read at init; here it is only logged.
     */
    private int mWatchTime;

    private ImageView mGachaRuleIV;
    private ImageView mGachaCloseIV;

    @Override
    public GachaPresenter getPresenter() {
        TMELog.d(TAG, "getPresenter : ");
        if (mGachaPresenter == null) {
            mGachaPresenter = new GachaPresenter();
        }
        return mGachaPresenter;
    }

    public GachaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TMELog.d(TAG, "init 2");
    }

    public GachaView(Context context) {
        super(context);

        TMELog.d(TAG, "init 1");
        mContext = context;
        initView();
    }

    private void initView() {
        String url_prefix = "";
        // Any parse failure is printed and leaves url_prefix as initialised; the same prefix goes
        // to the background and both child views.
        try {
            JSONObject obj = new JSONObject(ConfigInfo.getmInstance().getStringConfig("mitatia_base_cfg"));
            url_prefix = obj.getString("url_prefix");
        } catch (Exception e) {
            e.printStackTrace();
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent; layout params are applied when it is added below.
        mRootView = inflater.inflate(R.layout.tmes_gacha_view, null);
        mGachaPresenter = getPresenter();

        mContainer = mRootView.findViewById(R.id.root_view_container);
        TMELog.d(TAG, "initView, url : " + url_prefix + "mitatia_background.png");
        ImageLoaderUitl.loadImageForViewGroup(url_prefix + "mitatia_background.png", mContainer);
        mGashaponView = mRootView.findViewById(R.id.gacha_view_gashapon);
        mGashaponView.setUrlPreFix(url_prefix);
        mGachaGetCoinView = mRootView.findViewById(R.id.gacha_view_getcoin);
        mGachaGetCoinView.setUrlPreFix(url_prefix);

        mGachaRuleIV = mRootView.findViewById(R.id.gacha_rule);
        // Both buttons share the presenter as their click listener.
        mGachaRuleIV.setOnClickListener(getPresenter());
        mGachaCloseIV = mRootView.findViewById(R.id.gacha_close);
        mGachaCloseIV.setOnClickListener(getPresenter());
        initFont();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(mRootView, layoutParams);
        // This view fills its parent, and the root fills this view, centred.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnClickListener();


        mWatchTime = LiveShareUitl.getLiveWatchTime(mContext);
        // The presenter gets the live view as its parent.
        mGachaPresenter.setParent(LiveViewEvent.Companion.getLiveView());
        TMELog.d(TAG, "watchTime : " + mWatchTime);
    }

    /**
     * Passes the same GachaInfo to both children, which exist only after the Context constructor
     * has run.
     */
    public void updateData(GachaInfo gachaInfo) {
        mGachaGetCoinView.updateData(gachaInfo);
        mGashaponView.updateData(gachaInfo);
    }

    /**
     * Hands the shared presenter to each child that was found in the layout.
     */
    private void setOnClickListener() {
        if (mGachaGetCoinView != null)
            mGachaGetCoinView.setPresenter(getPresenter());
        if (mGashaponView != null)
            mGashaponView.setPresenter(getPresenter());
    }


    /**
     * Only the get-coin child gets lifecycle calls; onStart and onStop forward to it.
     */
    public void onStart() {
        TMELog.d(TAG, "onStart...");
        if (mGachaGetCoinView != null)
            mGachaGetCoinView.onStart();
    }

    public void onStop() {
        TMELog.d(TAG, "onStop...");
        if (mGachaGetCoinView != null)
            mGachaGetCoinView.onStop();
    }


    private void initFont() {

    }


    public void show() {
        TMELog.d(TAG, "show");
        // Created once: focusable, not closed by outside touches, over a 25% black background.
        if (popWindow == null) {
            popWindow = new BasePopWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            popWindow.setFocusable(true);
            popWindow.setOutsideTouchable(false);
            popWindow.setBackgroundDrawable(new ColorDrawable(0x40000000));
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    TMELog.d(TAG, "onDismiss");
                    getPresenter().closeView();
                }
            });
        }
        if (!popWindow.isShowing()){
            // Opens only if the schedule manager grants slot 10, which is marked taken before
            // showing.
            if (PopupScheduleManager.getInstance().judgePopupShouldShown(10, this)){
                PopupScheduleManager.getInstance().setPopupShownStatus(10, true);
                popWindow.showAtLocation(LiveViewEvent.Companion.getLiveView(), Gravity.CENTER, 0, 0);
            }
        }
        // The panel-show report fires even when the popup was not opened. It sends the presenter's
        // tab index plus one, so tab 0 is reported as 1, and a null index counts as 0.
        int tab = 0;
        GachaPresenter presenter = getPresenter();
        if (null != presenter && presenter.getCurrentTabIndex() != null) {
            tab = presenter.getCurrentTabIndex();
        }
        GachaReportManager.reportGachaPanelShow(Globals.getGameBeanSafe().openid, Globals.getGameBeanSafe().partition, tab + 1);

    }

    public boolean isShowing() {
        return popWindow != null && popWindow.isShowing();
    }

    public void close() {
        TMELog.d(TAG, "close");
        try {
            // Frees slot 10, dismisses and stops the get-coin child. An exception from any step,
            // such as close before any show, is printed.
            PopupScheduleManager.getInstance().setPopupShownStatus(10, false);
            popWindow.dismiss();
            if (mGachaGetCoinView != null)
                mGachaGetCoinView.onStop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public GashaponView getGashaponView() {
        return mGashaponView;
    }


    @Override
    public void canShown() {
        // Opens the popup centred on the live view; it needs show to have built popWindow first.
        popWindow.showAtLocation(LiveViewEvent.Companion.getLiveView(), Gravity.CENTER, 0, 0);
    }
}
