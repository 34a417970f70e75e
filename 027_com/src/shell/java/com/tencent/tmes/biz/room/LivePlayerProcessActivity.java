// Shell until the room issue lands: the room screen, only as StartCommand's intent target.
package com.tencent.tmes.biz.room;

import com.tencent.tmes.widget.view.TMEBaseActivity;

public class LivePlayerProcessActivity extends TMEBaseActivity {
}
