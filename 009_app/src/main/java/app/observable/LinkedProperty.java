package app.observable;

import app.observable.handler.ChangeHandler;
import app.observable.handler.PropertyListener;
import app.observable.holder.LinkedHolder;
import app.util3.CommonUtilsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;

/**
 * A property whose holder value has one owning change handler. Other LinkedProperty instances that
 * share the holder join the owner's handler set, so one change reaches all of them. Every
 * ChangeHandler that reaches the casts below must be a LinkedProperty, or a ClassCastException
 * follows.
 */
public final class LinkedProperty<T extends LinkedHolder> extends ObservableProperty<T> implements ChangeHandler {
    // region  list of Element change handlers in other collections
    public final Lazy<HashSet<ChangeHandler>> handlerSetDelegate =
            CommonUtilsKt.createLazy(LazyThreadSafetyMode.NONE, HandlerSetFactory.INSTANCE);

    // region value holder interaction members
    public String lastPropertyName = "";

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        // Stores the name so that notifyChanged and setValue, which report under this field, use
        // the name last read. It stays "" until the first read.
        lastPropertyName = property.getName();
        return super.getValue(thisRef, property);
    }

    public void notifyChanged() {
        notifyPropertyChanged(lastPropertyName);

        // notify owners of linked collections, about a change
        if (!getOtherCollectionElementChangeHandlerSet().isEmpty()) {
            // copy just in case
            for (ChangeHandler handler : new ArrayList<>(getOtherCollectionElementChangeHandlerSet())) {
                // each handler is the change handler of a linked collection, i.e. another LinkedProperty
                ((LinkedProperty<?>) handler).notifyChanged();
            }
        }
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T newValue) {
        // Equality, not identity, decides here, so an equal holder is ignored and no listener
        // hears of it. The current value must be non-null, since its handler is read right away.
        if (!Objects.equals(value, newValue)) {
            // value has changed to a different instance than current

            // deregister linkage to previous value
            LinkedHolder prevValue = value;
            ChangeHandler prevHandler = prevValue.getChangeHandler();
            if (prevHandler != null) {
                // previous value still has a change handler, probably this
                // deregister from the list of Element change handlers
                ((LinkedProperty<?>) prevHandler).removeOtherHandler(this);
            }

            // Make sure of the identity
            if (Objects.equals(prevValue.getChangeHandler(), this)) {
                // this property is registered as the change handler for the previous value, this is an owner
                // find a new owner for prevValue
                ChangeHandler ownerHandler = prevValue.getChangeHandler();
                if (ownerHandler != null) {
                    LinkedProperty<?> owner = (LinkedProperty<?>) ownerHandler;
                    ChangeHandler nextOwnerHandler;
                    if (!owner.getOtherCollectionElementChangeHandlerSet().isEmpty()) {
                        // NoSuchElementException if collection is empty, non-empty collection is guaranteed
                        nextOwnerHandler = owner.getOtherCollectionElementChangeHandlerSet().iterator().next();
                    } else {
                        nextOwnerHandler = null;
                    }

                    if (nextOwnerHandler != null) {
                        // change the current owner

                        // remove nextOwnerHandler from being an owner as it soon will be
                        ChangeHandler currentHandler = prevValue.getChangeHandler();
                        if (currentHandler != null) {
                            ((LinkedProperty<?>) currentHandler).removeOtherHandler(nextOwnerHandler);
                        }

                        // hand the remaining sharers over to the new owner
                        ((LinkedProperty<?>) nextOwnerHandler).getOtherCollectionElementChangeHandlerSet()
                                .addAll(owner.getOtherCollectionElementChangeHandlerSet());
                        owner.getOtherCollectionElementChangeHandlerSet().clear();

                        // nextOwnerHandler is about to be the owner
                        prevValue.setChangeHandler(nextOwnerHandler);
                    }
                }

                // set change handler to null if no new owner was found, as prevValue is then totally detached
                if (Objects.equals(prevValue.getChangeHandler(), this)) {
                    prevValue.setChangeHandler(null);
                }
            }

            // change the current value
            value = newValue;

            // Finally, Register self as the changeHandler for the new value, if the new value is free
            if (value.getChangeHandler() == null) {
                // if change handler is not registered, registering this LinkedProperty
                value.setChangeHandler(this);
            } else {
                // value is already attached to another collection
                // register to the element change handler list at the owner property
                ChangeHandler ownerHandler = value.getChangeHandler();
                if (ownerHandler != null) {
                    LinkedProperty<?> owner = (LinkedProperty<?>) ownerHandler;
                    // add this to the element change handler set
                    // only if i am not the owner
                    if (!Objects.equals(this, owner)) {
                        // A holder that already has an owner keeps it. This property only joins
                        // the owner's set, and never its own set.
                        owner.getOtherCollectionElementChangeHandlerSet().add(this);
                    }
                }
            }
            // Reported under the name last read through getValue, not the name passed in. It is ""
            // if this property was never read.
            notifyPropertyChanged(lastPropertyName);
        }
    }

    /* Remove the change handler from the current collection property */
    @Override
    public void removeOtherHandler(ChangeHandler otherHandler) {
        // Removing a handler that is not in the set does nothing.
        getOtherCollectionElementChangeHandlerSet().remove(otherHandler);
    }

    public final HashSet<ChangeHandler> getOtherCollectionElementChangeHandlerSet() {
        return handlerSetDelegate.getValue();
    }

    // endregion

    public LinkedProperty(T initValue, PropertyListener handler) {
        // The initial holder must be non-null. It is claimed as owned by this property without
        // checking for a handler it already has.
        super(initValue, handler);
        // register self as the change handler
        value.setChangeHandler(this);
    }
}
