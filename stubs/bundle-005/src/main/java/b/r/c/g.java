// Stands for kotlin.jvm.internal.Intrinsics (renamed): a is areEqual, d checks a value is not null.
package b.r.c;

public final class g {
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void d(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
