// Shell until the room issue lands: the room's title bar, only its selected tab.
package com.tencent.tmes.biz.title2;

public class TitleView {
    public static int mCurrentSelection = 0;
}
