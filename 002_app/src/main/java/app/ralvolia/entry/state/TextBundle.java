/*
 * Holds a headline, a subline and a button label text, each starting empty.
 */
package app.ralvolia.entry.state;

public final class TextBundle {

    public String headline = "";

    public String subline = "";

    public String buttonLabel = "";
}
