/*
 * Reports whether the page model of a SelmeVioItemPage.BodyBuilder owner has one particular weekly
 * type, with the type to test chosen by mode when the function is built.
 */
package unnamed;

import app.selmevio.item.SelmeVioItemPage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionDispatcher extends Lambda implements Function0 {
    public final int mode;
    public final Object owner;

    public ActionDispatcher(int mode, Object owner) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = false;
        // Mode 0 is true only for weekly type 4 and mode 1 only for type 2, so type 4 gives true
        // in mode 0 and false in mode 1; any other mode throws NullPointerException.
        if (this.mode != 0) {
            if (this.mode != 1) {
                throw null;
            }
            if (SelmeVioItemPage.getModel(((SelmeVioItemPage.BodyBuilder) this.owner).page).getWeeklyType() == 2) {
                z = true;
            }
            return Boolean.valueOf(z);
        } else if (SelmeVioItemPage.getModel(((SelmeVioItemPage.BodyBuilder) this.owner).page).getWeeklyType() == 4) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
