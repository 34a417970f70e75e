// Stands for the DSL's loop item creator (renamed): makes an item's views in the loop container.
package g.b.a.a.c;

public final class h_2 {
    final kotlin.jvm.functions.Function2 creator;

    public h_2(kotlin.jvm.functions.Function2 creator) {
        this.creator = creator;
    }
}
