// Stands in for the renamed kotlin.jvm.internal.MutablePropertyReference1Impl.
package d.p.c;

public class j extends kotlin.jvm.internal.MutablePropertyReference1Impl implements d.s.h {
    public j(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
