package app.mitatia.model3;

/**
 * The team a red packet supports.
 */
public final class TeamInfo {
    public String teamName = "";
    public String teamId = "";
    public String teamLogo1 = "";
    public String teamLogo2 = "";
    public String teamLogo3 = "";
}
