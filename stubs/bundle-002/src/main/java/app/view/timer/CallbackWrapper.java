// Stands for the DSL's callback holder (readable name): the function a registered reference calls.
package app.view.timer;

import kotlin.jvm.functions.Function0;

public class CallbackWrapper {
    public final Function0<?> callback;

    public CallbackWrapper(Function0<?> callback) {
        this.callback = callback;
    }

    public void invoke() {
        callback.invoke();
    }
}
