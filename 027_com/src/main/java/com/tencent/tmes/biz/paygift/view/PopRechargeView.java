/*
 * Bottom popup that offers eight fixed recharge tiers in a grid. Tapping a tier publishes a
 * MidasStopEvent, calls MidasPayUtil.lauchPay with that tier's game-money amount, and reports the
 * click. The constructor loads the layout and runs initDatas, which builds the tier beans, wires
 * listeners, sizes the panel and shows the popup; it then applies side padding. Afterwards the
 * owner calls setMatchItem to report the show, setBalance to store a balance, and setMidasCallBack
 * with the payment result. That last call reports the RMB cost of the last tapped tier together
 * with the stored balance. Every report carries the same report-type string.
 */
package com.tencent.tmes.biz.paygift.view;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.paygift.MidasPayUtil;
import com.tencent.tmes.biz.paygift.bean.SupportRechargeBean;
import com.tencent.tmes.biz.player.PlayView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.NetUtils;
import com.tencent.tmes.uitl.ToastUtil;
import com.tencent.tmes.widget.view.BasePopWindow;

import java.util.LinkedList;
import java.util.List;

public class PopRechargeView extends BasePopWindow {
    private static final String TAG = "PopRechargeView";
    /**
     * Rebuilt by each initDatas call, in the same index order as the parallel arrays below.
     */
    private final List<SupportRechargeBean> supportRechargeBeanList = new LinkedList<SupportRechargeBean>();
    /**
     * Four parallel arrays indexed by tier. For example, index 2 pairs cost 30, label "300S券",
     * amount 300 and the 300 drawable. Each array needs eight entries, because the build loop and
     * getCount both hard-code 8.
     */
    private final int iCostRmb[] = new int[]{1, 6, 30, 68, 128, 198, 328, 648};
    private final String sGameMoney[] = new String[]{"10S券", "60S券", "300S券", "680S券", "1280S券", "1980S券", "3280S券",
            "6480S券"};
    private final int iGameMoney[] = new int[]{10, 60, 300, 680, 1280, 1980, 3280, 6480};
    private final int iHonourMoney[] = new int[]{R.drawable.tmes_support_money_10_s, R.drawable
            .tmes_support_money_60_s, R.drawable.tmes_support_money_300_s, R.drawable.tmes_support_money_680_s,
            R.drawable.tmes_support_money_1280_s, R.drawable.tmes_support_money_1980_s, R.drawable
            .tmes_support_money_3280_s, R.drawable.tmes_support_money_6480_s};

    private TextView mRechargetitle;
    private GridView mGdRecharge;
    /**
     * Set only through setBalance and narrowed to int when reported.
     */
    private long mBalance;
    private RelativeLayout mRlRechargeInfo;
    private String iReportType;
    /**
     * RMB cost of the most recently tapped tier; it stays 0 until a tap.
     */
    private int iRechargeMoney;
    /**
     * Static, so the value is shared by all instances. A value of 1 selects a 224dp panel height;
     * any other value selects 151dp.
     */
    public static int iFlag;


    public PopRechargeView(View anchor, int directFrom, String reportType) {
        super(anchor, true, null);
        setLayout(R.layout.tmes_pop_support_recharge);
        // Maps directFrom 0 to "1", 3 to "3" and anything else to "2". initDatas applies the same
        // mapping unless reportType is non-empty, in which case reportType wins.
        if (directFrom == 0) {
            iReportType = String.valueOf(1);
        } else if (directFrom == 3) {
            iReportType = String.valueOf(3);
        } else {
            iReportType = String.valueOf(2);
        }
        initDatas(directFrom, reportType);
        setRootViewPadding();
    }

    private void showView() {
        // Returns early if already showing, so repeated calls do not re-anchor the popup.
        if (isShowing()) {
            return;
        }
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        showAtLocation(mAnchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void setRootViewPadding() {
        try {
            // Pads left and right by the live view's safe-area width. Any exception is printed and
            // the padding stays as laid out. This must run after initDatas, which assigns
            // mRlRechargeInfo.
            int margin = LiveViewEvent.Companion.getLiveView().getFinalSafeAreaWidth();
            mRlRechargeInfo.setPadding(margin, 0, margin, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Also reachable publicly. A second call re-finds the views, rebuilds the list, installs a
     * fresh adapter and listeners, and calls showView, which does nothing if the popup is already
     * up.
     */
    public void initDatas(int directFrom, final String reportType) {
        if (!TextUtils.isEmpty(reportType)) {
            iReportType = reportType;
        } else {
            if (directFrom == 0) {
                iReportType = String.valueOf(1);
            } else if (directFrom == 3) {
                iReportType = String.valueOf(3);
            } else {
                iReportType = String.valueOf(2);
            }
        }
        mRechargetitle = (TextView) root.findViewById(R.id.tv_recharge_title);
        mGdRecharge = (GridView) root.findViewById(R.id.gd_recharge);
        mRlRechargeInfo = (RelativeLayout) root.findViewById(R.id.rl_rechargeinfo);
        View emptyView =  root.findViewById(R.id.empty_view);
        // Tapping the empty area or the close icon dismisses the popup.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        // Only directFrom 0 and 1 change the title text and width (92dp and 192dp); other values
        // keep the layout's title.
        if (directFrom == 0) {
            mRechargetitle.setText("请选择充值数额");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRechargetitle.getLayoutParams();
            layoutParams.width = DeviceUtils.dip2px(mContext, 92f);
            mRechargetitle.setLayoutParams(layoutParams);

        } else if (directFrom == 1) {
            mRechargetitle.setText("您的余额不足，充值后可以继续助威");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRechargetitle.getLayoutParams();
            layoutParams.width = DeviceUtils.dip2px(mContext, 192f);
            mRechargetitle.setLayoutParams(layoutParams);

        }
        mRechargetitle.setTypeface(Globals.mFont);

        // Clearing first keeps repeated calls from stacking duplicate tiers.
        supportRechargeBeanList.clear();
        SupportRechargeBean supportRechargeBean = null;
        for (int i = 0; i < 8; i++) {
            supportRechargeBean = new SupportRechargeBean();
            supportRechargeBean.setsGameMoney(sGameMoney[i]);
            supportRechargeBean.setiGameMoney(iGameMoney[i]);
            supportRechargeBean.setiMoneyImageid(iHonourMoney[i]);
            supportRechargeBean.setiCostRmb(iCostRmb[i]);
            supportRechargeBeanList.add(supportRechargeBean);
        }

        // The loop always adds eight beans, so the adapter is always set.
        if (supportRechargeBeanList.size() > 0) {
            mGdRecharge.setAdapter(new RechargeAdapetr());
        }
        // The item click listener is attached only after a short delay
        new Handler().postDelayed(new Runnable() {
            // new Handler() binds to the calling thread's Looper, and taps made before the 500 ms
            // delay do nothing.
            @Override
            public void run() {
                mGdRecharge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (supportRechargeBeanList.size() > 0) {
                            TMELog.e(TAG, "iGameMoney=" + supportRechargeBeanList.get(position).getiGameMoney());
                            // When offline, this only shows a toast; the event, the pay launch and
                            // the report still run.
                            if (!NetUtils.isNetworkAvailable(mContext)) {
                                ToastUtil.show(mContext, "网络响应超时，请检查后重试");
                            }
                            NotificationCenter.defaultCenter().publish(new LiveEvent.MidasStopEvent(true));
                            // For example, tapping position 4 calls lauchPay(1280, iReportType)
                            // and stores 128 in iRechargeMoney for setMidasCallBack.
                            MidasPayUtil.lauchPay(supportRechargeBeanList.get(position).getiGameMoney(), iReportType);
                            iRechargeMoney = supportRechargeBeanList.get(position).getiCostRmb();
                            // nUserType 2 means fullscreen and 1 otherwise; setMatchItem and
                            // setMidasCallBack use the same convention.
                            if (PlayView.isFullscreen()) {
                                reportRechargeGearClick(2, iReportType, supportRechargeBeanList.get(position)
                                        .getiCostRmb());
                            } else {
                                reportRechargeGearClick(1, iReportType, supportRechargeBeanList.get(position)
                                        .getiCostRmb());
                            }
                        }
                    }

                });
            }
        }, 500);

        // iFlag is read only here, at build time, so changing it later does not resize an existing
        // popup.
        if (iFlag == 1) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRlRechargeInfo.getLayoutParams();
            layoutParams.height = DeviceUtils.dip2px(mContext, 224);
            mRlRechargeInfo.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRlRechargeInfo.getLayoutParams();
            layoutParams.height = DeviceUtils.dip2px(mContext, 151);
            mRlRechargeInfo.setLayoutParams(layoutParams);
        }
        // The popup is shown during construction, before setRootViewPadding runs.
        showView();
    }


    public void setMatchItem() {

        if (PlayView.isFullscreen()) {
            reportRechargeShow(2, iReportType);
        } else {
            reportRechargeShow(1, iReportType);
        }
    }


    public void setMidasCallBack(final LiveEvent.MidasPayResultEvent.ReportMidasInfo reportMidasInfo) {
        // A null result sends no report. The (int) cast keeps only the low 32 bits of a balance
        // outside int range.
        if (reportMidasInfo != null) {
            if (PlayView.isFullscreen()) {
                reportRechargeRecord(2, iReportType, iRechargeMoney, reportMidasInfo.result, (int) mBalance,
                        reportMidasInfo.orderId);
            } else {
                reportRechargeRecord(1, iReportType, iRechargeMoney, reportMidasInfo.result, (int) mBalance,
                        reportMidasInfo.orderId);
            }
        }
    }


    public void setBalance(long mBalance) {
        this.mBalance = mBalance;
    }


    /**
     * Row count is fixed at 8, and getItem and getItemId return placeholders, so clicks rely on
     * the position index alone.
     */
    class RechargeAdapetr extends BaseAdapter {

        @Override
        public int getCount() {
            return 8;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call. If anything throws, the view built so far is
            // returned, or convertView if inflation itself failed.
            View view = convertView;
            try {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                view = inflater.inflate(R.layout.tmes_item_support_charge, null);
                TextView tv_game_money = (TextView) view.findViewById(R.id.tv_game_money);
                ImageView iv_money = (ImageView) view.findViewById(R.id.iv_money);
                TextView tv_costro = (TextView) view.findViewById(R.id.tv_costrmb);
                SupportRechargeBean supportRechargeBean = supportRechargeBeanList.get(position);
                tv_game_money.setText(supportRechargeBean.getsGameMoney());
                tv_game_money.setTypeface(Globals.mFont);
                iv_money.setImageResource(supportRechargeBean.getiMoneyImageid());
                // Shows the cost with a "元" suffix, for example "68元".
                tv_costro.setText(supportRechargeBean.getiCostRmb() + "元");
                tv_costro.setTypeface(Globals.mFont);
            } catch (Exception e) {
            }
            return view;
        }
    }


    /**
     * Sends fields in the order partition, user type, match string, report type and room id.
     * Exceptions are printed and swallowed, as in the two methods below.
     */
    public void reportRechargeShow(int nUserType, String iReportType) {
        try {
            ReportManager.getInstance().commonReportFun("RechargeShow", false,
                    new String[]{Globals.getGameBeanSafe().partition, nUserType + "",
                    Globals.getMatchString(), iReportType + "", Globals.getCurrentRoomId()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same order as the show report, with the tier's RMB cost inserted before the room id.
     */
    public void reportRechargeGearClick(int nUserType, String iReportType, int iCostRmb) {
        try {
            ReportManager.getInstance().commonReportFun("RechargeGearClick", false,
                    new String[]{Globals.getGameBeanSafe().partition, nUserType + "",
                    Globals.getMatchString(), iReportType + "", iCostRmb + "", Globals.getCurrentRoomId()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Field order is partition, user type, match string, report type, cost, result, balance, order
     * reference and room id.
     */
    public void reportRechargeRecord(int nUserType, String iReportType, int iCostRmb, String result, int
            iAccount, String reference) {
        try {
            ReportManager.getInstance().commonReportFun("RechargeRecord", false,
                    new String[]{Globals.getGameBeanSafe().partition, nUserType + "", Globals.getMatchString(),
                    iReportType + "", iCostRmb + "", result, iAccount + "", reference, Globals.getCurrentRoomId()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
