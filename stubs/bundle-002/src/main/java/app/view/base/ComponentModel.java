// Stands for the DSL's composed-view attr (another readable name).
package app.view.base;

public class ComponentModel extends ComponentAttr {
}
