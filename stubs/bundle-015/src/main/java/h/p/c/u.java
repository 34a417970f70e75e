// Stands for kotlin.jvm.internal.Reflection (renamed): a(Class) is its KClass, u.a.a(ref) registers a property reference.
package h.p.c;

public final class u {
    public static final Factory a = new Factory();

    public static kotlin.reflect.KClass a(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public static final class Factory {
        public kotlin.reflect.KMutableProperty1 a(kotlin.jvm.internal.MutablePropertyReference1 ref) {
            return kotlin.jvm.internal.Reflection.mutableProperty1(ref);
        }

        public kotlin.reflect.KProperty1 a(kotlin.jvm.internal.PropertyReference1 ref) {
            return kotlin.jvm.internal.Reflection.property1(ref);
        }
    }
}
