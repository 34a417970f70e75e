/*
 * Holds the state of one weekly activity as eight delegated properties built by i.b or i.a, plus
 * two plain string fields. A static array keeps one Kotlin property reference per delegate, and
 * each getter passes the matching entry to getValue, so the array order must match the delegates.
 * Integer values come back as Number and are unboxed with intValue. Task lists come back as d of
 * WeeklyTaskItem.
 */
package app.weekly.model;

import g.b.a.a.a.i;
import g.b.a.a.k.f.d;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class WeeklyActivityData {
    /**
     * Slot map: 0 durationInfo, 1 description, 2 canMakeup, 3 makeupNum, 4 taskList1, 5 taskList2,
     * 6 lockStatus, 7 lockNum.
     */
    public static final KProperty[] propertyRefs;
    /**
     * activityId and chargeId are plain fields with no entry in propertyRefs.
     */
    public String activityId = "";
    /**
     * The string delegates are given an empty string and the integer ones 0, while the two task
     * lists use i.a() with no initial value.
     */
    public final ReadWriteProperty durationInfo = i.b("");
    public final ReadWriteProperty description = i.b("");
    public final ReadWriteProperty canMakeup = i.b(0);
    public final ReadWriteProperty makeupNum = i.b(0);
    public final ReadWriteProperty taskList1 = i.a();
    public final ReadWriteProperty taskList2 = i.a();
    public final ReadWriteProperty lockStatus = i.b(0);
    public final ReadWriteProperty lockNum = i.b(0);
    public String chargeId = "";

    static {
        KProperty[] refs = new KProperty[8];
        // The recorded names and getter signatures use snake_case forms such as duration_info, not
        // the Java field names, and the descriptors for the two list entries name an
        // ObservableList type.
        MutablePropertyReference1Impl durationInfoRef = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeeklyActivityData.class), "duration_info", "getDuration_info()Ljava/lang/String;");
        // The result of mutableProperty1 is discarded; the reference itself goes into the array.
        Reflection.mutableProperty1(durationInfoRef);
        refs[0] = durationInfoRef;
        MutablePropertyReference1Impl descriptionRef = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeeklyActivityData.class), "description", "getDescription()Ljava/lang/String;");
        Reflection.mutableProperty1(descriptionRef);
        refs[1] = descriptionRef;
        MutablePropertyReference1Impl canMakeupRef = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeeklyActivityData.class), "can_makeup", "getCan_makeup()I");
        Reflection.mutableProperty1(canMakeupRef);
        refs[2] = canMakeupRef;
        MutablePropertyReference1Impl makeupNumRef = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeeklyActivityData.class), "makeup_num", "getMakeup_num()I");
        Reflection.mutableProperty1(makeupNumRef);
        refs[3] = makeupNumRef;
        MutablePropertyReference1Impl taskList1Ref = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeeklyActivityData.class), "task_list1", "getTask_list1()Lcom/tencent/jalderel/core/reactive/collection/ObservableList;");
        Reflection.mutableProperty1(taskList1Ref);
        refs[4] = taskList1Ref;
        MutablePropertyReference1Impl taskList2Ref = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeeklyActivityData.class), "task_list2", "getTask_list2()Lcom/tencent/jalderel/core/reactive/collection/ObservableList;");
        Reflection.mutableProperty1(taskList2Ref);
        refs[5] = taskList2Ref;
        MutablePropertyReference1Impl lockStatusRef = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeeklyActivityData.class), "lock_status", "getLock_status()I");
        Reflection.mutableProperty1(lockStatusRef);
        refs[6] = lockStatusRef;
        MutablePropertyReference1Impl lockNumRef = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeeklyActivityData.class), "lock_num", "getLock_num()I");
        Reflection.mutableProperty1(lockNumRef);
        refs[7] = lockNumRef;
        propertyRefs = refs;
    }

    public final int getCanMakeup() {
        // Uses slot 2; a stored value that is not a Number throws ClassCastException at the cast.
        return ((Number) this.canMakeup.getValue(this, propertyRefs[2])).intValue();
    }

    public final int getLockNum() {
        // Slot 7 pairs with lockNum.
        return ((Number) this.lockNum.getValue(this, propertyRefs[7])).intValue();
    }

    public final int getLockStatus() {
        return ((Number) this.lockStatus.getValue(this, propertyRefs[6])).intValue();
    }

    public final d<WeeklyTaskItem> getTaskList1() {
        // An unchecked cast of the stored value to d; slot 4 belongs to taskList1.
        return (d) this.taskList1.getValue(this, propertyRefs[4]);
    }

    public final d<WeeklyTaskItem> getTaskList2() {
        // Same as getTaskList1, but with the slot 5 reference.
        return (d) this.taskList2.getValue(this, propertyRefs[5]);
    }
}
