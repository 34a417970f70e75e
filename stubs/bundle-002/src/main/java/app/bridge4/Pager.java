// Stands for the DSL's pager (readable name): what the bundle's page bases extend; all of it is in app.bridge4.HostPager.
package app.bridge4;

public abstract class Pager extends BridgeModule {
}
