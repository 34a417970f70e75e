// Stands for the DSL's animated div under a readable name: its attr animates frame changes, its event tells when one ends.
package ui.widget;

public class AnimatedView extends ui.core.ViewContainer<AnimatedAttr, AnimatedViewEvent> {
    @Override
    public AnimatedAttr createAttr() {
        AnimatedAttr attr = new AnimatedAttr();
        attr.owner = this;
        return attr;
    }

    @Override
    public AnimatedViewEvent createEvent() {
        return new AnimatedViewEvent();
    }
}
