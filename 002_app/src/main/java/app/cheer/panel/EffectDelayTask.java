/*
 * Advances a SmallPanelView's progress by 8 divided by rate on each call and, once progress is at
 * 8 or above, stops and releases the view's animator.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EffectDelayTask extends Lambda implements Function0<Unit> {
    public final float rate;
    public final SmallPanelView owner;

    public EffectDelayTask(SmallPanelView smallPanelView, float rate) {
        super(0);
        this.owner = smallPanelView;
        this.rate = rate;
    }

    @Override
    public Unit invoke() {
        // progress reached its end: stop and drop the animator
        if (SmallPanelView.readProgress(this.owner) >= 8.0f) {
            SmallPanelView smallPanelView = this.owner;
            e.c.a.a.l.b animator = smallPanelView.animator;
            if (animator != null) {
                // The animator's flag is cleared before the reference is dropped, so an animator
                // still held elsewhere sees itself as stopped.
                animator.a = false;
            }
            smallPanelView.animator = null;
        }
        // A rate of 0 leaves progress unchanged instead of adding an infinite step. With rate 4,
        // each call adds 2, so starting from 0 the stop check passes on the fifth call, and
        // progress then becomes 10.
        if (this.rate != 0.0f) {
            SmallPanelView smallPanelView2 = this.owner;
            smallPanelView2.setProgress(SmallPanelView.readProgress(smallPanelView2) + (8.0f / this.rate));
        }
        return Unit.INSTANCE;
    }
}
