/*
 * Stores a per-user integer flag and a config object in the shared-preferences module, which it
 * reaches through NativeBridge2 on the current pager.
 */
package app.bridge5;

import app.jalderel.bridge5.UserBaseInfo;
import app.model.json.JsonObject;
import app.module.InputNode;
import app.view.base.BaseBridge;

public final class ReconfirmStore extends BaseBridge {

    public static final ReconfirmStore INSTANCE = new ReconfirmStore();

    public final void setReconfirmShowTip(int value) {
        NativeBridge2 nativeBridge2 = NativeBridge2.INSTANCE;
        InputNode sharedPreferences = nativeBridge2.getSharedPreferences();
        StringBuilder keyBuilder = new StringBuilder("reconfirmShowTipKey_");
        UserBaseInfo.Companion companion = UserBaseInfo.companion;
        UserBaseInfo userBaseInfo = companion != null ? companion.getInstance() : null;
        // The key is "reconfirmShowTipKey_" plus the user's openId. With no companion or no
        // instance, StringBuilder appends "null", so all such calls share one key.
        sharedPreferences.put(keyBuilder.append(userBaseInfo != null ? userBaseInfo.getOpenId() : null).toString(), Integer.valueOf(value));
    }

    public final int getReconfirmShowTip() {
        NativeBridge2 nativeBridge2 = NativeBridge2.INSTANCE;
        InputNode sharedPreferences = nativeBridge2.getSharedPreferences();
        StringBuilder keyBuilder = new StringBuilder("reconfirmShowTipKey_");
        UserBaseInfo.Companion companion = UserBaseInfo.companion;
        UserBaseInfo userBaseInfo = companion != null ? companion.getInstance() : null;
        Integer storedValue = sharedPreferences.getInt(keyBuilder.append(userBaseInfo != null ? userBaseInfo.getOpenId() : null).toString());
        // A missing value reads as 0.
        return storedValue != null ? storedValue.intValue() : 0;
    }

    public final void saveConfigKeys(JsonObject jsonObject) {
        // TvPlayerPage overwrites this entry with an empty JsonObject when it is destroyed.
        NativeBridge2.INSTANCE.getSharedPreferences().put("configKeys", jsonObject);
    }
}
