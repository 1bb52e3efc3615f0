/*
 * Animates a color during composition. The spec and label are taken from the defaults bits, a
 * converter pair is remembered for the color's color space, and the target, converter and spec are
 * handed to animateWithSpec.
 */
package app.ui;


public abstract class ColorAnimationKt {
   public static final ScaledKeyedSpec DEFAULT_SPEC = BandBuilder.createSpec(0.0F, 0.0F, null, 7);

   public static final StateValue2 animateColorAsState(long color, MotionSpec spec, String label, Composer composer, int changed, int defaults) {
      MotionSpec resolvedSpec = spec;
      // Bit 2 of defaults means no spec was passed and bit 4 means no label was passed.
      if ((defaults & 2) != 0) {
         resolvedSpec = DEFAULT_SPEC;
      }

      String resolvedLabel = label;
      if ((defaults & 4) != 0) {
         resolvedLabel = "ColorAnimation";
      }

      // The converter pair is rebuilt only when the color space changes or when nothing has been
      // remembered yet (the shared sentinel).
      boolean spaceChanged = composer.Oo(Color3.colorSpecOf(color));
      Object remembered = composer.rememberedValue();
      if (spaceChanged || remembered == SharedHolder.sharedInstance) {
         ColorSpec colorSpec = Color3.colorSpecOf(color);
         Direction direction = Direction.DEFAULT;
         ClosureHolder converter = new ClosureHolder(8, colorSpec);
         LambdaPair defaultPair = StylePairs.primaryPair;
         LambdaPair pair = new LambdaPair(direction, converter);
         composer.updateRememberedValue(pair);
         remembered = pair;
      }

      LambdaPair converterPair = (LambdaPair)remembered;
      Color3 target = new Color3(color);
      // The caller's changed bits are repacked into the groups animateWithSpec reads: mask 14
      // keeps the low bits, and copies shifted by 3 and 6 are masked into the higher groups.
      int shifted = changed << 6;
      return AnimateFloatKt.animateWithSpec(target, converterPair, resolvedSpec, null, resolvedLabel, composer, changed & 14 | changed << 3 & 896 | shifted & 57344 | shifted & 458752, 8);
   }
}
