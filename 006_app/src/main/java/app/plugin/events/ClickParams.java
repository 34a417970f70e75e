/*
 * Holds a click event's x and y position together with the raw event object it came from.
 * ClickParamsFactory.parse, reached through the static factory, reads "x" and "y" as doubles from
 * a JsonObject, narrows them to float and keeps the untouched input as params. Equality, hashing
 * and the string form cover all three fields.
 */
package app.plugin.events;

import app.json2.JsonObject;

import common.text.StringBuilders;

import d.r.c.g;

/**
 * 点击事件参数类，用于封装点击事件的相关参数
 * 该类封装了点击事件的坐标位置和事件参数，用于事件处理时的传递
 */
public final class ClickParams {

    /**
     * ClickParams的 Factory类
     * 提供创建 ClickParams 实例的方法
     */
    public static final ClickParamsFactory factory = new ClickParamsFactory(null);

    /**
     * 点击事件的X坐标
     */
    public final float posX;

    /**
     * 点击事件的Y坐标
     */
    public final float posY;

    /**
     * 点击事件的参数，可以为任意类型
     */
    public final Object params;

    /**
     * ClickParams 构造函数
     *
     * @param posX 点击事件的X坐标
     * @param posY 点击事件的Y坐标
     * @param params 点击事件的参数
     */
    public ClickParams(float posX, float posY, Object params) {
        this.posX = posX;
        this.posY = posY;
        this.params = params;
    }

    /**
     * ClickParams的 Factory类
     * 提供创建 ClickParams 实例的方法
     */
    public static final class ClickParamsFactory {

        /**
         * The marker argument is not read.
         */
        public ClickParamsFactory(d.r.c.e marker) {
        }

        /**
         * 解析输入对象，生成ClickParams对象
         *
         * @param obj 输入的对象，可以是JsonObject类型
         * @return 解析后生成的ClickParams对象
         */
        public final ClickParams parse(Object obj) {
            // 将输入的obj对象转换为JsonObject类型，若不是，则新建一个JsonObject
            JsonObject jsonObject = (JsonObject) (!(obj instanceof JsonObject) ? null : obj);
            // A non-JsonObject input supplies its coordinates through an empty JsonObject, yet the
            // original input, not that substitute, is what ends up in params.
            if (jsonObject == null) {
                jsonObject = new JsonObject();
            }
            // 从JSON对象中获取坐标，原始对象作为参数
            // 创建并返回ClickParams对象
            return new ClickParams((float) jsonObject.getDouble("x"), (float) jsonObject.getDouble("y"), obj);
        }
    }

    /**
     * 重写equals方法，比较当前实例与传入的对象是否相等。
     * 如果对象同为ClickParams，且三个属性值都分别相等，则认为这两个对象相等。
     *
     * @param obj 传入的对象，需要和当前实例进行比较的对象
     * @return 返回一个布尔值，表示当前实例和obj是否相等
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // 检查对象的类型
            if (obj instanceof ClickParams) {
                // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f,
                // which matches the bit-based hashes in hashCode, so equal objects hash alike.
                ClickParams other = (ClickParams) obj;
                // 比较每个属性值是否相等
                if ((Float.compare(this.posX, other.posX) == 0) && (Float.compare(this.posY, other.posY) == 0) && g.a(this.params, other.params)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * 计算哈希码
     *
     * 该方法结合三个属性的哈希码，并使用31作为权重因子。
     *
     * @return 返回根据对象属性计算得到的哈希码
     */
    @Override
    public int hashCode() {
        // 计算对象的哈希码
        int hashCode = Float.floatToIntBits(this.posX) * 31;
        // The float bit patterns feed the hash, so two positions hash alike whenever Float.compare
        // calls them equal; a null params adds 0.
        int hashCode2 = (Float.floatToIntBits(this.posY) + hashCode) * 31;
        Object obj = this.params;
        return hashCode2 + (obj != null ? obj.hashCode() : 0);
    }

    /**
     * 重写 toString 方法，返回对象的字符串表示形式。
     *
     * @return 返回一个包含对象属性值的字符串，格式为 "ClickParams(x=valueX, y=valueY, params=valueParams)"。
     */
    @Override
    public String toString() {
        // 构建包含方法属性值的字符串
        StringBuilder a2 = StringBuilders.of("ClickParams(x=");
        // The labels are x and y rather than the field names, e.g. ClickParams(x=1.0, y=2.0,
        // params=...).
        a2.append(this.posX);
        a2.append(", y=");
        a2.append(this.posY);
        a2.append(", params=");
        a2.append(this.params);
        a2.append(")");

        // 返回格式化后的字符串
        return a2.toString();
    }
}
