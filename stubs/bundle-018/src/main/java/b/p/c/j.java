// Stands for kotlin.jvm.internal.MutablePropertyReference1Impl (renamed): a delegated property's metadata.
package b.p.c;

public class j extends kotlin.jvm.internal.MutablePropertyReference1Impl implements b.s.h {
    public j(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
