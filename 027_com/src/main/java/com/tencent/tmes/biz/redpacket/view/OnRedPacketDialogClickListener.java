/*
 * Callbacks a red-packet dialog sends for close and open taps.
 */
package com.tencent.tmes.biz.redpacket.view;

import okio.ByteString;

public interface OnRedPacketDialogClickListener {

    void onCloseClick(boolean needShowEntry, ByteString actId);
    void onOpenClick();

}
