// Stands for the DSL's text attr under a readable name.
package uikit.view;

public class TextAttr extends dsl.views.TextAttr {
}
