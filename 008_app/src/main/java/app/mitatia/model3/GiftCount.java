package app.mitatia.model3;

/**
 * One grab record of a red packet: who grabbed it and what they got.
 */
public final class GiftCount {
    public String nick = "";
    public String name = "";
    public String icon = "";
}
