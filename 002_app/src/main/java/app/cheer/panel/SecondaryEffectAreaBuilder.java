package app.cheer.panel;

/**
 * The effect panel's second area (written from its callers): effect lists 3 and 4, laid out as the
 * first area.
 */
public final class SecondaryEffectAreaBuilder extends PrimaryEffectAreaBuilder {
   public SecondaryEffectAreaBuilder(CheerGiftEffectPanel.PanelBodyBuilder parent) {
      super(parent, 3);
   }
}
