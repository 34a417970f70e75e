package app.bridge.events;

/**
 * 页面回调标记接口。
 */
public interface PageCallback {
}
