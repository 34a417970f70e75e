// Stands for the DSL's "has a pager id" interface (readable name): the page instance a timer belongs to.
package app.view.base;

public interface IPagerId {
    String getPagerId();
}
