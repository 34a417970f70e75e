/*
 * Callback that receives an event name together with its parameters as a JsonObject.
 */
package app.bridge4;

import app.model.json.JsonObject;

public interface EventListener {
    void onEvent(String event, JsonObject params);
}
