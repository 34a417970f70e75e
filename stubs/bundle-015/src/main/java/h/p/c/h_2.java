// Stands for kotlin.jvm.internal.Intrinsics (renamed): the parameter null check and areEqual.
package h.p.c;

public final class h_2 {
    private h_2() {
    }

    public static void a(String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, paramName);
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
