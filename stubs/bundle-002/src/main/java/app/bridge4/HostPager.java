// Stands for the DSL's pager (second readable name): hands on to app.bridge4.Pager.
package app.bridge4;

public abstract class HostPager extends BridgeModule {
}
