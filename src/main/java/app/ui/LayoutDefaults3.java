/*
 * Static layout and text constants set once when the class loads: heights, spacing, padding, line
 * limit, vertical alignment, font weight and text sizes. Text sizes are stored as packed long
 * values rather than plain numbers.
 */
package app.ui;

public abstract class LayoutDefaults3 {
   public static final float collapsedHeight;
   public static final float expandedHeight;
   public static final float minSpacing;
   public static final float spacingStep;
   public static final float ratio;
   public static final VerticalBias shape;
   public static final int maxLines;
   public static final float smallPadding;
   public static final float padding;
   public static final long titleSize;
   public static final FontWeight motion;
   public static final long bodySize;
   public static final long wideSize;

   static {
      collapsedHeight = 112;
      expandedHeight = 280;
      minSpacing = 48;
      spacingStep = 3;
      ratio = 4;
      shape = ChatHelper.CENTER_VERTICALLY;
      maxLines = 5;
      smallPadding = 12;
      padding = 8;
      // titleSize and bodySize are packed from whole sizes 14 and 20 by
      // ComposeHelpers.intToLongBits.
      titleSize = ComposeHelpers.intToLongBits(14);
      motion = FontWeight.Medium;
      bodySize = ComposeHelpers.intToLongBits(20);
      // wideSize packs 0.1 together with the SP unit into one long.
      wideSize = ComposeHelpers.packFloatBits(0.1F, TextUnit.SP);
   }
}
