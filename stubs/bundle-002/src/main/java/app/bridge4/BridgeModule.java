// Stands for the DSL's module owner (readable name): a page's modules by name, hands on to app.bridge4.Pager.
package app.bridge4;

public abstract class BridgeModule extends Pager {
}
