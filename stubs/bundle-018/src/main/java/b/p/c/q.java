// Stands for kotlin.jvm.internal.Reflection (renamed): a.a(property) registers a property reference.
package b.p.c;

public final class q {
    public static final q a = new q();

    public b.s.h a(j property) {
        return (b.s.h) kotlin.jvm.internal.Reflection.mutableProperty1(property);
    }
}
