// Stands for the DSL's page parameters (readable name): the params the page was opened with, as the bundle's JSON.
package app.bridge4;

import app.model.json.JsonObject;

public final class BridgeParams {
    private final JsonObject pagerData;
    /** Set when the page is opened with a "template" param. */
    public final boolean hasTemplate;

    public BridgeParams(JsonObject pagerData) {
        this.pagerData = pagerData;
        this.hasTemplate = pagerData.has("template");
    }

    public JsonObject getPagerData() {
        return pagerData;
    }
}
