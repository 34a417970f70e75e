// Stands for the DSL's event handler wrapper under a readable name: hands the event's data on as AnimationCompletionParams.
package ui.core.event;

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import kotlin.jvm.functions.Function1;

public class EventHandler implements Function1<JSONObject, kotlin.Unit> {
    private final Function1 handler;

    public EventHandler(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public kotlin.Unit invoke(JSONObject data) {
        handler.invoke(new AnimationCompletionParams(data));
        return kotlin.Unit.INSTANCE;
    }
}
