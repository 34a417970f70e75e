package app.weekly.model;

import g.b.a.a.a.i;
import g.b.a.a.k.f.d;

import h.p.c.k;
import h.p.c.r;
import h.s.h_2;

public final class WeeklyActivityData {
    public static final h_2[] propertyRefs;
    /**
     * activityId and chargeId are plain fields with no entry in propertyRefs.
     */
    public String activityId = "";
    public final h.q.a durationInfo = i.b("");
    public final h.q.a description = i.b("");
    public final h.q.a canMakeup = i.b(0);
    public final h.q.a makeupNum = i.b(0);
    public final h.q.a taskList1 = i.a();
    public final h.q.a taskList2 = i.a();
    public final h.q.a lockStatus = i.b(0);
    public final h.q.a lockNum = i.b(0);
    public String chargeId = "";

    static {
        // The order is fixed: 0 duration_info, 1 description, 2 can_makeup, 3 makeup_num, 4
        // task_list1, 5 task_list2, 6 lock_status, 7 lock_num. The getters hard-code these
        // indices, so reordering or inserting entries breaks them.
        h_2[] refs = new h_2[8];
        k durationInfoRef = new k(r.a(WeeklyActivityData.class), "duration_info", "getDuration_info()Ljava/lang/String;");
        r.a.a(durationInfoRef);
        refs[0] = durationInfoRef;
        k descriptionRef = new k(r.a(WeeklyActivityData.class), "description", "getDescription()Ljava/lang/String;");
        r.a.a(descriptionRef);
        refs[1] = descriptionRef;
        k canMakeupRef = new k(r.a(WeeklyActivityData.class), "can_makeup", "getCan_makeup()I");
        r.a.a(canMakeupRef);
        refs[2] = canMakeupRef;
        k makeupNumRef = new k(r.a(WeeklyActivityData.class), "makeup_num", "getMakeup_num()I");
        r.a.a(makeupNumRef);
        refs[3] = makeupNumRef;
        k taskList1Ref = new k(r.a(WeeklyActivityData.class), "task_list1", "getTask_list1()Lcom/tencent/jalderel/core/reactive/collection/ObservableList;");
        r.a.a(taskList1Ref);
        refs[4] = taskList1Ref;
        k taskList2Ref = new k(r.a(WeeklyActivityData.class), "task_list2", "getTask_list2()Lcom/tencent/jalderel/core/reactive/collection/ObservableList;");
        r.a.a(taskList2Ref);
        refs[5] = taskList2Ref;
        k lockStatusRef = new k(r.a(WeeklyActivityData.class), "lock_status", "getLock_status()I");
        r.a.a(lockStatusRef);
        refs[6] = lockStatusRef;
        k lockNumRef = new k(r.a(WeeklyActivityData.class), "lock_num", "getLock_num()I");
        r.a.a(lockNumRef);
        refs[7] = lockNumRef;
        propertyRefs = refs;
    }

    public final int getCanMakeup() {
        // The value is read as a Number, so intValue drops any fraction.
        return ((Number) this.canMakeup.a(this, propertyRefs[2])).intValue();
    }

    public final int getLockNum() {
        return ((Number) this.lockNum.a(this, propertyRefs[7])).intValue();
    }

    public final int getLockStatus() {
        return ((Number) this.lockStatus.a(this, propertyRefs[6])).intValue();
    }

    public final d<WeeklyTaskItem> getTaskList1() {
        // This cast is unchecked, so whatever is stored must be a list of WeeklyTaskItem.
        return (d) this.taskList1.a(this, propertyRefs[4]);
    }

    public final d<WeeklyTaskItem> getTaskList2() {
        return (d) this.taskList2.a(this, propertyRefs[5]);
    }
}
