/*
 * Holds one task row as four delegated properties built by i.b, plus two plain int fields. The
 * static array holds their property references in declaration order, and the two getters pass slot
 * 0 and slot 2 to getValue.
 */
package app.weekly.model;

import g.b.a.a.a.i;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class WeeklyTaskItem {
    public static final KProperty[] propertyRefs;
    /**
     * Slot map: 0 taskId, 1 giftUrl, 2 taskStatus, 3 lockStatus; the string delegates are given an
     * empty string and the int ones 0.
     */
    public final ReadWriteProperty taskId = i.b("");
    public final ReadWriteProperty giftUrl = i.b("");
    public final ReadWriteProperty taskStatus = i.b(0);
    public final ReadWriteProperty lockStatus = i.b(0);
    /**
     * type and day are plain fields outside propertyRefs.
     */
    public int type;
    public int day;

    static {
        KProperty[] refs = new KProperty[4];
        // The recorded names use snake_case, such as task_id, and differ from the Java field
        // names.
        MutablePropertyReference1Impl taskIdRef = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeeklyTaskItem.class), "task_id", "getTask_id()Ljava/lang/String;");
        Reflection.mutableProperty1(taskIdRef);
        refs[0] = taskIdRef;
        MutablePropertyReference1Impl giftUrlRef = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeeklyTaskItem.class), "gift_url", "getGift_url()Ljava/lang/String;");
        Reflection.mutableProperty1(giftUrlRef);
        refs[1] = giftUrlRef;
        MutablePropertyReference1Impl taskStatusRef = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeeklyTaskItem.class), "task_status", "getTask_status()I");
        Reflection.mutableProperty1(taskStatusRef);
        refs[2] = taskStatusRef;
        MutablePropertyReference1Impl lockStatusRef = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeeklyTaskItem.class), "lock_status", "getLock_status()I");
        Reflection.mutableProperty1(lockStatusRef);
        refs[3] = lockStatusRef;
        propertyRefs = refs;
    }

    public final String getId() {
        // Cast to String; slot 0 is taskId.
        return (String) this.taskId.getValue(this, propertyRefs[0]);
    }

    public final int getStatus() {
        // The stored value is unboxed through Number.intValue; a value that is not a Number throws
        // ClassCastException.
        return ((Number) this.taskStatus.getValue(this, propertyRefs[2])).intValue();
    }
}
