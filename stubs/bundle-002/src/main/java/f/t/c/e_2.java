// Stands for kotlin.jvm.internal.DefaultConstructorMarker (renamed).
package f.t.c;

public final class e_2 {
    private e_2() {
    }
}
