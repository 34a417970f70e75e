package app.plugin.events;

/**
 * 事件分发器的接口定义。
 *
 * 该接口规定了可以接收和分发事件的类所必须实现的方法。
 */
public interface EventSink {
    /**
     * 分发事件到指定的事件处理器。
     *
     * @param eventName 事件的名称，用于标识事件的唯一性。
     * @param data 与事件相关联的数据，可以是任意类型的对象。
     * @return 返回一个布尔值，表示事件是否被处理。
     */
    boolean dispatch(String eventName, Object data);

    /**
     * 清空事件句柄
     */
    void clear2();
}
