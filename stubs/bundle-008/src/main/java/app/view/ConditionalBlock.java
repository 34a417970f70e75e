// Stands in for the DSL's directive view (vif/velse) under 012's name: a box whose views its directive builds.
package app.view;

public class ConditionalBlock extends c.b.a.a.m.f {
    /** Its views are laid out in its container's direction (the render side's loop box). */
    @Override
    public String viewName() {
        return "Loop";
    }
}
