// Stands for kotlin.jvm.internal.Reflection (renamed): a(class) gives its KClass.
package b.p.c;

public final class q {
    public static Object a(Class<?> type) {
        return new c(type);
    }
}
