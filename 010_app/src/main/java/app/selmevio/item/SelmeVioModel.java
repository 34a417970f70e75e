package app.selmevio.item;

import app.weekly.model.WeeklyTaskItem;

/**
 * View model shared by the list page and each item page. taskList, taskItem, pf and weeklyType go
 * through observable delegates. activityId and lockNum are plain fields, so assigning them
 * notifies no observer.
 */
public final class SelmeVioModel extends g.b.a.a.a.k {
    public static final h.s.h_2[] properties;
    public String activityId;
    public int lockNum;
    public final h.q.a pf;
    public final h.q.a taskItem;
    public final h.q.a taskList;
    public final h.q.a weeklyType;

    static {
        // Descriptor order is fixed: 0 taskList, 1 taskItem, 2 pf, 3 weeklyType. Every accessor
        // and outside caller reads by index, so reordering silently swaps properties.
        h.s.h_2[] props = new h.s.h_2[4];
        h.p.c.k taskListProperty = new h.p.c.k(h.p.c.r.a(SelmeVioModel.class), "taskList",
                "getTaskList()Lcom/tencent/jalderel/core/reactive/collection/ObservableList;");
        h.p.c.r.a.a(taskListProperty);
        props[0] = taskListProperty;
        h.p.c.k taskItemProperty = new h.p.c.k(h.p.c.r.a(SelmeVioModel.class), "taskItem",
                "getTaskItem()Lcom/tencent/tmes/jalderel/page/recharge/bean/SelmeVioItem;");
        h.p.c.r.a.a(taskItemProperty);
        props[1] = taskItemProperty;
        h.p.c.k pfProperty = new h.p.c.k(h.p.c.r.a(SelmeVioModel.class), "pf", "getPf()Ljava/lang/String;");
        h.p.c.r.a.a(pfProperty);
        props[2] = pfProperty;
        h.p.c.k weeklyTypeProperty = new h.p.c.k(h.p.c.r.a(SelmeVioModel.class), "weeklyType", "getWeeklyType()I");
        h.p.c.r.a.a(weeklyTypeProperty);
        props[3] = weeklyTypeProperty;
        properties = props;
    }

    /**
     * Defaults are an empty list, a blank task item, "" for pf and activityId, and weeklyType 0.
     */
    public SelmeVioModel() {
        this.taskList = g.b.a.a.a.i.a();
        this.taskItem = g.b.a.a.a.i.b(new WeeklyTaskItem());
        this.pf = g.b.a.a.a.i.b("");
        this.activityId = "";
        this.weeklyType = g.b.a.a.a.i.b(Integer.valueOf(0));
    }

    public final String getActivityId() {
        return this.activityId;
    }

    public final int getLockNum() {
        return this.lockNum;
    }

    public final void setActivityId(String str) {
        this.activityId = str;
    }

    public final void setWeeklyType(int i) {
        this.weeklyType.a(this, properties[3], Integer.valueOf(i));
    }

    public final String getPf() {
        return (String) this.pf.a((Object) this, properties[2]);
    }

    public final WeeklyTaskItem getTaskItem() {
        return (WeeklyTaskItem) this.taskItem.a((Object) this, properties[1]);
    }

    public final int getWeeklyType() {
        return ((Number) this.weeklyType.a((Object) this, properties[3])).intValue();
    }

    public final void setTaskList(g.b.a.a.k.f.d<WeeklyTaskItem> taskList) {
        this.taskList.a(this, properties[0], taskList);
    }

    public final void setPf(String str) {
        this.pf.a(this, properties[2], str);
    }
}
