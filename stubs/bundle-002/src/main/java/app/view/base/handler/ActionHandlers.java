// Stands for the DSL's composed-view event (another readable name).
package app.view.base.handler;

public class ActionHandlers extends app.view.base.ComponentEvent {
}
