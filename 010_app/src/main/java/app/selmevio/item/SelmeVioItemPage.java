/*
 * A single task card in the weekly reward list. It picks badge image URLs from the task's status,
 * type and day, and builds its body through BodyBuilder and the style lambdas spawned from it. On
 * a click it either claims the reward through ActivityApi or opens a recharge popup. Its model's
 * task, lockNum, activityId, pf and weeklyType are filled in by ModelBinder from the list page.
 */
package app.selmevio.item;

import app.base.BaseView;
import app.base.NetworkMonitor;
import app.base.NetworkState;
import app.bridge.ActivityApi;
import app.bridge.LogManager;
import app.bridge.ToastHelper;
import app.weekly.model.WeeklyTaskItem;
import app.weekly.recharge.SelmeVio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SelmeVioItemPage extends BaseView {
    /**
     * Time and id of the last accepted click, which onItemClick uses to drop repeated clicks on
     * the same id within 1000 ms.
     */
    public long lastClickTime;
    public String lastClickId = "";

    public static final SelmeVioModel getModel(SelmeVioItemPage page) {
        return (SelmeVioModel) page.j();
    }

    /**
     * Main badge URL. Statuses 1 and 3 show ToBeReceived, statuses 0 and 2 fall through to a
     * lookup by type and day, and any other status gives an empty string.
     */
    public static final String getRewardText(SelmeVioItemPage page) {
        WeeklyTaskItem taskItem = ((SelmeVioModel) page.j()).getTaskItem();
        int status = taskItem.getStatus();
        if (status != 0) {
            if (status == 1) {
                return page.imageUrlOf("ToBeReceived");
            }
            if (status != 2) {
                if (status != 3) {
                    return "";
                }
                return page.imageUrlOf("ToBeReceived");
            }
        }
        // Type 1 maps days 1-3 to WatchReward_Ordinary and day 4 to WatchReward_Core. Type 2 maps
        // day 1 to RechargeReward_Core and days 2-4 to RechargeReward_Ordinary. For example,
        // status 2, type 2, day 3 gives RechargeReward_Ordinary, while day 5 or any other type
        // gives an empty string.
        int type = taskItem.type;
        if (type != 1) {
            if (type == 2) {
                int day = taskItem.day;
                if (day == 1) {
                    return page.imageUrlOf("RechargeReward_Core");
                }
                if (2 <= day && 4 >= day) {
                    return page.imageUrlOf("RechargeReward_Ordinary");
                }
            }
        } else {
            int day = taskItem.day;
            if (1 <= day && 3 >= day) {
                return page.imageUrlOf("WatchReward_Ordinary");
            }
            if (day == 4) {
                return page.imageUrlOf("WatchReward_Core");
            }
        }
        return "";
    }

    /**
     * Secondary badge URL. Statuses 1 and 3 show ToBeReceived2, statuses 0 and 2 show
     * RechargeReward_Ordinary2 whatever the type or day, and any other status gives an empty
     * string.
     */
    public static final String getSecondaryRewardText(SelmeVioItemPage page) {
        int status = ((SelmeVioModel) page.j()).getTaskItem().getStatus();
        if (status != 0) {
            if (status == 1) {
                return page.imageUrlOf("ToBeReceived2");
            }
            if (status != 2) {
                if (status != 3) {
                    return "";
                }
                return page.imageUrlOf("ToBeReceived2");
            }
        }
        return page.imageUrlOf("RechargeReward_Ordinary2");
    }

    public static final String resolveImageUrl(SelmeVioItemPage page, String name) {
        return page.imageUrlOf(name);
    }

    @Override
    public Function1<g.b.a.a.a.y<?, ?>, Unit> F() {
        // The padding is stored in BodyBuilder, and PaddingStyle later reads it back through
        // outer.padding.
        int status = ((SelmeVioModel) j()).getTaskItem().getStatus();
        // Statuses 1 and 3 show the badge without padding
        float padding = status != 1 && status != 3 ? 5.5F : 0.0F;
        return new BodyBuilder(this, padding);
    }

    @Override
    public g.b.a.a.a.b0.c g() {
        return new g.b.a.a.a.l();
    }

    @Override
    public g.b.a.a.a.g_2 f() {
        return new SelmeVioModel();
    }

    @Override
    public void onBind(g.b.a.a.i.b.a.c data) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void G() {
        super.G();
    }

    /**
     * Reward key passed to reportReward. Type 1, day 2 gives WatchReward2, type 2, day 4 gives
     * RechargeReward4, and any other type gives an empty key.
     */
    public final String getRewardKey() {
        switch (((SelmeVioModel) j()).getTaskItem().type) {
            case 1:
                StringBuilder builder = new StringBuilder("WatchReward");
                builder.append(((SelmeVioModel) j()).getTaskItem().day);
                return builder.toString();
            case 2:
                StringBuilder builder2 = new StringBuilder("RechargeReward");
                builder2.append(((SelmeVioModel) j()).getTaskItem().day);
                return builder2.toString();
            default:
                return "";
        }
    }

    public final void onItemClick(String clickId) {
        // With no network, the click only shows a toast and leaves the repeat-click state
        // unchanged.
        if (NetworkMonitor.Companion.getInstance().getNetworkState() == NetworkState.UNAVAILABLE) {
            ToastHelper.showToast(ToastHelper.instance, "网络异常，请检查网络", 0, 2);
            return;
        }
        long now = LogManager.instance.currentTimeMillis();
        boolean isNewClick = false;
        if (!Intrinsics.areEqual(this.lastClickId, clickId)) {
            isNewClick = true;
        }
        // Ignore repeated clicks on the same item within one second
        if (isNewClick) {
            this.lastClickId = clickId;
            this.lastClickTime = now;
        } else if (Math.abs(now - this.lastClickTime) > 1000) {
            this.lastClickTime = now;
        } else {
            return;
        }
        int status = ((SelmeVioModel) j()).getTaskItem().getStatus();
        int type = ((SelmeVioModel) j()).getTaskItem().type;
        WeeklyTaskItem lockItem = ((SelmeVioModel) j()).getTaskItem();
        // A lockStatus of 2 lets a type 2 task at status 1 be claimed directly instead of opening
        // the popup.
        boolean canReceive = ((Number) lockItem.lockStatus.getValue(lockItem, WeeklyTaskItem.propertyRefs[3])).intValue() == 2;
        // Status 3 claims the reward. Status 1 claims for type 1, or for type 2 when unlocked, and
        // otherwise opens the recharge popup unless isRestricted is true. Statuses 0, 2 and any
        // others do nothing.
        if (status != 0) {
            if (status != 1) {
                if (status != 2 && status == 3) {
                    receiveReward();
                }
            } else if (type == 1) {
                receiveReward();
            } else if (type == 2 && canReceive) {
                receiveReward();
            } else if (!LogManager.instance.isRestricted()) {
                SelmeVio.reporter.reportReward("index", getRewardKey(), "Recharge");
                // The popup receives type=recharge, lock_num and pf. It also gets isDialogType and
                // source from H().c() when H() is non-null, and null for them otherwise.
                g.b.a.a.i.b.a.c params = new g.b.a.a.i.b.a.c();
                params.a_3.put("type", "recharge");
                params.b("lock_num", ((SelmeVioModel) j()).getLockNum());
                g.b.a.a.j.g_2 config = H();
                g.b.a.a.i.b.a.c configData = config != null ? config.c() : null;
                params.a("isDialogType", (Object) (configData != null ? configData.f("isDialogType") : null));
                g.b.a.a.j.g_2 config2 = H();
                g.b.a.a.i.b.a.c configData2 = config2 != null ? config2.c() : null;
                params.a("source", (Object) (configData2 != null ? configData2.f("source") : null));
                params.a("pf", (Object) ((SelmeVioModel) j()).getPf());
                ToastHelper.openPage(ToastHelper.instance, "SelmeVioPopWindow", params, null, 4);
            }
        }
    }

    /**
     * Builds the URL from a fixed static path, the name and .png. It appends ?picVer= and the
     * value when H().c() holds a non-blank picVer, so Received with picVer 7 ends in
     * Received.png?picVer=7.
     */
    public final String imageUrlOf(String name) {
        String url = "https://static.example/cdn/archive/folder/SelmeVioRebateActivity/" + name + ".png";
        CharSequence charSequence = url;
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            url = "";
        } else {
            String picVer = H().c().f("picVer");
            if (!StringsKt.isBlank(picVer)) {
                url = url + "?picVer=" + picVer;
            }
        }
        return url;
    }

    /**
     * Reports a Receive event, then requests doMspeedActivityTaskRecvAward with the model's
     * activity id and the task's taskId read via propertyRefs[0]. AwardCallback handles the reply.
     */
    public final void receiveReward() {
        SelmeVio.reporter.reportReward("index", getRewardKey(), "Receive");
        ActivityApi activityApi = ActivityApi.instance;
        g.b.a.a.i.b.a.c params = new g.b.a.a.i.b.a.c();
        params.a("activityid", (Object) ((SelmeVioModel) j()).getActivityId());
        WeeklyTaskItem taskItem = ((SelmeVioModel) j()).getTaskItem();
        params.a("task_id", (Object) (String) taskItem.taskId.getValue(taskItem, WeeklyTaskItem.propertyRefs[0]));
        activityApi.request("doMspeedActivityTaskRecvAward", params, AwardCallback.INSTANCE);
    }

    /**
     * Builds the item body. It sets the column layout, installs the click handler, and adds
     * ItemScope and AlternateScope children, each paired with an ActionDispatcher built with index
     * 0 or 1.
     */
    public static final class BodyBuilder extends Lambda implements Function1 {
        public final SelmeVioItemPage page;
        public final float padding;

        public BodyBuilder(SelmeVioItemPage page, float padding) {
            super(1);
            this.page = page;
            this.padding = padding;
        }

        @Override
        public Object invoke(Object o) {
            g.b.a.a.a.y container = (g.b.a.a.a.y) o;
            container.b(new IconLayout(this));
            container.a(new ContainerStyle(this));
            g.b.a.a.a.i.b(container, new unnamed.ActionDispatcher(0, this), new ItemScope(this));
            g.b.a.a.a.i.a(container, new unnamed.ActionDispatcher(1, this), new AlternateScope(this));
            return Unit.INSTANCE;
        }
    }
}
