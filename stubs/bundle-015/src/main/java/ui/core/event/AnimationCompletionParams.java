// Stands for the DSL's animation-completion params under a readable name.
package ui.core.event;

public class AnimationCompletionParams {
    public final int finished;
    public final String key;

    public AnimationCompletionParams(com.tencent.kuikly.core.nvi.serialization.json.JSONObject data) {
        finished = data.optInt("finished");
        key = data.optString("animationKey");
    }
}
