// Stands for the DSL's base of module accessors (readable name).
package app.view.base;

public abstract class BaseAccessor {
}
