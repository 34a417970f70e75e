// Stands for the DSL's event (another readable name).
package app.view.base;

public class Event extends app.view.base.handler.ActionHandlers {
}
