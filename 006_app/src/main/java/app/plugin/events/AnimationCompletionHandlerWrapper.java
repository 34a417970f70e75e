package app.plugin.events;

import d.p.b.l;
import d.p.c.h;
import kotlin.Unit;

/**
 * 动画完成事件处理包装类
 * <p>
 * 将输入的参数解析为 AnimationCompletionParams 对象，并传递给实际的处理器。
 * </p>
 */
public final class AnimationCompletionHandlerWrapper extends h implements l<Object, Unit> {
    // 实际的处理器
    public final l<? super AnimationCompletionParams, Unit> handler;

    /**
     * 将输入对象解析为AnimationCompletionParams对象，然后交给handler处理。
     *
     * @param obj 输入对象，将被解析为AnimationCompletionParams对象。
     * @return 返回n.a。
     */
    @Override
    public Unit a(Object obj) {
        // 调用handler处理AnimationCompletionParams对象
        this.handler.a(AnimationCompletionParams.factory.parse(obj));

        // This always returns n.a. Every call parses a fresh AnimationCompletionParams from the
        // raw input, and the handler's result is discarded.
        return Unit.INSTANCE;
    }

    /**
     * 构造一个 AnimationCompletionHandlerWrapper 对象
     *
     * @param handler 一个处理器函数，用于处理动画完成参数
     */
    public AnimationCompletionHandlerWrapper(l<? super AnimationCompletionParams, Unit> handler) {
        super(1);
        this.handler = handler;
    }
}
