package app.bridge.events;

/**
 * 页面视图标记接口。
 */
public interface PageView extends PageComponent {
}
