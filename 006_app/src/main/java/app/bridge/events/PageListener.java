package app.bridge.events;

/**
 * 页面监听器标记接口。
 */
public interface PageListener {
}
