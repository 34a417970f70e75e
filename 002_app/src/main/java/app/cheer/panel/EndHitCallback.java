/*
 * Handles the reply to the endHit request sent by CheerGiftRankRepository.reportEndHit, and only
 * logs it under the "CheerGiftView" tag. A failed request logs its error message at ERROR. A reply
 * whose result is 0 logs the whole body at INFO, and any other result logs the reply's msg at
 * ERROR.
 */
package app.cheer.panel;

import app.model.json.JsonObject;
import app.bridge5.LogLevel;
import app.bridge5.NativeBridge2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class EndHitCallback extends Lambda implements Function3 {
        /**
         * The shared instance that reportEndHit passes to requestApi.
         */
        public static final EndHitCallback instance = new EndHitCallback();

        public EndHitCallback() {
            super(3);
        }

        @Override
        public Object invoke(Object dataArg, Object successArg, Object errorMsgArg) {
            JsonObject jsonObject = (JsonObject) dataArg;
            boolean booleanValue = (Boolean) successArg;
            String errorMsg = (String) errorMsgArg;
            if (!booleanValue) {
                String failedContent = "fetch endHit failed:" + errorMsg;
                NativeBridge2.INSTANCE.log("CheerGiftView", LogLevel.ERROR, failedContent);
            } else if (jsonObject.optInt("result") == 0) {
                String successContent = "endHit success:" + jsonObject;
                NativeBridge2.INSTANCE.log("CheerGiftView", LogLevel.INFO, successContent);
            } else {
                String errorContent = "endHit failed:" + jsonObject.optString("msg");
                NativeBridge2.INSTANCE.log("CheerGiftView", LogLevel.ERROR, errorContent);
            }
            return Unit.INSTANCE;
        }
    }
