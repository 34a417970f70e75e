package app.bridge.events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 页面URL类，用于处理页面URL相关的操作
 * 该类封装了URL的前缀和路径，提供了解析页面URL的功能
 */
public final class PageUrl {

    /**
     * 页面URL工厂，用于解析页面URL字符串
     * 提供了解析URL为PageUrl对象的方法
     */
    public static final PageUrlFactory factory = new PageUrlFactory(null);

    /**
     * URL前缀，表示资源的来源类型
     */
    public final String prefix;

    /**
     * URL路径部分
     */
    public final String path;

    /**
     * The marker argument is not read; both fields are fixed at construction.
     */
    public PageUrl(String prefix, String path, DefaultConstructorMarker marker) {
        this.prefix = prefix;
        this.path = path;
    }

    /**
     * PageUrl类的工厂类，用于创建PageUrl实例
     * 该类封装了创建PageUrl实例所需的逻辑
     */
    public static final class PageUrlFactory {

        public PageUrlFactory(DefaultConstructorMarker marker) {
        }

        /**
         * 解析页面网址路径并创建相应的页面URL对象
         * @param path 页面网址路径
         * @return 返回解析后的页面URL对象
         */
        public final PageUrl parse(String path) {
            // A null path is rejected before any parsing; the prefix match that follows is
            // case-sensitive because ignoreCase is false.
            Intrinsics.checkNotNullParameter(path, "path");
            // 检查路径是否以特定前缀开头
            if (StringsKt.startsWith(path, "assets://#pageName#/", false)) {
                // 以该前缀开头时，拆分为前缀和其后的路径部分
                String substring = path.substring(0, 20);
                Intrinsics.areEqual(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                String substring2 = path.substring(20);
                Intrinsics.areEqual(substring2, "(this as java.lang.String).substring(startIndex)");
                return new PageUrl(substring, substring2, null);
            }

            // 默认情况下，创建PageUrl对象，前缀为"assets://#pageName#/"，路径为提供的path
            return new PageUrl("assets://#pageName#/", path, null);
        }
    }
}
