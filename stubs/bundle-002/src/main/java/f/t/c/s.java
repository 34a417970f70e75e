// Stands for kotlin.jvm.internal.Reflection (renamed): a is its factory, a.a(ref) = mutableProperty1.
package f.t.c;

public final class s {
    public static final Factory a = new Factory();

    private s() {
    }

    public static final class Factory {
        public kotlin.reflect.KMutableProperty1 a(kotlin.jvm.internal.MutablePropertyReference1 ref) {
            return kotlin.jvm.internal.Reflection.mutableProperty1(ref);
        }
    }
}
