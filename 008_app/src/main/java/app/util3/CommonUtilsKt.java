/*
 * Static helpers for the Java views: a query-string builder, a hash-capacity calculation,
 * boolean-to-int and size helpers, and many one-line view builders. Each builder casts or takes a
 * container, creates a new view of a fixed type, and hands it to addChild with the caller's init
 * lambda. Several names create the same type; text, addSimpleText and configureSection, for
 * example, all add a FeedbackTextStyleFactory. The image src helpers pass only the URL on.
 */
package app.util3;

import app.jalderel.render.ui.BlockConfig;
import app.jalderel.render.ui.CardScope;
import app.json2.JsonObject;
import com.tencent.kuikly.core.base.ViewContainer;
import jalderel.feedback.style.FeedbackTextStyleFactory;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;

/**
 * The helpers of CommonUtilsKt.kt that the Java files call (the .kt file is not built: it names
 * classes no part holds).
 */
public final class CommonUtilsKt {
    /**
     * There are no instances; every member is static.
     */
    private CommonUtilsKt() {
    }

    /** Keys and values joined as k=v with "&", unencoded, in key order. */
    public static String toUrlQuery(JsonObject json) {
        StringBuilder builder = new StringBuilder();
        // Iteration follows json.map's key set, so pairs come in whatever order that map yields;
        // an empty object gives an empty string.
        for (Iterator<String> keys = json.map.keySet().iterator(); keys.hasNext(); ) {
            String key = keys.next();
            // The separator goes before every pair but the first, so keys a and b with values 1
            // and 2 yield a=1&b=2 with no trailing ampersand.
            if (builder.length() > 0) builder.append("&");
            builder.append(key).append("=").append(json.getString(key));
        }
        return builder.toString();
    }

    /** A hash capacity that holds that many entries under a 0.75 load factor. */
    public static int expandCapacity(int capacity) {
        // Negative sizes come back unchanged, and 0, 1 and 2 become 1, 2 and 3.
        if (capacity < 0) return capacity;
        if (capacity < 3) return capacity + 1;
        // Sizes at or above 0x40000000 skip the division and get Integer.MAX_VALUE.
        if (capacity >= 0x40000000) return Integer.MAX_VALUE;
        // For 12 entries, 12 / 0.75 + 1 = 17; the cast drops any fraction, so 10 entries give 14.
        return (int) (capacity / 0.75f + 1.0f);
    }

    /** An observable value starting at initialValue. */
    public static ReadWriteProperty delegateOf(Object initialValue) {
        return c.b.a.a.a.i.b(initialValue);
    }

    /** View { } */
    public static void addBlock(Object node, Function1<? super BlockConfig, Unit> init) {
        ((ViewContainer<?, ?>) node).addChild(new BlockConfig(), init);
    }

    /** View { } (012's name of the block its footer is) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addIf(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new c.b.a.a.m.f(), init);
    }

    /** vif(condition) { body } */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addConditional(Object container, kotlin.jvm.functions.Function0 condition, Function1 body) {
        ((ViewContainer) container).addChild(new c.b.a.a.c.c_2(c.b.a.a.c.a.VIF, condition, body), c.b.a.a.c.d_2.b);
    }

    /** vfor(items) { item -> renderer } */
    public static void configureItemList(Object container, kotlin.jvm.functions.Function0<?> items, kotlin.jvm.functions.Function2<?, ?, ?> renderer) {
        // ScreenOwner makes this same call directly with its item provider and renderer.
        c.b.a.a.c.g.a(container, items, renderer);
    }

    /** The bold Text { } */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addSimpleText(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new FeedbackTextStyleFactory(), init);
    }

    /** Image { } */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addContainer(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new CardScope(), init);
    }

    /** A grab record's row (012's RecordItemView { }). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void recordItemView(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new app.redpacket.ui.detail.RedPacketPage(), init);
    }

    /**
     * toInt and boolToInt hand the same call to i.a, so either name gives the same result.
     */
    public static int toInt(boolean value) {
        return i.a(value);
    }

    /** View { } */
    public static void configureContent(BlockConfig block, Function1<? super BlockConfig, Unit> init) {
        // Unlike addBlock, these helpers take a BlockConfig directly and need no cast.
        block.addChild(new BlockConfig(), init);
    }

    /** The bold Text { } */
    public static void configureSection(BlockConfig block, Function1<? super FeedbackTextStyleFactory, Unit> init) {
        block.addChild(new FeedbackTextStyleFactory(), init);
    }

    /** Image { } */
    public static void addSection(BlockConfig block, Function1<? super CardScope, Unit> init) {
        block.addChild(new CardScope(), init);
    }

    /** View { } */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void view(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new c.b.a.a.m.f(), init);
    }

    /** Image { } */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void image(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new c.b.a.a.m.j(), init);
    }

    /** The bold Text { } */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void text(Object container, Function1 init) {
        ((ViewContainer) container).addChild(new FeedbackTextStyleFactory(), init);
    }

    /** View { } */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void buildContainer(BlockConfig block, Function1 init) {
        block.addChild(new c.b.a.a.m.f(), init);
    }

    /** Text { } */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void buildSimpleText(BlockConfig block, Function1 init) {
        // buildSimpleText is the only helper here that adds a TextLabel rather than a
        // FeedbackTextStyleFactory.
        block.addChild(new app.jalderel.widget.TextLabel(), init);
    }

    /** Image { } */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void buildGroup(BlockConfig block, Function1 init) {
        // buildGroup and image add the same image view type; CouponBlockBuilder uses buildGroup
        // for its coupon icon.
        block.addChild(new c.b.a.a.m.j(), init);
    }

    /** src(url) with its default arguments. */
    public static void getFlag(app.jalderel.render.ui.ImageView2 attr, String src, boolean option, int defaults, Object marker) {
        // Only src is used, always with false. The option, defaults and marker arguments are not
        // read, so getFlag, setSrc and setFlag all behave alike.
        attr.src(src, false);
    }

    /** src(url) with its default arguments. */
    public static void setSrc(app.jalderel.render.ui.ImageView2 attr, String src, boolean option, int defaults, Object marker) {
        attr.src(src, false);
    }

    /** src(url) with its default arguments. */
    public static void setFlag(app.jalderel.render.ui.ImageView2 attr, String src, boolean option, int defaults, Object marker) {
        attr.src(src, false);
    }

    public static int boolToInt(boolean value) {
        return i.a(value);
    }

    /**
     * A Collection reports its size; any other Iterable, even a non-empty one, gives fallback
     * without being walked.
     */
    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        return items instanceof Collection ? ((Collection<?>) items).size() : fallback;
    }
}
