// Stands for kotlin.jvm.internal.Intrinsics (014's renaming): the parameter null check.
package c.p.c;

public final class h {
    private h() {
    }

    public static void a(String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, paramName);
    }
}
