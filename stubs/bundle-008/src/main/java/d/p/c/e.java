// Stands in for the renamed kotlin.jvm.internal.DefaultConstructorMarker.
package d.p.c;

public final class e {
    private e() {
    }
}
