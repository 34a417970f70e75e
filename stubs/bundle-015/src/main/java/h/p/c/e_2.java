// Stands for kotlin.jvm.internal.DefaultConstructorMarker (renamed).
package h.p.c;

public final class e_2 {
    private e_2() {
    }
}
