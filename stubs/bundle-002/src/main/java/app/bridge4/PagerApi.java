// Stands for the DSL's pager interface (readable name).
package app.bridge4;

public interface PagerApi extends Marker {
}
