// Stands for kotlin.jvm.internal.DefaultConstructorMarker (renamed).
package b.r.c;

public final class e {
    private e() {
    }
}
