// Stands in for the DSL's flex layout enum JustifyContent.
package app.layout2;

public enum JustifyContent {
    CENTER, FLEX_END, SPACE_BETWEEN
}
