// Stands in for the DSL's page config: the page data, and whether closing goes through the router and tells the host.
package app.pager;

import c.b.a.a.i.b.a.c_2;

public class PageConfig {
    private final c_2 json;
    public boolean closeRouter = true;
    public boolean notifyClose;

    public PageConfig(c_2 json) {
        this.json = json;
        notifyClose = json.has("pageInstanceId");
    }

    public c_2 getJson() {
        return json;
    }
}
