/*
 * Takes no arguments and sets the selected tab to "0" through CheerGiftRankRepository. It then
 * sends two CheerGiftReporter reports that carry the current gift id and gift name.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReportClickAction extends Lambda implements Function0<Unit> {
   public final CheerGiftReportParent parent;

   @Override
   public Unit invoke() {
      // The tab update comes first, so each later rankInfoOf lookup runs after the tab is set to
      // "0".
      CheerGiftRankRepository.updateSelectedTab(this.parent.parent.parent.parent.this$0, "0");
      CheerGiftReporter.Companion reporter = CheerGiftReporter.Companion;
      CheerGiftRankInfo rankInfo = CheerGiftRankRepository.rankInfoOf(this.parent.parent.parent.parent.this$0);
      String fallback = "";
      CheerGiftBean config;
      String giftId;
      // Any null among the rank info, the gift config or giftId yields an empty string, so the
      // reporter never receives null for these values.
      if (rankInfo == null || (config = rankInfo.getGiftConfig()) == null || (giftId = config.giftId) == null) {
         giftId = "";
      }

      CheerGiftRankInfo nameInfo = CheerGiftRankRepository.rankInfoOf(this.parent.parent.parent.parent.this$0);
      CheerGiftBean nameConfig;
      String giftName;
      if (nameInfo == null || (nameConfig = nameInfo.getGiftConfig()) == null || (giftName = nameConfig.giftName) == null) {
         giftName = "";
      }

      reporter.report("0", 0, giftId, giftName);
      CheerGiftReporter.Companion secondReporter = CheerGiftReporter.Companion;
      // The second report looks up the rank info again instead of reusing the first values. It
      // sends "1" and 3 where the first sent "0" and 0.
      CheerGiftRankInfo secondInfo = CheerGiftRankRepository.rankInfoOf(this.parent.parent.parent.parent.this$0);
      CheerGiftBean secondConfig;
      String secondGiftId;
      if (secondInfo == null || (secondConfig = secondInfo.getGiftConfig()) == null || (secondGiftId = secondConfig.giftId) == null) {
         secondGiftId = "";
      }

      // fallback starts as an empty string and is replaced only by a non-null gift name.
      CheerGiftRankInfo secondNameInfo = CheerGiftRankRepository.rankInfoOf(this.parent.parent.parent.parent.this$0);
      if (secondNameInfo != null) {
         CheerGiftBean secondNameConfig = secondNameInfo.getGiftConfig();
         if (secondNameConfig != null) {
            String name = secondNameConfig.giftName;
            if (name != null) {
               fallback = name;
            }
         }
      }

      secondReporter.report("1", 3, secondGiftId, fallback);
      return Unit.INSTANCE;
   }

   public ReportClickAction(CheerGiftReportParent parent) {
      super(0);
      this.parent = parent;
   }
}
