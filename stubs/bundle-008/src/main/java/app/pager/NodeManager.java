// Stands in for the DSL's page interface under the readable name this bundle's parts give it.
package app.pager;

public interface NodeManager {
}
