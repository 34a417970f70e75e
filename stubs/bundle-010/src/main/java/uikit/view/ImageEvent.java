// Stands for the DSL's image event under a readable name: the page it is on.
package uikit.view;

public class ImageEvent extends dsl.views.ImageEvent {
    public Object getPager() {
        return g();
    }
}
