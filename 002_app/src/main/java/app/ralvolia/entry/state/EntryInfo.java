/*
 * Plain holder for an entry's title, push id, scene, type and status.
 */
package app.ralvolia.entry.state;

public final class EntryInfo {
    public String title = "";
    public String pushId = "";
    public String scene = "";
    public int type;
    public int status;
}
