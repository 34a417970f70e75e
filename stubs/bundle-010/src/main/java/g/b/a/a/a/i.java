// Stands for the DSL's builder facade (renamed): observables, vif, View/Image builders and src$default.
package g.b.a.a.a;

import com.tencent.kuikly.core.base.ViewContainer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;

public final class i {
    private i() {
    }

    /** observable */
    public static ReadWriteProperty b(Object init) {
        return new Prop(init);
    }

    /** observableList */
    public static ReadWriteProperty a() {
        return new Prop(new g.b.a.a.k.f.d<>());
    }

    /** Boolean to the 0/1 a property takes */
    public static int a(boolean value) {
        return value ? 1 : 0;
    }

    /** vif: block's views are shown while condition holds */
    public static void b(Object container, Function0 condition, Function1 block) {
        ((ViewContainer) container).addChild(new Cond(condition, block), Cond.BIND);
    }

    /** velseif */
    public static void a(Object container, Function0 condition, Function1 block) {
        b(container, condition, block);
    }

    /** View { } */
    public static void d(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new g.b.a.a.n.e(), init);
    }

    /** Image { } */
    public static void a(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new g.b.a.a.n.j(), init);
    }

    /** src$default */
    public static Object a(g.b.a.a.n.g_2 attr, String src, boolean placeholder, int mask, Object unused) {
        return attr.a(src);
    }
}
