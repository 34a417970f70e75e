/*
 * Base pager that, while shown, forwards each non-null JSON event from JalderelNotifier's server
 * listener to the subclass's handleEvent. onDisappear2 passes throwError the reference stored by
 * the latest onAppear, so a second onAppear overwrites the earlier one.
 */
package app.pager.base;

import app.json.array.JsonObject;
import kotlin.Unit;

public abstract class BizNotifier extends BasePager {

    public String eventCallbackRef;

    @Override
    public void onAppear() {
        super.onAppear();
        eventCallbackRef = JalderelNotifier.INSTANCE.addServerListener(false, data -> {
            JsonObject jsonObject = (JsonObject) data;
            if (jsonObject != null) {
                handleEvent(jsonObject);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDisappear2() {
        super.onDisappear2();
        JalderelNotifier.INSTANCE.throwError(eventCallbackRef);
    }

    public abstract void handleEvent(JsonObject data);
}
