package app.weekly.model;

import g.b.a.a.a.i;

import h.p.c.k;
import h.p.c.r;
import h.s.h_2;

public final class WeeklyTaskItem {
    public static final h_2[] propertyRefs;
    public final h.q.a taskId = i.b("");
    public final h.q.a giftUrl = i.b("");
    public final h.q.a taskStatus = i.b(0);
    public final h.q.a lockStatus = i.b(0);
    /**
     * type and day are plain fields outside propertyRefs.
     */
    public int type;
    public int day;

    static {
        // The getters hard-code these indices: 0 task_id, 1 gift_url, 2 task_status, 3
        // lock_status. Keep the order.
        h_2[] refs = new h_2[4];
        k taskIdRef = new k(r.a(WeeklyTaskItem.class), "task_id", "getTask_id()Ljava/lang/String;");
        r.a.a(taskIdRef);
        refs[0] = taskIdRef;
        k giftUrlRef = new k(r.a(WeeklyTaskItem.class), "gift_url", "getGift_url()Ljava/lang/String;");
        r.a.a(giftUrlRef);
        refs[1] = giftUrlRef;
        k taskStatusRef = new k(r.a(WeeklyTaskItem.class), "task_status", "getTask_status()I");
        r.a.a(taskStatusRef);
        refs[2] = taskStatusRef;
        k lockStatusRef = new k(r.a(WeeklyTaskItem.class), "lock_status", "getLock_status()I");
        r.a.a(lockStatusRef);
        refs[3] = lockStatusRef;
        propertyRefs = refs;
    }

    public final String getId() {
        return (String) this.taskId.a(this, propertyRefs[0]);
    }

    public final int getStatus() {
        return ((Number) this.taskStatus.a(this, propertyRefs[2])).intValue();
    }
}
