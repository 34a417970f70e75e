/*
 * Binds a property to an ObservableValueHolder and lets several nodes share one holder. The
 * holder's handler is its owning node, and each other node assigned that holder is kept in the
 * owner's otherHandlers set. Reads record the property name, writes move ownership between nodes
 * and then report the change, and refresh() reports for the owner before recursing into every
 * follower. Each ChangeHandler these methods cast must be an ObservableNode, or the cast throws
 * ClassCastException.
 */
package app.state;

import app.state.handler.ChangeHandler;
import app.state.handler.ChangeListener;
import app.state.model.ObservableValueHolder;
import e.b.a.l;

import f.t.c.g_2;
import f.t.c.n;
import f.t.c.s;
import f.x.h_2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ObservableNode<T extends ObservableValueHolder> extends ObservableValue implements ChangeHandler {
    public static final h_2[] $$delegatedProperties;
    /**
     * Set of follower nodes, meaning nodes whose current holder is owned by this node;
     * ChildSetFactory supplies it as an empty HashSet.
     */
    public final f.c otherHandlers = l.a(f.e_2.NONE, ChildSetFactory.INSTANCE);
    /**
     * Name recorded by the most recent property read; refresh() and the setter report changes
     * under it, so before any read they use this initial value.
     */
    public String lastPropertyName = "";

    static {
        h_2[] properties = new h_2[1];
        n reference = new n(s.a(ObservableNode.class), "otherCollectionElementChangeHandlerSet",
                "getOtherCollectionElementChangeHandlerSet()Ljava/util/HashSet;");
        s.a.a(reference);
        properties[0] = reference;
        $$delegatedProperties = properties;
    }

    /**
     * Claims the initial holder by making this node its handler, replacing any handler it had
     * without joining that handler's follower set.
     */
    public ObservableNode(T initValue, ChangeListener handler) {
        super(initValue, handler);
        ((ObservableValueHolder) this.value).setHandler(this);
    }

    public final HashSet<ChangeHandler> getOtherHandlers() {
        f.c lazy = this.otherHandlers;
        h_2 property = $$delegatedProperties[0];
        return (HashSet) lazy.a();
    }

    /**
     * Reports under lastPropertyName first, then refreshes each follower, which refreshes its own
     * followers in turn, so the change spreads depth-first below this node.
     */
    public void refresh() {
        notifyChanged(this.lastPropertyName);
        if (!getOtherHandlers().isEmpty()) {
            // iterate over a copy of the handler set
            Iterator iterator = f.p.e_2.d(getOtherHandlers()).iterator();
            while (iterator.hasNext()) {
                ((ObservableNode) iterator.next()).refresh();
            }
        }
    }

    /**
     * Drops one follower; the setter calls it when a follower moves to another holder and when a
     * follower is promoted to owner.
     */
    public void removeHandler(ChangeHandler changeHandler) {
        g_2.d(changeHandler, "otherHandler");
        getOtherHandlers().remove(changeHandler);
    }

    /**
     * Records the property name before delegating, so the next refresh or write reports under the
     * name last read; super also reports the read.
     */
    @Override
    public Object a(Object thisRef, h_2 property) {
        g_2.d(property, "property");
        this.lastPropertyName = ((f.t.c.a) property).f_3;
        return (ObservableValueHolder) super.a(thisRef, property);
    }

    /**
     * Example: A owns holder H, and B is assigned H, so B joins A's set. Assigning A a new holder
     * H2 then removes B from A's set and makes B the handler of H. A finally claims H2 if H2 has
     * no handler.
     */
    @Override
    public void a(Object thisRef, h_2 property, Object rawValue) {
        ObservableValueHolder newValue = (ObservableValueHolder) rawValue;
        g_2.d(property, "property");
        g_2.d(newValue, "value");
        boolean same = g_2.a((ObservableValueHolder) this.value, newValue);
        // When g_2.a returns true, nothing changes and no notification is sent.
        if (!same) {
            ObservableValueHolder oldValue = (ObservableValueHolder) this.value;
            ChangeHandler oldHandler = oldValue.getHandler();
            String str = "otherHandler";
            // A follower leaves its old owner's set here; for an owner this call targets itself
            // and changes nothing, since a node never adds itself to its own set.
            if (oldHandler != null) {
                ((ObservableNode) oldHandler).removeHandler(this);
            }
            // When this node owns the old holder, ownership passes to one of its followers, or to
            // null when it has none, so the handler stays a node still using that holder.
            if (g_2.a((ChangeHandler) oldValue.getHandler(), (ChangeHandler) this)) {
                ChangeHandler ownerHandler = oldValue.getHandler();
                if (ownerHandler != null) {
                    ObservableNode ownerNode = (ObservableNode) ownerHandler;
                    ChangeHandler changeHandler;
                    if (!ownerNode.getOtherHandlers().isEmpty()) {
                        Iterable iterable = ownerNode.getOtherHandlers();
                        g_2.c(iterable, "$this$first");
                        Object first;
                        // The set is a HashSet, never a List, so the iterator branch runs, and the
                        // follower picked depends on hash order, not on the order followers
                        // joined.
                        if (iterable instanceof List) {
                            first = f.p.e_2.a((List) iterable);
                        } else {
                            Iterator iterator = iterable.iterator();
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection is empty.");
                            }
                            first = iterator.next();
                        }
                        changeHandler = (ChangeHandler) first;
                    } else {
                        changeHandler = null;
                    }
                    // currentHandler is this node here, so the promoted follower leaves this
                    // node's set before it becomes the holder's handler.
                    if (changeHandler != null) {
                        ChangeHandler currentHandler = oldValue.getHandler();
                        if (currentHandler != null) {
                            ((ObservableNode) currentHandler).removeHandler(changeHandler);
                        }
                        oldValue.setHandler(changeHandler);
                    } else {
                        oldValue.setHandler(null);
                    }
                }
            }
            this.value = newValue;
            ObservableValueHolder newHolder = (ObservableValueHolder) this.value;
            // An unowned new holder is claimed by this node; otherwise this node joins the
            // existing owner's set unless it already is that owner.
            if (newHolder.getHandler() == null) {
                ((ObservableValueHolder) this.value).setHandler(this);
            } else {
                ChangeHandler newOwner = newHolder.getHandler();
                if (newOwner != null) {
                    ObservableNode newOwnerNode = (ObservableNode) newOwner;
                    g_2.d(this, str);
                    if (!g_2.a((ChangeHandler) this, (ChangeHandler) newOwnerNode)) {
                        newOwnerNode.getOtherHandlers().add(this);
                    }
                }
            }
            // Reports under the name from the most recent read, which need not be the property
            // passed to this call.
            notifyChanged(this.lastPropertyName);
        }
    }
}
