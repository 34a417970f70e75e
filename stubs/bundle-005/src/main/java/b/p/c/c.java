// Stands for kotlin.jvm.internal.ClassReference (renamed): b() is the simple name.
package b.p.c;

public final class c {
    private final kotlin.jvm.internal.ClassReference reference;

    public c(Class<?> type) {
        reference = new kotlin.jvm.internal.ClassReference(type);
    }

    public String b() {
        return reference.getSimpleName();
    }
}
