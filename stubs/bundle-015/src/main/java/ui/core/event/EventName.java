// Stands for the DSL's event names under a readable name.
package ui.core.event;

public enum EventName {
    ANIMATION_COMPLETE("animationCompletion");

    private final String name;

    EventName(String name) {
        this.name = name;
    }

    public String value() {
        return name;
    }
}
