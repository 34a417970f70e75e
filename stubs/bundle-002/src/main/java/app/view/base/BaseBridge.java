// Stands for the DSL's base of bridge singletons (readable name).
package app.view.base;

public abstract class BaseBridge {
}
