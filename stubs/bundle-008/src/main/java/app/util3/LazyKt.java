// Stands in for the DSL's composed-view attr base.
package app.util3;

public class LazyKt extends MarginHelper {
}
