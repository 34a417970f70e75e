/*
 * Model shared in shape by the list page and each item page. The task list, current task, pf and
 * weeklyType are held in delegated properties created through g.b.a.a.a.i, and each accessor
 * passes the matching KProperty from properties. activityId and lockNum are plain fields.
 */
package app.selmevio.item;

import app.weekly.model.WeeklyTaskItem;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SelmeVioModel extends g.b.a.a.a.k {
    /**
     * KProperty handles in a fixed order that the accessors index by position: 0 taskList, 1
     * taskItem, 2 pf, 3 weeklyType. ModelBinder and TaskListProvider also use these indexes, so
     * reordering them would hand the wrong property to a delegate.
     */
    public static final KProperty[] properties;
    public String activityId;
    /**
     * Plain field assigned directly by ModelBinder, so unlike the delegated properties its changes
     * do not pass through a delegate.
     */
    public int lockNum;
    public final ReadWriteProperty pf;
    public final ReadWriteProperty taskItem;
    public final ReadWriteProperty taskList;
    public final ReadWriteProperty weeklyType;

    static {
        KProperty[] props = new KProperty[4];
        MutablePropertyReference1Impl taskListProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelmeVioModel.class), "taskList",
                "getTaskList()Lcom/tencent/jalderel/core/reactive/collection/ObservableList;");
        Reflection.mutableProperty1(taskListProperty);
        props[0] = taskListProperty;
        MutablePropertyReference1Impl taskItemProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelmeVioModel.class), "taskItem",
                "getTaskItem()Lcom/tencent/tmes/jalderel/page/recharge/bean/SelmeVioItem;");
        Reflection.mutableProperty1(taskItemProperty);
        props[1] = taskItemProperty;
        MutablePropertyReference1Impl pfProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelmeVioModel.class), "pf", "getPf()Ljava/lang/String;");
        Reflection.mutableProperty1(pfProperty);
        props[2] = pfProperty;
        MutablePropertyReference1Impl weeklyTypeProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SelmeVioModel.class), "weeklyType", "getWeeklyType()I");
        Reflection.mutableProperty1(weeklyTypeProperty);
        props[3] = weeklyTypeProperty;
        properties = props;
    }

    public SelmeVioModel() {
        // Defaults are a new WeeklyTaskItem, an empty pf, an empty activityId and weekly type 0,
        // so those getters return non-null values until they are set.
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
        this.weeklyType.setValue(this, properties[3], Integer.valueOf(i));
    }

    public final String getPf() {
        return (String) this.pf.getValue(this, properties[2]);
    }

    public final WeeklyTaskItem getTaskItem() {
        return (WeeklyTaskItem) this.taskItem.getValue(this, properties[1]);
    }

    /**
     * Unboxes the stored Integer. The default 0 falls into the non-4 branch of IconLayout and
     * RowLayout.
     */
    public final int getWeeklyType() {
        return ((Number) this.weeklyType.getValue(this, properties[3])).intValue();
    }

    public final void setTaskList(g.b.a.a.k.f.d<WeeklyTaskItem> taskList) {
        this.taskList.setValue(this, properties[0], taskList);
    }

    public final void setPf(String str) {
        this.pf.setValue(this, properties[2], str);
    }
}
