/*
 * Zero-argument factory returning a new empty HashSet; ScrollView2's lazy uses it to give each
 * view its own observer set.
 */
package app.jalderel.render.ui;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollViewEventSetFactory extends Lambda implements Function0 {
    public static final ScrollViewEventSetFactory INSTANCE = new ScrollViewEventSetFactory();

    public ScrollViewEventSetFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new HashSet<>();
    }
}
