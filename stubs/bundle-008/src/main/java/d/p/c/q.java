// Stands in for the renamed kotlin.jvm.internal.Reflection: q.a.a(ref) is mutableProperty1(ref).
package d.p.c;

public final class q {
    public static final q a = new q();

    public kotlin.reflect.KMutableProperty1 a(kotlin.jvm.internal.MutablePropertyReference1 reference) {
        return kotlin.jvm.internal.Reflection.mutableProperty1(reference);
    }

    public kotlin.reflect.KProperty1 a(kotlin.jvm.internal.PropertyReference1 reference) {
        return kotlin.jvm.internal.Reflection.property1(reference);
    }
}
