package app.bridge.events;

/**
 * 页面组件标记接口。
 */
public interface PageComponent {
}
