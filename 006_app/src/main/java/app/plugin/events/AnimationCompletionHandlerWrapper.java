package app.plugin.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 动画完成事件处理包装类
 * <p>
 * 将输入的参数解析为 AnimationCompletionParams 对象，并传递给实际的处理器。
 * </p>
 */
public final class AnimationCompletionHandlerWrapper extends Lambda<Unit> implements Function1<Object, Unit> {
    // 实际的处理器
    public final Function1<? super AnimationCompletionParams, Unit> handler;

    /**
     * 将输入对象解析为AnimationCompletionParams对象，然后交给handler处理。
     *
     * @param obj 输入对象，将被解析为AnimationCompletionParams对象。
     * @return 返回n.a。
     */
    @Override
    public Unit invoke(Object obj) {
        // 调用handler处理AnimationCompletionParams对象
        this.handler.invoke(AnimationCompletionParams.factory.parse(obj));

        // This always returns n.a. Every call parses a fresh AnimationCompletionParams from the
        // raw input, and the handler's result is discarded.
        return Unit.INSTANCE;
    }

    /**
     * 构造一个 AnimationCompletionHandlerWrapper 对象
     *
     * @param handler 一个处理器函数，用于处理动画完成参数
     */
    public AnimationCompletionHandlerWrapper(Function1<? super AnimationCompletionParams, Unit> handler) {
        super(1);
        this.handler = handler;
    }
}
