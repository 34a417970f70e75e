// Stands in for the DSL's Text view under the name 008's rows give it (its attr a RichTextView).
package app.jalderel.widget;

public class TextLabel extends app.jalderel.render.ui.f0 {
}
