/*
 * Drives the feedback page. G runs the setup: it resolves the root frame and safe-area insets from
 * the shared UIInfo cache or from native JSON, reads picVer and source from the page parameters,
 * and registers the feedback images. It then fills two reactive lists with fixed question types
 * (codes 12–14 and 15–17), requests the feedback config and reports a page view. F derives panel
 * sizes from the frame and insets and returns the body builder. The views write feedbackDetail,
 * contactAccount, the selected item and the log checkbox. submitFeedback turns that state into one
 * JSON payload, and SubmitCallback handles the reply. Every delegated property is read and written
 * through its slot in $$delegatedProperties.
 */
package app.feedback.detail;

import app.jalderel.bridge2.AppInfo;
import app.jalderel.bridge2.NotifyBridge;
import app.jalderel.bridge2.BaseEventPager;
import app.jalderel.bridge2.BaseNotifyPage;
import app.base.UIInfo;
import app.jalderel.bridge3.JalderelHttpManager2;
import app.jalderel.bridge3.LogLevel;
import app.bridge.NativeBridge;
import app.jalderel.bridge3.ConfigAccessor;
import com.tencent.kuikly.core.reactive.collection.ObservableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class FeedbackDetailPage extends BaseEventPager {
    public static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;
    public static final c.b.a.a.a.j colorPrimary;
    public static final c.b.a.a.a.j colorSecondary;
    /**
     * References to the two question-type list views. clearQuestionViews skips each one that is
     * unset or resolves to no view.
     */
    public c.b.a.a.a.a0<QuestionTypeListView> questionTypeView1;
    public c.b.a.a.a.a0<QuestionTypeListView> questionTypeView2;
    /**
     * Filled by the views and sent as they are. submitFeedback refuses to send only when this is
     * empty and the selected item's content is also empty.
     */
    public String feedbackDetail = "";
    public String contactAccount = "";
    /**
     * The selected question type. It starts as a fresh QuestionTypeItem, and submitFeedback and
     * reportAction read its type and content.
     */
    public final ReadWriteProperty currentClickItem$delegate = c.b.a.a.a.i.b(new QuestionTypeItem());
    public final ReadWriteProperty questionList$delegate = c.b.a.a.k.c_2.j.a();
    public final ReadWriteProperty questionTypeList1$delegate = c.b.a.a.k.c_2.j.a();
    public final ReadWriteProperty questionTypeList2$delegate = c.b.a.a.k.c_2.j.a();
    /**
     * Both default to "" and are replaced in G from the page parameters. source goes into every
     * analytics report and into the question-detail page parameters.
     */
    public String picVer = "";
    public String source = "";
    /**
     * The frame and insets start at zero and G overwrites them before F reads them. A zero height
     * makes F fall back to the 812pt design height.
     */
    public final ReadWriteProperty roomFrame$delegate = c.b.a.a.a.i.b(new UIInfo.ViewFrame(0.0F, 0.0F, 0.0F, 0.0F));
    public final ReadWriteProperty safeAreaInset$delegate = c.b.a.a.a.i.b(new UIInfo.SafeAreaInset(0.0F, 0.0F, 0.0F, 0.0F));
    /**
     * The log-upload checkbox. It sets NeedReportLog to 1 or 0 and, after a successful submit,
     * decides whether the log-upload event is sent.
     */
    public final ReadWriteProperty uploadLogSelected$delegate = c.b.a.a.a.i.b(Boolean.valueOf(false));

    static {
        // The order here fixes each delegate's slot: 0 currentClickItem, 1 questionList, 2
        // questionTypeList1, 3 questionTypeList2, 4 roomFrame, 5 safeAreaInset, 6
        // uploadLogSelected. Every getValue and setValue call picks its property by this index, so
        // slot and delegate must stay paired.
        KProperty[] properties = new KProperty[7];
        MutablePropertyReference1Impl currentClickItemRef = new MutablePropertyReference1Impl(FeedbackDetailPage.class, "currentClickItem",
                "getCurrentClickItem()Lcom/tencent/tmes/jalderel/page/feedback/QuestionTypeItem;", 0);
        Reflection.mutableProperty1(currentClickItemRef);
        properties[0] = currentClickItemRef;
        MutablePropertyReference1Impl questionListRef = new MutablePropertyReference1Impl(FeedbackDetailPage.class, "questionList",
                "getQuestionList()Lcom/tencent/jalderel/core/reactive/collection/ObservableList;", 0);
        Reflection.mutableProperty1(questionListRef);
        properties[1] = questionListRef;
        MutablePropertyReference1Impl questionTypeList1Ref = new MutablePropertyReference1Impl(FeedbackDetailPage.class, "questionTypeList1",
                "getQuestionTypeList1()Lcom/tencent/jalderel/core/reactive/collection/ObservableList;", 0);
        Reflection.mutableProperty1(questionTypeList1Ref);
        properties[2] = questionTypeList1Ref;
        MutablePropertyReference1Impl questionTypeList2Ref = new MutablePropertyReference1Impl(FeedbackDetailPage.class, "questionTypeList2",
                "getQuestionTypeList2()Lcom/tencent/jalderel/core/reactive/collection/ObservableList;", 0);
        Reflection.mutableProperty1(questionTypeList2Ref);
        properties[3] = questionTypeList2Ref;
        MutablePropertyReference1Impl roomFrameRef = new MutablePropertyReference1Impl(FeedbackDetailPage.class, "roomFrame",
                "getRoomFrame()Lcom/tencent/tmes/jalderel/base/UIInfo$ViewFrame;", 0);
        Reflection.mutableProperty1(roomFrameRef);
        properties[4] = roomFrameRef;
        MutablePropertyReference1Impl safeAreaInsetRef = new MutablePropertyReference1Impl(FeedbackDetailPage.class, "safeAreaInset",
                "getSafeAreaInset()Lcom/tencent/tmes/jalderel/base/UIInfo$SafeAreaInset;", 0);
        Reflection.mutableProperty1(safeAreaInsetRef);
        properties[5] = safeAreaInsetRef;
        MutablePropertyReference1Impl uploadLogSelectedRef = new MutablePropertyReference1Impl(FeedbackDetailPage.class, "uploadLogSelected",
                "getUploadLogSelected()Z", 0);
        Reflection.mutableProperty1(uploadLogSelectedRef);
        properties[6] = uploadLogSelectedRef;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
        colorPrimary = new c.b.a.a.a.j(4293260031L);
        colorSecondary = new c.b.a.a.a.j(4287078100L);
    }

    /**
     * These static helpers let the page's lambdas set the selected item and read its state. Each
     * one forwards to the same delegate slot as the instance accessor, or to the private action.
     */
    public static final void access$setCurrentClickItem(FeedbackDetailPage page, QuestionTypeItem item) {
        page.currentClickItem$delegate.setValue(page, $$delegatedProperties[0], item);
    }

    public static final QuestionTypeItem access$getCurrentClickItem(FeedbackDetailPage page) {
        return page.currentClickItemOf();
    }

    public static final ObservableList access$getQuestionList(FeedbackDetailPage page) {
        return (ObservableList) page.questionList$delegate.getValue(page, $$delegatedProperties[1]);
    }

    public static final ObservableList access$getQuestionTypeList1(FeedbackDetailPage page) {
        return page.questionTypeList1Of();
    }

    public static final ObservableList access$getQuestionTypeList2(FeedbackDetailPage page) {
        return page.questionTypeList2Of();
    }

    public static final UIInfo.SafeAreaInset access$getSafeAreaInset(FeedbackDetailPage page) {
        return page.safeAreaInsetOf();
    }

    public static final boolean access$getUploadLogSelected(FeedbackDetailPage page) {
        return (Boolean) page.uploadLogSelected$delegate.getValue(page, $$delegatedProperties[6]);
    }

    public static final void access$submitFeedback(FeedbackDetailPage page) {
        page.submitFeedback();
    }

    /**
     * An inner class, so invoke can pass the enclosing page to PageBodyLambda, which builds the
     * body against this page's state.
     */
    public final class ViewStyleCallback extends Lambda implements Function1 {
        public ViewStyleCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            com.tencent.kuikly.core.base.ViewContainer<?, ?> element = (com.tencent.kuikly.core.base.ViewContainer<?, ?>) o;
            Intrinsics.checkNotNullParameter(element, "$receiver");
            c.b.a.a.a.i.c(element, new PageBodyLambda(FeedbackDetailPage.this));
            return Unit.INSTANCE;
        }
    }

    @Override
    public Function1<com.tencent.kuikly.core.base.ViewContainer<?, ?>, Unit> F() {
        // Panel sizes scale from an 812pt design height with at least 38pt insets top and bottom.
        UIInfo.SafeAreaInset topInsetSource = safeAreaInsetOf();
        // Each inset is at least 38. A reported top inset of 47 stays 47, and a bottom inset of 34
        // becomes 38.
        float topInset = Math.max(38.0F, (topInsetSource != null ? Float.valueOf(topInsetSource.top) : null).floatValue());
        UIInfo.SafeAreaInset bottomInsetSource = safeAreaInsetOf();
        float bottomInset = Math.max(38.0F,
                (bottomInsetSource != null ? Float.valueOf(bottomInsetSource.bottom) : null).floatValue());
        UIInfo.ViewFrame roomFrame = (UIInfo.ViewFrame) roomFrame$delegate.getValue(this, $$delegatedProperties[4]);
        Float frameHeight = (roomFrame != null ? Float.valueOf(roomFrame.height) : null).floatValue();
        // A height that is not positive, NaN included, is dropped so that the design height is
        // used instead.
        if (!(frameHeight.floatValue() > 0)) {
            frameHeight = null;
        }
        // Example: frame height 844 with insets 47 and 38 gives 844 − 47 − 38 = 759, and the
        // design content height is 812 − 76 = 736.
        float contentHeight = (frameHeight != null ? frameHeight.floatValue() : 812.0F) - topInset - bottomInset;
        float designContentHeight = 812.0F - 2 * 38.0F;
        // Each panel height is its design height times contentHeight/736. With 759 that ratio is
        // 1.03125, so the small panel is about 273.3 high and 314.0 wide.
        float smallPanelHeight = 265.0F / designContentHeight * contentHeight;
        float smallPanelWidth = smallPanelHeight * 1.1490566F;
        float largePanelHeight = 461.0F / designContentHeight * contentHeight;
        float largePanelWidth = largePanelHeight * 0.6605206F;
        // The scale equals the same ratio (475.4 / 461 = 1.03125 in the example), so the 16pt font
        // becomes 16.5.
        float scale = largePanelHeight / 461.0F;
        float fontSize = scale * 16.0F;
        // A new callback is returned on each call. Its invoke builds the page body through
        // PageBodyLambda.
        return new ViewStyleCallback();
    }

    @Override
    public void G() {
        super.G();
        // The cached root frame wins. Only when it is null is it parsed from
        // nativeViewFrameInfo.rootFrame, and a parsed frame is written back to the cache so later
        // reads skip parsing. A missing object or a parse error gives an all-zero frame that is
        // not cached, so the next call tries again.
        UIInfo frameInfoHolder = UIInfo.Companion.getInstance();
        UIInfo.ViewFrame rootFrame = frameInfoHolder.rootFrame;
        if (rootFrame == null) {
            c.b.a.a.i.b.a.c_2 nativeInfo = frameInfoHolder.getNativeInfo();
            try {
                if (false) {
                    throw (c.b.a.a.i.b.a.b) null;
                }
                c.b.a.a.i.b.a.c_2 viewFrameInfo = nativeInfo.optJSONObject("nativeViewFrameInfo");
                c.b.a.a.i.b.a.c_2 frameJson;
                if (viewFrameInfo != null) {
                    frameJson = viewFrameInfo.optJSONObject("rootFrame");
                } else {
                    frameJson = null;
                }
                if (frameJson != null) {
                    // The constructor takes the values in the order top, left, width, height.
                    rootFrame = frameInfoHolder.rootFrame = new UIInfo.ViewFrame((float) frameJson.optDouble("top"),
                            (float) frameJson.optDouble("left"), (float) frameJson.optDouble("width"), (float) frameJson.optDouble("height"));
                } else {
                    rootFrame = new UIInfo.ViewFrame(0.0F, 0.0F, 0.0F, 0.0F);
                }
            } catch (c.b.a.a.i.b.a.b e) {
                Intrinsics.checkNotNullParameter("UIInfo", "tag");
                Intrinsics.checkNotNullParameter("Error parsing rootFrame", "content");
                NativeBridge.Companion.log("UIInfo", LogLevel.ERROR, "Error parsing rootFrame");
                rootFrame = new UIInfo.ViewFrame(0.0F, 0.0F, 0.0F, 0.0F);
            }
        }
        // The frame goes into the reactive property that F reads. An all-zero frame there sends F
        // to its 812pt fallback.
        roomFrame$delegate.setValue(this, $$delegatedProperties[4], rootFrame);
        // Same cache-then-parse pattern as the frame, read from nativeViewFrameInfo.safeAreaInset.
        // The constructor order here is top, left, bottom, right, and only a successfully parsed
        // inset is cached.
        UIInfo insetInfoHolder = UIInfo.Companion.getInstance();
        UIInfo.SafeAreaInset safeAreaInset = insetInfoHolder.safeAreaInset;
        if (safeAreaInset == null) {
            c.b.a.a.i.b.a.c_2 nativeInfo = insetInfoHolder.getNativeInfo();
            try {
                if (false) {
                    throw (c.b.a.a.i.b.a.b) null;
                }
                c.b.a.a.i.b.a.c_2 viewFrameInfo = nativeInfo.optJSONObject("nativeViewFrameInfo");
                c.b.a.a.i.b.a.c_2 insetJson;
                if (viewFrameInfo != null) {
                    insetJson = viewFrameInfo.optJSONObject("safeAreaInset");
                } else {
                    insetJson = null;
                }
                if (insetJson != null) {
                    safeAreaInset = insetInfoHolder.safeAreaInset = new UIInfo.SafeAreaInset((float) insetJson.optDouble("top"),
                            (float) insetJson.optDouble("left"), (float) insetJson.optDouble("bottom"), (float) insetJson.optDouble("right"));
                } else {
                    safeAreaInset = new UIInfo.SafeAreaInset(0.0F, 0.0F, 0.0F, 0.0F);
                }
            } catch (c.b.a.a.i.b.a.b e) {
                Intrinsics.checkNotNullParameter("UIInfo", "tag");
                Intrinsics.checkNotNullParameter("Error parsing SafeAreaInset", "content");
                NativeBridge.Companion.log("UIInfo", LogLevel.ERROR, "Error parsing SafeAreaInset");
                safeAreaInset = new UIInfo.SafeAreaInset(0.0F, 0.0F, 0.0F, 0.0F);
            }
        }
        safeAreaInset$delegate.setValue(this, $$delegatedProperties[5], safeAreaInset);
        c.b.a.a.j.g pageData = this.t_2;
        c.b.a.a.i.b.a.c_2 pageParams;
        String picVerValue;
        // Any null along the chain gives "": no page data, no parameters, or a null optString
        // result.
        if (pageData == null || (pageParams = pageData.c()) == null || (picVerValue = pageParams.optString("picVer")) == null) {
            picVerValue = "";
        }
        picVer = picVerValue;
        c.b.a.a.j.g sourcePageData = this.t_2;
        c.b.a.a.i.b.a.c_2 sourceParams;
        String sourceValue;
        if (sourcePageData == null || (sourceParams = sourcePageData.c()) == null
                || (sourceValue = sourceParams.optString("source")) == null) {
            sourceValue = "";
        }
        source = sourceValue;
        // Five feedback images are registered in the native image cache under fixed keys, so views
        // can refer to them by name.
        NativeBridge.Companion.getImageCache().put("Select", "https://assets.example/cdn/archive/folder/Feedback/Select.png");
        NativeBridge.Companion.getImageCache().put("CommonProblemsBackground", "https://assets.example/cdn/archive/folder/Feedback/CommonProblemsBackground.png");
        NativeBridge.Companion.getImageCache().put("CommonProblems", "https://assets.example/cdn/archive/folder/Feedback/CommonProblems.png");
        NativeBridge.Companion.getImageCache().put("NeedFeedbackBackground", "https://assets.example/cdn/archive/folder/Feedback/NeedFeedbackBackground.png");
        NativeBridge.Companion.getImageCache().put("ProblemDetailsBackground", "https://assets.example/cdn/archive/folder/Feedback/ProblemDetailsBackground.png");
        // List 1 gets types 12, 13 and 14 and list 2 gets 15, 16 and 17, each added in display
        // order. The type string of the selected item is what submitFeedback sends as
        // FeedbackType.
        ObservableList<QuestionTypeItem> typeList1 = questionTypeList1Of();
        QuestionTypeItem chatItem = new QuestionTypeItem();
        chatItem.setType("12");
        chatItem.setContent("发言/弹幕");
        typeList1.add(chatItem);
        ObservableList<QuestionTypeItem> typeList1Second = questionTypeList1Of();
        QuestionTypeItem lagItem = new QuestionTypeItem();
        lagItem.setType("13");
        lagItem.setContent("黑屏/卡顿");
        typeList1Second.add(lagItem);
        ObservableList<QuestionTypeItem> typeList1Third = questionTypeList1Of();
        QuestionTypeItem eventItem = new QuestionTypeItem();
        eventItem.setType("14");
        eventItem.setContent("观赛活动");
        typeList1Third.add(eventItem);
        ObservableList<QuestionTypeItem> typeList2 = questionTypeList2Of();
        QuestionTypeItem suggestionItem = new QuestionTypeItem();
        suggestionItem.setType("15");
        suggestionItem.setContent("吐槽建议");
        typeList2.add(suggestionItem);
        ObservableList<QuestionTypeItem> typeList2Second = questionTypeList2Of();
        QuestionTypeItem popupItem = new QuestionTypeItem();
        popupItem.setType("16");
        popupItem.setContent("弹窗骚扰");
        typeList2Second.add(popupItem);
        ObservableList<QuestionTypeItem> typeList2Third = questionTypeList2Of();
        QuestionTypeItem liveItem = new QuestionTypeItem();
        liveItem.setType("17");
        liveItem.setContent("直播内容");
        typeList2Third.add(liveItem);
        // The config is requested with an empty JSON body, and FeedbackCfgHandler receives the
        // reply with this page bound.
        JalderelHttpManager2.instance.requestApi("getFeedBackCfg", new c.b.a.a.i.b.a.c_2(), new FeedbackCfgHandler(this));
        // Page-view report: eventType 0 at position "index", with every click field empty.
        FeedbackReporter.reporter.report(BaseNotifyPage.companion.getInstance().getRoomId().optString("roomId"), source, 0, "index", "", "", "", "");
    }

    /**
     * Called by the submit action. It debounces, validates, builds the payload from the page state
     * plus AppInfo and room data, logs it, and posts it. The outcome is handled only in
     * SubmitCallback.
     */
    public final void submitFeedback() {
        // A rapid repeat tap returns before anything is sent, which stops duplicate submissions.
        if (NativeBridge.Companion.isFastClick()) {
            return;
        }
        CharSequence sequence = this.feedbackDetail;
        // Sending is blocked only when both the detail text and the selected content are empty. A
        // selected type with no text passes, and so does text with no type. A null detail skips
        // this check entirely.
        if (sequence != null && sequence.length() == 0
                && Intrinsics.areEqual((Object) currentClickItemOf().content, (Object) "")) {
            ConfigAccessor.showToast$default(ConfigAccessor.INSTANCE, "请填写反馈内容", 0, 2);
            return;
        }
        c.b.a.a.i.b.a.c_2 jsonObject = new c.b.a.a.i.b.a.c_2();
        // FeedbackType and FeedbackContent come from the selected item. With nothing chosen they
        // carry the fresh item's values.
        jsonObject.a("FeedbackType", (Object) currentClickItemOf().type);
        jsonObject.a("FeedbackContent", (Object) currentClickItemOf().content);
        jsonObject.a("FeedbackDetail", (Object) this.feedbackDetail);
        jsonObject.a("ContactAccount", (Object) this.contactAccount);
        jsonObject.a("AccountName", (Object) AppInfo.companion.getInstance().getAccountName());
        // Account, area, version, partition, OS and model values come from AppInfo and its extInfo
        // JSON. A missing key yields whatever optInt or optString returns for absence.
        jsonObject.b("AccountType", AppInfo.companion.getInstance().getExtInfo().optInt("accountType"));
        jsonObject.a("AreaId", (Object) AppInfo.companion.getInstance().getExtInfo().optString("area"));
        jsonObject.b("ClientType", AppInfo.companion.getInstance().getClientType());
        jsonObject.a("GameId", (Object) AppInfo.companion.getInstance().getGameId());
        jsonObject.a("GameOpenid", (Object) AppInfo.companion.getInstance().getOpenId());
        jsonObject.a("GameUid", (Object) AppInfo.companion.getInstance().getUid());
        jsonObject.a("GameVersion", (Object) AppInfo.companion.getInstance().getExtInfo().optString("gameVersion"));
        jsonObject.a("Partition", (Object) AppInfo.companion.getInstance().getExtInfo().optString("partition"));
        // SdkOpenid repeats the same open id as GameOpenid.
        jsonObject.a("SdkOpenid", (Object) AppInfo.companion.getInstance().getOpenId());
        jsonObject.a("dtEventTime", NativeBridge.Companion.getEventTime());
        jsonObject.a("Roomid", (Object) BaseNotifyPage.companion.getInstance().getRoomId().optString("roomId"));
        // The uid gets an "FC-" prefix: uid 12345 becomes "FC-12345".
        jsonObject.a("SdkUserId", (Object) ("FC-" + AppInfo.companion.getInstance().getUid()));
        jsonObject.a("OSVersion", (Object) AppInfo.companion.getInstance().getExtInfo().optString("systemVersion"));
        // Source is sent as the constant 0, independent of the page's source field.
        jsonObject.b("Source", 0);
        jsonObject.b("NeedReportLog", ((Boolean) uploadLogSelected$delegate.getValue(this, $$delegatedProperties[6])).booleanValue() ? 1 : 0);
        jsonObject.a("Model", (Object) AppInfo.companion.getInstance().getExtInfo().optString("modelName"));
        // MachineCode and UnityVersion are put straight into the underlying map, each with a
        // single space.
        Intrinsics.checkNotNullParameter("MachineCode", "name");
        jsonObject.a_3.put("MachineCode", " ");
        // PluginVersion is given the same client-type value as ClientType.
        jsonObject.b("PluginVersion", AppInfo.companion.getInstance().getClientType());
        Intrinsics.checkNotNullParameter("UnityVersion", "name");
        jsonObject.a_3.put("UnityVersion", " ");
        // The whole payload is logged at debug level before the request is made.
        String string = "feedback params:" + jsonObject;
        Intrinsics.checkNotNullParameter("FeedbackDetailPanelPage", "tag");
        Intrinsics.checkNotNullParameter(string, "content");
        NativeBridge.Companion.log("FeedbackDetailPanelPage", LogLevel.DEBUG, string);
        // The payload is posted to doMspeedReportUserFeedback, and SubmitCallback handles the
        // reply for this page.
        JalderelHttpManager2.instance.requestApi("doMspeedReportUserFeedback", jsonObject, new SubmitCallback(this));
    }

    /**
     * Handles the submit reply, which arrives as data, a success flag and an error message. A
     * transport failure and a non-zero result both log and show the same retry toast, and the page
     * stays open. Result 0 logs, sends the log-upload event when the checkbox is set, shows the
     * thank-you toast and calls onPageClose.
     */
    public static final class SubmitCallback extends Lambda implements Function3 {
        public final FeedbackDetailPage owner;

        public SubmitCallback(FeedbackDetailPage owner) {
            super(3);
            this.owner = owner;
        }

        @Override
        public Object invoke(Object dataArg, Object successArg, Object errorMsgArg) {
            c.b.a.a.i.b.a.c_2 data = (c.b.a.a.i.b.a.c_2) dataArg;
            boolean success = (Boolean) successArg;
            String errorMsg = (String) errorMsgArg;
            // A null data object or null error message throws here, before any branch runs.
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
            if (!success) {
                String string = "fetch feedback failed:" + errorMsg;
                Intrinsics.checkNotNullParameter("FeedbackDetailPanelPage", "tag");
                Intrinsics.checkNotNullParameter(string, "content");
                NativeBridge.Companion.log("FeedbackDetailPanelPage", LogLevel.ERROR, string);
                ConfigAccessor.showToast$default(ConfigAccessor.INSTANCE, "提交失败，请稍后再试", 0, 2);
            } else if (data.optInt("result") == 0) {
                String string2 = "feedback success:" + data;
                Intrinsics.checkNotNullParameter("FeedbackDetailPanelPage", "tag");
                Intrinsics.checkNotNullParameter(string2, "content");
                NativeBridge.Companion.log("FeedbackDetailPanelPage", LogLevel.INFO, string2);
                if (FeedbackDetailPage.access$getUploadLogSelected(this.owner)) {
                    NotifyBridge notifier = NotifyBridge.INSTANCE;
                    c.b.a.a.i.b.a.c_2 resultData = data.optJSONObject("data");
                    // The event carries the reply's data object, or an empty JSON object when
                    // there is none.
                    notifier.sendBizEvent("JalderelBizEvent_UploadLogForFeedback", resultData == null ? new c.b.a.a.i.b.a.c_2() : resultData);
                }
                ConfigAccessor.showToast$default(ConfigAccessor.INSTANCE, "提交成功，感谢反馈", 0, 2);
                ConfigAccessor.INSTANCE.onPageClose(this.owner.m());
            } else {
                String string3 = "feedback failed:" + data.optString("msg");
                Intrinsics.checkNotNullParameter("FeedbackDetailPanelPage", "tag");
                Intrinsics.checkNotNullParameter(string3, "content");
                NativeBridge.Companion.log("FeedbackDetailPanelPage", LogLevel.ERROR, string3);
                ConfigAccessor.showToast$default(ConfigAccessor.INSTANCE, "提交失败，请稍后再试", 0, 2);
            }
            return Unit.INSTANCE;
        }
    }

    public static final void access$reportAction(FeedbackDetailPage page, String clickPosition) {
        page.reportAction(clickPosition);
    }

    /**
     * Click analytics with eventType 1. Only the position "Submit" carries the selected content
     * and the detail text, with null replaced by "". Every other position sends both as empty
     * strings.
     */
    public final void reportAction(String clickPosition) {
        boolean isSubmit = Intrinsics.areEqual((Object) clickPosition, (Object) "Submit");
        String empty = "";
        String feedbackOption;
        String feedbackDetails;
        if (isSubmit) {
            String content = currentClickItemOf().content;
            feedbackOption = content == null ? "" : content;
            String detail = this.feedbackDetail;
            feedbackDetails = detail != null ? detail : empty;
        } else {
            feedbackOption = "";
            feedbackDetails = "";
        }
        FeedbackReporter.reporter.report(BaseNotifyPage.companion.getInstance().getRoomId().optString("roomId"), source, 1, "index", "",
                clickPosition, feedbackOption, feedbackDetails);
    }

    public static final void access$onQuestionClick(FeedbackDetailPage page, QuestionItem question) {
        page.onQuestionClick(question);
    }

    /**
     * A debounced tap on a common question opens QuestionDetailPanelPage with that question's
     * problem, answer and picture, plus this page's source.
     */
    public final void onQuestionClick(QuestionItem question) {
        if (NativeBridge.Companion.isFastClick()) {
            return;
        }
        c.b.a.a.i.b.a.c_2 jsonObject = new c.b.a.a.i.b.a.c_2();
        jsonObject.a("problem", (Object) question.problem);
        jsonObject.a("answer", (Object) question.answer);
        jsonObject.a("picture", (Object) question.picture);
        jsonObject.a("source", (Object) source);
        ConfigAccessor.INSTANCE.openPage("QuestionDetailPanelPage", jsonObject, null);
    }

    /**
     * Visits both question-type views and calls B on each one that is present. A missing reference
     * or an empty one is skipped.
     */
    public static final void clearQuestionViews(FeedbackDetailPage page) {
        c.b.a.a.a.a0<QuestionTypeListView> viewRef1 = page.questionTypeView1;
        if (viewRef1 != null) {
            QuestionTypeListView view1 = viewRef1.a();
            if (view1 != null) {
                view1.B();
            }
        }
        c.b.a.a.a.a0<QuestionTypeListView> viewRef2 = page.questionTypeView2;
        if (viewRef2 != null) {
            QuestionTypeListView view2 = viewRef2.a();
            if (view2 != null) {
                view2.B();
            }
        }
    }

    public final QuestionTypeItem currentClickItemOf() {
        return (QuestionTypeItem) currentClickItem$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final ObservableList<QuestionTypeItem> questionTypeList1Of() {
        return (ObservableList) questionTypeList1$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final ObservableList<QuestionTypeItem> questionTypeList2Of() {
        return (ObservableList) questionTypeList2$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final UIInfo.SafeAreaInset safeAreaInsetOf() {
        return (UIInfo.SafeAreaInset) safeAreaInset$delegate.getValue(this, $$delegatedProperties[5]);
    }

    /**
     * Both handlers only reject a null argument and otherwise ignore the event.
     */
    @Override
    public void updateRoomInfo(c.b.a.a.i.b.a.c_2 data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void onKeyCodeEvent(c.b.a.a.i.b.a.c_2 data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    /**
     * Exposes the two static colours to other classes. InputStyleLambda uses the secondary one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final c.b.a.a.a.j getSecondaryColor() {
            return FeedbackDetailPage.colorSecondary;
        }

        public final c.b.a.a.a.j getPrimaryColor() {
            return FeedbackDetailPage.colorPrimary;
        }
    }
}
