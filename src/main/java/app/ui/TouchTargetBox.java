/*
 * Composes a single box around innerContent with a modifier chain that styles it as a surface and
 * makes it interactive. apply2 extends modifier with MinimumInteractiveModifier.o. It then applies
 * surface styling from colors, from a tonal color derived from containerColor and elevation, from
 * shape, and from minSize converted to pixels. Next it adds border, a remembered interaction
 * source, enabled and content. The box node is created or reused with a top-start policy, and
 * innerContent is called inside it before the node closes.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.material3.MinimumInteractiveModifier;

/**
 * Two-argument composable lambda; every setting is fixed at construction and read again on each
 * pass.
 */
public final class TouchTargetBox extends LambdaBase implements TwoArgFunction {

   public final ChainedElement modifier;
   public final ShapeSpec colors;
   public final long containerColor;
   public final float elevation;
   public final BorderSpec shape;
   public final Interaction border;
   public final boolean enabled;
   public final ValueProvider4 content;
   public final float minSize;
   public final ContentSlot innerContent;

   public TouchTargetBox(ChainedElement modifier, ShapeSpec colors, long containerColor, float elevation, BorderSpec shape, Interaction border, boolean enabled, ValueProvider4 content, float minSize, ContentSlot innerContent) {
      super(2);
      this.modifier = modifier;
      this.colors = colors;
      this.containerColor = containerColor;
      this.elevation = elevation;
      this.shape = shape;
      this.border = border;
      this.enabled = enabled;
      this.content = content;
      this.minSize = minSize;
      this.innerContent = innerContent;
   }

   @Override
   public final Object apply2(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Composes unless the low two bits of changed equal 2 and the composer is skipping; only
      // that combination keeps the previous output through skipToGroupEnd.
      if ((((Number)changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
         app.ui.SlotFactory surfaceSlot = SurfaceLocals.SLOT;
         MinimumInteractiveModifier minimumInteractive = MinimumInteractiveModifier.o;
         ChainedElement surfaceModifier = this.modifier.then(minimumInteractive);
         // The tonal color depends on both containerColor and elevation, so changing either
         // changes what surfaceModifier receives.
         long tonal = SurfaceKt.tonalColor(this.containerColor, this.elevation, composer);
         Object density = composer.consume(LocalProviders.density);
         float minSize = this.minSize;
         // minSize is in dp and is converted to pixels with the density read from the composition
         // before being passed on.
         surfaceModifier = SurfaceKt.surfaceModifier(surfaceModifier, this.colors, tonal, this.shape, ((DensityConverter)density).dpToPx(minSize));
         MutableInteractionSource indication = InteractionSources.remember(false, 0.0F, composer, 0, 7);
         surfaceModifier = androidx.compose.foundation.o.oo(surfaceModifier, this.border, indication, this.enabled, null, this.content, 24);
         BoxMeasurePolicy boxPolicy = BoxFactory.measurePolicy(ChatHelper.TOP_START, true);
         int keyHash = composer.compoundKeyHash;
         Renderable locals = composer.getCurrentCompositionLocalMap();
         surfaceModifier = Preconditions.materialize(composer, surfaceModifier);
         ComposeNodeApplier.INSTANCE.getClass();
         DefaultLocal nodeFactory = Defaults8.primary;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, Defaults8.colorPressed, boxPolicy);
         ComposeUpdater.set(composer, Defaults8.colorEnd, locals);
         ApplierBlock updateHash = Defaults8.colorDisabled;
         // The key hash is written only for a new node or when it differs from the remembered
         // value.
         if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            StringFormatter.updateCompositeKey(keyHash, composer, keyHash, updateHash);
         }

         ComposeUpdater.set(composer, Defaults8.colorStart, surfaceModifier);
         // innerContent receives a changed value of 0, and the end(true) after it closes the box
         // node opened above.
         Integer zero = 0;
         this.innerContent.invoke(composer, zero);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
