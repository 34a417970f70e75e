/*
 * Shows a bottom popup for choosing and sending cheer gifts to the host team, the guest team or
 * both teams of the current match. The constructor inflates the layout, binds the views, pads
 * them, wires the listeners and then calls initDatas. initDatas resets the per-match state,
 * reports the panel show, puts two shared adapters over the host and guest gift lists, and starts
 * async requests for the gift config and the balances. It then calls show, which sets visibility
 * for the show type and asks PopupScheduleManager for permission before showing the window. Grid
 * taps record the selected gift, team and position, the send button turns that selection into a
 * MultiClickShow event, and the arrow or a vertical fling expands or collapses the grids.
 */
package com.tencent.tmes.biz.paygift.view;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.paygift.bean.GiftConf;
import com.tencent.tmes.biz.paygift.proxy.BadgeAndVipDataReqManager;
import com.tencent.tmes.biz.player.PlayView;
import com.tencent.tmes.biz.player.bean.MatchItem;
import com.tencent.tmes.biz.right.chat.ChatView;
import com.tencent.tmes.biz.right.support.report.SupportReportManager;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.room.PopupScheduleManager;
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.uitl.NetUtils;
import com.tencent.tmes.uitl.NoDoubleClickUtils;
import com.tencent.tmes.uitl.SPUtils;
import com.tencent.tmes.uitl.ToastUtil;
import com.tencent.tmes.uitl.URLUitl;
import com.tencent.tmes.webview.WebPanelManager;
import com.tencent.tmes.widget.view.BasePopWindow;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own click listener for the arrow, recharge, send and empty-area views. It also
 * implements IPopupShownListener, so PopupScheduleManager can be handed this panel in showView and
 * call canShown, which repeats the steps showView runs when permission is granted.
 */
public class PopSupportView extends BasePopWindow implements View.OnClickListener, PopupScheduleManager.IPopupShownListener {

    private static final String TAG = "PopSupportView";
    /**
     * The only public show type; with it the panel uses the host list and the single-host grid
     * alone, and initDatas hides both double-team logos.
     */
    public static final int SUPPORT_TYPE_NON_AGAINST_PLAYER_SUPPORT = 4;//非对战选手支持

    /**
     * The show types 1 to 3 drive initDatas, show and getCheerEntryType. getCheerEntryType maps
     * them to entry types "3", "1" and "2" when no source string was given.
     */
    private static final int SUPPORT_TYPE_DOUBLE_TEAM = 1;//双队支持
    private static final int SUPPORT_TYPE_HOST_TEAM = 2;//主队支持
    private static final int SUPPORT_TYPE_GUEST_TEAM = 3;//客队支持
    /**
     * Shared by the touch listeners of both double-team grids; a vertical fling on either grid
     * expands or collapses the panel through TeamGridViewGestureListener.
     */
    private GestureDetector mGestureDetector;
    private ImageView mIvHostteamLogo;
    private ImageView mIvGuestteamLogo;
    private LinearLayout mLlSupportHost;
    private LinearLayout mLlSupportGuest;
    private TextView mTvSupportHost;
    private TextView mTvSupportGuest;
    /**
     * The single-team grids serve show types 2, 3 and 4, and the double-team grids serve type 1.
     * Each team's adapter is set on both its single and its double grid, so a highlight set on one
     * adapter shows in whichever grid is visible.
     */
    private GridView mGdSingleHost;
    private GridView mGdSingleGuest;
    private GridView mGdHostteam;
    private GridView mGdGuestteam;
    private ViewGroup mRlBottom;
    private ImageView mIvOpenStatus;
    private TextView mTvRecharge;
    private ImageView mIvArrowsRecharge;
    private Button mBtnSendGift;
    private LinearLayout mLlGrid;//礼物列表GridView
    private FrameLayout mFmGridview;
    private RelativeLayout mRlTeaminfo;//队标和队名
    private LinearLayout mLlNomatch;//无比赛情况
    private TextView mTvHonourmoney;
    private TextView mTvGuessmoney;
    private LinearLayout mLlDeafault;//默认节点
    private ImageView mIvGuideImg;//展开引导动画
    private TextView mTvGuideText;//展开引导文案
    private TextView mTvSelectedGiftdesc;//选中礼物描述
    private FrameLayout mFmSingleHost;
    private FrameLayout mFmSingleGuest;
    private RelativeLayout mRlSingleHostTeaminfo;//队标和队名
    private RelativeLayout mRlSingleGuestTeaminfo;//队标和队名
    private TextView mTvDoubleHostteamname;
    private TextView mTvDoubleGuestteamname;
    private ImageView mIvDoubleHostteamlogo;
    private ImageView mIvDoubleGuestteamlogo;
    private TextView mTvSingleHostteamname;
    private ImageView mIvSingleHostteamlogo;
    private TextView mTvSingleGuestteamname;
    private ImageView mIvSingleGuestteamlogo;
    private View mDividerView;
    private ImageView mIvGiftOperateIcon;
    /**
     * Created in initViews, before initDatas calls initFirstPayView on it; dismiss releases it,
     * and the two public first-charge methods pass through to it only while it is non-null.
     */
    private FirstChargeHelper firstChargeHelper;

    /**
     * Holds the state that onClick passes back into changeArrowsStatus, so each arrow press
     * toggles. The value 0 asks for expansion and moves the state to 1, and the value 1 collapses
     * the grids and moves it back to 0.
     */
    private int iArrowsStatus = 0;//0:箭头需要向上；1：箭头需要向下
    /**
     * The three ids start as empty strings, so reportDetail sends non-null strings even before a
     * match is bound.
     */
    private String match_id = "";
    private String host_team_id = "";
    private String guest_team_id = "";
    private String sHostteamlogo;
    private String sGuestteamlogo;
    private String sHostteamname;
    private String sGuestteamname;
    /**
     * Both lists start empty and are cleared in initDatas. The gift-config callback replaces the
     * references with the returned lists, and the click handlers and changeArrowsStatus always
     * read these fields, so they see whichever list was stored last.
     */
    private List<GiftConf> mHostTeamGifConfList = new LinkedList<GiftConf>();
    private List<GiftConf> mGuestTeamGifConfList = new LinkedList<GiftConf>();
    /**
     * Null means nothing is selected, and the send button refuses to send in that case. It is
     * cleared by every dismiss path, by a tap on a gift that has a schema, and by a collapse while
     * the selection is beyond the fourth gift.
     */
    private GiftConf mSelectedGiftConf;
    private SupportGiftAdapter hostSupportGiftAdapter;
    private SupportGiftAdapter guestSupportGiftAdapter;
    /**
     * Null means the schedule has no running match; the grid click handlers and sendGift read team
     * ids from it.
     */
    private MatchItem item;
    /**
     * show only builds the gift layout when this flag and item.has_cheer are both true; otherwise
     * it shows the no-match layout.
     */
    private boolean ismacthing;
    private final ChatView chatView;
    /**
     * Filled only by a successful refreshBalance, with resultCode 0, and zeroed at the start of
     * each initDatas with a match. sendGift picks one of the two by money type and narrows it to
     * int.
     */
    private long mBalanceHonour;
    private long mBalanceGuess;
    /**
     * Set by the grid clicks and by show; sendGift uses it to choose between the host and guest
     * team ids for its report.
     */
    private boolean isHost;//是否为 主队支持 或者非对战支持赛程
    /**
     * Last tapped position per team, with -1 for none. A CheerGiftChoose report is sent only when
     * the tapped position differs from this value, so repeated taps on the same gift report once.
     */
    private int iSelectHostPosition;
    private int iSelectGuestPosition;
    private int iShowType;//当前面板的类型
    /**
     * Index inside the tapped team's list. It is reported and sent as index plus one, so the first
     * gift is 1. changeArrowsStatus clears it on collapse when it is above 3, which means from the
     * fifth gift on.
     */
    private int iSelectedPosition;//记录当前选中的礼品Position
    private AnimationDrawable animationDrawable;
    /**
     * Duration in milliseconds passed to ViewPropertyAnimator.setDuration for the expand and
     * collapse moves.
     */
    private final long lAnimaTime = 10;//动画的时长
    /**
     * Stays 5 until initDatas maps the show type to a SupportReportManager constant. It keeps its
     * old value when the item is null or the show type is outside 1 to 4.
     */
    private int iReportMain = 5;
    /**
     * reportCheerGiftPanelExtend sends nothing while this is false. The gift-config callback sets
     * it true only for a running double-team match with has_cheer whose host or guest list holds
     * more than four gifts.
     */
    private boolean isReportExpand;//标记是否上报 CheerGiftPanelExpand 该打点
    /**
     * A non-empty source overrides the derived source in the panel-show report and the derived
     * entry type in getCheerEntryType.
     */
    private String mSource = "";

    /**
     * 从红包助威进入
     */
    private boolean isFromRedPacket = false;

    /**
     * 默认构造方法
     *
     * @param context
     */
    public PopSupportView(ChatView context, int iShowType, MatchItem item, boolean isMacthRunning, boolean isFromRedPacket, String source) {
        super(context, true, null);
        setInputMethodMode(32);
        // Layout, view lookup, padding, listeners and data must run in this order, because each
        // later step dereferences the view fields filled by initViews.
        setLayout(R.layout.tmes_pop_support);
        this.iShowType = iShowType;
        this.chatView = context;
        this.item = item;
        initViews();
        setRootViewPadding();
        initListeners();
        initDatas(this.iShowType, item, isMacthRunning, isFromRedPacket, source);
    }

    /**
     * Gives every direct child of ll_default the live view's safe-area width as left and right
     * padding. An exception in this work is printed and stops the loop, so children padded before
     * it keep their padding and the rest keep their layout padding.
     */
    private void setRootViewPadding() {
        try {
            int safe_area_width = LiveViewEvent.Companion.getLiveView().getFinalSafeAreaWidth();
            ViewGroup layout = root.findViewById(R.id.ll_default);
            for (int i = 0; i < layout.getChildCount(); i++) {
                layout.getChildAt(i).setPadding(safe_area_width, 0, safe_area_width, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds each view field from root. Several ids are looked up twice into differently named
     * fields, so those pairs refer to the same view.
     */
    private void initViews() {
        mLlSupportHost = root.findViewById(R.id.ll_suppost_host);
        mLlSupportGuest = root.findViewById(R.id.ll_support_guest);
        mIvHostteamLogo = root.findViewById(R.id.host_team_logo);
        mIvGuestteamLogo = root.findViewById(R.id.guest_team_logo);
        mTvSupportHost = root.findViewById(R.id.support_host_btn);
        mTvSupportGuest = root.findViewById(R.id.support_guest_btn);

        mGdSingleHost = root.findViewById(R.id.grid_single_host_team);
        mGdSingleGuest = root.findViewById(R.id.grid_single_guest_team);


        mGdHostteam = root.findViewById(R.id.grid_host_team);
        mGdGuestteam = root.findViewById(R.id.grid_guest_team);
        mIvOpenStatus = root.findViewById(R.id.iv_openstatus);
        mTvRecharge = root.findViewById(R.id.tv_recharge);
        mIvArrowsRecharge = root.findViewById(R.id.iv_recharge_arrows);
        mBtnSendGift = root.findViewById(R.id.btn_send_gift);
        mLlGrid = root.findViewById(R.id.ll_gridv);
        mFmGridview = root.findViewById(R.id.fm_gift_grid);
        mRlTeaminfo = root.findViewById(R.id.rl_team_info);
        mLlNomatch = root.findViewById(R.id.ll_no_match);
        mTvHonourmoney = root.findViewById(R.id.tv_honour_num);
        mTvGuessmoney = root.findViewById(R.id.tv_guess_num);
        mLlDeafault = root.findViewById(R.id.ll_default);
        mIvGuideImg = root.findViewById(R.id.iv_guide_img);
        mTvGuideText = root.findViewById(R.id.tv_guide_text);
        mTvSelectedGiftdesc = root.findViewById(R.id.tv_selected_gift_desc);
        mFmSingleHost = root.findViewById(R.id.fm_gift_single_host_team);
        mFmSingleGuest = root.findViewById(R.id.fm_gift_single_guest_team);
        mRlSingleHostTeaminfo = root.findViewById(R.id.rl_team_info_single_host);
        mRlSingleGuestTeaminfo = root.findViewById(R.id.rl_team_info_single_guest);
        // support_host_btn, support_guest_btn, host_team_logo and guest_team_logo are already held
        // by the mTvSupport* and mIv*teamLogo fields; these four fields are second references to
        // the same views.
        mTvDoubleHostteamname = root.findViewById(R.id.support_host_btn);
        mTvDoubleGuestteamname = root.findViewById(R.id.support_guest_btn);
        mIvDoubleHostteamlogo = root.findViewById(R.id.host_team_logo);
        mIvDoubleGuestteamlogo = root.findViewById(R.id.guest_team_logo);
        mTvSingleHostteamname = root.findViewById(R.id.single_support_host_btn);
        mIvSingleHostteamlogo = root.findViewById(R.id.single_host_team_logo);
        mTvSingleGuestteamname = root.findViewById(R.id.single_support_guest_btn);
        mIvSingleGuestteamlogo = root.findViewById(R.id.single_guest_team_logo);
        mDividerView = root.findViewById(R.id.recharge_divider);
        mIvGiftOperateIcon = root.findViewById(R.id.mIvGiftOperateIcon);
        firstChargeHelper = new FirstChargeHelper();
        mRlBottom = root.findViewById(R.id.rl_bottom);
        // The shared font is applied only when one has been loaded; otherwise these views keep the
        // typeface from the layout.
        if (Globals.mFont != null){
            mTvGuideText.setTypeface(Globals.mFont);
            mTvSelectedGiftdesc.setTypeface(Globals.mFont);
            mBtnSendGift.setTypeface(Globals.mFont);
        }
    }

    /**
     * Public, so the panel can be rebound to another match or show type without being rebuilt.
     * With a null item it sets up the no-match state and returns. Otherwise it resets the
     * selection, reports, sets the team headers, builds new adapters, starts the gift-config and
     * balance requests and calls show; any exception is printed and stops the remaining steps.
     */
    public void initDatas(int iShowType, MatchItem item, boolean isMacthRunning, boolean isFromRedPacket, String source) {
        this.isFromRedPacket = isFromRedPacket;
        mSource = source == null ? "" : source;
        try {
            if (firstChargeHelper != null) {
                // Runs before the null-item check, so the first-charge view is set up in the
                // no-match state as well.
                firstChargeHelper.initFirstPayView(root, this);
            }
            initOperateView();
            // This branch sets the no-match layout itself and calls showView directly, returning
            // before the reset, the reports, the adapters and the gift fetch. Those fields
            // therefore keep whatever an earlier call left in them.
            if (item == null) {
                //非比赛情况,即赛程界面无比赛进行中
                mRlTeaminfo.setVisibility(View.GONE);
                mFmGridview.setVisibility(View.GONE);
                mFmSingleHost.setVisibility(View.GONE);
                mFmSingleGuest.setVisibility(View.GONE);
                mRlSingleHostTeaminfo.setVisibility(View.GONE);
                mRlSingleGuestTeaminfo.setVisibility(View.GONE);
                ToastUtil.show(mContext, mContext.getResources().getString(R.string.tmes_no_match_hint));
                mLlNomatch.setVisibility(View.VISIBLE);
                mBtnSendGift.setVisibility(View.GONE);
                mIvOpenStatus.setVisibility(View.GONE);
                mIvGuideImg.setVisibility(View.GONE);
                mTvGuideText.setVisibility(View.GONE);
                isReportExpand = false;
                mLlDeafault.setVisibility(View.VISIBLE);
                refreshBalance();
                showView();
                mTvRecharge.setVisibility(View.VISIBLE);
                mIvArrowsRecharge.setVisibility(View.VISIBLE);
                mDividerView.setVisibility(View.VISIBLE);
                return;
            }
            // Clears the balances, both per-team positions and the selected gift, so nothing from
            // a previous match can be sent before the new data arrives.
            mBalanceHonour = 0;
            mBalanceGuess = 0;
            iSelectHostPosition = -1;
            iSelectGuestPosition = -1;
            mSelectedGiftConf = null;
            // Remains "-1" when the show type is outside 1 to 4. Type 4 reports the all-panel
            // value as its source but the non-against constant as its support area.
            String sreportSource = "-1";//上报来源

            if (iShowType == SUPPORT_TYPE_DOUBLE_TEAM) {
                sreportSource = SupportReportManager.TYPE_REPORT_ALL_PANEL + "";
                iReportMain = SupportReportManager.TYPE_REPORT_ALL_PANEL;
            } else if (iShowType == SUPPORT_TYPE_HOST_TEAM) {
                sreportSource = SupportReportManager.TYPE_REPORT_HOST_PANEL + "";
                iReportMain = SupportReportManager.TYPE_REPORT_HOST_PANEL;
            } else if (iShowType == SUPPORT_TYPE_GUEST_TEAM) {
                sreportSource = SupportReportManager.TYPE_REPORT_GUEST_PANEL + "";
                iReportMain = SupportReportManager.TYPE_REPORT_GUEST_PANEL;
            } else if (iShowType == SUPPORT_TYPE_NON_AGAINST_PLAYER_SUPPORT) {
                sreportSource = SupportReportManager.TYPE_REPORT_ALL_PANEL + "";
                iReportMain = SupportReportManager.TYPE_REPORT_NON_AGAINST_PANEL;
            }


            //打点CheerGiftPanelShow
            reportCheerGiftPanelShow(TextUtils.isEmpty(mSource) ? sreportSource : mSource, isFullScreen() ? 2 : 1, iReportMain);

            // The lists are emptied before new adapters are created over them, so gifts from an
            // earlier match are not listed while the new config is loading.
            mHostTeamGifConfList.clear();
            mGuestTeamGifConfList.clear();
            isReportExpand = false;
            ismacthing = isMacthRunning;
            this.item = item;
            // Copies the match and team fields used by the reports, the adapters and the team
            // headers below.
            match_id = item != null ? item.match_id : "";
            host_team_id = item != null ? item.host_team_id : "";
            guest_team_id = item != null ? item.guest_team_id : "";

            sHostteamlogo = item != null ? item.host_team_logo : "";
            sGuestteamlogo = item != null ? item.guest_team_logo : "";
            sHostteamname = item != null ? item.host_team_name : "";
            sGuestteamname = item != null ? item.guest_team_name : "";

            this.iShowType = iShowType;

            // Each show type fills only the header it shows: type 1 loads both round logos and
            // both "支持" plus team-name labels, types 2 and 3 fill their single-team header, and
            // type 4 hides the double-team logos.
            if (this.iShowType == SUPPORT_TYPE_DOUBLE_TEAM) {
                ImageLoaderUitl.loadRoundImageForImageView(sHostteamlogo, mIvDoubleHostteamlogo);
                ImageLoaderUitl.loadRoundImageForImageView(sGuestteamlogo, mIvDoubleGuestteamlogo);
                mTvDoubleHostteamname.setText("支持" + sHostteamname);
                mTvDoubleGuestteamname.setText("支持" + sGuestteamname);
                mTvDoubleHostteamname.setTypeface(Globals.mFont);
                mTvDoubleGuestteamname.setTypeface(Globals.mFont);
            } else if (this.iShowType == SUPPORT_TYPE_HOST_TEAM) {
                ImageLoaderUitl.loadRoundImageForImageView(sHostteamlogo, mIvSingleHostteamlogo);
                mTvSingleHostteamname.setText("支持" + sHostteamname);
                mTvSingleHostteamname.setTypeface(Globals.mFont);
            } else if (this.iShowType == SUPPORT_TYPE_GUEST_TEAM) {
                ImageLoaderUitl.loadRoundImageForImageView(sGuestteamlogo, mIvSingleGuestteamlogo);
                mTvSingleGuestteamname.setText("支持" + sGuestteamname);
                mTvSingleGuestteamname.setTypeface(Globals.mFont);
            } else if (this.iShowType == SUPPORT_TYPE_NON_AGAINST_PLAYER_SUPPORT) {
                mIvHostteamLogo.setVisibility(View.GONE);
                mIvGuestteamLogo.setVisibility(View.GONE);
            }
            // Each adapter is created with its team's type constant over the matching list. The
            // same instance is then set on the double grid and the single grid of that team.
            hostSupportGiftAdapter = new SupportGiftAdapter(mContext, SUPPORT_TYPE_HOST_TEAM, mHostTeamGifConfList);
            guestSupportGiftAdapter = new SupportGiftAdapter(mContext, SUPPORT_TYPE_GUEST_TEAM, mGuestTeamGifConfList);

            hostSupportGiftAdapter.setView(chatView);
            guestSupportGiftAdapter.setView(chatView);
            mGdHostteam.setAdapter(hostSupportGiftAdapter);
            mGdGuestteam.setAdapter(guestSupportGiftAdapter);
            mGdSingleHost.setAdapter(hostSupportGiftAdapter);
            mGdSingleGuest.setAdapter(guestSupportGiftAdapter);

            hostSupportGiftAdapter.setTeamLogo(sHostteamlogo, sGuestteamlogo);
            guestSupportGiftAdapter.setTeamLogo(sHostteamlogo, sGuestteamlogo);
            hostSupportGiftAdapter.setMatchItem(this.item);
            guestSupportGiftAdapter.setMatchItem(this.item);
            // Passes each adapter a report value per show type: 3 for both teams, 1 for host, 2
            // for guest and 4 for non-against. Types 2 and 3 also hide the expand arrow, since
            // only the double-team layout can expand.
            if (this.iShowType == SUPPORT_TYPE_DOUBLE_TEAM) {
                hostSupportGiftAdapter.setiReportMain(3);
                guestSupportGiftAdapter.setiReportMain(3);
            } else if (this.iShowType == SUPPORT_TYPE_HOST_TEAM) {
                mIvOpenStatus.setVisibility(View.GONE);
                hostSupportGiftAdapter.setiReportMain(1);
                guestSupportGiftAdapter.setiReportMain(1);
            } else if (this.iShowType == SUPPORT_TYPE_GUEST_TEAM) {
                mIvOpenStatus.setVisibility(View.GONE);
                hostSupportGiftAdapter.setiReportMain(2);
                guestSupportGiftAdapter.setiReportMain(2);
            } else if (this.iShowType == SUPPORT_TYPE_NON_AGAINST_PLAYER_SUPPORT) {
                mGdSingleHost.setAdapter(hostSupportGiftAdapter);
                hostSupportGiftAdapter.setiReportMain(4);
                guestSupportGiftAdapter.setiReportMain(4);
            }

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mGdHostteam.getLayoutParams();
            // The gift config is requested asynchronously for this match and its two team ids.
            // Only OnSucess touches the lists; OnFail just logs, so the lists stay empty and the
            // expand arrow keeps its current visibility.
            BadgeAndVipDataReqManager.Companion.getSmobaGiftCfg(match_id, host_team_id, guest_team_id, new BadgeAndVipDataReqManager.onGetSmobaGiftCfgListener() {
                @Override
                public void OnSucess(final List<GiftConf> host_gift_list, final List<GiftConf> guest_gift_list) {
                    // A null list is logged and leaves the current list and adapter unchanged;
                    // only non-null lists replace the field and refresh the adapter.
                    if (host_gift_list != null) {
                        mHostTeamGifConfList = host_gift_list;
                        hostSupportGiftAdapter.refresh(mHostTeamGifConfList);
                    } else {
                        TMELog.e(TAG, "host_gift_list NULL");
                    }
                    if (guest_gift_list != null) {
                        mGuestTeamGifConfList = guest_gift_list;
                        guestSupportGiftAdapter.refresh(mGuestTeamGifConfList);
                    } else {
                        TMELog.e(TAG, "guest_gift_list NULL");
                    }
                    // The detail report runs after the lists are replaced, so it carries the new
                    // gift ids.
                    reportDetail();
                    // Expansion is offered only for a running double-team match that has cheer
                    // enabled. In every other case the arrow, the guide image and the guide text
                    // are hidden, and expansion is not reported.
                    if (PopSupportView.this.iShowType == SUPPORT_TYPE_DOUBLE_TEAM && isMacthRunning
                            && PopSupportView.this.item != null && PopSupportView.this.item.has_cheer) {
                        // Both lists must have arrived; if either is null this branch leaves the
                        // arrow and guide visibility as they were. For example, six host gifts and
                        // three guest gifts pass the check because 6 > 4, so the arrow shows and
                        // judgeIsOpenGuide decides on the guide animation.
                        if (host_gift_list != null && guest_gift_list != null) {
                            if (mHostTeamGifConfList.size() > 4 || mGuestTeamGifConfList.size() > 4) {
                                isReportExpand = true;
                                mIvOpenStatus.setVisibility(View.VISIBLE);
                                mIvGuideImg.setVisibility(View.VISIBLE);
                                mTvGuideText.setVisibility(View.VISIBLE);
                                judgeIsOpenGuide();
                            } else {
                                isReportExpand = false;
                                mIvOpenStatus.setVisibility(View.GONE);
                                mIvGuideImg.setVisibility(View.GONE);
                                mTvGuideText.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        isReportExpand = false;
                        mIvOpenStatus.setVisibility(View.GONE);
                        mIvGuideImg.setVisibility(View.GONE);
                        mTvGuideText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void OnFail(int errcode) {
                    TMELog.e(TAG, "getSmobaGiftCfg-errorCode_" + errcode);
                }
            });
            // Runs without waiting for the gift-config callback. The description is cleared, the
            // balances are requested and show applies the layout for the show type.
            mTvSelectedGiftdesc.setText("");
            refreshBalance();

            show(this.iShowType);
            mTvRecharge.setVisibility(View.VISIBLE);
            mIvArrowsRecharge.setVisibility(View.VISIBLE);
            mDividerView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Joins the gift ids with "^", using an empty string for a null entry or id. For example, ids
     * a, null, c give "a^^c"; a null or empty list gives "".
     */
    private String getReportGiftIdList(List<GiftConf> list) {
        if (list == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        int count = list.size();
        for (int i = 0; i < count; i++) {
            sb.append(getGiftId(list, i));
            if (i != count - 1) {
                sb.append("^");
            }
        }
        return sb.toString();
    }

    /**
     * Joins one flag per gift with "^": "1" when the gift has a non-empty schema, "0" otherwise.
     * For example, a schema gift followed by a plain gift gives "1^0".
     */
    private String getReportSchemaList(List<GiftConf> list) {
        if (list == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        int count = list.size();
        for (int i = 0; i < count; i++) {
            sb.append(getRedPacketSchema(list, i));
            if (i != count - 1) {
                sb.append("^");
            }
        }
        return sb.toString();
    }

    /**
     * Returns "" for a null list, an index past the end, a null entry or a null id, so the joined
     * string always has one slot per position.
     */
    private String getGiftId(List<GiftConf> list, int index) {
        if (list == null) {
            return "";
        }
        if (index >= list.size()) {
            return "";
        }
        if (list.get(index) == null) {
            return "";
        }
        if (list.get(index).getGiftid() == null) {
            return "";
        }
        return list.get(index).getGiftid();
    }

    /**
     * Same guards as getGiftId, but every guard falls back to "0", so a missing entry counts as a
     * gift without a schema.
     */
    private String getRedPacketSchema(List<GiftConf> list, int index) {
        if (list == null) {
            return "0";
        }
        if (index >= list.size()) {
            return "0";
        }
        if (list.get(index) == null) {
            return "0";
        }
        if (!TextUtils.isEmpty(list.get(index).getSchema())) {
            return "1";
        }
        return "0";
    }

    /**
     * Sends CheerGiftPanelDetail with the play type, the report source, the team and match ids,
     * then the host and guest id lists and the host and guest schema-flag lists in that order, and
     * the room id.
     */
    private void reportDetail() {
        String hostRedClubList = getReportGiftIdList(mHostTeamGifConfList);
        String guestRedClubList = getReportGiftIdList(mGuestTeamGifConfList);

        String hostIsRedClub = getReportSchemaList(mHostTeamGifConfList);
        String guestIsRedClub = getReportSchemaList(mGuestTeamGifConfList);


        ReportManager.getInstance().commonReportFun("CheerGiftPanelDetail", false, new String[]{
                PlayView.reportPlayType(),
                iReportMain + "",
                host_team_id,
                guest_team_id,
                match_id,
                hostRedClubList,
                guestRedClubList,
                hostIsRedClub,
                guestIsRedClub,
                Globals.getCurrentRoomId()
        });
    }

    /**
     * Reads a JSON config named gift_operation_conf with the keys type, jump_url and banner. The
     * icon stays hidden unless both jump_url and banner are non-empty, and the banner is only
     * loaded once the image loader is initialised. Any throwable is printed and leaves the icon in
     * whatever state it had reached.
     */
    private void initOperateView() {
        try {
            mIvGiftOperateIcon.setVisibility(View.GONE);
            String gift_operation_conf = ConfigInfo.getStringConfig("gift_operation_conf");
            TMELog.e(TAG, "gift_operation_conf : " + gift_operation_conf);
            if (TextUtils.isEmpty(gift_operation_conf)) {
                return;
            }
            // This local JSONObject named root shadows the popup's root view field for the rest of
            // this method.
            JSONObject root = new JSONObject(gift_operation_conf);
            final int type = root.optInt("type");
            final String jump_url = root.optString("jump_url");
            String bannerUrl = root.optString("banner");
            if (TextUtils.isEmpty(jump_url) || TextUtils.isEmpty(bannerUrl)) {
                return;
            }
            mIvGiftOperateIcon.setVisibility(View.VISIBLE);
            if (ImageLoader.getInstance().isInited()) {
                ImageLoader.getInstance().displayImage(bannerUrl, mIvGiftOperateIcon, new ImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String s, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        try {
                            ((ImageView) view).setImageBitmap(bitmap);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });
            }
            mIvGiftOperateIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that NoDoubleClickUtils reports as double clicks are ignored, so the ad
                    // click is neither reported nor followed twice.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    // The ad click is reported for every type, with "2" for type 1 and "1" for any
                    // other type, before the type check.
                    ReportManager.getInstance().commonReportFun("AdClick", false, new String[]{
                            PlayView.reportPlayType(),
                            Globals.getMatchString(),       //比赛id
                            type == 1 ? "2" : "1",
                            Globals.getGameBeanSafe().partition,//游戏分区id
                            "2",//广告卡位
                            Globals.getCurrentRoomId()
                    });
                    // Only type 1 navigates: it dismisses the panel if it is showing, opens an
                    // http URL in a web panel, and sends any other non-empty value to the schema
                    // dispatcher.
                    if (type != 1) {
                        return;
                    }
                    if (PopSupportView.this.isShowing()) {
                        dismiss();
                    }
                    if (URLUitl.isHttpUrl(jump_url)) {
                        WebPanelManager.getInstance(LivePlayerEvent.Companion.getLiveActivity()).showPanel(jump_url);
                    } else {//不是http链接，进行scheme跳转
                        if (!TextUtils.isEmpty(jump_url)) {
                            SchemaDispatcher.dispatcherSchema(LivePlayerEvent.Companion.getLiveActivity(), jump_url);
                        }
                    }

                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the guide animation only while the stored counter pop_support_gift_show_count is below
     * 3. changeArrowsStatus raises that counter on each expansion, so after three expansions the
     * guide stays hidden. The cast assumes tmes_gift_guide_anim inflates to an AnimationDrawable.
     */
    private void judgeIsOpenGuide() {
        if (SPUtils.SPGetInt(mContext, "pop_support_gift_show_count", 0) < 3) {

            mIvGuideImg.setVisibility(View.VISIBLE);
            mTvGuideText.setVisibility(View.VISIBLE);
            // 通过setImageResource加载序列帧动画并启动
            mIvGuideImg.setImageResource(R.drawable.tmes_gift_guide_anim);
            animationDrawable = (AnimationDrawable) mIvGuideImg.getDrawable();
            animationDrawable.start();

        } else {

            mIvGuideImg.setVisibility(View.GONE);
            mTvGuideText.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新余额
     */
    public void refreshBalance() {
        TMELog.d(TAG, "refreshBalance");
        BadgeAndVipDataReqManager.Companion.getBalanceProxyReq(new BadgeAndVipDataReqManager.onGetBalanceReqListener() {

            @Override
            public void OnSucess(int resultCode, long guessBalance, long honourBalance) {
                TMELog.d(TAG, "refreshBalance success:");
                try {
                    if (0 == resultCode) {

                        mBalanceHonour = honourBalance;
                        mBalanceGuess = guessBalance;
                        if (mTvHonourmoney != null)
                            mTvHonourmoney.setText(mBalanceHonour + "");
                        if (mTvGuessmoney != null)
                            mTvGuessmoney.setText(mBalanceGuess + "");
                    } else {
                        getBalanceFail();
                    }
                } catch (Exception e) {
                    TMELog.e(TAG, "refreshBalance error :" + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void OnFail(int errcode) {
                TMELog.e(TAG, "refreshBalance fail: getBalanceProxyReq-errorCode_" + errcode);
                getBalanceFail();
            }
        });
    }

    /**
     * Routes the bottom bar, arrow, recharge, send and empty-area views to onClick, gives each of
     * the four grids its own item handler, and attaches the fling detector to the two double-team
     * grids.
     */
    private void initListeners() {
        root.findViewById(R.id.rl_bottom).setOnClickListener(this);
        mIvOpenStatus.setOnClickListener(this);
        mTvRecharge.setOnClickListener(this);
        mIvArrowsRecharge.setOnClickListener(this);
        mBtnSendGift.setOnClickListener(this);
        root.findViewById(R.id.empty_view).setOnClickListener(this);

        //主队礼物监听
        mGdHostteam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                try {
                    // Positions at or beyond the current list size are ignored, which covers taps
                    // while the adapter still shows an older or empty list.
                    if (position < mHostTeamGifConfList.size()) {
                        mSelectedGiftConf = mHostTeamGifConfList.get(position);
                        if (mSelectedGiftConf != null && TextUtils.isEmpty(mSelectedGiftConf.getSchema())) {
                            hostSupportGiftAdapter.setSelectPosition(position, SUPPORT_TYPE_HOST_TEAM);
                            // Clears the guest adapter's highlight, so only one gift across the
                            // two teams looks selected.
                            guestSupportGiftAdapter.setSelectPosition(-1, SUPPORT_TYPE_GUEST_TEAM);
                            mTvSelectedGiftdesc.setText(mSelectedGiftConf.getGift_desc());
                        }

                        // The report uses screen type 2 in fullscreen and 1 otherwise, money type
                        // 1 for honour gifts (money_type 1) and 0 for any other type, the host
                        // team id, and position plus one. For example, tapping the third honour
                        // gift in fullscreen reports 2, 1 and index 3.
                        if (position != iSelectHostPosition) {//上报响应点击事件
                            if (isFullScreen()) {
                                if (mSelectedGiftConf.getMoney_type() == 1) {
                                    reportCheerGiftChoose(2, iReportMain, mSelectedGiftConf.getGiftid(),
                                            1, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), item.host_team_id, position + 1);
                                } else {
                                    reportCheerGiftChoose(2, iReportMain, mSelectedGiftConf.getGiftid(),
                                            0, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), item.host_team_id, position + 1);

                                }
                            } else {
                                if (mSelectedGiftConf.getMoney_type() == 1) {
                                    reportCheerGiftChoose(1, iReportMain, mSelectedGiftConf.getGiftid(),
                                            1, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), item.host_team_id, position + 1);
                                } else {
                                    reportCheerGiftChoose(1, iReportMain, mSelectedGiftConf.getGiftid(),
                                            0, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), item.host_team_id, position + 1);

                                }
                            }
                        }
                        if (mSelectedGiftConf != null && !TextUtils.isEmpty(mSelectedGiftConf.getSchema())) {//走主图红包逻辑
                            dismiss();
                            SchemaDispatcher.dispatcherSchema(mContext, mSelectedGiftConf.getSchema());
                            mSelectedGiftConf = null;
                        }
                        // The positions are updated for schema gifts too, so tapping the same
                        // schema gift again dispatches again but is not reported a second time.
                        iSelectHostPosition = position;
                        iSelectGuestPosition = -1;
                        //记录选中的礼品Position
                        iSelectedPosition = position;
                        isHost = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //客队礼物监听
        mGdGuestteam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (position < mGuestTeamGifConfList.size()) {
                        mSelectedGiftConf = mGuestTeamGifConfList.get(position);
                        if (mSelectedGiftConf != null && TextUtils.isEmpty(mSelectedGiftConf.getSchema())) {
                            guestSupportGiftAdapter.setSelectPosition(position, SUPPORT_TYPE_GUEST_TEAM);
                            hostSupportGiftAdapter.setSelectPosition(-1, SUPPORT_TYPE_HOST_TEAM);
                            mTvSelectedGiftdesc.setText(mSelectedGiftConf.getGift_desc());
                        }

                        if (position != iSelectGuestPosition) {//上报响应点击事件
                            if (isFullScreen()) {
                                if (mSelectedGiftConf.getMoney_type() == 1) {
                                    reportCheerGiftChoose(2, iReportMain, mSelectedGiftConf.getGiftid(),
                                            1, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), item.guest_team_id, position + 1);
                                } else {
                                    reportCheerGiftChoose(2, iReportMain, mSelectedGiftConf.getGiftid(),
                                            0, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), item.guest_team_id, position + 1);

                                }
                            } else {
                                if (mSelectedGiftConf.getMoney_type() == 1) {
                                    reportCheerGiftChoose(1, iReportMain, mSelectedGiftConf.getGiftid(),
                                            1, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), item.guest_team_id, position + 1);
                                } else {
                                    reportCheerGiftChoose(1, iReportMain, mSelectedGiftConf.getGiftid(),
                                            0, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), item.guest_team_id, position + 1);

                                }
                            }
                        }
                        if (mSelectedGiftConf != null && !TextUtils.isEmpty(mSelectedGiftConf.getSchema())) {//走主图红包逻辑
                            dismiss();
                            SchemaDispatcher.dispatcherSchema(mContext, mSelectedGiftConf.getSchema());
                            mSelectedGiftConf = null;
                        }

                        iSelectHostPosition = -1;
                        iSelectGuestPosition = position;
                        //添加选中礼物，等送礼
                        iSelectedPosition = position;
                        isHost = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //单队主队礼物监听
        mGdSingleHost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                try {
                    if (position < mHostTeamGifConfList.size()) {
                        mSelectedGiftConf = mHostTeamGifConfList.get(position);
                        if (mSelectedGiftConf != null && TextUtils.isEmpty(mSelectedGiftConf.getSchema())) {
                            hostSupportGiftAdapter.setSelectPosition(position, SUPPORT_TYPE_HOST_TEAM);
                            mTvSelectedGiftdesc.setText(mSelectedGiftConf.getGift_desc());
                        }

                        if (position != iSelectHostPosition) {//上报响应点击事件
                            if (isFullScreen()) {
                                if (mSelectedGiftConf.getMoney_type() == 1) {
                                    reportCheerGiftChoose(2, iReportMain, mSelectedGiftConf.getGiftid(),
                                            1, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), item.host_team_id, position + 1);
                                } else {
                                    reportCheerGiftChoose(2, iReportMain, mSelectedGiftConf.getGiftid(),
                                            0, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), item.host_team_id, position + 1);

                                }
                            } else {
                                if (mSelectedGiftConf.getMoney_type() == 1) {
                                    reportCheerGiftChoose(1, iReportMain, mSelectedGiftConf.getGiftid(),
                                            1, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), item.host_team_id, position + 1);
                                } else {
                                    reportCheerGiftChoose(1, iReportMain, mSelectedGiftConf.getGiftid(),
                                            0, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), item.host_team_id, position + 1);

                                }
                            }
                        }
                        if (mSelectedGiftConf != null && !TextUtils.isEmpty(mSelectedGiftConf.getSchema())) {//走主图红包逻辑
                            dismiss();
                            SchemaDispatcher.dispatcherSchema(mContext, mSelectedGiftConf.getSchema());
                            mSelectedGiftConf = null;
                        }
                        iSelectHostPosition = position;
                        iSelectGuestPosition = -1;
                        //记录选中的礼品Position
                        iSelectedPosition = position;
                        isHost = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        //单队客队礼物监听
        mGdSingleGuest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (position < mGuestTeamGifConfList.size()) {
                        mSelectedGiftConf = mGuestTeamGifConfList.get(position);
                        if (mSelectedGiftConf != null && TextUtils.isEmpty(mSelectedGiftConf.getSchema())) {
                            guestSupportGiftAdapter.setSelectPosition(position, SUPPORT_TYPE_GUEST_TEAM);
                            mTvSelectedGiftdesc.setText(mSelectedGiftConf.getGift_desc());
                        }

                        if (position != iSelectGuestPosition) {//上报响应点击事件
                            if (isFullScreen()) {
                                if (mSelectedGiftConf.getMoney_type() == 1) {
                                    reportCheerGiftChoose(2, iReportMain, mSelectedGiftConf.getGiftid(),
                                            1, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), item.guest_team_id, position + 1);
                                } else {
                                    reportCheerGiftChoose(2, iReportMain, mSelectedGiftConf.getGiftid(),
                                            0, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), item.guest_team_id, position + 1);

                                }
                            } else {
                                if (mSelectedGiftConf.getMoney_type() == 1) {
                                    reportCheerGiftChoose(1, iReportMain, mSelectedGiftConf.getGiftid(),
                                            1, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), item.guest_team_id, position + 1);
                                } else {
                                    reportCheerGiftChoose(1, iReportMain, mSelectedGiftConf.getGiftid(),
                                            0, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), item.guest_team_id, position + 1);

                                }
                            }
                        }
                        if (mSelectedGiftConf != null && !TextUtils.isEmpty(mSelectedGiftConf.getSchema())) {//走主图红包逻辑
                            dismiss();
                            SchemaDispatcher.dispatcherSchema(mContext, mSelectedGiftConf.getSchema());
                            mSelectedGiftConf = null;
                        }
                        iSelectHostPosition = -1;
                        iSelectGuestPosition = position;
                        //记录选中的礼品Position
                        iSelectedPosition = position;
                        isHost = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mGestureDetector = new GestureDetector(mContext, new TeamGridViewGestureListener());
        // Returns whatever the detector returns. Every TeamGridViewGestureListener callback
        // returns false, so touches still reach the grid's own handling and item taps keep
        // working.
        mGdHostteam.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });
        mGdGuestteam.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });
        // A tap on this container dismisses the panel and drops the selection, as a tap on the
        // empty view does.
        root.findViewById(R.id.ll_popsupportview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TMELog.e(TAG, "ll_popsupportview-dismiss()");
                PopSupportView.this.dismiss();
                mSelectedGiftConf = null;
            }
        });
        root.findViewById(R.id.ll_openstatus).setOnClickListener(this);
        // The empty listener makes the grid frame clickable, so taps on its blank area are
        // consumed by the frame and are not handed on to a parent's click handling.
        root.findViewById(R.id.fm_gift_grid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        root.findViewById(R.id.ll_recharge).setOnClickListener(this);
    }

    /**
     * Stores the show type and switches visibility between the no-match layout and the layout for
     * that type. Types 2 to 4 also set isHost: true for types 2 and 4, false for type 3. Both
     * outcomes then show the default container and call showView.
     */
    public void show(int iShowType) {
        this.iShowType = iShowType;
        // ismacthing is tested first, so item.has_cheer is only read when a running match was
        // passed in.
        if (ismacthing && item.has_cheer) {
            mLlNomatch.setVisibility(View.GONE);
            mBtnSendGift.setVisibility(View.VISIBLE);
            if (iShowType == SUPPORT_TYPE_DOUBLE_TEAM) {
                mLlSupportGuest.setVisibility(View.VISIBLE);
                mLlSupportHost.setVisibility(View.VISIBLE);
                mTvSupportGuest.setVisibility(View.VISIBLE);
                mTvSupportHost.setVisibility(View.VISIBLE);
                mFmGridview.setVisibility(View.VISIBLE);
                mFmSingleHost.setVisibility(View.GONE);
                mFmSingleGuest.setVisibility(View.GONE);
                mRlTeaminfo.setVisibility(View.VISIBLE);
                mRlSingleHostTeaminfo.setVisibility(View.GONE);
                mRlSingleGuestTeaminfo.setVisibility(View.GONE);
            } else if (iShowType == SUPPORT_TYPE_HOST_TEAM) {
                mLlSupportGuest.setVisibility(View.GONE);
                mLlSupportHost.setVisibility(View.VISIBLE);
                mTvSupportGuest.setVisibility(View.GONE);
                mTvSupportHost.setVisibility(View.VISIBLE);
                mFmGridview.setVisibility(View.GONE);
                mFmSingleHost.setVisibility(View.VISIBLE);
                mFmSingleGuest.setVisibility(View.GONE);
                mRlTeaminfo.setVisibility(View.GONE);
                mRlSingleHostTeaminfo.setVisibility(View.VISIBLE);
                mRlSingleGuestTeaminfo.setVisibility(View.GONE);
                isHost = true;

            } else if (iShowType == SUPPORT_TYPE_GUEST_TEAM) {
                mLlSupportGuest.setVisibility(View.VISIBLE);
                mLlSupportHost.setVisibility(View.GONE);
                mTvSupportGuest.setVisibility(View.VISIBLE);
                mTvSupportHost.setVisibility(View.GONE);
                mFmGridview.setVisibility(View.GONE);
                mFmSingleHost.setVisibility(View.GONE);
                mFmSingleGuest.setVisibility(View.VISIBLE);
                mRlTeaminfo.setVisibility(View.GONE);
                mRlSingleHostTeaminfo.setVisibility(View.GONE);
                mRlSingleGuestTeaminfo.setVisibility(View.VISIBLE);
                isHost = false;
            } else if (iShowType == SUPPORT_TYPE_NON_AGAINST_PLAYER_SUPPORT) {
                // Type 4 uses the single-host grid but keeps the host header INVISIBLE rather than
                // GONE, so the header's space is kept while nothing is drawn in it.
                mLlSupportGuest.setVisibility(View.GONE);
                mLlSupportHost.setVisibility(View.INVISIBLE);
                mTvSupportGuest.setVisibility(View.GONE);
                mTvSupportHost.setVisibility(View.INVISIBLE);
                mFmGridview.setVisibility(View.GONE);
                mFmSingleHost.setVisibility(View.VISIBLE);
                mFmSingleGuest.setVisibility(View.GONE);
                mRlTeaminfo.setVisibility(View.GONE);
                mRlSingleHostTeaminfo.setVisibility(View.INVISIBLE);
                mRlSingleGuestTeaminfo.setVisibility(View.GONE);
                isHost = true;
            }
        } else {
            // The no-match layout hides every grid and header, shows the hint toast and hides the
            // send button, arrow and guide, and turns off expand reporting.
            mRlTeaminfo.setVisibility(View.GONE);
            mFmGridview.setVisibility(View.GONE);
            mFmSingleHost.setVisibility(View.GONE);
            mFmSingleGuest.setVisibility(View.GONE);
            mRlSingleHostTeaminfo.setVisibility(View.GONE);
            mRlSingleGuestTeaminfo.setVisibility(View.GONE);
            mLlNomatch.setVisibility(View.VISIBLE);
            ToastUtil.show(mContext, mContext.getResources().getString(R.string.tmes_no_match_hint));
            mBtnSendGift.setVisibility(View.GONE);
            mIvOpenStatus.setVisibility(View.GONE);
            mIvGuideImg.setVisibility(View.GONE);
            mTvGuideText.setVisibility(View.GONE);
            isReportExpand = false;
        }
        mLlDeafault.setVisibility(View.VISIBLE);
        showView();
    }

    /**
     * Returns at once when the window is already showing. Otherwise it asks PopupScheduleManager
     * whether popup 8 may be shown, passing this panel as listener; if it is refused, nothing is
     * shown here.
     */
    private void showView() {
        if (isShowing()) {
            return;
        }
        if (PopupScheduleManager.getInstance().judgePopupShouldShown(8, this)) {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            showAtLocation(mAnchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            PopupScheduleManager.getInstance().setPopupShownStatus(8, true);
            // A double-team panel starts collapsed: changeArrowsStatus(1) moves the grids down and
            // resets the arrow state to 0.
            if (iShowType == SUPPORT_TYPE_DOUBLE_TEAM) {
                changeArrowsStatus(1);
            }
        }
    }


    /**
     * Repeats the display steps of showView when the schedule manager calls back, but without the
     * isShowing check.
     */
    @Override
    public void canShown() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        showAtLocation(mAnchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        PopupScheduleManager.getInstance().setPopupShownStatus(8, true);
        if (iShowType == SUPPORT_TYPE_DOUBLE_TEAM) {
            changeArrowsStatus(1);
        }
    }


    @Override
    public void dismiss() {
        // The schedule status for popup 8 is cleared and the first-charge helper is released
        // before the window itself is dismissed.
        PopupScheduleManager.getInstance().setPopupShownStatus(8, false);
        if (firstChargeHelper != null) {
            firstChargeHelper.release();
        }
        super.dismiss();
    }

    /**
     * Both first-charge methods do nothing while the helper is null.
     */
    public void hideFirstChargeEntranceIcon() {
        if (firstChargeHelper != null) {
            firstChargeHelper.hideEntrance();
        }
    }


    public void updateFirstChageStatus() {
        if (firstChargeHelper != null) {
            firstChargeHelper.updateFirstPayView(root, this);
        }
    }


    /**
     * Handles the views registered with this listener. ll_openstatus and iv_openstatus toggle the
     * grids, empty_view and iv_close dismiss and drop the selection, btn_send_gift sends only when
     * a gift is selected, and the three recharge ids open the recharge popup.
     */
    @Override
    public void onClick(View v) {
        // Reports extend status 1 when collapsed and 2 when expanded, with screen type 2 in
        // fullscreen or 1 otherwise, then passes the current state so the panel toggles.
        if (v.getId() == R.id.ll_openstatus || v.getId() == R.id.iv_openstatus) {
            if (iArrowsStatus == 0) {
                if (isFullScreen()) {
                    reportCheerGiftPanelExtend(1, 2);
                } else {
                    reportCheerGiftPanelExtend(1, 1);
                }
            } else {
                if (isFullScreen()) {
                    reportCheerGiftPanelExtend(2, 2);
                } else {
                    reportCheerGiftPanelExtend(2, 1);
                }
            }
            changeArrowsStatus(iArrowsStatus);
        } else if (v.getId() == R.id.empty_view) {
            TMELog.e(TAG, "dismiss()");
            dismiss();
            mSelectedGiftConf = null;
        } else if (v.getId() == R.id.btn_send_gift) {
            // A null selection only shows a toast; sendGift relies on this check, because it reads
            // the selected gift without testing it first.
            if (mSelectedGiftConf != null) {
                sendGift();
            } else {
                ToastUtil.show(mContext, "请先选中某一礼物，再进行助威吧");
            }
        } else if (v.getId() == R.id.ll_recharge || v.getId() == R.id.tv_recharge || v.getId() == R.id.iv_recharge_arrows) {
            // Opens the recharge popup with a LaunchPayListPopEvent built from 0, then reports
            // RechargeClick with the partition, play type, match, cheer entry type and room.
            LiveViewEvent.Companion.showPopRechargeView(new LiveEvent.LaunchPayListPopEvent(0));
            ReportManager.getInstance().commonReportFun("RechargeClick", false, new String[]{
                    Globals.getGameBeanSafe().partition,
                    PlayView.reportPlayType(),
                    Globals.getMatchString(),
                    getCheerEntryType(),
                    Globals.getCurrentRoomId()
            });
        } else if (v.getId() == R.id.iv_close) {
            dismiss();
            mSelectedGiftConf = null;
        }
    }

    /**
     * Flag 0 moves the grid frame and the team-info header down by 82 dp, and flag 1 moves them
     * back to 0; any other flag does nothing. Each end listener sets the final translation
     * directly so both views finish at the same offset.
     */
    private void gridAninam(int flag) {

        if (flag == 0) {
            ViewPropertyAnimator vpa1 = mFmGridview.animate().translationY(DeviceUtils.dip2pxF(mContext, 82));
            vpa1.setDuration(lAnimaTime);
            vpa1.start();

            ViewPropertyAnimator vpa2 = mRlTeaminfo.animate().translationY(DeviceUtils.dip2pxF(mContext, 82)).setDuration(lAnimaTime);
            vpa2.start();

            vpa1.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mRlTeaminfo.setTranslationY(DeviceUtils.dip2pxF(mContext, 82));
                    mFmGridview.setTranslationY(DeviceUtils.dip2pxF(mContext, 82));
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } else if (flag == 1) {

            ViewPropertyAnimator vpa1 = mFmGridview.animate().translationY(0);
            vpa1.setDuration(lAnimaTime);
            vpa1.start();

            ViewPropertyAnimator vpa2 = mRlTeaminfo.animate().translationY(0);
            vpa2.start();

            vpa1.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mRlTeaminfo.setTranslationY(0);
                    mFmGridview.setTranslationY(0);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }

    /**
     * 改变箭头方向
     *
     * @param iArrowsStatus 默认为0，箭头向上；1：箭头向下
     */
    public void changeArrowsStatus(int iArrowsStatus) {
        // State 0 expands only when either team list holds more than four gifts. It sets
        // PopRechargeView.iFlag to 1 before that check, and on expansion raises the guide counter
        // and hides the guide. State 1 collapses, sets iFlag to 0, and clears a selection whose
        // position is above 3.
        if (iArrowsStatus == 0) {
            PopRechargeView.iFlag = 1;
            if (mHostTeamGifConfList.size() > 4 || mGuestTeamGifConfList.size() > 4) {
                //gridView扩展动画
                gridAninam(1);
                mIvOpenStatus.setImageResource(R.drawable.tmes_arrows_up);
                this.iArrowsStatus = 1;
                int giftShowCount = SPUtils.SPGetInt(mContext, "pop_support_gift_show_count", 0);
                giftShowCount++;
                SPUtils.SPSaveIntInMain(mContext, "pop_support_gift_show_count", giftShowCount);
                mIvGuideImg.setVisibility(View.GONE);
                mTvGuideText.setVisibility(View.GONE);
            }
        } else if (iArrowsStatus == 1) {
            PopRechargeView.iFlag = 0;
            //gridView还原动画
            gridAninam(0);
            mIvOpenStatus.setImageResource(R.drawable.tmes_arrows_down);
            this.iArrowsStatus = 0;
            // A selected gift at position 4 or later is dropped on collapse. For example, after
            // selecting the sixth gift (position 5), collapsing sets the selection to null and the
            // position to -1 and clears both highlights and the description.
            if (iSelectedPosition > 3) {
                mSelectedGiftConf = null;
                iSelectedPosition = -1;
                hostSupportGiftAdapter.setSelectPosition(iSelectedPosition, SUPPORT_TYPE_HOST_TEAM);
                guestSupportGiftAdapter.setSelectPosition(iSelectedPosition, SUPPORT_TYPE_GUEST_TEAM);
                mTvSelectedGiftdesc.setText("");
            }
        }
    }

    /**
     * Returns 0 when collapsed and 1 when expanded, in the same sense onClick uses.
     */
    public int getiArrowsStatus() {
        return iArrowsStatus;
    }

    /**
     * 发送礼物
     */
    public void sendGift() {
        try {
            if (!NetUtils.isNetworkAvailable(mContext)) {
                ToastUtil.show(mContext, "网络开小差，请重试");
                return;
            } else {
                LiveEvent.MultiClickShow.MultiClickShowBean multiClickShowBean = new LiveEvent.MultiClickShow.MultiClickShowBean();
                multiClickShowBean.isFinish = false;
                TMELog.e(TAG, "mSelectedGiftConf.getShow_type() : " + mSelectedGiftConf.getShow_type());
                // Creates a new GiftConf from the selected gift's fields, so the bean does not
                // hold the object stored in the team list.
                multiClickShowBean.giftConf = new GiftConf(mSelectedGiftConf.getPopularity(),
                        mSelectedGiftConf.getMoney_type(), mSelectedGiftConf.getTeamid(), mSelectedGiftConf.getBaseplateid(),
                        mSelectedGiftConf.getGift_name(), mSelectedGiftConf.getNumber_effectid(), mSelectedGiftConf.getSort(),
                        mSelectedGiftConf.getPrice(), mSelectedGiftConf.getIcon(), mSelectedGiftConf.getGift_desc(),
                        mSelectedGiftConf.getHittime_ms(), mSelectedGiftConf.getThumb(), mSelectedGiftConf.getShowtime_ms(),
                        mSelectedGiftConf.getShow_type(), mSelectedGiftConf.getGiftid(), mSelectedGiftConf.getEffect(), mSelectedGiftConf.getContribution(), mSelectedGiftConf.getPackage_count(),
                        mSelectedGiftConf.getSchema());
                multiClickShowBean.match_id = match_id;
                multiClickShowBean.team_id = mSelectedGiftConf.getTeamid();
                multiClickShowBean.matchItem = this.item;
                multiClickShowBean.gift_list_src = iReportMain;
                //添加选中礼物礼物Position，用于上报
                multiClickShowBean.gift_pos = iSelectedPosition + 1;

                // Honour gifts (money_type 1) carry the honour balance with money type 1; every
                // other type carries the guess balance with money type 2. Both balances are
                // narrowed from long to int.
                if (mSelectedGiftConf.getMoney_type() == 1) {//荣誉值礼物
                    multiClickShowBean.balance = (int) mBalanceHonour;
                    multiClickShowBean.money_type = 1;
                } else {//竞猜币礼物
                    multiClickShowBean.balance = (int) mBalanceGuess;
                    multiClickShowBean.money_type = 2;
                }
                multiClickShowBean.cnt_num = 1;
                TMELog.e(TAG, "multiClickShowBean.cnt_num--" + multiClickShowBean.cnt_num);
                if (multiClickShowBean.cnt_num == 0) {
                    ToastUtil.show(mContext, "礼物数量不能为空");
                    return;
                }
                multiClickShowBean.roomid = Globals.getCurrentRoomId();
                multiClickShowBean.cheerEntryType = getCheerEntryType();

                LiveViewEvent.Companion.showMultiClickView(new LiveEvent.MultiClickShow(multiClickShowBean));
                // Defaults to 0 when no gift is selected; otherwise it takes the selected gift's
                // package count for the report.
                int package_count = 0;
                if (mSelectedGiftConf != null) {
                    package_count = mSelectedGiftConf.getPackage_count();
                }
                //送赠打点上报
                if (isFullScreen()) {
                    if (mSelectedGiftConf.getMoney_type() == 1) {
                        if (isHost) {
                            reportCheerGiftSendClick(2, iReportMain, mSelectedGiftConf.getGiftid(),
                                    1, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), this.item.host_team_id, iSelectedPosition + 1, package_count);
                        } else {
                            reportCheerGiftSendClick(2, iReportMain, mSelectedGiftConf.getGiftid(),
                                    1, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), this.item.guest_team_id, iSelectedPosition + 1, package_count);
                        }
                    } else if (mSelectedGiftConf.getMoney_type() == 2) {
                        if (isHost) {
                            reportCheerGiftSendClick(2, iReportMain, mSelectedGiftConf.getGiftid(),
                                    0, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), this.item.host_team_id, iSelectedPosition + 1, package_count);
                        } else {
                            reportCheerGiftSendClick(2, iReportMain, mSelectedGiftConf.getGiftid(),
                                    0, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), this.item.guest_team_id, iSelectedPosition + 1, package_count);
                        }
                    }


                } else {
                    if (mSelectedGiftConf.getMoney_type() == 1) {
                        if (isHost) {
                            reportCheerGiftSendClick(1, iReportMain, mSelectedGiftConf.getGiftid(),
                                    1, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), this.item.host_team_id, iSelectedPosition + 1, package_count);
                        } else {
                            reportCheerGiftSendClick(1, iReportMain, mSelectedGiftConf.getGiftid(),
                                    1, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), this.item.guest_team_id, iSelectedPosition + 1, package_count);
                        }
                    } else if (mSelectedGiftConf.getMoney_type() == 2) {
                        if (isHost) {
                            reportCheerGiftSendClick(1, iReportMain, mSelectedGiftConf.getGiftid(),
                                    0, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), this.item.host_team_id, iSelectedPosition + 1, package_count);
                        } else {
                            reportCheerGiftSendClick(1, iReportMain, mSelectedGiftConf.getGiftid(),
                                    0, mSelectedGiftConf.getPrice(), mSelectedGiftConf.getGift_name(), this.item.guest_team_id, iSelectedPosition + 1, package_count);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns only the honour balance; the guess balance has no getter.
     */
    public long getBalance() {
        return mBalanceHonour;
    }

    /**
     * 声浪弹窗显示
     */
    public void reportCheerGiftPanelShow(String source, int screen_type, int support_area) {
        try {
            //从红包助威进入时来源记为4
            String tempsource = source;
            if (isFromRedPacket) {
                tempsource = "4";
            }
            ReportManager.getInstance().commonReportFun("CheerGiftPanelShow", false, new String[]{
                    Globals.getGameBeanSafe().partition,    //游戏分区id
                    tempsource + "",                            //面板开启来源
                    screen_type + "",                            //面板所在屏幕的位置
                    Globals.getMatchString(),               //比赛id
                    support_area + "",  //当前支持面板的类型
                    Globals.getCurrentRoomId()
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 声浪面板展示态
     */
    public void reportCheerGiftPanelExtend(int status, int screen_type) {
        try {
            if (!isReportExpand) {
                return;
            }

            ReportManager.getInstance().commonReportFun("CheerGiftPanelExtend", false, new String[]{
                    Globals.getGameBeanSafe().partition,    //游戏分区id
                    status + "",                     //面板的展现状态
                    screen_type + "",                            //面板所在屏幕的位置
                    Globals.getMatchString(),               //比赛id
                    Globals.getCurrentRoomId()
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击礼物时打点事件
     */
    public void reportCheerGiftChoose(int screen_type, int source, String giftId, int moneyType, int price, String giftName, String teamId, int index) {
        // Reports a gift selection. The index argument is one-based, and the cheer entry type and
        // room are appended after it.
        try {
            ReportManager.getInstance().commonReportFun("CheerGiftChoose", false, new String[]{
                    Globals.getGameBeanSafe().partition,    //游戏分区id
                    screen_type + "",                     //面板所在屏幕的位置
                    source + "",                            //面板开启来源
                    Globals.getMatchString(),               //比赛id
                    giftId,             //用户选择礼物id
                    moneyType + "",              //用户支持礼物类型
                    price + "",             //礼物价格
                    giftName,           //礼物名称
                    teamId,             //当前支持的队伍id
                    index + "",//选中的礼物index（从1开始
                    getCheerEntryType(),
                    Globals.getCurrentRoomId()
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry from a red packet wins with "4". Otherwise a non-empty source is used as it stands,
     * and without one the show type maps 1 to "3", 2 to "1" and 3 to "2", with "0" for any other
     * type, type 4 included.
     */
    private String getCheerEntryType() {
        String cheerEntryType;
        //从红包助威进入时入口类型记为4
        if (isFromRedPacket) {
            cheerEntryType = "4";
        } else {
            if (TextUtils.isEmpty(mSource)) {
                cheerEntryType = "0";
                if (iShowType == SUPPORT_TYPE_DOUBLE_TEAM) {
                    cheerEntryType = "3";
                } else if (iShowType == SUPPORT_TYPE_HOST_TEAM) {
                    cheerEntryType = "1";
                } else if (iShowType == SUPPORT_TYPE_GUEST_TEAM) {
                    cheerEntryType = "2";
                }
            } else {
                cheerEntryType = mSource;
            }
        }
        return cheerEntryType;
    }

    /**
     * 点击礼物面板的赠送按钮的打点事件
     */
    public void reportCheerGiftSendClick(int screen_type, int source, String giftId, int moneyType, int price, String giftName, String teamId, int index, int package_count) {
        // Sends the same fields as the choose report, with the package count placed between the
        // one-based index and the cheer entry type.
        try {
            ReportManager.getInstance().commonReportFun("CheerGiftSendClick", false, new String[]{
                    Globals.getGameBeanSafe().partition,    //游戏分区id
                    screen_type + "",                      //面板所在屏幕的位置
                    source + "",                            //面板开启来源
                    Globals.getMatchString(),               //比赛id
                    giftId,             //用户选择礼物id
                    moneyType + "",             //用户支持礼物类型（竞猜币/荣誉值）
                    price + "",                   //礼物价格
                    giftName,           //礼物名称
                    teamId,             //当前支持的队伍id
                    index + "",//选中的礼物index（从1开始
                    String.valueOf(package_count),
                    getCheerEntryType(),
                    Globals.getCurrentRoomId()
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only onFling acts. Every callback returns false, so the detector never claims the touch from
     * the grid.
     */
    class TeamGridViewGestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Compares the start and end y of the fling. For example, a start at 500 and an end at
            // 300 give 200 > 0, an upward fling, which expands and reports status 3. A negative
            // difference collapses and reports 4, and zero does nothing.
            if (e1.getY() - e2.getY() > 0) {
                //向上滑动
                changeArrowsStatus(0);
                if (isFullScreen()) {
                    reportCheerGiftPanelExtend(3, 2);
                } else {
                    reportCheerGiftPanelExtend(3, 1);
                }
            } else if (e1.getY() - e2.getY() < 0) {
                //向下滑动
                changeArrowsStatus(1);
                if (isFullScreen()) {
                    reportCheerGiftPanelExtend(4, 2);
                } else {
                    reportCheerGiftPanelExtend(4, 1);
                }
            }
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }
    }

    /**
     * Reads the fullscreen flag from PlayView each time, so reports follow the current screen mode
     * rather than the mode at construction.
     */
    private boolean isFullScreen() {
        return PlayView.isFullscreen();
    }

    /**
     * 获取比赛余额失败的处理
     */
    private void getBalanceFail() {
        mTvHonourmoney.setText("获取中...");
        mTvGuessmoney.setText("获取中...");
        if (ToastUtil.toast != null) {
            ToastUtil.toast.cancel();
            ToastUtil.toast = null;
        }
        ToastUtil.show(mContext, "获取余额失败，请重试");
    }


}
