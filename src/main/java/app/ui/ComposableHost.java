/*
 * Renders a restartable composable host: it either skips, or resolves the shapes and remembers
 * selection colours, then provides six locals and runs the content. Shapes come from the caller or
 * from LocalShapes.provider, depending on the change flags and on whether the defaults are valid.
 * Selection colours are remembered and rebuilt only when strings.value changes. On exit it
 * registers a ComposeLambda5 holding the same arguments, with the resolved shapes, so the group
 * can be rerun.
 */
package app.ui;

public abstract class ComposableHost {
   static {
      DefaultLocal defaultLocal = DefaultLocal.falseDefaultD;
      new DerivedValue(defaultLocal);
   }

   public static final void Content(AppStrings strings, ShapeSet shapes, Typography typography, ContentSlot content, Composer composer, int changed) {
      composer.startRestartGroup(-2127166334);
      ShapeSet resolvedShapes;
      // The body is skipped only when the combined flags under mask 0x493 equal 1170 and the
      // composer reports skipping; then the caller's shapes pass through unchanged.
      if (((changed | (composer.changed(strings) ? 4 : 2) | 0x10) & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         resolvedShapes = shapes;
      } else {
         composer.startDefaults();
         // Bit 0 of changed together with valid defaults keeps the caller's shapes; otherwise the
         // current LocalShapes value replaces them.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            resolvedShapes = shapes;
         } else {
            resolvedShapes = (ShapeSet) composer.consume(LocalShapes.provider);
         }

         composer.endDefaults();
         Equatable indication = Animations.rememberAnimatable(false, 0.0F, composer, 0, 7);
         long color = strings.value;
         boolean colorChanged = composer.changed(color);
         Object remembered = composer.rememberedValue();
         // The colours are rebuilt when the colour changed or nothing has been remembered yet,
         // which is signalled by the shared sentinel instance.
         if (colorChanged || remembered == SharedHolder.sharedInstance) {
            // The second colour is the same colour at alpha 0.4.
            remembered = new SelectionColors(color, Color3.withAlpha(0.4F, color));
            composer.updateRememberedValue(remembered);
         }

         ProvidedValue[] values = new ProvidedValue[6];
         SelectionColors selectionColors = (SelectionColors) remembered;
         values[0] = DimensionResolver.provider.provides(strings);
         values[1] = androidx.compose.foundation.I.o.provides(indication);
         values[2] = ContentColorLocal.provider.provides(ContentColors.color);
         values[3] = LocalShapes.provider.provides(resolvedShapes);
         values[4] = SelectionColorsLocal.defaultStyle.provides(selectionColors);
         values[5] = TokenStyleLookup.TOKEN_STYLES.provides(typography);
         // The content lambda receives the typography, and six locals are in scope while it runs.
         UiHelpers.provideLocals(values, Composables.composableLambda(-1066563262, new ContentLambda(typography, 16, content), composer), composer, 56);
      }

      ComposeScope scope = composer.endRestartGroup();
      // A null scope means nothing can restart this group, so no restart block is stored.
      if (scope != null) {
         scope.block = new ComposeLambda5(strings, resolvedShapes, typography, content, changed);
      }
   }
}
