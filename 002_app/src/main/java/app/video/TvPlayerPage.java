/*
 * Page that hosts the cheer gift view and keeps its layout state in observable delegates. created
 * reads picVer from the page data and seeds the frames, safe-area inset and flags from the UiInfo
 * singleton. It then registers a listener that forwards later UiInfo changes through the setters,
 * and starts a config fetch with a config listener. body builds a CheerGiftView that is shown only
 * while cfgFinished is true and copies the page's values into its CheerSettings. pageWillDestroy
 * empties the shared config values and the stored configKeys.
 */
package app.video;

import app.bridge4.PageInfo;
import app.bridge5.ConfigListener;
import app.bridge5.ConfigManager;
import app.bridge5.ReconfirmStore;
import app.cheer.panel.CheerGiftView;
import app.cheer.panel.CheerSettings;
import app.helper.UiHelpers;
import app.jalderel.bridge5.BizPageBase;
import app.jalderel.bridge5.JalderelNotifyBridge;
import app.jalderel.bridge5.UiInfo;
import app.model.json.JsonObject;
import app.view.base.ViewScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class TvPlayerPage extends BizPageBase {

    /**
     * Filled once in the static block. Every getValue or setValue call passes the entry at its
     * delegate's index, so the order there must match the indices used throughout the class.
     */
    public static final KProperty[] properties;

    /**
     * Plain field, not a delegate: it is set once in created and read when the view's attributes
     * are built.
     */
    public String picVer = "";

    /**
     * Frames start as all-zero ViewFrames and take real values from UiInfo in created.
     */
    public final ReadWriteProperty tvFrame = UiHelpers.observable(new UiInfo.ViewFrame(0.0f, 0.0f, 0.0f, 0.0f));

    public final ReadWriteProperty chatFrame = UiHelpers.observable(new UiInfo.ViewFrame(0.0f, 0.0f, 0.0f, 0.0f));

    public final ReadWriteProperty tvTopFrame = UiHelpers.observable(new UiInfo.ViewFrame(0.0f, 0.0f, 0.0f, 0.0f));

    public final ReadWriteProperty tvBottomFrame = UiHelpers.observable(new UiInfo.ViewFrame(0.0f, 0.0f, 0.0f, 0.0f));

    public final ReadWriteProperty safeAreaInset = UiHelpers.observable(new UiInfo.SafeAreaInset(0.0f, 0.0f, 0.0f, 0.0f));

    /**
     * fullScreen and tvTab start false; created seeds them from UiInfo, and both are copied into
     * CheerSettings.
     */
    public final ReadWriteProperty fullScreen = UiHelpers.observable(false);

    public final ReadWriteProperty tvTab = UiHelpers.observable(false);

    /**
     * Drives the showIf in body: the gift view is only present while this is true.
     */
    public final ReadWriteProperty cfgFinished = UiHelpers.observable(false);

    public final ReadWriteProperty cheerGiftSwitch = UiHelpers.observable(false);

    public final ReadWriteProperty cheerhongbaoSwitch = UiHelpers.observable(false);

    /**
     * Read by notifyConfigFinished as cur_seasonid; it starts as "".
     */
    public final ReadWriteProperty seasonId = UiHelpers.observable((Object) "");

    // Property references handed to the delegates above, by index
    static {
        // Index map: 0 tvFrame, 1 chatFrame, 2 tvTopFrame, 3 tvBottomFrame, 4 safeAreaInset, 5
        // fullScreen, 6 tvTab, 7 cfgFinished, 8 cheerGiftSwitch, 9 cheerhongbaoSwitch, 10
        // seasonId. The names inside some references differ from the field names and are passed as
        // they are.
        KProperty[] delegatedProperties = new KProperty[11];
        MutablePropertyReference1Impl tvFrameRef = new MutablePropertyReference1Impl(TvPlayerPage.class, "tvFrame", "getTvFrame()Lcom/tencent/tmes/jalderel/base/UIInfo$ViewFrame;", 0);
        Reflection.mutableProperty1(tvFrameRef);
        delegatedProperties[0] = tvFrameRef;
        MutablePropertyReference1Impl chatFrameRef = new MutablePropertyReference1Impl(TvPlayerPage.class, "chatFrame", "getChatFrame()Lcom/tencent/tmes/jalderel/base/UIInfo$ViewFrame;", 0);
        Reflection.mutableProperty1(chatFrameRef);
        delegatedProperties[1] = chatFrameRef;
        MutablePropertyReference1Impl tvTopFrameRef = new MutablePropertyReference1Impl(TvPlayerPage.class, "tvTopFrame", "getTvTopFrame()Lcom/tencent/tmes/jalderel/base/UIInfo$ViewFrame;", 0);
        Reflection.mutableProperty1(tvTopFrameRef);
        delegatedProperties[2] = tvTopFrameRef;
        MutablePropertyReference1Impl tvBottomFrameRef = new MutablePropertyReference1Impl(TvPlayerPage.class, "tvBottomFrame", "getTvBottomFrame()Lcom/tencent/tmes/jalderel/base/UIInfo$ViewFrame;", 0);
        Reflection.mutableProperty1(tvBottomFrameRef);
        delegatedProperties[3] = tvBottomFrameRef;
        MutablePropertyReference1Impl safeAreaInsetRef = new MutablePropertyReference1Impl(TvPlayerPage.class, "safeAreaInset",
                "getSafeAreaInset()Lcom/tencent/tmes/jalderel/base/UIInfo$SafeAreaInset;", 0);
        Reflection.mutableProperty1(safeAreaInsetRef);
        delegatedProperties[4] = safeAreaInsetRef;
        MutablePropertyReference1Impl fullScreenRef = new MutablePropertyReference1Impl(TvPlayerPage.class, "isFullScreen", "isFullScreen()Z", 0);
        Reflection.mutableProperty1(fullScreenRef);
        delegatedProperties[5] = fullScreenRef;
        MutablePropertyReference1Impl tvTabRef = new MutablePropertyReference1Impl(TvPlayerPage.class, "isTVTab", "isTVTab()Z", 0);
        Reflection.mutableProperty1(tvTabRef);
        delegatedProperties[6] = tvTabRef;
        MutablePropertyReference1Impl cfgFinishedRef = new MutablePropertyReference1Impl(TvPlayerPage.class, "getCfgFinished", "getGetCfgFinished()Z", 0);
        Reflection.mutableProperty1(cfgFinishedRef);
        delegatedProperties[7] = cfgFinishedRef;
        MutablePropertyReference1Impl cheerGiftSwitchRef = new MutablePropertyReference1Impl(TvPlayerPage.class, "cheerGiftSwitch", "getCheerGiftSwitch()Z", 0);
        Reflection.mutableProperty1(cheerGiftSwitchRef);
        delegatedProperties[8] = cheerGiftSwitchRef;
        MutablePropertyReference1Impl cheerhongbaoSwitchRef = new MutablePropertyReference1Impl(TvPlayerPage.class, "cheerhongbaoSwitch", "getCheerhongbaoSwitch()Z", 0);
        Reflection.mutableProperty1(cheerhongbaoSwitchRef);
        delegatedProperties[9] = cheerhongbaoSwitchRef;
        MutablePropertyReference1Impl seasonIdRef = new MutablePropertyReference1Impl(TvPlayerPage.class, "seasonid", "getSeasonid()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(seasonIdRef);
        delegatedProperties[10] = seasonIdRef;
        properties = delegatedProperties;
    }

    /**
     * Static accessor for the safe-area inset, used by the attribute builder to compute the
     * margins.
     */
    public static final UiInfo.SafeAreaInset getSafeAreaInset2(TvPlayerPage tvPlayerPage) {
        return (UiInfo.SafeAreaInset) tvPlayerPage.safeAreaInset.getValue(tvPlayerPage, properties[4]);
    }

    /**
     * Static setter used by the UiInfo listener's onTVFrameChange.
     */
    public static final void setTvFrame(TvPlayerPage tvPlayerPage, UiInfo.ViewFrame viewFrame) {
        tvPlayerPage.tvFrame.setValue(tvPlayerPage, properties[0], viewFrame);
    }

    @Override
    public Function1 body() {
        // Each call returns a new builder bound to this page.
        return new VideoPagerBuilder();
    }

    @Override
    public void created() {
        super.created();
        PageInfo pageInfo = this.pageInfo;
        JsonObject data;
        String picVerValue;
        // If there is no pageInfo, no data or no picVer entry, picVer is left as "".
        if (pageInfo == null || (data = pageInfo.getData()) == null || (picVerValue = data.getString("picVer")) == null) {
            picVerValue = "";
        }
        this.picVer = picVerValue;
        // Initial values are read once from the UiInfo singleton. Later changes reach the page
        // only through the listener registered below.
        UiInfo.ViewFrame tvViewFrame = UiInfo.companion.getInstance().getViewFrame();
        this.tvFrame.setValue(this, properties[0], tvViewFrame);
        UiInfo.ViewFrame chatViewFrame = UiInfo.companion.getInstance().getChatFrame();
        this.chatFrame.setValue(this, properties[1], chatViewFrame);
        UiInfo.ViewFrame topBarViewFrame = UiInfo.companion.getInstance().getTopBarFrame();
        this.tvTopFrame.setValue(this, properties[2], topBarViewFrame);
        UiInfo.ViewFrame bottomBarViewFrame = UiInfo.companion.getInstance().getBottomBarFrame();
        this.tvBottomFrame.setValue(this, properties[3], bottomBarViewFrame);
        boolean isFulls = UiInfo.companion.getInstance().isFullScreen();
        this.fullScreen.setValue(this, properties[5], Boolean.valueOf(isFulls));
        UiInfo.SafeAreaInset safeAreaInsets = UiInfo.companion.getInstance().getSafeAreaInset();
        this.safeAreaInset.setValue(this, properties[4], safeAreaInsets);
        // Only tab id 1 counts as the TV tab; any other id, including 0, sets tvTab to false.
        boolean tab = UiInfo.companion.getInstance().getTabId() == 1;
        this.tvTab.setValue(this, properties[6], Boolean.valueOf(tab));
        // The anonymous Listener subclass sends each UiInfo change to the matching setter, so
        // every change lands in the same delegate that was seeded above.
        UiInfo.companion.getInstance().setListener(new Listener(this) {
            public void onFullScreenChange(boolean isFullScreen) {
                TvPlayerPage.this.setFullScreen(isFullScreen);
            }

            public void onTVTabChange(boolean isTVTab) {
                TvPlayerPage.this.setTVTab(isTVTab);
            }

            public void onSafeAreaInsetChange(UiInfo.SafeAreaInset inset) {
                TvPlayerPage.this.setSafeAreaInset(inset);
            }

            public void onChatFrameChange(UiInfo.ViewFrame frame) {
                TvPlayerPage.this.setChatFrame(frame);
            }

            public void onTVTopFrameChange(UiInfo.ViewFrame frame) {
                TvPlayerPage.this.setTvTopFrame(frame);
            }

            public void onTVBottomFrameChange(UiInfo.ViewFrame frame) {
                TvPlayerPage.this.setTvBottomFrame(frame);
            }

            public void onTVFrameChange(UiInfo.ViewFrame frame) {
                TvPlayerPage.setTvFrame(TvPlayerPage.this, frame);
            }
        });
        // Both calls go to the ConfigManager singleton, whose values pageWillDestroy clears.
        ConfigManager.Companion.getInstance().fetchConfig();
        ConfigManager.Companion.getInstance().setListener(new TvPlayerPageConfigListener(this));
    }

    @Override
    public void pageWillDestroy() {
        super.pageWillDestroy();
        // Clears the config values held on the ConfigManager singleton and stores an empty object
        // under configKeys, so none of this page's config stays in either place.
        ConfigManager.Companion.getInstance().configValues.clear();
        ReconfirmStore.INSTANCE.saveConfigKeys(new JsonObject());
    }

    public final void notifyConfigFinished() {
        JalderelNotifyBridge notifyBridge = JalderelNotifyBridge.INSTANCE;
        JsonObject jsonObject = new JsonObject();
        // A seasonId that was never changed is sent as "".
        jsonObject.put("cur_seasonid", (Object) (String) this.seasonId.getValue(this, properties[10]));
        JalderelNotifyBridge.sendEvent$default(notifyBridge, "get_config_finished", jsonObject, false, 4);
    }

    public final void setChatFrame(UiInfo.ViewFrame viewFrame) {
        this.chatFrame.setValue(this, properties[1], viewFrame);
    }

    public final void setFullScreen(boolean isFullScreen) {
        this.fullScreen.setValue(this, properties[5], Boolean.valueOf(isFullScreen));
    }

    @Override
    public void onBizEvent(JsonObject jsonObject) {
    }

    public final void setSafeAreaInset(UiInfo.SafeAreaInset safeAreaInset) {
        this.safeAreaInset.setValue(this, properties[4], safeAreaInset);
    }

    public final void setTVTab(boolean isTVTab) {
        this.tvTab.setValue(this, properties[6], Boolean.valueOf(isTVTab));
    }

    public final void setTvBottomFrame(UiInfo.ViewFrame viewFrame) {
        this.tvBottomFrame.setValue(this, properties[3], viewFrame);
    }

    public final void setTvTopFrame(UiInfo.ViewFrame viewFrame) {
        this.tvTopFrame.setValue(this, properties[2], viewFrame);
    }

    /**
     * The page's UI info listener: UiInfo.update pushes the fresh values into page.
     */
    public static class Listener implements UiInfo.Listener {
        /**
         * Kept for the listener; the overrides in created call the page through TvPlayerPage.this
         * instead.
         */
        public final TvPlayerPage page;

        public Listener(TvPlayerPage page) {
            this.page = page;
        }
    }

    /**
     * Given the page's ViewScope, it adds a CheerGiftView under a showIf on cfgFinished and sets
     * the view's attributes from the page's state.
     */
    final class VideoPagerBuilder extends Lambda implements Function1 {

        VideoPagerBuilder() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            ViewScope pageScope = (ViewScope) receiver;
            UiHelpers.showIf(pageScope, new Function0() {
                @Override
                public Object invoke() {
                    // The condition is passed to showIf as a function, so the delegate is read
                    // whenever showIf calls it, not once at build time.
                    return ((Boolean) TvPlayerPage.this.cfgFinished.getValue(TvPlayerPage.this, TvPlayerPage.properties[7])).booleanValue();
                }
            }, new Function1() {
                @Override
                public Object invoke(Object scopeReceiver) {
                    ViewScope conditionScope = (ViewScope) scopeReceiver;
                    Function1 playerInit = new Function1() {

                        @Override
                        public Object invoke(Object viewReceiver) {
                            com.tencent.kuikly.core.base.DeclarativeBaseView playerView = (com.tencent.kuikly.core.base.DeclarativeBaseView) viewReceiver;
                            playerView.attr(new Function1() {

                                @Override
                                public Object invoke(Object attrReceiver) {
                                    CheerSettings settings = (CheerSettings) attrReceiver;
                                    // The page's and CheerSettings' indices differ: the gift
                                    // switch goes to settings index 6, hongbao to 8, picVer to 7,
                                    // full screen to 0, TV tab to 1, the TV frame to 2, the top
                                    // frame to 3, the right margin to 4 and the left safe area to
                                    // 5.
                                    boolean switchValue = (Boolean) TvPlayerPage.this.cheerGiftSwitch.getValue(TvPlayerPage.this, TvPlayerPage.properties[8]);
                                    settings.cheerGiftSwitch.setValue(settings, CheerSettings.properties[6], Boolean.valueOf(switchValue));
                                    switchValue = (Boolean) TvPlayerPage.this.cheerhongbaoSwitch.getValue(TvPlayerPage.this, TvPlayerPage.properties[9]);
                                    settings.cheerhongbaoSwitch.setValue(settings, CheerSettings.properties[8], Boolean.valueOf(switchValue));
                                    // picVer is a plain field, so the value copied is whatever
                                    // created stored.
                                    String pagePicVer = TvPlayerPage.this.picVer;
                                    settings.picVer.setValue(settings, CheerSettings.properties[7], pagePicVer);
                                    switchValue = (Boolean) TvPlayerPage.this.fullScreen.getValue(TvPlayerPage.this, TvPlayerPage.properties[5]);
                                    settings.isFullScreen.setValue(settings, CheerSettings.properties[0], Boolean.valueOf(switchValue));
                                    switchValue = (Boolean) TvPlayerPage.this.tvTab.getValue(TvPlayerPage.this, TvPlayerPage.properties[6]);
                                    settings.isTVTab.setValue(settings, CheerSettings.properties[1], Boolean.valueOf(switchValue));
                                    UiInfo.ViewFrame tvViewFrame = (UiInfo.ViewFrame) TvPlayerPage.this.tvFrame.getValue(TvPlayerPage.this, TvPlayerPage.properties[0]);
                                    settings.tvFrame.setValue(settings, CheerSettings.properties[2], tvViewFrame);
                                    UiInfo.ViewFrame topViewFrame = (UiInfo.ViewFrame) TvPlayerPage.this.tvTopFrame.getValue(TvPlayerPage.this, TvPlayerPage.properties[2]);
                                    settings.tvTopFrame.setValue(settings, CheerSettings.properties[3], topViewFrame);
                                    // The right margin is the right safe-area inset plus 55: an
                                    // inset of 20 gives 75, and an inset of 0 gives 55.
                                    float margin = TvPlayerPage.getSafeAreaInset2(TvPlayerPage.this).right + 55.0F;
                                    settings.marginRight.setValue(settings, CheerSettings.properties[4], Float.valueOf(margin));
                                    // The left inset is passed on unchanged, with no added offset.
                                    margin = TvPlayerPage.getSafeAreaInset2(TvPlayerPage.this).left;
                                    settings.safeAreaLeft.setValue(settings, CheerSettings.properties[5], Float.valueOf(margin));
                                    return Unit.INSTANCE;
                                }
                            });
                            return Unit.INSTANCE;
                        }
                    };
                    // The CheerGiftView is added with playerInit, whose attr block carries the
                    // values copied above.
                    conditionScope.addChild(new CheerGiftView(), playerInit);
                    return Unit.INSTANCE;
                }
            });
            return Unit.INSTANCE;
        }
    }
}
