// Stands in for the renamed kotlin.jvm.internal.PropertyReference1Impl.
package d.p.c;

public class n extends kotlin.jvm.internal.PropertyReference1Impl implements d.s.h {
    public n(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
