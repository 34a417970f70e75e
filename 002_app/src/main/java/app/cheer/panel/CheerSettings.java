/*
 * Attribute holder for the cheer view: each of its nine values lives in an observable delegate
 * from UiHelpers. Values are read by passing the delegate the KProperty at the matching slot of
 * properties. The static block fills the array in the same order as the names list, and each
 * getter hard-codes its slot, so the two must stay in step.
 */
package app.cheer.panel;

import app.helper.UiHelpers;
import app.jalderel.bridge5.UiInfo;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * CheerGiftView's attr (written from its callers): what the player page hands on, by the indices
 * TvPlayerPage uses.
 */
public class CheerSettings extends app.view.base.ComponentAttr {
    /**
     * Slot i describes names[i]. The getters use slots 0, 2, 3, 4, 6, 7 and 8; reordering names
     * without updating the getters would make them read the wrong property metadata.
     */
    public static final KProperty[] properties;
    public final ReadWriteProperty isFullScreen = UiHelpers.observable(false);
    public final ReadWriteProperty isTVTab = UiHelpers.observable(false);
    /**
     * Both frames start as a ViewFrame built with four zeros.
     */
    public final ReadWriteProperty tvFrame = UiHelpers.observable(new UiInfo.ViewFrame(0f, 0f, 0f, 0f));
    public final ReadWriteProperty tvTopFrame = UiHelpers.observable(new UiInfo.ViewFrame(0f, 0f, 0f, 0f));
    public final ReadWriteProperty marginRight = UiHelpers.observable(0f);
    public final ReadWriteProperty safeAreaLeft = UiHelpers.observable(0f);
    public final ReadWriteProperty cheerGiftSwitch = UiHelpers.observable(false);
    /**
     * getPicVer casts the stored value back to String, so anything written here must be a String.
     */
    public final ReadWriteProperty picVer = UiHelpers.observable((Object) "");
    public final ReadWriteProperty cheerhongbaoSwitch = UiHelpers.observable(false);

    static {
        String[] names = {"isFullScreen", "isTVTab", "tvFrame", "tvTopFrame", "marginRight", "safeAreaLeft",
                "cheerGiftSwitch", "picVer", "cheerhongbaoSwitch"};
        properties = new KProperty[names.length];
        for (int i = 0; i < names.length; i++) {
            // The plain name is passed both as the property name and as its signature.
            properties[i] = new MutablePropertyReference1Impl(CheerSettings.class, names[i], names[i], 0);
        }
    }

    /**
     * These getters unbox the stored value, so a delegate holding null would throw
     * NullPointerException.
     */
    public final boolean isFullScreen3() {
        return (Boolean) isFullScreen.getValue(this, properties[0]);
    }

    public final UiInfo.ViewFrame getTvFrame2() {
        return (UiInfo.ViewFrame) tvFrame.getValue(this, properties[2]);
    }

    public final UiInfo.ViewFrame getTvTopFrame2() {
        return (UiInfo.ViewFrame) tvTopFrame.getValue(this, properties[3]);
    }

    public final float getMarginRight() {
        return (Float) marginRight.getValue(this, properties[4]);
    }

    public final boolean getCheerGiftSwitch2() {
        return (Boolean) cheerGiftSwitch.getValue(this, properties[6]);
    }

    public final String getPicVer() {
        return (String) picVer.getValue(this, properties[7]);
    }

    public final boolean getCheerhongbaoSwitch() {
        return (Boolean) cheerhongbaoSwitch.getValue(this, properties[8]);
    }
}
