// Stands for the DSL's rich text view: a text view.
package app.widget.text;

public class RichTextView extends ui.widget.TextView {
}
