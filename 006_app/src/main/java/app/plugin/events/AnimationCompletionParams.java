/*
 * Carries the data of an animation-finished event: a numeric finish value, an attr string and an
 * animationKey. The static factory's parse turns a raw event object into an instance by reading
 * those three keys from a JsonObject. The constructor rejects null strings, so parse fails
 * whenever either string it reads is null. equals, hashCode and toString compare, hash and print
 * all three fields by value.
 */
package app.plugin.events;

import app.json2.JsonObject;

import app.outline.text.builder.StringBuilders;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


/**
 * 动画完成时的参数类，用于封装动画完成后的相关信息
 */
public final class AnimationCompletionParams {

    /**
     * 用于创建 AnimationCompletionParams 对象的工厂
     */
    public static final AnimationCompletionParamsFactory factory = new AnimationCompletionParamsFactory(null);

    /** 动画完成标志 */
    public final int finish;

    /**
     * attr属性，用于表示某种特定属性
     * 该属性为只读属性，其值在对象创建时被初始化且不可修改
     */
    public final String attr;

    /**
     * 动画唯一标识符
     */
    public final String animationKey;

    /**
     * 动画完成时的参数构造方法
     *
     * @param finish  动画完成标志
     * @param attr    动画的属性
     * @param animationKey 动画的唯一标识符
     */
    public AnimationCompletionParams(int finish, String attr, String animationKey) {
        // attr and animationKey are passed to Intrinsics.checkNotNullParameter before they are stored, as parse also does for
        // whatever getString returns.
        Intrinsics.checkNotNullParameter(attr, "attr");
        Intrinsics.checkNotNullParameter(animationKey, "animationKey");
        this.finish = finish;
        this.attr = attr;
        this.animationKey = animationKey;
    }

    public final String getAnimationKey() {
        return this.animationKey;
    }

   /**
    * 动画完成参数工厂类。
    * 该工厂类负责解析动画完成的相关参数，并构造动画完成参数对象。
    */
    public static final class AnimationCompletionParamsFactory {

        /**
         * The marker argument is not read.
         */
        public AnimationCompletionParamsFactory(DefaultConstructorMarker marker) {
        }

        /**
         * 解析输入数据并创建 AnimationCompletionParams 实例
         *
         * @param obj 输入的对象，可以是 JsonObject 类型
         * @return 返回一个 AnimationCompletionParams 对象，包含了动画完成的相关参数
         */
        public final AnimationCompletionParams parse(Object obj) {
            // 尝试将 obj 转换为 JsonObject，如果转换失败则创建一个空的 JsonObject
            JsonObject jsonObject = (JsonObject) (!(obj instanceof JsonObject) ? null : obj);
            // Any input that is not a JsonObject, including null, is read through a fresh empty
            // JsonObject, so the three values are whatever the getters return for absent keys.
            if (jsonObject == null) {
                jsonObject = new JsonObject();
            }

            // 从 jsonObject 中提取必要的参数
            int finish = jsonObject.getInt("finish");
            String attr = jsonObject.getString("attr");
            String animationKey = jsonObject.getString("animationKey");

            // 使用提取的参数创建并返回一个新的 AnimationCompletionParams 对象
            return new AnimationCompletionParams(finish, attr, animationKey);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise another AnimationCompletionParams matches
        // only when finish, attr and animationKey are all equal.
        if (this != obj) {
            if (obj instanceof AnimationCompletionParams) {
                AnimationCompletionParams other = (AnimationCompletionParams) obj;
                if ((this.finish == other.finish) && Intrinsics.areEqual((Object) this.attr, (Object) other.attr) && Intrinsics.areEqual((Object) this.animationKey, (Object) other.animationKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields together with multiplier 31, e.g. finish=2, attr hash 5 and key hash 7
        // give (2*31+5)*31+7 = 2084.
        int hashCode = this.finish * 31;
        String str = this.attr;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.animationKey;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text such as AnimationCompletionParams(finish=1, attr=x, animationKey=k).
        StringBuilder a2 = StringBuilders.of("AnimationCompletionParams(finish=");
        a2.append(this.finish);
        a2.append(", attr=");
        a2.append(this.attr);
        a2.append(", animationKey=");
        a2.append(this.animationKey);
        a2.append(")");
        return a2.toString();
    }
}
