package app.cheer.panel;

/**
 * One effect entry (written from its callers): the sender, avatar, hit range (index..offset),
 * whether it is the user's own gift, and whether it still waits to be shown.
 */
public final class CheerGiftEffectBean {
    public String name = "";
    public String avatar = "";
    public int index;
    public int offset;
    public boolean selected;
    public boolean pending;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
