// Stands in for the DSL's flex layout enum FlexDirection.
package app.layout2;

public enum FlexDirection {
    ROW
}
