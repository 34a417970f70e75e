/*
 * Plain mutable holder for one cheer broadcast, filled field by field by whoever parses the fetch
 * or a push. Each String field starts as "" and each int field as 0, so a reader sees those values
 * for anything never written. Only the String fields have setters; the numeric fields are written
 * directly.
 */
package app.cheer.panel;

/**
 * The current cheer broadcast (written from its callers): what the fetch and the pushes store.
 */
public final class CheerGiftBean {
    public String pushId = "";
    public String pushTitle = "";
    public String pushBg = "";
    public int pushDuration;
    public int countdown;
    public String giftId = "";
    public String giftName = "";
    public int giftPrice;
    public String giftIcon = "";
    public String giftEffect = "";
    public int giftShowTypeMs;
    public int pushFrequency;
    public String forTeamId = "";
    public String forTeamName = "";
    public int giftBaseplateId;
    public int giftNumberEffectId;
    public String giftCdnPrefix = "";
    public String giftPath = "";
    public int giftHittime;
    public String giftThumb = "";
    /**
     * Boxed, so these two stay null until assigned, which keeps "never set" apart from a real 0
     * that the int fields cannot express.
     */
    public Integer totalAmount;
    public Integer usedAmount;

    /**
     * The setters only assign and check nothing, so passing null replaces the "" default with
     * null.
     */
    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public void setPushBg(String pushBg) {
        this.pushBg = pushBg;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftEffect(String giftEffect) {
        this.giftEffect = giftEffect;
    }

    public void setForTeamId(String forTeamId) {
        this.forTeamId = forTeamId;
    }

    public void setForTeamName(String forTeamName) {
        this.forTeamName = forTeamName;
    }

    public void setGiftCdnPrefix(String giftCdnPrefix) {
        this.giftCdnPrefix = giftCdnPrefix;
    }

    public void setGiftPath(String giftPath) {
        this.giftPath = giftPath;
    }

    public void setGiftThumb(String giftThumb) {
        this.giftThumb = giftThumb;
    }
}
