/*
 * Keeps one shared snapshot of live-room UI state and pushes it through TMESNotifyService. The
 * state covers panel flags, full-screen, the hot-word panel, the top tab, multi-room and two
 * precomputed layouts. Most setters compare with their cached value and, only on a change, call
 * notifyUIInfoEventToJalderel, which rebuilds the whole snapshot with getUIInfo and sends it under
 * an event name. Frame data appears only after initUIInfo has run with a live player activity;
 * getUIInfo then picks the preview or fullscreen layout and divides pixels by density. Live type
 * and room status instead update Globals.getCurrentRoom() and send its JSON, skipped when
 * identical to the last one sent. reset restores defaults without notifying.
 */
package com.tencent.tmes.biz.tkuikly.biz;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.player.bean.RoomListBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LiveConfig;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.tkuikly.TMESNotifyService;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class KUIInfoManager {
    private static final String TAG = "KUIInfoManager";

    /**
     * Seeded by reset with the four LIVE_BIZ_PANEL_* ids, all hidden; setBizPanelShow appends
     * unknown ids, and list order becomes the order of the array sent by getUIInfo.
     */
    private final List<KUIInfoBizPanel> bizPanels = new ArrayList<>();

    /**
     * Pixel inset from the last initUIInfo call that finished; getUIInfo reports it as both the
     * left and right safe-area inset.
     */
    private int insetLeft;
    private boolean fullScreen;
    private boolean hotWordPanelShow;
    private int currentTopTabId;
    /**
     * Divisor turning pixel rects into the values sent. reset replaces a reported 0 with 1 so the
     * frame values never come out as infinity or NaN.
     */
    private float density;

    /**
     * Built eagerly, so its constructor's reset reads LiveConfig.mWebViewContext for density when
     * the class is initialised.
     */
    private static final KUIInfoManager instance = new KUIInfoManager();
    /**
     * Both stay null until initUIInfo gets a player activity; getUIInfo then has no frame info to
     * send.
     */
    private UIRect previewUIRect;
    private UIRect fullscreenUIRect;
    private boolean isMultiRoom = false;
    /**
     * String form of the last room JSON sent. It is "" after reset, so a room whose toJson returns
     * null is never sent.
     */
    private String lastRoomInfo = "";
    /**
     * Boxed so that null means "not set since reset", which forces the first setLiveType or
     * setRoomStatus call to push.
     */
    private Integer mLiveType;
    private Integer mRoomStatus;

    public KUIInfoManager() {
        reset();
    }

    /**
     * Five rectangles in physical pixels, laid out in a landscape frame whose width is the longer
     * screen side.
     */
    static class UIRect {
        private Rect tvRect;
        private Rect chatRect;
        private Rect tvBottomBarRect;
        private Rect tvTopBarRect;
        private Rect rootRect;
    }

    public static KUIInfoManager getInstance() {
        return instance;
    }

    /**
     * JSON keys; BIZ_PANEL_SHOW and HOT_WORD_SHOW share the value "showed" but sit in different
     * objects.
     */
    private static final String BIZ_PANEL = "bizPanel";
    private static final String BIZ_PANEL_SHOW = "showed";

    private static final String HOT_WORD_SHOW = "showed";
    private static final String HOT_PANEL_STATUS = "hotWordPanelStatus";
    // 主tab
    public static final String TOP_TAB_ID = "tabId";
    public static final String TOP_TAB_STATUS = "mainTabStatus";

    private static final String LIVE_PANEL_STATUS = "livePanelStatus";
    private static final String TOP_TAB_STATUS_CHANGED = "mainTabStatusChanged";
    private static final String CHANNEL_TAB_STATUS_CHANGED = "channelTabStatusChanged";
    private static final String HOT_WORD_PANEL_STATUS_CHANGED = "hotWordPanelStatusChanged";
    private static final String LIVE_PANEL_STATUS_CHANGED = "livePanelStatusChanged";

    // frame
    private static final String NATIVE_VIEW_FRAME_INFO = "nativeViewFrameInfo";
    private static final String TV_FRAME = "tvFrame";
    private static final String CHAT_FRAME = "chatFrame";
    private static final String TV_TOP_BAR_FRAME = "tvTopBarFrame";
    private static final String TV_BOTTOM_BAR_FRAME = "tvBottomBarFrame";
    private static final String ROOT_FRAME = "rootFrame";
    private static final String SAFE_AREA_INSET = "safeAreaInset";

    // screen
    private static final String SCREEN_STATUS = "screenStatus";
    private static final String IS_FULL_SCREEN = "isFullScreen";
    private static final String SCREEN_STATUS_CHANGED = "screenStatusChanged";

    // rect
    private static final String RECT_TOP = "top";
    private static final String RECT_LEFT = "left";
    private static final String RECT_WIDTH = "width";
    private static final String RECT_HEIGHT = "height";

    // inset
    private static final String INSET_BOTTOM = "bottom";
    private static final String INSET_RIGHT = "right";

    public static final int LIVE_BIZ_PANEL_QUALITY = 1; // 清晰度
    public static final int LIVE_BIZ_PANEL_DANMU = 2; // 弹幕
    public static final int LIVE_BIZ_PANEL_HOT_WORD = 3; // 热词
    public static final int LIVE_BIZ_PANEL_PLAYER_CONCTROL = 4; // 播控面板

    /**
     * Clears and reseeds the panel list and all caches but sends no event, so listeners keep their
     * last snapshot until a setter fires.
     */
    public void reset() {
        bizPanels.clear();
        KUIInfoBizPanel panelQuality = new KUIInfoBizPanel();
        panelQuality.bizPanel = LIVE_BIZ_PANEL_QUALITY;
        panelQuality.bizPanelShow = false;
        bizPanels.add(panelQuality);

        KUIInfoBizPanel panelDanmu = new KUIInfoBizPanel();
        panelDanmu.bizPanel = LIVE_BIZ_PANEL_DANMU;
        panelDanmu.bizPanelShow = false;
        bizPanels.add(panelDanmu);

        KUIInfoBizPanel panelHotWord = new KUIInfoBizPanel();
        panelHotWord.bizPanel = LIVE_BIZ_PANEL_HOT_WORD;
        panelHotWord.bizPanelShow = false;
        bizPanels.add(panelHotWord);

        KUIInfoBizPanel panelPlayerCtrl = new KUIInfoBizPanel();
        panelPlayerCtrl.bizPanel = LIVE_BIZ_PANEL_PLAYER_CONCTROL;
        panelPlayerCtrl.bizPanelShow = false;
        bizPanels.add(panelPlayerCtrl);

        insetLeft = 0;
        fullScreen = false;
        hotWordPanelShow = false;
        currentTopTabId = 0;
        isMultiRoom = false;

        density = DeviceUtils.getScreenDensity(LiveConfig.mWebViewContext);
        if (this.density == 0) {
            this.density = 1;
        }
        previewUIRect = null;
        fullscreenUIRect = null;
        mLiveType = null;
        mRoomStatus = null;
        lastRoomInfo = "";
    }

    public void channelTabStatusChanged() {
        notifyUIInfoEventToJalderel(CHANNEL_TAB_STATUS_CHANGED);
    }

    /**
     * Equal values return early, so repeated calls send nothing.
     */
    public void setFullScreen(boolean isFullScreen) {
        if (fullScreen == isFullScreen) {
            return;
        }
        fullScreen = isFullScreen;
        notifyUIInfoEventToJalderel(SCREEN_STATUS_CHANGED);
    }

    /**
     * A null current room returns before the cache is written, so a later call with the same value
     * still pushes.
     */
    public void setLiveType(int liveType) {
        if (Globals.getCurrentRoom() == null) {
            TMELog.e(TAG, "Globals.getCurrentRoom() null");
            return;
        }

        // The first call always pushes because the cache starts null. notifyRoomInfoToJalderel then
        // drops payloads identical to the last one sent.
        if (mLiveType == null || liveType != mLiveType) {
            Globals.getCurrentRoom().setLive_type(liveType);
            notifyRoomInfoToJalderel(Globals.getCurrentRoom());
        }
        mLiveType = liveType;
    }

    /**
     * Same pattern as setLiveType: push on first call or change, and the cache is left untouched
     * when there is no current room.
     */
    public void setRoomStatus(int status) {
        if (Globals.getCurrentRoom() == null) {
            TMELog.e(TAG, "Globals.getCurrentRoom() null");
            return;
        }
        if (mRoomStatus == null || status != mRoomStatus) {
            Globals.getCurrentRoom().setStatus(status);
            notifyRoomInfoToJalderel(Globals.getCurrentRoom());
        }
        mRoomStatus = status;
    }

    /**
     * Linear search by id. An unknown id is appended with the given flag and always notifies, even
     * when showed is false. An existing entry notifies only when its flag flips.
     */
    public void setBizPanelShow(int bizPanel, boolean showed) {
        KUIInfoBizPanel bizPanelInfo = null;
        for (KUIInfoBizPanel panel : bizPanels) {
            if (panel.bizPanel == bizPanel) {
                bizPanelInfo = panel;
                break;
            }
        }

        if (bizPanelInfo == null) {
            bizPanelInfo = new KUIInfoBizPanel();
            bizPanelInfo.bizPanel = bizPanel;
            bizPanelInfo.bizPanelShow = showed;
            this.bizPanels.add(bizPanelInfo);

            notifyUIInfoEventToJalderel(LIVE_PANEL_STATUS_CHANGED);
            return;
        }
        if (bizPanelInfo.bizPanel == bizPanel && bizPanelInfo.bizPanelShow == showed) {
            return;
        }

        bizPanelInfo.bizPanel = bizPanel;
        bizPanelInfo.bizPanelShow = showed;
        notifyUIInfoEventToJalderel(LIVE_PANEL_STATUS_CHANGED);
    }

    public void setHotWordPanelShow(boolean showed) {
        if (hotWordPanelShow == showed) {
            return;
        }
        hotWordPanelShow = showed;
        notifyUIInfoEventToJalderel(HOT_WORD_PANEL_STATUS_CHANGED);
    }

    public void setCurrentTopTabId(int tabId) {
        if (currentTopTabId == tabId) {
            return;
        }
        currentTopTabId = tabId;
        notifyUIInfoEventToJalderel(TOP_TAB_STATUS_CHANGED);
    }

    /**
     * Converts a pixel rect to density units. For example, rect (0, 96, 1920, 1080) at density 3
     * gives top 32, left 0, width 640, height 328. A null rect throws on the first put, which is
     * caught, so an empty object is returned.
     */
    private JSONObject createRectJSONObject(Rect rect) {
        JSONObject info = new JSONObject();
        try {
            info.put(RECT_TOP, rect.top / density);
            info.put(RECT_LEFT, rect.left / density);
            info.put(RECT_WIDTH, (rect.right - rect.left) / density);
            info.put(RECT_HEIGHT, (rect.bottom - rect.top) / density);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Top and bottom are always 0; left and right both equal insetLeft / density, e.g. 90 px at
     * density 3 gives 30.
     */
    private JSONObject createInsetJSONObject(int insetLeft) {
        JSONObject info = new JSONObject();
        try {
            info.put(RECT_TOP, 0);
            info.put(RECT_LEFT, insetLeft / density);
            info.put(INSET_BOTTOM, 0);
            info.put(INSET_RIGHT, insetLeft / density);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * On a real change it rebuilds both layouts with the stored inset, shifting the tv areas by
     * the half-screen margin, then sends the channel-tab event carrying the new frames.
     */
    public void updateMultipleRoom(boolean isMultiRoom) {
        if (this.isMultiRoom == isMultiRoom) {
            return;
        }
        this.isMultiRoom = isMultiRoom;
        initUIInfo(insetLeft);
        channelTabStatusChanged();
    }
    /**
     * 直播房间播放器适配刘海屏，给上层UI使用
     */
    public void initUIInfo(int insetLeft) {
        try {
            // Layout needs the player activity for its display and resources. Without one both
            // layouts are cleared and the stored inset is left as it was.
            Context context =
                    LivePlayerEvent.Companion.getLivePlayerActivity();
            if (context == null) {
                previewUIRect = null;
                fullscreenUIRect = null;
                return;
            }
            previewUIRect = new UIRect();
            fullscreenUIRect = new UIRect();
            int[] size = getScreenRealSize(context);
            // Taking the larger side as w and the smaller as h yields a landscape layout whichever
            // orientation the display reports, e.g. 1080×2400 gives w 2400, h 1080.
            int w = Math.max(size[0], size[1]);
            int h = Math.min(size[0], size[1]);

            Resources res = context.getResources();
            int roomTabHeight = res.getDimensionPixelSize(R.dimen.tmes_room_tab_height);
            int liveLeftWidth = res.getDimensionPixelSize(R.dimen.tmes_live_left_container_width);
            int liveRoomCenterPadding =
                    res.getDimensionPixelSize(R.dimen.tmes_default_room_center_padding);
            // Subtracting roomTabHeight here means roomTabHeight + tvMarginTop below equals the
            // tmes_video_scrollow_view_margin_top dimension, the shared top edge of chat, tv and
            // top bar.
            int tvMarginTop =
                    res.getDimensionPixelSize(R.dimen.tmes_video_scrollow_view_margin_top)
                            - roomTabHeight;
            int liveRoomBottomMargin = res.getDimensionPixelSize(R.dimen.tmes_room_bottom_margin);
            int tvToolBarHeight =
                    res.getDimensionPixelSize(R.dimen.tmes_video_title_height);
            // 双人房适配
            int halfScreenMarginLeft =
                    res.getDimensionPixelSize(R.dimen.tmes_live_player_content_half_screen_margin_left);
            // Used as the distance from insetLeft to the tv's right edge. The chat area then spans
            // exactly liveLeftWidth. Example: w 2400, inset 90, liveLeftWidth 700, padding 30
            // gives 1490, tv right 1580 and chat from 1610 to 2310.
            int chatWidth = w - insetLeft * 2 - liveLeftWidth - liveRoomCenterPadding;
            int landscapeLeft = insetLeft;

            int bottomBarHeight =
                    res.getDimensionPixelSize(R.dimen.tmes_video_bottom_height);
            // Both bottom-bar heights read the same dimension, so the preview and fullscreen bars
            // are equally tall.
            int fullScreenBottomBarHeight =
                    res.getDimensionPixelSize(R.dimen.tmes_video_bottom_height);

            // In multi-room mode only the left edges of tv, top bar and bottom bar move right by
            // halfScreenMarginLeft; their right edges stay, so those areas narrow.
            landscapeLeft = !isMultiRoom ? landscapeLeft : landscapeLeft + halfScreenMarginLeft;

            previewUIRect.rootRect = new Rect(0, 0, w, h);
            previewUIRect.chatRect =
                    new Rect(
                            liveRoomCenterPadding + insetLeft + chatWidth,
                            roomTabHeight + tvMarginTop,
                            w - insetLeft,
                            h - liveRoomBottomMargin);
            previewUIRect.tvTopBarRect =
                    new Rect(
                            landscapeLeft,
                            roomTabHeight + tvMarginTop,
                            insetLeft + chatWidth,
                            roomTabHeight + tvMarginTop + tvToolBarHeight);

            previewUIRect.tvRect =
                    new Rect(
                            landscapeLeft,
                            roomTabHeight + tvMarginTop,
                            insetLeft + chatWidth,
                            h - liveRoomBottomMargin);
            // Anchored to the tv rect's bottom and right, so this must come after tvRect is built.
            previewUIRect.tvBottomBarRect =
                    new Rect(
                            landscapeLeft,
                            previewUIRect.tvRect.bottom - bottomBarHeight,
                            previewUIRect.tvRect.right,
                            previewUIRect.tvRect.bottom);

            // Fullscreen reuses the same root and chat Rect instances as preview rather than
            // copies.
            fullscreenUIRect.rootRect = previewUIRect.rootRect;
            fullscreenUIRect.chatRect = previewUIRect.chatRect;
            fullscreenUIRect.tvTopBarRect =
                    new Rect(0, 0, w, tvToolBarHeight);

            // In fullscreen the tv fills the whole screen and ignores the inset; the top and
            // bottom bars span the full width.
            fullscreenUIRect.tvRect = new Rect(0, 0, w, h);
            fullscreenUIRect.tvBottomBarRect =
                    new Rect(
                            0,
                            h - fullScreenBottomBarHeight,
                            w,
                            h);

            // Stored last, so an exception part-way leaves the old inset while the new UIRect
            // objects may hold null rects.
            this.insetLeft = insetLeft;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns {width, height} from getRealMetrics, the full display size including system bar
     * areas.
     */
    public static int[] getScreenRealSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        int[] heightAndWidth = new int[2];
        heightAndWidth[0] = displayMetrics.widthPixels;
        heightAndWidth[1] = displayMetrics.heightPixels;
        return heightAndWidth;
    }

    public JSONObject getUIInfo() {
        UIRect rect;
        // The fullScreen flag alone selects which precomputed layout is reported.
        if (fullScreen) {
            rect = fullscreenUIRect;
        } else {
            rect = previewUIRect;
        }
        JSONObject localInfo = new JSONObject();
        try {
            // Without a layout the frame info is left out and the rest of the snapshot is still sent.
            JSONObject viewFrameInfo = null;
            if (rect != null) {
            JSONObject tmp = createRectJSONObject(rect.tvRect);
            JSONObject tvFrameJsonObject = tmp;

            tmp = createRectJSONObject(rect.chatRect);
            JSONObject chatFrameJsonObject = tmp;

            tmp = createRectJSONObject(rect.tvTopBarRect);
            JSONObject tvTopBarFrameJsonObject = tmp;

            tmp = createRectJSONObject(rect.tvBottomBarRect);
            JSONObject tvBottomBarFrameJsonObject = tmp;

            tmp = createRectJSONObject(rect.rootRect);
            JSONObject rootFrameJsonObject = tmp;

            tmp = createInsetJSONObject(insetLeft);
            JSONObject insetJsonObject = tmp;

            viewFrameInfo = new JSONObject();
            viewFrameInfo.put(TV_FRAME, tvFrameJsonObject);
            viewFrameInfo.put(CHAT_FRAME, chatFrameJsonObject);
            viewFrameInfo.put(TV_TOP_BAR_FRAME, tvTopBarFrameJsonObject);
            viewFrameInfo.put(TV_BOTTOM_BAR_FRAME, tvBottomBarFrameJsonObject);
            viewFrameInfo.put(ROOT_FRAME, rootFrameJsonObject);
            viewFrameInfo.put(SAFE_AREA_INSET, insetJsonObject);
            }

            JSONObject screenStatus = new JSONObject();
            // Flags go out as 1 or 0 integers rather than JSON booleans.
            screenStatus.put(IS_FULL_SCREEN, fullScreen ? 1 : 0);


            JSONArray liveStatus = new JSONArray();

            // One entry per panel, including ids added later by setBizPanelShow.
            for (KUIInfoBizPanel panel : bizPanels) {
                JSONObject liveInfo = new JSONObject();
                liveInfo.put(BIZ_PANEL, panel.bizPanel);
                liveInfo.put(BIZ_PANEL_SHOW, panel.bizPanelShow ? 1 : 0);
                liveStatus.put(liveInfo);
            }

            JSONObject hotStatus = new JSONObject();
            hotStatus.put(HOT_WORD_SHOW, hotWordPanelShow ? 1 : 0);

            JSONObject tabInfo = new JSONObject();
            tabInfo.put(TOP_TAB_ID, currentTopTabId);

            localInfo.put(NATIVE_VIEW_FRAME_INFO, viewFrameInfo);
            localInfo.put(SCREEN_STATUS, screenStatus);
            localInfo.put(LIVE_PANEL_STATUS, liveStatus);
            localInfo.put(HOT_PANEL_STATUS, hotStatus);
            localInfo.put(TOP_TAB_STATUS, tabInfo);
            return localInfo;
        } catch (Exception e) {
            e.printStackTrace();
            // A failing put leaves whatever keys were already added, and that partial object is
            // still returned.
            return localInfo;
        }
    }

    /**
     * Pairs a panel id with its visibility; ids are not checked against the LIVE_BIZ_PANEL_*
     * constants.
     */
    private static class KUIInfoBizPanel {
        private int bizPanel;
        private boolean bizPanelShow;
    }

    // 通知本地到Kuikly
    private void notifyUIInfoEventToJalderel(String eventName) {
        // Every UI event carries the full snapshot, not just the field that changed, so listeners
        // can replace their state wholesale.
        JSONObject pageDataJSON = getUIInfo();
        TMELog.i(TAG, "notifyUIInfoEventToJalderel:" + eventName + " pageDataJSON:" + pageDataJSON);
        TMESNotifyService.sendGlobalNotify(eventName, pageDataJSON);
    }

    // 通知房间信息给KuiklyView
    private void notifyRoomInfoToJalderel(RoomListBean.RoomInfoBean roomInfo) {
        // A null room sends nothing and leaves lastRoomInfo unchanged.
        if (roomInfo != null) {
            JSONObject roomInfoJson = roomInfo.toJson();
            // Comparison is on the serialised string, so any field change in the room bean, not
            // only live type or status, lets the payload through.
            String roomInfoStr = (roomInfoJson == null) ? "" : roomInfoJson.toString();
            // 避免重复数据触发多次观察
            if (TextUtils.equals(lastRoomInfo, roomInfoStr)) {
                return;
            }
            lastRoomInfo = roomInfoStr;
            TMELog.d(TAG, "notifyRoomInfoToJalderel roomInfoStr: " + roomInfoStr);
            TMESNotifyService.sendGlobalNotify("updateRoomInfo", roomInfoJson);
        }
    }

}
