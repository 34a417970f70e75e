/*
 * Function0 whose invoke builds a new MidasResultHolder, not a tickets holder; MidasResultHolder
 * passes INSTANCE to createLazy for its shared instance.
 */
package app.jalderel.bridge2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Midas 支付结果信息 容器
 *
 */
public final class TicketsInfoFactory extends Lambda<MidasResultHolder> implements Function0<MidasResultHolder> {
    public static final TicketsInfoFactory INSTANCE = new TicketsInfoFactory();

    /**
     * 空构造方法
     *
     */
    public TicketsInfoFactory() {
        super(0);
    }

    public final MidasResultHolder invoke() {
        // The null only picks the synthetic constructor.
        return new MidasResultHolder(null);
    }
}
