/*
 * Supplies a new, empty HashMap of event sinks each time it is invoked, and EventPlugin hands it
 * to RuntimeUtils.lazy to initialize its plugin map.
 */
package app.plugin.events;


import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 提供插件事件映射表的初始化函数
 */
public final class PluginMapSupplier extends Lambda<HashMap<String, EventSink>> implements Function0<HashMap<String, EventSink>> {
    /**
     * 共享的PluginMapSupplier实例
     */
    public static final PluginMapSupplier INSTANCE = new PluginMapSupplier();

    public PluginMapSupplier() {
        // Arity 0 marks it as a function that takes no arguments.
        super(0);
    }

    /**
     * 创建并返回一个新的空映射表，键为字符串，值为EventSink对象。
     *
     * @return 返回一个新的HashMap。
     */
    @Override
    public final HashMap<String, EventSink> invoke() {
        return new HashMap<>();
    }
}
