/*
 * Builds an animation from a Techniques value and settings collected on AnimationComposer, starts
 * it on a view, and hands back a YoYoString to query or stop it. playOn records the view's
 * rotation, translationY and alpha before the animator is built, so with reset the end listener
 * can put them back.
 */
package com.tencent.tmes.widget.wava;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/** Plays a Techniques animation on a view: YoYo.with(technique).duration(..).repeat(..).playOn(view). */
public class YoYo {

    public static AnimationComposer with(Techniques techniques) {
        return new AnimationComposer(techniques);
    }

    public static class AnimationComposer {
        private final Techniques techniques;
        /**
         * Defaults: one second per play, no repeats, reset on.
         */
        private long duration = 1000;
        private int repeat = 0;
        private boolean reset = true;
        private float[] values;
        private Interpolator interpolator;
        private final List<Animator.AnimatorListener> listeners = new ArrayList<>();

        AnimationComposer(Techniques techniques) {
            this.techniques = techniques;
        }

        public AnimationComposer duration(long duration) {
            this.duration = duration;
            return this;
        }

        /** How many times the animation plays again after the first time. */
        public AnimationComposer repeat(int times) {
            // Repeat 2 with duration 1000 makes each of its animators play three times, about
            // three seconds in all.
            this.repeat = times;
            return this;
        }

        /** Whether the view goes back to its first state when the animation ends. */
        public AnimationComposer reset(boolean reset) {
            this.reset = reset;
            return this;
        }

        public AnimationComposer value(float[] values) {
            this.values = values;
            return this;
        }

        public AnimationComposer interpolate(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public AnimationComposer listen(Animator.AnimatorListener listener) {
            listeners.add(listener);
            return this;
        }

        public YoYoString playOn(final View target) {
            if (target == null) {
                // A null view gets a handle with no animator, whose isRunning is false and whose
                // stop does nothing.
                return new YoYoString(null, null);
            }
            final float rotation = target.getRotation();
            final float translationY = target.getTranslationY();
            final float alpha = target.getAlpha();
            // Values captured above are the ones reset restores; the pivot set by the swing
            // techniques is not among them.
            Animator animator = techniques.getAnimator(target, values);
            animator.setDuration(duration);
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            // An AnimatorSet has no repeat count of its own, so repeat goes onto each child
            // ValueAnimator (ObjectAnimator is one); a single animator gets it directly.
            for (Animator a : animator instanceof android.animation.AnimatorSet
                    ? ((android.animation.AnimatorSet) animator).getChildAnimations() : List.of(animator)) {
                if (a instanceof ValueAnimator) {
                    ((ValueAnimator) a).setRepeatCount(repeat);
                }
            }
            // Caller listeners are added before the reset listener.
            for (Animator.AnimatorListener l : listeners) {
                animator.addListener(l);
            }
            if (reset) {
                // onAnimationEnd also runs after cancel, so a cancelled animation is put back too.
                animator.addListener(new android.animation.AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        target.setRotation(rotation);
                        target.setTranslationY(translationY);
                        target.setAlpha(alpha);
                    }
                });
            }
            animator.start();
            return new YoYoString(animator, target);
        }
    }

    /** A playing animation. */
    public static class YoYoString {
        private final Animator animator;
        private final View target;

        YoYoString(Animator animator, View target) {
            this.animator = animator;
            this.target = target;
        }

        public boolean isRunning() {
            // False for the no-view handle or once the animator has ended or been cancelled.
            return animator != null && animator.isRunning();
        }

        /** Stops it; with reset the view goes back to its first state. */
        public void stop(boolean reset) {
            if (animator == null) {
                return;
            }
            animator.cancel();
            if (reset) {
                // Sets rotation 0, translationY 0 and alpha 1, which need not be the values the
                // view had before playOn.
                target.setRotation(0);
                target.setTranslationY(0);
                target.setAlpha(1);
            }
        }
    }
}
