package app.ui;

import kotlin.Unit;

public final class ComposableLambda implements TwoArgFunction {
   public final int kind;
   public final ValueProvider4 modifier;
   public final ChainedElement alignment;
   public final boolean enabled;
   public final ShapeSpec arrangement;
   public final Object contentA;
   public final Object contentB;
   public final Interaction style;
   public final ContentSlot scope;
   public final int changed;
   public final int changedExtra;

   public ComposableLambda(
      ValueProvider4 modifier,
      ChainedElement alignment,
      boolean enabled,
      ShapeSpec arrangement,
      Object contentA,
      Object contentB,
      Interaction style,
      ContentSlot scope,
      int changed,
      int changedExtra,
      int kind
   ) {
      super();
      this.kind = kind;
      this.modifier = modifier;
      this.alignment = alignment;
      this.enabled = enabled;
      this.arrangement = arrangement;
      this.contentA = contentA;
      this.contentB = contentB;
      this.style = style;
      this.scope = scope;
      this.changed = changed;
      this.changedExtra = changedExtra;
   }

   @Override
   public final Object apply2(Object composer, Object flags) {
      switch (this.kind) {
         case 0:
            AudioAttributesFactory.render(
               this.modifier,
               this.alignment,
               this.enabled,
               this.arrangement,
               (LongQuad)this.contentA,
               (Indication)this.contentB,
               this.style,
               this.scope,
               (Composer)composer,
               BandsScreen.spreadBits(this.changed | 1),
               this.changedExtra
            );
            return Unit.INSTANCE;
         default:
            AudioAttributesFactory.renderLabeled(
               this.modifier,
               this.alignment,
               this.enabled,
               this.arrangement,
               (Slot)this.contentA,
               (Label)this.contentB,
               this.style,
               this.scope,
               (Composer)composer,
               BandsScreen.spreadBits(this.changed | 1),
               this.changedExtra
            );
            return Unit.INSTANCE;
      }
   }

   /** Spreads the "same" bits of a changed-flags word into "changed" bits (Compose's updateChangedFlags). */
   public static int spreadBits(int flags) {
      return ComposeFlags.updateChangedFlags(flags);
   }
}
