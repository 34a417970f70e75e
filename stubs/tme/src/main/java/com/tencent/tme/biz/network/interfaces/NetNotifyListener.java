// Stand-in for the maker's base-library long connection (outside code): receives downlink messages.
package com.tencent.tme.biz.network.interfaces;

import com.tencent.tmes.net.bean.ExpressMsgBean;

public interface NetNotifyListener {
    void handleNetNotify(ExpressMsgBean bean);

    void release();
}
