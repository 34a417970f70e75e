/*
 * Base for page plugins. bindPager records which pager and page index the plugin belongs to, and
 * getRootNode and getPageItem use those two values to find the page node through BridgeHost's
 * NodeManager. Handlers live in the eventHandlers map shared with subclasses; dispatch invokes the
 * one stored under an event name, and clear2 drops them all.
 */
package app.plugin.events;

import app.bridge.BridgeHost;
import app.node.NodeManager;
import app.node.PageNodeManager;
import app.util3.AnimatedNode;
import app.util3.ChildCollector;
import app.util3.ColorValue;
import app.util3.Taggable;

import app.core.util.n;
import d.r.b.l;
import d.r.c.g;

import java.util.HashMap;

/**
 * PagerPlugin抽象类，保存页面ID与页面索引，并分发已注册的事件。
 * 继承自ColorValue并实现EventSink和Taggable接口。
 */
public abstract class PagerPlugin extends ColorValue implements EventSink, Taggable {

    // 页面索引
    public int pageIndex;

    // 页面ID
    public String pagerId = "";

    // 事件处理映射表
    public final HashMap<String, l<Object, n>> eventHandlers = new HashMap<>();

    /**
     * 绑定页面视图节点。
     *
     * @param pagerId 页面ID，用于标识页面。
     * @param pageIndex 页面索引，用于标识页面节点。
     */
    public void bindPager(String pagerId, int pageIndex) {
        g.d(pagerId, "pagerId");
        g.d(pagerId, "<set-?>");
        // bindPager must run before getRootNode or getPageItem so that they look up the intended
        // pager and index.
        this.pagerId = pagerId;
        this.pageIndex = pageIndex;
    }

    /**
     * 清空事件句柄
     */
    @Override
    public void clear2() {
        this.eventHandlers.clear();
    }

    /**
     * 获取页面ID
     *
     * @return 页面ID字符串
     */
    @Override
    public String getPagerId() {
        return this.pagerId;
    }

    public final HashMap<String, l<Object, n>> getEventHandlers() {
        return this.eventHandlers;
    }

   /**
    * 获取当前NodeManager对象。
    * <p>该方法通过BridgeHost获取与当前Pager相关的NodeManager实例。</p>
    *
    * @return 返回NodeManager对象，该对象用于管理与当前Pager相关的节点信息。
    */
    public final NodeManager getPager() {
        return BridgeHost.Companion.getNodeManager(getPagerId());
    }

    public ChildCollector getRootNode() {
        NodeManager pager = getPager();
        // The manager is cast to PageNodeManager, so any other NodeManager type fails with
        // ClassCastException; a missing page node yields null rather than a collector.
        AnimatedNode<?, ?> pageNode = ((PageNodeManager) pager).getPageNode(this.pageIndex);
        return pageNode != null ? pageNode.childCollector : null;
    }

    public AnimatedNode<?, ?> getPageItem() {
        NodeManager pager = getPager();
        return ((PageNodeManager) pager).getPageNode(this.pageIndex);
    }

    /**
     * 将事件分发给已注册的处理函数。
     *
     * @param eventName 事件名称
     * @param data 事件数据
     * @return 存在对应处理函数时返回true
     */
    @Override
    public boolean dispatch(String eventName, Object data) {
        g.d(eventName, "eventName");
        l<Object, n> handler = this.eventHandlers.get(eventName);
        if (handler != null) {
            handler.a(data);
        } else {
            handler = null;
        }
        // True only when a handler was found and called; an unknown event name returns false
        // without side effects.
        return handler != null;
    }
}
