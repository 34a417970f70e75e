/*
 * An empty marker interface; BaseView casts itself to it when attaching.
 */
package com.tencent.tmes.widget.view;

public interface BaseViewInter {
}
