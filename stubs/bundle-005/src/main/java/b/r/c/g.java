// Stands for kotlin.jvm.internal.Intrinsics (renamed): a is areEqual.
package b.r.c;

public final class g {
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
