/*
 * Binds a view's state to a native view in a pager, addressed by pagerId and viewId through
 * NativeBridge. attachView creates the PagerWrapper, which creates the native view, then replays
 * stored props, applies any laid-out frame and runs queued actions. Until a wrapper exists,
 * applyFrame does nothing. configure runs a state init block under ObserverRegistry. On a run not
 * flagged as a change, it wraps that block with the state's animation prop and recorder frames.
 * unregister and dispose both drop the wrapper, so a later attachView builds a new one.
 */
package app.view.base;

import app.engine.NativeBridge;
import app.engine.PagerEngine;
import app.layout.Frame;
import app.layout.LayoutNode;
import app.manager.PagerViewManager;
import app.manager.ViewManager;
import app.reactive.ObserverRegistry;
import app.view.base.event.ViewEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class PagerView <A extends ViewState, E extends ViewEvent> extends GiftModel<A, E> {

    public boolean needsLayout;

    /**
     * Returning true stops the ancestor walk in applyFrame, so a parent of this kind adds no
     * offset of its own.
     */
    public boolean isRootNode() {
        return true;
    }

    /**
     * The native view is destroyed only if a wrapper was created. Clearing the field afterwards
     * makes applyFrame a no-op and lets attachView build a fresh wrapper.
     */
    public void dispose() {
        PagerWrapper pagerWrapper = this.pagerWrapper;
        if (pagerWrapper != null) {
            NativeBridge.INSTANCE.destroyView(pagerWrapper.pagerId, pagerWrapper.viewId);
        }
        this.pagerWrapper = null;
        getManagerDisposable().destroy();
    }

    @Override
    public void draw(Frame frame) {
        // The frame goes to the native side before the manager is told the view was drawn.
        applyFrame(frame);
        getManagerDisposable().onDrawn(this);
    }

    public void configure(Function1<? super A, Unit> init) {
        // Without a pagerId nothing is observed, and the state's unobserved flag is left
        // untouched.
        if (this.pagerId.length() == 0) {
            return;
        }
        // Runs the init block under observation; when not triggered by a change, the state's animation is applied around it.
        final class ObserveCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                boolean changed = (Boolean) o;
                A state = PagerView.this.getView();
                // A change-triggered run skips all animation handling and just reapplies init.
                if (changed) {
                    init.invoke(state);
                } else {
                    HashMap<String, JsonStringer> animations = state.stateAnimations;
                    // The animation stored for the environment's current state key is chosen, with
                    // a null key looked up as the empty key. animationApplied records that init
                    // must run with it in place.
                    if (animations != null) {
                        String stateKey = PagerEngine.INSTANCE.getEnvironment().getStateKey();
                        JsonStringer animation = animations.get(stateKey == null ? "" : stateKey);
                        if (animation != null) {
                            state.animationApplied = true;
                            state.putProp("animation", animation.toString());
                        }
                    }
                    // When the recorder has a state for the current scope and this viewId, it is
                    // reset: frameCount goes to 0, the index is cleared, and frames is replaced
                    // with a value built from pendingFrames before pendingFrames is emptied.
                    AnimationRecorder recorder = ((PagerViewManager) state.getManager()).animationRecorder;
                    if (recorder != null) {
                        int viewId = state.viewId;
                        AnimationTrigger trigger = new AnimationTrigger(state);
                        String scope = recorder.getCurrentScope();
                        if (scope != null) {
                            f.g_2 key = recorder.makeKey(scope, viewId);
                            AnimationState animationState = (AnimationState) recorder.getStates().get(key);
                            if (animationState != null) {
                                animationState.frameCount = 0;
                                animationState.currentIndex = null;
                                animationState.frames = f.p.e_2.a((Iterable) animationState.pendingFrames);
                                animationState.pendingFrames.clear();
                            }
                        }
                        // The view's recorder state keeps the trigger, and its current frame, if
                        // any, is fired at once.
                        AnimationState currentState = recorder.getState(viewId);
                        if (currentState != null) {
                            currentState.trigger = trigger;
                            JsonStringer currentFrame = currentState.currentFrame();
                            if (currentFrame != null) {
                                trigger.fire(currentFrame);
                            }
                        }
                    }
                    // init runs after the animation prop and trigger are set, so the prop changes
                    // it makes are sent while they are active.
                    init.invoke(state);
                    if (state.animationApplied) {
                        // The flag is reset first, so the cleanup runs once per init. A layout is
                        // requested only when the bound node was dirtied. The animation prop is
                        // then overwritten, so later prop writes no longer carry it.
                        state.animationApplied = false;
                        LayoutNode layoutNode = state.boundLayoutNode;
                        if (layoutNode != null && layoutNode.dirty) {
                            ((PagerViewManager) state.getManager()).requestLayout();
                        }
                        state.putProp("animation", "");
                        AnimationRecorder nextRecorder = ((PagerViewManager) state.getManager()).animationRecorder;
                        if (nextRecorder != null) {
                            int viewId = state.viewId;
                            String scope = nextRecorder.getCurrentScope();
                            if (scope != null) {
                                f.g_2 key = nextRecorder.makeKey(scope, viewId);
                                AnimationState pendingState = (AnimationState) nextRecorder.getStates().get(key);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public ObserveCallback() {
                super(1);
            }
        }
        // observe's result sets unobserved: false from observe marks the state as unobserved.
        boolean observed = ObserverRegistry.INSTANCE.observe(this, new ObserveCallback());
        getView().unobserved = !observed;
    }

    public void applyFrame(Frame frame) {
        PagerWrapper pagerWrapper = this.pagerWrapper;
        // No wrapper means the view is not attached, and the frame is dropped.
        if (pagerWrapper != null) {
            AnimationRecorder recorder = ((PagerViewManager) getViewManager()).animationRecorder;
            JsonStringer currentKeyValues = null;
            if (recorder != null) {
                AnimationState animationState = recorder.getState(this.viewId);
                if (animationState != null) {
                    List frames = animationState.frames;
                    Integer currentIndex = animationState.currentIndex;
                    int index;
                    // A null currentIndex counts as 0. An index outside the range checked here
                    // takes the fallback frame instead.
                    if (currentIndex != null) {
                        index = currentIndex;
                    } else {
                        index = 0;
                    }
                    currentKeyValues = (JsonStringer) (index >= 0 && index <= f.p.e_2.b(frames) ? frames.get(index) : (JsonStringer) f.p.e_2.d(animationState.frames));
                }
            }
            // The animation key values are set before setFrame and cleared after it, so only this
            // frame change is sent with them.
            if (currentKeyValues != null) {
                getView().putProp("animation", currentKeyValues.toString());
            }
            ContainerView<?, ?> parentComponent = getParentComponent();
            float x = frame.x;
            float y = frame.y;
            float width = frame.width;
            float height = frame.height;
            // Offset by the position of every non-root ancestor.
            ContainerView<?, ?> parent = parentComponent;
            while (parent != null && !parent.isRootNode()) {
                Frame parentFrame = parent.layoutNode.frame;
                x += parentFrame.x;
                y += parentFrame.y;
                parent = parent.getParentComponent();
            }
            NativeBridge.INSTANCE.setFrame(pagerWrapper.pagerId, pagerWrapper.viewId, x, y, width, height);
            getManagerDisposable().onFrameApplied(this);
            if (currentKeyValues != null) {
                getView().putProp("animation", "");
            }
        }
    }

    public final void attachView() {
        // Attaching twice is a no-op, so reattach never creates a second native view.
        if (this.pagerWrapper != null) {
            return;
        }
        // Constructing the wrapper creates the native view immediately.
        this.pagerWrapper = new PagerWrapper(this.pagerId, this.viewId, getViewName());
        ViewProps viewProps = getView();
        GiftModel<?, ?> node = viewProps.getNode();
        if (node != null) {
            // When the manager's wrapBoxShadow setting is on, wrapperBoxShadowView is applied
            // before the other props. This happens for both boxShadow and borderRadius together,
            // or for backgroundImage on a node that is not a ContainerView.
            if (((PagerViewManager) viewProps.getManager()).settings.wrapBoxShadow && ((viewProps.props.containsKey("boxShadow") && viewProps.props.containsKey("borderRadius")) || (viewProps.props.containsKey("backgroundImage") && !(node instanceof ContainerView)))) {
                node.applyProp("wrapperBoxShadowView", 1);
            }
            // Every stored non-null prop is replayed in insertion order, since props is a
            // LinkedHashMap.
            for (String key : viewProps.props.keySet()) {
                Object value = viewProps.props.get(key);
                if (value != null) {
                    node.applyProp(key, value);
                }
            }
        }
        getManagerDisposable().onAttached();
        LayoutNode layoutNode = this.layoutNode;
        // A frame is applied only if layout already produced a non-empty one. Otherwise draw
        // supplies it later.
        if (!layoutNode.frame.isEmpty()) {
            applyFrame(layoutNode.frame);
        }
        // Actions queued before attachment run once, in order, and the list is then cleared.
        if (!getPendingActions().isEmpty()) {
            Iterator<Function0<Unit>> iterator = getPendingActions().iterator();
            while (iterator.hasNext()) {
                iterator.next().invoke();
            }
            getPendingActions().clear();
        }
    }

    public void reattach() {
        attachView();
    }

    public void register() {
        ((PagerViewManager) getViewManager()).registerView(this.viewId, this);
    }

    public void unregister() {
        ((PagerViewManager) getViewManager()).views.remove(Integer.valueOf(this.viewId));
        ObserverRegistry.INSTANCE.stopObserving(this);
        getView().clearState();
        getManagerDisposable().onDetached();
        this.layoutNode.owner = null;
        this.pagerWrapper = null;
    }

    public void attachToParent() {
    }

    public void detachFromParent() {
    }

    public final ContainerView<?, ?> getParentComponent() {
        // Returns null when parentId maps to no view or to a view that is not a ContainerView.
        GiftModel node = ((PagerViewManager) getViewManager()).findView(this.parentId);
        if (!(node instanceof ContainerView)) {
            node = null;
        }
        return (ContainerView) node;
    }

    @Override
    public ViewManager getViewManager() {
        // The manager is looked up by pagerId. ViewProps looks up its manager by managerName
        // instead.
        return PagerEngine.INSTANCE.getViewManager(this.pagerId);
    }
}
