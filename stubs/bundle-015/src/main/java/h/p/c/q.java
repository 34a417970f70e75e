// Stands for kotlin.jvm.internal.PropertyReference1Impl (renamed).
package h.p.c;

public class q extends kotlin.jvm.internal.PropertyReference1Impl implements h.s.h_2 {
    public q(kotlin.reflect.KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
