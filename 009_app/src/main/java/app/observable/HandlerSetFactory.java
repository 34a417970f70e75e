/*
 * Builds a new empty ChangeHandler set on each call; LinkedProperty hands the shared INSTANCE to
 * createLazy, so each property creates its own set on first use.
 */
package app.observable;

import app.observable.handler.ChangeHandler;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HandlerSetFactory extends Lambda<HashSet<ChangeHandler>> implements Function0<HashSet<ChangeHandler>> {
    public static final HandlerSetFactory INSTANCE = new HandlerSetFactory();

    @Override
    public HashSet<ChangeHandler> invoke() {
        return new HashSet<>();
    }

    public HandlerSetFactory() {
        super(0);
    }
}
