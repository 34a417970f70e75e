// Stands in for the DSL's flex layout enum AlignItems.
package app.layout2;

public enum AlignItems {
    CENTER
}
