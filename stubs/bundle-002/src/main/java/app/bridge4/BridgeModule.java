// Stands for the DSL's module owner (readable name): a page's modules by name, held by app.bridge4.HostPager.
package app.bridge4;

public abstract class BridgeModule extends HostPager {
}
