// Stands for the DSL's text view under a readable name.
package dsl.views;

public interface TextElement extends dsl.base.BaseElement {
}
