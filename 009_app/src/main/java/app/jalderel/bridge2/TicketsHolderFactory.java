/*
 * Function0 whose invoke builds a new TicketsHolder; TicketsHolder passes INSTANCE to createLazy
 * for its shared instance.
 */
package app.jalderel.bridge2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 票据信息 容器
 *
 */
public final class TicketsHolderFactory extends Lambda implements Function0<TicketsHolder> {
    public static final TicketsHolderFactory INSTANCE = new TicketsHolderFactory();

    /**
     * 空构造方法
     *
     */
    public TicketsHolderFactory() {
        super(0);
    }

    public final TicketsHolder invoke() {
        // The null only picks the synthetic constructor.
        return new TicketsHolder(null);
    }
}
