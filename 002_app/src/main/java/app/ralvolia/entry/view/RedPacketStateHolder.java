package app.ralvolia.entry.view;

/**
 * The left entrance's attr (written from its callers): the picVer its pages are opened with.
 */
public class RedPacketStateHolder extends app.view.base.ComponentAttr {
    public String picVer = "";
}
