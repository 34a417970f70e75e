// Stands for the DSL's conditional block (vif) under a readable name.
package uikit.directive;

public interface ConditionBlock extends g.b.a.a.c.c {
}
