// Stands for the DSL's loop item creator (renamed): makes an item's views in the loop container.
package e.a.b.a.c;

public final class g {
    public final kotlin.jvm.functions.Function2 creator;

    public g(kotlin.jvm.functions.Function2 creator) {
        this.creator = creator;
    }
}
