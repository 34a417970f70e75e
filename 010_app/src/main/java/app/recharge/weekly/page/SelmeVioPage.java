/*
 * Combines a sign-in activity keyed by activityId1 and a recharge activity keyed by activityId2
 * into one shared WeeklyActivityData that the page's builders read. loadParams reads the page
 * parameters with fallbacks, then starts one getMspeedActivityTaskDetail request per id. Each
 * asynchronous callback fills only the fields tied to its id and then sets requestStatus, so the
 * last response to arrive decides the final status. A weekly_recharge_update event repeats both
 * requests. Static wrappers let the separate builder and click classes reach the delegated state
 * and the popup-opening methods.
 */
package app.recharge.weekly.page;

import app.base.BasePage;
import app.base.EventCenter;
import app.base.LoginManager;
import app.base.NetworkMonitor;
import app.base.NetworkStatus;
import app.base.TicketManager;
import app.bridge.ActivityApi;
import app.bridge.ListenerHolder;
import app.bridge.LogLevel;
import app.bridge.LogManager;
import app.bridge.ToastHelper;
import app.weekly.model.WeeklyActivityData;
import app.weekly.model.WeeklyTaskItem;
import app.weekly.recharge.SelmeVio;
import com.tencent.kuikly.core.log.KLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;
import unnamed.ContentStateCheck;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * weekly充值弹窗页面
 * 1. 通过getMspeedActivityTaskDetail接口获取充值活动和签到活动配置
 * 2. 双音位展示（音位1展示签到活动，音位2展示充值活动）
 */
public final class SelmeVioPage extends BasePage {
    private static final String TAG = "SelmeVioPage";

    // 委托属性引用：rechargeInfo、requestStatus、weeklyType
    public static final KProperty[] delegatedProperties;

    static {
        // The array order fixes the index each accessor uses: 0 for rechargeInfo, 1 for
        // requestStatus and 2 for weeklyType. Reordering it would hand getValue and setValue the
        // wrong property reference.
        KProperty[] properties = new KProperty[3];
        MutablePropertyReference1Impl rechargeInfoRef = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelmeVioPage.class), "rechargeInfo",
                "getRechargeInfo()Lcom/tencent/tmes/jalderel/page/recharge/bean/WeeklyActivityData;");
        Reflection.mutableProperty1(rechargeInfoRef);
        properties[0] = rechargeInfoRef;
        MutablePropertyReference1Impl requestStatusRef = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelmeVioPage.class), "requestStatus", "getRequestStatus()I");
        Reflection.mutableProperty1(requestStatusRef);
        properties[1] = requestStatusRef;
        MutablePropertyReference1Impl weeklyTypeRef = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelmeVioPage.class), "weeklyType", "getWeeklyType()I");
        Reflection.mutableProperty1(weeklyTypeRef);
        properties[2] = weeklyTypeRef;
        delegatedProperties = properties;
    }

    // 页面参数
    public String activityId1 = "";
    public String activityId2 = "";
    /**
     * Like the other parameters it is empty until loadParams runs. Unlike them, a missing value
     * falls back to the fixed string 0xFFC97900L rather than to an empty string.
     */
    public String textColor = "";
    public String source = "";
    public String isDialogType = "";

    /**
     * Starts with a fresh WeeklyActivityData so readers have an object before any response
     * arrives.
     */
    public final ReadWriteProperty rechargeInfo = g.b.a.a.a.i.b(new WeeklyActivityData());
    
    // 请求状态：0-idle, 1-success, 2-error
    public final ReadWriteProperty requestStatus = g.b.a.a.a.i.b(0);

    // weekly 档格式类型：0 为初始值；任务数为 2 时为 2，否则为 4
    public final ReadWriteProperty weeklyType = g.b.a.a.a.i.b(0);

    // region 静态入口 ==============================================================================================

    public static final void setRequestStatus(SelmeVioPage page, int status) {
        // Writes through the delegate, using delegatedProperties[1] as the property reference. The
        // fetch callback passes 1 after a result of 0, and 2 after a transport failure or a
        // non-zero result.
        page.requestStatus.setValue(page, delegatedProperties[1], Integer.valueOf(status));
    }

    public static final WeeklyActivityData getRechargeInfo(SelmeVioPage page) {
        return page.getRechargeInfo();
    }

    public static final int getRequestStatus(SelmeVioPage page) {
        return ((Number) page.requestStatus.getValue(page, delegatedProperties[1])).intValue();
    }

    public static final int getWeeklyType(SelmeVioPage page) {
        return ((Number) page.weeklyType.getValue(page, delegatedProperties[2])).intValue();
    }

    /**
     * These wrappers give classes outside the page, such as PreviewClickHandler, a static way to
     * trigger the page's popup methods with the page passed in explicitly.
     */
    public static final void invokeShowRechargeDialog(SelmeVioPage page) {
        page.showRechargeDialog();
    }

    public static final void invokeShowRewardPreview(SelmeVioPage page) {
        page.showRewardPreview();
    }

    public static final void invokeShowRuleDialog(SelmeVioPage page) {
        page.showRuleDialog();
    }

    public static final void invokeShowSignReconfirm(SelmeVioPage page) {
        page.showSignReconfirm();
    }

    public static final String getActivityId1(SelmeVioPage page) {
        return page.activityId1;
    }

    /**
     * 锁定状态为 2 时返回 21.5，否则返回 15.5
     */
    public static final float getLockStatusOffset(SelmeVioPage page) {
        return page.getRechargeInfo().getLockStatus() == 2 ? 21.5F : 15.5F;
    }

    public static final String getPicUrl(SelmeVioPage page, String picName) {
        return page.buildPicUrl(picName);
    }

    public static final void invokeParseTaskList(SelmeVioPage page, String activityId, List targetList, g.b.a.a.i.b.a.a taskArray) {
        page.parseTaskList(activityId, targetList, taskArray);
    }

    // endregion

    @Override
    public void loadParams() {
        g.b.a.a.j.g_2 params = this.t_2;
        g.b.a.a.i.b.a.c data;
        String value;
        // Each parameter is read independently with the same null chain. A null t_2, a null c()
        // result or a null value for the key all fall back to the default, so a partial parameter
        // set still leaves every field non-null.
        if (params == null || (data = params.c()) == null || (value = data.f("activity_id1")) == null) {
            value = "";
        }
        this.activityId1 = value;
        if (params == null || (data = params.c()) == null || (value = data.f("activity_id2")) == null) {
            value = "";
        }
        this.activityId2 = value;
        if (params == null || (data = params.c()) == null || (value = data.f("textColor")) == null) {
            value = "0xFFC97900L";
        }
        this.textColor = value;
        if (params == null || (data = params.c()) == null || (value = data.f("source")) == null) {
            value = "";
        }
        this.source = value;
        if (params == null || (data = params.c()) == null || (value = data.f("isDialogType")) == null) {
            value = "";
        }
        this.isDialogType = value;

        // 请求活动数据
        fetchActivityDetail(activityId1);
        // Both ids are requested even when empty, and the two callbacks may complete in either
        // order. super.loadParams runs right after the requests are started, not after they
        // finish.
        fetchActivityDetail(activityId2);
        super.loadParams();
    }

    @Override
    public void onPageDestroy() {
        // Clears the listener on the shared ListenerHolder instance when the page is destroyed, so
        // the holder no longer keeps the listener that was set.
        ListenerHolder.Companion.getInstance().setListener(null);
        super.onPageDestroy();
    }

    // region 接口请求 ==============================================================================================

    /**
     * 请求活动详情
     */
    public final void fetchActivityDetail(String activityId) {

        // 检查网络状态
        if (NetworkMonitor.Companion.getInstance().getNetworkStatus() == NetworkStatus.UNAVAILABLE) {
            // With no network, a toast is shown and no request is sent, so requestStatus keeps its
            // previous value (0 on first load). Because loadParams and onEvent each call this
            // twice, the toast can appear twice.
            ToastHelper.showToast(ToastHelper.INSTANCE, "网络异常，请检查网络", 0, 2);
            return;
        }

        ActivityApi activityApi = ActivityApi.INSTANCE;
        g.b.a.a.i.b.a.c params = new g.b.a.a.i.b.a.c();
        // The id is sent under the lowercase key activityid, exactly as given, including when it
        // is empty.
        params.a_3.put("activityid", activityId);
        // The callback receives its three arguments untyped and casts them here: the response
        // object, a success flag and an error message.
        activityApi.request("getMspeedActivityTaskDetail", params, (data, success, message) -> {
            g.b.a.a.i.b.a.c response = (g.b.a.a.i.b.a.c) data;
            boolean ok = (Boolean) success;
            String errorMsg = (String) message;
            // On a transport failure, status becomes 2 and nothing in rechargeInfo is touched.
            if (!ok) {
                LogManager.INSTANCE.log(TAG, LogLevel.ERROR, "fetch getMspeedActivityTaskDetail failed:" + errorMsg);
                setRequestStatus(this, 2);
                return Unit.INSTANCE;
            }

            // Only a result of 0 counts as success. Any other value sets status 2 and logs the
            // server's msg field.
            int result = response.d("result");
            if (result == 0) {
                LogManager.INSTANCE.log(TAG, LogLevel.INFO, "getMspeedActivityTaskDetail success:");

                // 更新活动基本信息
                WeeklyActivityData info = getRechargeInfo();
                // Both callbacks write activityId, so after two successful responses it holds the
                // id of whichever response arrived last.
                info.activityId = response.f("activityid");

                // 处理任务列表
                Object jsonObj = response.a("task_list");

                g.b.a.a.i.b.a.a taskListJson;
                // task_list may arrive as an already parsed array or as a JSON string. A string
                // that fails to parse, a value of any other type, or a missing key all end up as
                // an empty array, so updateWeeklyType and parseTaskList never receive null.
                if (jsonObj instanceof g.b.a.a.i.b.a.a) {
                    taskListJson = (g.b.a.a.i.b.a.a) jsonObj;
                } else if (jsonObj instanceof String) {
                    try {
                        if (false) {
                            throw (g.b.a.a.i.b.a.b) null;
                        }
                        taskListJson = new g.b.a.a.i.b.a.a((String) jsonObj);
                    } catch (g.b.a.a.i.b.a.b e) {
                        KLog.INSTANCE.e("JSONObject", jsonObj + " can not convert to json");
                        taskListJson = null;
                    }
                } else {
                    taskListJson = null;
                }

                if (taskListJson == null) {
                    taskListJson = new g.b.a.a.i.b.a.a();
                }

                // 判断是签到活动还是充值活动
                if (Intrinsics.areEqual(activityId, activityId1)) {
                    // 签到活动
                    info.durationInfo.setValue(info, WeeklyActivityData.propertyRefs[0], response.f("duration_info"));
                    info.description.setValue(info, WeeklyActivityData.propertyRefs[1], response.f("description"));
                    info.canMakeup.setValue(info, WeeklyActivityData.propertyRefs[2], Integer.valueOf(response.d("can_makeup")));
                    info.makeupNum.setValue(info, WeeklyActivityData.propertyRefs[3], Integer.valueOf(response.d("makeup_num")));

                    // 解析签到任务列表
                    parseTaskList(activityId, info.getTaskList1(), taskListJson);
                }

                // This is a separate if, not an else. When activityId1 equals activityId2, one
                // response fills both the sign-in and the recharge fields and parses the same
                // array into both lists.
                if (Intrinsics.areEqual(activityId, activityId2)) {
                    // 充值活动
                    updateWeeklyType(taskListJson);
                    info.lockStatus.setValue(info, WeeklyActivityData.propertyRefs[6], Integer.valueOf(response.d("lock_status")));
                    info.lockNum.setValue(info, WeeklyActivityData.propertyRefs[7], Integer.valueOf(response.d("lock_num")));

                    info.chargeId = response.f("charge_id");
                    
                    // 解析充值任务列表
                    parseTaskList(activityId, info.getTaskList2(), taskListJson);
                    
                    // 锁定状态为 2 时发送事件通知
                    if (info.getLockStatus() == 2) {
                        // The event fires only when this response's lock status is 2; any other
                        // value sends nothing. The payload carries just that lock status.
                        g.b.a.a.i.b.a.c notifyData = new g.b.a.a.i.b.a.c();
                        notifyData.b("lock_status", info.getLockStatus());
                        EventCenter.sendEvent(EventCenter.INSTANCE, "lock_status_notify", notifyData, false, 4);
                    }
                }
                // Set only after all fields are filled, so code reacting to status 1 reads the new
                // data. With two requests in flight, a later failure can replace 1 with 2, and a
                // later success can replace 2 with 1.
                setRequestStatus(this, 1);
            } else {
                setRequestStatus(this, 2);
                LogManager.INSTANCE.log(TAG, LogLevel.ERROR, "getMspeedActivityTaskDetail failed:" + response.f("msg"));
            }
            return Unit.INSTANCE;
        });
    }


    /**
     * 解析任务列表
     */
    public final void parseTaskList(String activityId, List<WeeklyTaskItem> targetList, g.b.a.a.i.b.a.a taskArray) {
        // Clearing first makes a repeated fetch replace the list instead of appending to it.
        targetList.clear();
        int size = taskArray.a_3.size();
        for (int i = 0; i < size; i++) {
            Object obj = (i >= 0 && i < taskArray.a_3.size()) ? taskArray.a_3.get(i) : null;
            // An entry that is not an object becomes an empty object. Its item is still added with
            // default field values, so the list length always matches the array length.
            g.b.a.a.i.b.a.c jsonObj = obj instanceof g.b.a.a.i.b.a.c ? (g.b.a.a.i.b.a.c) obj : new g.b.a.a.i.b.a.c();

            WeeklyTaskItem info = new WeeklyTaskItem();
            // day is the 1-based array position, e.g. the third entry becomes day 3.
            info.day = i + 1;
            // The type is 1 for the sign-in id, 2 for the recharge id and 0 otherwise. When both
            // ids are equal, the activityId1 check wins and every item gets 1.
            info.type = Intrinsics.areEqual(activityId, activityId1) ? 1 : (Intrinsics.areEqual(activityId, activityId2) ? 2 : 0);

            info.taskId.setValue(info, WeeklyTaskItem.propertyRefs[0], jsonObj.f("task_id"));
            info.giftUrl.setValue(info, WeeklyTaskItem.propertyRefs[1], jsonObj.f("gift_url"));
            info.taskStatus.setValue(info, WeeklyTaskItem.propertyRefs[2], Integer.valueOf(jsonObj.d("task_status")));
            info.lockStatus.setValue(info, WeeklyTaskItem.propertyRefs[3], Integer.valueOf(jsonObj.d("lock_status")));
            targetList.add(info);
        }
    }

    /**
     * 更新周活动类型
     * 根据档位数量确定显示类型：2 档为 2，否则为 4
     */
    public final void updateWeeklyType(g.b.a.a.i.b.a.a taskArray) {
        int taskCount = taskArray.a_3.size();
        // Only an exact count of 2 gives 2; counts such as 0, 1, 3 or 7 all give 4.
        int type = (taskCount == 2) ? 2 : 4;
        weeklyType.setValue(this, delegatedProperties[2], Integer.valueOf(type));
    }

    // endregion

    // region 事件响应 ==============================================================================================

    @Override
    public void registerEvents(ArrayList<String> eventList) {
        super.registerEvents(eventList);
        // Appends after the base class has added its own names to the same list.
        eventList.add("weekly_recharge_update");
    }

    @Override
    public void onEvent(String eventName, g.b.a.a.i.b.a.c data) {
        // Refetches both activities. Other event names are ignored, and super.onEvent is not
        // called.
        if (Intrinsics.areEqual("weekly_recharge_update", eventName)) {
            fetchActivityDetail(activityId1);
            fetchActivityDetail(activityId2);
        }
    }

    // endregion

    // region 工具方法 ==============================================================================================

    /**
     * 构建图片 URL
     */
    public final String buildPicUrl(String picName) {
        // The picture name sits between the fixed folder path and .png, e.g. RewardPreview gives a
        // path ending in RewardPreview.png.
        String baseUrl = "https://static.example/cdn/archive/folder/SelmeVioRebateActivity/" + picName + ".png";
        if (baseUrl == null || StringsKt.isBlank(baseUrl)) {
            return "";
        }
        // picVer is read from the page parameters on every call. A non-blank value is appended as
        // a query, e.g. 3 gives RewardPreview.png?picVer=3, while a blank one leaves the path
        // unchanged.
        String picVer = t_2.c().f("picVer");
        String builtFinal;
        if (StringsKt.isBlank(picVer)) {
            builtFinal = baseUrl;
        } else {
            builtFinal = baseUrl + "?picVer=" + picVer;
        }
        return builtFinal;
    }

    /**
     * 构建 pf 参数
     */
    public final String buildPfValue() {
        // Result layout:
        // <pf>-<openId>;;<area>;;jalderel_recharge_only;;<chargeId>;;<partition>-<source>.
        try {
            // 1. 获取 openId，并把其中的 "-" 替换为 "%2D"
            String openId = LoginManager.Companion.getInstance().getLoginData().f("openId");
            int i = 0;

            // Splits openId on every '-' and rejoins the pieces with %2D, e.g. a-b-c becomes
            // a%2Db%2Dc.
            Sequence ranges = h.u.f.a(openId, new String[]{"-"}, 0, false, 0, 2);
            StringBuilder sb = new StringBuilder();
            Iterator iterator = ranges.iterator();
            while (iterator.hasNext()) {
                IntRange range = (IntRange) iterator.next();
                String part = StringsKt.substring(openId, range);
                // The separator goes before every piece except the first, so an openId without
                // dashes passes through unchanged and an empty one stays empty.
                if (++i > 1) {
                    sb.append((CharSequence) "%2D");
                }
                sb.append((CharSequence) part);
            }

            String formattedOpenId = sb.toString();

            // 2. 读取票据信息，内存中没有时从本地存储恢复
            TicketManager ticketManager = TicketManager.Companion.getInstance();
            g.b.a.a.i.b.a.c ticketsInfo = ticketManager.ticketsInfo;
            // Memory is checked first. When that is empty, the stored string is parsed and written
            // back into TicketManager, so later calls skip the parse. A blank or unparsable stored
            // value yields an empty object that is not written back, so the next call reads
            // storage again.
            if (ticketsInfo == null) {
                String stored = LogManager.INSTANCE.getString("ticketsInfo");
                if (!StringsKt.isBlank(stored)) {
                    try {
                        if (false) {
                            throw (g.b.a.a.i.b.a.b) null;
                        }
                        ticketsInfo = new g.b.a.a.i.b.a.c(stored);
                        ticketManager.ticketsInfo = ticketsInfo;
                        LogManager.INSTANCE.log("TicketsInfo", LogLevel.DEBUG, "tickets info restored");
                    } catch (g.b.a.a.i.b.a.b e) {
                        ticketsInfo = new g.b.a.a.i.b.a.c();
                    }
                } else {
                    ticketsInfo = new g.b.a.a.i.b.a.c();
                }
            }

            // 3. 构建 pf 参数
            return new StringBuilder()
                    .append(ticketsInfo.f("pf"))
                    .append('-')
                    .append(formattedOpenId)
                    .append(";;")
                    .append(LoginManager.Companion.getInstance().getLoginData().f("area"))
                    .append(";;jalderel_recharge_only;;")
                    .append(getRechargeInfo().chargeId)
                    .append(";;")
                    .append(LoginManager.Companion.getInstance().getLoginData().f("partition"))
                    .append('-')
                    .append(source)
                    .toString();

        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // endregion

    // region 事件处理 ==============================================================================================

    /**
     * 显示充值弹窗
     */
    public final void showRechargeDialog() {
        // The fast-click check comes before reporting, so a suppressed tap is neither reported nor
        // opens a popup. The same guard opens each of the four show methods.
        if (LogManager.INSTANCE.isFastClick()) {
            return;
        }

        SelmeVio.reporter.reportReward("index", "Recharge", "");

        // All four dialogs open SelmeVioPopWindow and differ by "type".
        g.b.a.a.i.b.a.c params = new g.b.a.a.i.b.a.c();
        params.a_3.put("type", "recharge");
        // lock_num holds the value set by the last successful recharge response for activityId2.
        params.b("lock_num", getRechargeInfo().getLockNum());
        params.a("source", (Object) source);
        params.a("isDialogType", (Object) isDialogType);
        // The pf value is rebuilt on every tap, so it uses the current tickets, login data and
        // chargeId.
        params.a("pf", (Object) buildPfValue());

        ToastHelper.openPage(ToastHelper.INSTANCE, "SelmeVioPopWindow", params, null, 4);
    }

    /**
     * 显示奖励预览弹窗
     */
    public final void showRewardPreview() {
        if (LogManager.INSTANCE.isFastClick()) {
            return;
        }

        SelmeVio.reporter.reportReward("index", "RewardPreview", "");

        g.b.a.a.i.b.a.c params = new g.b.a.a.i.b.a.c();
        params.a_3.put("type", "preview");
        params.a("source", (Object) source);
        params.a("isDialogType", (Object) isDialogType);

        ToastHelper.openPage(ToastHelper.INSTANCE, "SelmeVioPopWindow", params, null, 4);
    }

    /**
     * 显示规则弹窗
     */
    public final void showRuleDialog() {
        if (LogManager.INSTANCE.isFastClick()) {
            return;
        }

        SelmeVio.reporter.reportReward("index", "Rule", "");

        g.b.a.a.i.b.a.c params = new g.b.a.a.i.b.a.c();
        params.a_3.put("type", "rule");
        WeeklyActivityData info = getRechargeInfo();
        // The rule text is the sign-in response's description. If that response has not arrived,
        // the initial value of WeeklyActivityData is sent.
        params.a("rule", (Object) (String) info.description.getValue(info, WeeklyActivityData.propertyRefs[1]));
        params.a("isDialogType", (Object) isDialogType);

        ToastHelper.openPage(ToastHelper.INSTANCE, "SelmeVioPopWindow", params, null, 4);
    }

    /**
     * 显示补签确认弹窗
     */
    public final void showSignReconfirm() {
        if (LogManager.INSTANCE.isFastClick()) {
            return;
        }

        SelmeVio.reporter.reportReward("index", "SignReconfirm", "");

        g.b.a.a.i.b.a.c params = new g.b.a.a.i.b.a.c();
        params.a_3.put("type", "sign");
        WeeklyActivityData info = getRechargeInfo();
        // makeup_num comes from the sign-in response. This opener is the only one that passes both
        // activity ids, and it also sends pf.
        params.b("makeup_num", ((Number) info.makeupNum.getValue(info, WeeklyActivityData.propertyRefs[3])).intValue());
        params.a("activityId1", (Object) activityId1);
        params.a("activityId2", (Object) activityId2);
        params.a("isDialogType", (Object) isDialogType);
        params.a("source", (Object) source);
        params.a("pf", (Object) buildPfValue());

        ToastHelper.openPage(ToastHelper.INSTANCE, "SelmeVioPopWindow", params, null, 4);
    }

    // endregion

    // region 生命周期 ==============================================================================================

    @Override
    public void validateData(g.b.a.a.i.b.a.c data) {
    }

    @Override
    public Function1<g.b.a.a.a.y<?, ?>, Unit> buildPageView() {
        // Each call returns a new PageBody holding this page.
        return new PageBody(this);
    }

    /**
     * 页面主体：在容器中依次创建三组子视图
     */
    public static final class PageBody extends Lambda implements Function1 {
        /**
         * Builder classes reach the page through this field, via chains of outer references such
         * as those in PreviewClickHandler and TextViewBuilder.
         */
        public final SelmeVioPage owner;

        public PageBody(SelmeVioPage owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public Object invoke(Object receiver) {
            g.b.a.a.a.y scope = (g.b.a.a.a.y) receiver;
            // Adds three child groups in a fixed order, each paired with a ContentStateCheck
            // carrying index 0, 1 or 2 and this body. The first uses the shared ViewConfigurer
            // through i.b; the other two get new builders holding this body through i.a.
            g.b.a.a.a.i.b(scope, new ContentStateCheck(0, this), ViewConfigurer.INSTANCE);
            g.b.a.a.a.i.a(scope, new ContentStateCheck(1, this), new ContentGroupBuilder(this));
            g.b.a.a.a.i.a(scope, new ContentStateCheck(2, this), new ViewBuilderLambda(this));
            return Unit.INSTANCE;
        }
    }

    public final WeeklyActivityData getRechargeInfo() {
        // Reads through the delegate using index 0 of delegatedProperties. fetchActivityDetail
        // mutates the object returned here rather than setting a new one.
        return (WeeklyActivityData) rechargeInfo.getValue(this, delegatedProperties[0]);
    }

    // endregion
}
