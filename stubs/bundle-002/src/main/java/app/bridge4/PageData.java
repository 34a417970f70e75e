// Stands for the DSL's page data (readable name): the params the page was opened with.
package app.bridge4;

import app.model.json.JsonObject;

public final class PageData {
    private final JsonObject params;
    public boolean isFloating;
    public boolean secondaryMode;

    public PageData(JsonObject params) {
        this.params = params;
        this.isFloating = params.optInt("isDialogType", 0) == 1;
    }

    public JsonObject getParams() {
        return params;
    }
}
