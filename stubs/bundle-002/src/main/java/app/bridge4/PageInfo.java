// Stands for the DSL's page info (readable name): the page data and how the page is closed.
package app.bridge4;

import app.model.json.JsonObject;

public final class PageInfo {
    private final JsonObject data;
    public boolean needRouter;
    public boolean needClose = true;

    public PageInfo(JsonObject data) {
        this.data = data;
    }

    public JsonObject getData() {
        return data;
    }
}
