/*
 * Adds four child views to the registry in a fixed order: a TranslatePanelPresenter, a
 * GiftPanelPage, a SmallPanelView and a CheerPage. Each child gets its own init block, which keeps
 * this block as owner so nested blocks can walk back up. Before each addChild, the receiver and
 * the init block are null-checked under labels such as $this$CheerGiftPushPanelView.
 */
package app.cheer.panel;

import app.kr.base.ViewBuilder;
import app.kr.container.ViewRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PanelRootInit extends Lambda implements Function1 {
   public final CheerGiftCountParent owner;

   @Override
   public Object invoke(Object receiver) {
      // The registry is cast to ViewRegistry but held as a ViewBuilder, whose addChild is used for
      // all four children.
      ViewBuilder $receiver = (ViewRegistry)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      ActionsInitializer pushPanelInit = new ActionsInitializer(this);
      Intrinsics.checkNotNullParameter($receiver, "$this$CheerGiftPushPanelView");
      Intrinsics.checkNotNullParameter(pushPanelInit, "init");
      // The order of the addChild calls sets the child order, so the CheerPage added last comes
      // after the other three.
      $receiver.addChild(new TranslatePanelPresenter(), pushPanelInit);
      GiftRankInit reconfirmInit = new GiftRankInit(this);
      Intrinsics.checkNotNullParameter($receiver, "$this$CheerGiftReconfirmView");
      Intrinsics.checkNotNullParameter(reconfirmInit, "init");
      $receiver.addChild(new GiftPanelPage(), reconfirmInit);
      ContentBuilder smallPanelInit = new ContentBuilder(this);
      Intrinsics.checkNotNullParameter($receiver, "$this$CheerGiftSmallPanelView");
      Intrinsics.checkNotNullParameter(smallPanelInit, "init");
      $receiver.addChild(new SmallPanelView(), smallPanelInit);
      ProgressViewInit progressInit = new ProgressViewInit(this);
      Intrinsics.checkNotNullParameter($receiver, "$this$MultiClickCircleProgressView");
      Intrinsics.checkNotNullParameter(progressInit, "init");
      $receiver.addChild(new CheerPage(), progressInit);
      return Unit.INSTANCE;
   }

   public PanelRootInit(CheerGiftCountParent owner) {
      super(1);
      this.owner = owner;
   }
}
