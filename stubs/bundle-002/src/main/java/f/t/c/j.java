// Stands for kotlin.jvm.internal.MutablePropertyReference1Impl (renamed).
package f.t.c;

public class j extends kotlin.jvm.internal.MutablePropertyReference1Impl implements f.x.h_2 {
    public j(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
