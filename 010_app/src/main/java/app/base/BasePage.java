/*
 * Ties a page's lifecycle to the bundle's event hub. On creation the subclass fills its event
 * list, the page joins EventCenter, its data is validated and its params are loaded. On unload it
 * leaves EventCenter again. Events from the host pager or from EventCenter reach onEvent only when
 * their name is in that list.
 */
package app.base;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/** A page of the bundle: loadParams on creation, the events it registers go to onEvent, buildPageView is its body. */
public abstract class BasePage extends g.b.a.a.j.t implements g.b.a.a.a.y {
    private final ArrayList<String> events = new ArrayList<>();

    public void loadParams() {
    }

    public void onPageDestroy() {
        EventCenter.INSTANCE.remove(this);
    }

    public void registerEvents(ArrayList<String> eventList) {
    }

    public void onEvent(String eventName, g.b.a.a.i.b.a.c data) {
    }

    public void validateData(g.b.a.a.i.b.a.c data) {
    }

    public abstract Function1<g.b.a.a.a.y<?, ?>, kotlin.Unit> buildPageView();

    final boolean listensTo(String eventName) {
        return events.contains(eventName);
    }

    @Override
    public void created() {
        super.created();
        // The list has to be filled before add, since every post from EventCenter checks listensTo
        // on this page.
        registerEvents(events);
        EventCenter.INSTANCE.add(this);
        validateData(t_2.c());
        loadParams();
    }

    @Override
    public void viewWillUnload() {
        onPageDestroy();
    }

    @Override
    public void onReceivePagerEvent(String eventName, com.tencent.kuikly.core.nvi.serialization.json.JSONObject data) {
        // Host pager events pass through the same name filter, and their JSON is rewrapped as text
        // into the bundle's JSON type.
        if (listensTo(eventName)) {
            onEvent(eventName, new g.b.a.a.i.b.a.c(data.toString()));
        }
    }

    @Override
    public Function1 body() {
        return buildPageView();
    }
}
