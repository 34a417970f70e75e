package app.plugin.events;

import app.view.event3.ClickParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 点击事件适配器类
 * <p>
 * 将输入的参数解析为 ClickParams 对象，并传递给实际的处理器。
 */
public final class ClickEventAdapter extends Lambda<Unit> implements Function1<Object, Unit> {

    /**
     * 处理点击事件的处理器
     */
    public final Function1<? super ClickParams, Unit> handler;

    /**
     * 将接收到的事件解析为 ClickParams，并交给处理器处理。
     *
     * @param event 事件数据对象。
     * @return 返回n.a。
     */
    @Override
    public Unit invoke(Object event) {
        // 调用handler进行处理
        this.handler.invoke(ClickParams.Companion.fromRaw(event));

        // This always returns n.a. Every call parses a fresh ClickParams from the raw event, and
        // the handler's result is discarded.
        return Unit.INSTANCE;
    }

    /**
     * ClickEventAdapter 构造函数，用于初始化事件处理器。
     *
     * @param handler 用于处理点击事件的处理器，类型为 Function1&lt;? super ClickParams, Unit&gt;。
     */
    public ClickEventAdapter(Function1<? super ClickParams, Unit> handler) {
        super(1);
        this.handler = handler;
    }
}
