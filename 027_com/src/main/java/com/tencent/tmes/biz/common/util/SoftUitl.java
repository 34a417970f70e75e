/*
 * Focuses an input and asks the input method service to show the keyboard for it.
 */
package com.tencent.tmes.biz.common.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** The soft keyboard. */
public class SoftUitl {
    /** Focuses the input and shows the keyboard for it. */
    public static void showSoftKeyBroad(Context context, EditText editText) {
        if (context == null || editText == null) {
            return;
        }
        // showSoftInput acts on a view that has focus, so focus is requested first.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no input method service the input still gets focus but no keyboard shows.
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
