// Stands for kotlin.jvm.internal.MutablePropertyReference1Impl (renamed).
package h.p.c;

public class k extends kotlin.jvm.internal.MutablePropertyReference1Impl implements h.s.h_2 {
    public k(kotlin.reflect.KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
