package app.ui;

public abstract class Dimens {
   public static final int cornerSmall = 18;
   public static final float elevationSmall = 0.12F;
   public static final int cornerMedium = 18;
   public static final float elevationMedium = 0.12F;
   public static final int cornerLarge = 32;
   public static final float largeSpacing = ElevationLevels.ELEVATION_NONE;
   public static final float extraSpacing = ElevationLevels.ELEVATION_LOW;
   public static final float zeroSpacing = 0.0F;
   public static final float defaultSpacing = largeSpacing;
   public static final int paddingSmall = 10;
   public static final int paddingLarge = 24;
   public static final float strokeWidth = 1.0F;
   public static final int textSizeSmall = 15;
   public static final int textSizeMedium = 19;
   public static final int textSizeLarge = 26;
   public static final int textSizeCaption = 15;
   public static final int textSizeBody = 18;
   public static final float iconSize = 32.0F;
   public static final float smallSpacing = ElevationLevels.ELEVATION_MAX;
   public static final float mediumSpacing = ElevationLevels.ELEVATION_NONE;
   public static final float dimAlpha = 0.38F;
   /** No size: the default of a dimension none is given for (0 dp). */
   public static final int DEFAULT = 0;

   /** Whether the content is drawn for a preview (Compose's LocalInspectionMode): false unless provided. */
   public static final SlotFactory PREVIEW_MODE = new SlotFactory(() -> Boolean.FALSE);

   /** The smallest a touch target is drawn (Material's minimum interactive component size, 48 dp). */
   public static float minTouchSize(Composer composer) {
      return 48.0F;
   }

   public static LocalKey previewModeLocal() {
      return PREVIEW_MODE;
   }
}
