// Stands in for the DSL's Text view under the name 012's title gives it (its attr a RichTextView).
package app.jalderel.render.ui;

public class ElementBox extends f0 {
}
