// Stands for the DSL's container event under a readable name.
package uikit.view;

public class ContainerEvent extends dsl.views.DivEvent {
}
