/*
 * Groups fixed sizing constants. Most are taken from ElevationLevels; spacingCompact, spacingWide
 * and iconSizeLarge all resolve to the same value as baseSize.
 */
package app.ui;

public abstract class Tokens {
   public static final float baseSize = ElevationLevels.ELEVATION_NONE;
   public static final int spacingSmall = 9;
   public static final int spacingLarge = 44;
   public static final float spacingCompact = baseSize;
   public static final float ratio = 0.38F;
   public static final float spacingMedium = ElevationLevels.ELEVATION_LOW;
   public static final float spacingWide = spacingCompact;
   public static final float iconSize = ElevationLevels.ELEVATION_HIGH;
   public static final float iconSizeLarge = spacingWide;
}
