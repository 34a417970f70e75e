package app.redpacket.bean;

/**
 * The user who sent a red packet.
 */
public final class UsersInfo {
    public String userNick = "";
    public String userAvatar = "";
}
