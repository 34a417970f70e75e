/*
 * Base for compose nodes that subscribe to named events and to server pushes through
 * BaseEventPager.result while they are alive. created asks the subclass hook collectEventNames for
 * names. It registers one listener per name and keeps each returned reference in eventCallbackMap
 * under that name, then registers a server listener whose payloads go to the abstract handleEvent.
 * viewDestroyed cancels the stored named listeners and the server listener, so it relies on
 * created having run first. withPicVer appends the page's picVer parameter to a string.
 */
package app.jalderel.bridge2;

import app.core.ui.base.node.ComposeAttr;
import app.core.ui.base.node.ComposeEvent;
import app.core.ui.base.node.ComposeNode;
import app.core.ui.base.pager.PageNodeManager;
import app.json2.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class AppInfo<A extends ComposeAttr, E extends ComposeEvent> extends ComposeNode<A, E> {
    /**
     * Reference returned when the server listener is registered in created; viewDestroyed hands it
     * to cancelServerNotify.
     */
    public String eventCallbackRef;
    /**
     * Maps each event name to its listener reference, so only one reference per name is kept;
     * viewDestroyed walks it to cancel them.
     */
    public HashMap<String, String> eventCallbackMap = new HashMap<>();
    public final ArrayList<String> eventNames = new ArrayList<>();

    @Override
    public void created() {
        // Starts from an empty list so names from an earlier call are not registered a second
        // time.
        this.eventNames.clear();
        ArrayList<String> arrayList = new ArrayList<>();
        // Subclasses fill a fresh list, and its names are copied over only when it is non-empty.
        collectEventNames(arrayList);
        if (!arrayList.isEmpty()) {
            this.eventNames.addAll(arrayList);
        }
        ArrayList<String> arrayList2 = this.eventNames;
        if (arrayList2 != null) {
            Iterator<String> it = arrayList2.iterator();
            while (it.hasNext()) {
                final String next = it.next();
                // A payload for a named event only triggers onEventRegistered with that name; the
                // payload itself is dropped, and null payloads are ignored.
                String ref = BaseEventPager.result.registerListener(next, false, new Function1<JsonObject, Unit>() {
                    @Override
                    public Unit invoke(JsonObject data) {
                        if (data != null) {
                            AppInfo.this.onEventRegistered(next);
                        }
                        return Unit.INSTANCE;
                    }
                });
                this.eventCallbackMap.put(next, ref);
            }
        }
        // Non-null server payloads are forwarded whole to handleEvent.
        this.eventCallbackRef = BaseEventPager.result.registerServerListener(false, new Function1<JsonObject, Unit>() {
            @Override
            public Unit invoke(JsonObject data) {
                if (data != null) {
                    AppInfo.this.handleEvent(data);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void viewDestroyed() {
        Map<String, String> map = this.eventCallbackMap;
        if (map != null) {
            Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> next = it.next();
                // Entries with a blank name or a null reference are skipped, since there is
                // nothing to cancel for them.
                if (!(next == null || StringsKt.isBlank(next.getKey()) || next.getValue() == null)) {
                    BaseEventPager.result.cancelEvent(next.getKey(), next.getValue());
                }
            }
        }
        ArrayList<String> arrayList = this.eventNames;
        if (arrayList != null) {
            arrayList.clear();
        }
        BaseEventPager.result.cancelServerNotify(this.eventCallbackRef);
    }

    /**
     * Returns "" for null or blank input; otherwise it appends the page's picVer when that is
     * non-blank, e.g. "a.png" with picVer "3" gives "a.png?picVer=3", and blank picVer returns str
     * unchanged.
     */
    public final String withPicVer(String str) {
        if (!(str != null && !StringsKt.isBlank(str))) {
            return "";
        }
        // Casts the pager to PageNodeManager to reach its page params.
        String picVer = ((PageNodeManager) getPager()).pageData.getParams().optString("picVer");
        if (StringsKt.isBlank(picVer)) {
            return str;
        }
        return str + "?picVer=" + picVer;
    }

    /**
     * Receives every non-null server push from the listener registered in created.
     */
    public abstract void handleEvent(JsonObject data);

    // Hook for subclasses to add the event names to listen for; adds none by default.
    public void collectEventNames(ArrayList<String> eventList) {
    }

    // Hook for subclasses; does nothing by default.
    public void onEventRegistered(String eventName) {
    }
}
