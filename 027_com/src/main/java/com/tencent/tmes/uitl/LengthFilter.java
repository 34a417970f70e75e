package com.tencent.tmes.uitl;

import android.text.InputFilter;

/** Keeps an input to at most max characters, cutting what is typed or pasted beyond that. */
public class LengthFilter extends InputFilter.LengthFilter {
    public LengthFilter(int max) {
        super(max);
    }
}
