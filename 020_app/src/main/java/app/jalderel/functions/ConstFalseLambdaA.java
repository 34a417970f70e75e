/*
 * Wraps a ChangeValue as a delegated property and registers itself as that value's change handler.
 * The first holder to hold a value is its owner, and later holders of the same value join the
 * owner's set of other handlers. Every change notifies under the property name recorded by the
 * last read. propagate() sends that notification to the owner and then to each holder that shares
 * its value. setValue first leaves the old value's sharing group and then joins the new one.
 */
package app.jalderel.functions;

import app.functions.handler.ChangeHandler;
import app.functions.handler.ValueChangeHandler;
import app.ui.tracking.ChangeValue;
import app.util.UtilsKt;

import b.c;
import b.e;
import b.r.c.g;
import b.r.c.n;
import b.r.c.r;
import b.u.h;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ConstFalseLambdaA<T extends ChangeValue> extends ConstFalseLambdaB implements ChangeHandler
{
	/**
	 * The initial value always gets this as its handler, so this instance owns it from the start.
	 */
	public ConstFalseLambdaA(T initValue, ValueChangeHandler handler)
	{
		super(initValue, handler);
		g.d(initValue, "initValue");
		g.d(handler, "handler");
		((ChangeValue) this.value).setChangeHandler(this);
	}

	@Override
	public T getValue(Object thisRef, h property)
	{
		g.d(property, "property");
		// The recorded name is what later notifications use, so a notification sent before any
		// read uses the initial name.
		lastPropertyName = ((b.r.c.a_2) property).f;
		return (T) super.getValue(thisRef, property);
	}


	public void
	propagate()
	{
		notifyPropertyChanged(lastPropertyName);

		if (!getOtherHandlers().isEmpty())
		{
			// The cast below assumes every registered sharer is a ConstFalseLambdaA.
			for (Object otherHandler : b.p.a_2.c(getOtherHandlers()))
			{
				((ConstFalseLambdaA<?>) otherHandler).propagate();
			}
		}
	}

	@Override
	public void
	setValue(Object thisRef, h property, Object newValue)
	{
		T value = (T) newValue;
		T oldValue;
		ChangeHandler newHandler;
		ChangeHandler next;

		g.d(property, "property");
		g.d(value, "value");

		// An equal value, judged by g.a, changes nothing and sends no notification.
		if (!g.a(this.value, value))
		{
			oldValue = (T) this.value;
			next = null;

			newHandler = oldValue.getChangeHandler();
			if (newHandler != null)
			{
				ConstFalseLambdaA<T> handler = (ConstFalseLambdaA<T>)newHandler;
				// This instance leaves the old owner's sharer set. If this is the owner, the
				// removal finds nothing, because the owner never adds itself.
				handler.removeOtherHandler(this);
			}

			// this handler owned the old value: release it
			if (g.a(oldValue.getChangeHandler(), this))
			{
				newHandler = oldValue.getChangeHandler();

				if (newHandler != null)
				{
					ConstFalseLambdaA<T> handler = (ConstFalseLambdaA<T>)newHandler;

					if (!handler.getOtherHandlers().isEmpty())
					{
						Iterable otherHandlers = handler.getOtherHandlers();

						if (!(otherHandlers instanceof List))
						{
							Iterator iterator = otherHandlers.iterator();
							if (!iterator.hasNext())
							{
								throw new NoSuchElementException("Collection is empty.");
							}
							else
							{
								next = (ChangeHandler)iterator.next();
							}
						}
						else
						{
							next = (ChangeHandler)b.p.a_2.a((List<?>)otherHandlers);
						}
					}

					if (next != null)
					{
						newHandler = oldValue.getChangeHandler();
						if (newHandler != null)
						{
							ConstFalseLambdaA<T> previousOwner = (ConstFalseLambdaA<T>)newHandler;
							previousOwner.removeOtherHandler(next);
						}

						oldValue.setChangeHandler(next);
					}
				}

				oldValue.setChangeHandler(null);
			}

			this.value = value;
			oldValue = (T) this.value;

			// If no one owns the new value, this becomes its owner. Otherwise this joins the
			// owner's set, and the HashSet keeps each holder only once.
			if (oldValue.getChangeHandler() == null)
			{
				((ChangeValue) this.value).setChangeHandler(this);
			}
			else
			{
				newHandler = ((ChangeValue) this.value).getChangeHandler();

				if (newHandler != null)
				{
					ConstFalseLambdaA<T> handler = (ConstFalseLambdaA<T>) newHandler;
					{
						if (!g.a(this, handler)) // self does not own
						{
							handler.getOtherHandlers().add(this);
						}
					}
				}
			}

			notifyPropertyChanged(lastPropertyName);
		}
	}

	public void removeOtherHandler(ChangeHandler otherHandler) {
		g.d(otherHandler, "otherHandler");
		getOtherHandlers().remove(otherHandler);
	}

	/**
	 * The set is built lazily on the first call and that same instance is kept afterward.
	 */
	public final HashSet<ChangeHandler> getOtherHandlers() {
		c lazyHandlerSet = this.lazyHandlerSet;
		h property = delegatedProperties[0];
		return (HashSet)lazyHandlerSet.a();
	}

	public final c lazyHandlerSet = UtilsKt.lazy(app.hongbao.NONE, HashSet::new);
	public String lastPropertyName = "";
	public static final h[] delegatedProperties;

	static {
		h[] properties = new h[1];
		n propertyReference = new n(r.a(ConstFalseLambdaA.class), "otherCollectionElementChangeHandlerSet", "getOtherCollectionElementChangeHandlerSet()Ljava/util/HashSet;");
		r.a.a(propertyReference);
		properties[0] = propertyReference;
		delegatedProperties = properties;
	}
}
