/*
 * Defines a family, a weight and packed size, line height and letter spacing values for fifteen
 * text roles, all set once in a static initializer. Most roles take their family and weight from
 * the role assigned just before, so the block is a chain of aliases whose order matters. Every one
 * of these constants is a blank final, and reading one before it is assigned does not compile. The
 * only computed value is HeadlineLarge's letter spacing, built by negating a packed value while
 * keeping its unit bits.
 */
package app.ui;

public abstract class TypographyDefaults {
    /**
     * Each role has a family, letter spacing, line height, size and weight. Sizes and spacings
     * come from doubleToLongBits and line heights from intToLongBits, apart from HeadlineLarge's
     * letter spacing.
     */
    public static final LabeledText BodyLargeFamily;
    public static final long BodyLargeLetterSpacing;
    public static final long BodyLargeLineHeight;
    public static final long BodyLargeSize;
    public static final FontWeight BodyLargeWeight;
    public static final LabeledText BodyMediumFamily;
    public static final long BodyMediumLetterSpacing;
    public static final long BodyMediumLineHeight;
    public static final long BodyMediumSize;
    public static final FontWeight BodyMediumWeight;
    public static final LabeledText BodySmallFamily;
    public static final long BodySmallLetterSpacing;
    public static final long BodySmallLineHeight;
    public static final long BodySmallSize;
    public static final FontWeight BodySmallWeight;
    public static final LabeledText DisplayLargeFamily;
    public static final long DisplayLargeLetterSpacing;
    public static final long DisplayLargeLineHeight;
    public static final long DisplayLargeSize;
    public static final FontWeight DisplayLargeWeight;
    public static final LabeledText DisplayMediumFamily;
    public static final long DisplayMediumLetterSpacing;
    public static final long DisplayMediumLineHeight;
    public static final long DisplayMediumSize;
    public static final FontWeight DisplayMediumWeight;
    public static final LabeledText DisplaySmallFamily;
    public static final long DisplaySmallLetterSpacing;
    public static final long DisplaySmallLineHeight;
    public static final long DisplaySmallSize;
    public static final FontWeight DisplaySmallWeight;
    public static final LabeledText HeadlineLargeFamily;
    public static final long HeadlineLargeLetterSpacing;
    public static final long HeadlineLargeLineHeight;
    public static final long HeadlineLargeSize;
    public static final FontWeight HeadlineLargeWeight;
    public static final LabeledText HeadlineMediumFamily;
    public static final long HeadlineMediumLetterSpacing;
    public static final long HeadlineMediumLineHeight;
    public static final long HeadlineMediumSize;
    public static final FontWeight HeadlineMediumWeight;
    public static final LabeledText HeadlineSmallFamily;
    public static final long HeadlineSmallLetterSpacing;
    public static final long HeadlineSmallLineHeight;
    public static final long HeadlineSmallSize;
    public static final FontWeight HeadlineSmallWeight;
    public static final LabeledText LabelLargeFamily;
    public static final long LabelLargeLetterSpacing;
    public static final long LabelLargeLineHeight;
    public static final long LabelLargeSize;
    public static final FontWeight LabelLargeWeight;
    public static final LabeledText LabelMediumFamily;
    public static final long LabelMediumLetterSpacing;
    public static final long LabelMediumLineHeight;
    public static final long LabelMediumSize;
    public static final FontWeight LabelMediumWeight;
    public static final LabeledText LabelSmallFamily;
    public static final long LabelSmallLetterSpacing;
    public static final long LabelSmallLineHeight;
    public static final long LabelSmallSize;
    public static final FontWeight LabelSmallWeight;
    public static final LabeledText TitleLargeFamily;
    public static final long TitleLargeLetterSpacing;
    public static final long TitleLargeLineHeight;
    public static final long TitleLargeSize;
    public static final FontWeight TitleLargeWeight;
    public static final LabeledText TitleMediumFamily;
    public static final long TitleMediumLetterSpacing;
    public static final long TitleMediumLineHeight;
    public static final long TitleMediumSize;
    public static final FontWeight TitleMediumWeight;
    public static final LabeledText TitleSmallFamily;
    public static final long TitleSmallLetterSpacing;
    public static final long TitleSmallLineHeight;
    public static final long TitleSmallSize;
    public static final FontWeight TitleSmallWeight;

    static {
        FontWeight fontWeight = ColorDefaults.enabledColor;
        // Every family in this block traces back to SANS_SERIF through the chain of assignments
        // that follows, from DisplayMedium down to LabelSmall.
        DisplayLargeFamily = FontFamilies.SANS_SERIF;
        // Display sizes step down by 4, from 24 to 16, with line heights of 16, 14 and 12.
        DisplayLargeSize = ComposeHelpers.doubleToLongBits(24.0d);
        DisplayLargeLineHeight = ComposeHelpers.intToLongBits(16);
        DisplayLargeLetterSpacing = ComposeHelpers.doubleToLongBits(0.5d);
        // ColorDefaults.disabledColor, seeded here, becomes the weight of all Display, Headline
        // and Title roles and of LabelLarge, reached through the chain.
        DisplayLargeWeight = ColorDefaults.disabledColor;
        DisplayMediumFamily = DisplayLargeFamily;
        DisplayMediumSize = ComposeHelpers.doubleToLongBits(20.0d);
        DisplayMediumLineHeight = ComposeHelpers.intToLongBits(14);
        DisplayMediumLetterSpacing = ComposeHelpers.doubleToLongBits(0.2d);
        DisplayMediumWeight = DisplayLargeWeight;
        DisplaySmallFamily = DisplayMediumFamily;
        DisplaySmallSize = ComposeHelpers.doubleToLongBits(16.0d);
        DisplaySmallLineHeight = ComposeHelpers.intToLongBits(12);
        DisplaySmallLetterSpacing = ComposeHelpers.doubleToLongBits(0.4d);
        DisplaySmallWeight = DisplayMediumWeight;
        HeadlineLargeFamily = DisplaySmallFamily;
        // HeadlineLarge is the largest role here, with size 64 and line height 57. In every role
        // the size is larger than the line height.
        HeadlineLargeSize = ComposeHelpers.doubleToLongBits(64.0d);
        HeadlineLargeLineHeight = ComposeHelpers.intToLongBits(57);
        // Packed 0.2 is only the input to the negation below; the stored letter spacing is its
        // negative, with the same unit bits.
        long d2 = ComposeHelpers.doubleToLongBits(0.2d);
        UnitKind[] units = TextUnit.UNITS;
        // the unit type sits in the bits above the packed float value
        long type = d2 & 0xff00000000L;
        // A zero unit type is reported, but nothing in this block stops the assignment after it.
        if (type == 0L) {
            ErrorReporter.report("Cannot perform operation for Unspecified type.");
        }
        // The result is the only negative letter spacing in the class; every other role uses a
        // literal of 0.0 or more.
        HeadlineLargeLetterSpacing = ComposeHelpers.packFloatBits(-TextUnit.unpackFloat(d2), type);
        HeadlineLargeWeight = DisplaySmallWeight;
        HeadlineMediumFamily = HeadlineLargeFamily;
        HeadlineMediumSize = ComposeHelpers.doubleToLongBits(52.0d);
        HeadlineMediumLineHeight = ComposeHelpers.intToLongBits(45);
        // HeadlineMedium, HeadlineSmall, all three Title roles and LabelLarge use a letter spacing
        // of 0.0.
        HeadlineMediumLetterSpacing = ComposeHelpers.doubleToLongBits(0.0d);
        HeadlineMediumWeight = HeadlineLargeWeight;
        HeadlineSmallFamily = HeadlineMediumFamily;
        HeadlineSmallSize = ComposeHelpers.doubleToLongBits(44.0d);
        HeadlineSmallLineHeight = ComposeHelpers.intToLongBits(36);
        HeadlineSmallLetterSpacing = ComposeHelpers.doubleToLongBits(0.0d);
        HeadlineSmallWeight = HeadlineMediumWeight;
        // Title sizes step down by 4 from 40, and line heights by 4 from 32, ending at 32 and 24.
        TitleLargeFamily = HeadlineSmallFamily;
        TitleLargeSize = ComposeHelpers.doubleToLongBits(40.0d);
        TitleLargeLineHeight = ComposeHelpers.intToLongBits(32);
        TitleLargeLetterSpacing = ComposeHelpers.doubleToLongBits(0.0d);
        TitleLargeWeight = HeadlineSmallWeight;
        TitleMediumFamily = TitleLargeFamily;
        TitleMediumSize = ComposeHelpers.doubleToLongBits(36.0d);
        TitleMediumLineHeight = ComposeHelpers.intToLongBits(28);
        TitleMediumLetterSpacing = ComposeHelpers.doubleToLongBits(0.0d);
        TitleMediumWeight = TitleLargeWeight;
        TitleSmallFamily = TitleMediumFamily;
        TitleSmallSize = ComposeHelpers.doubleToLongBits(32.0d);
        TitleSmallLineHeight = ComposeHelpers.intToLongBits(24);
        TitleSmallLetterSpacing = ComposeHelpers.doubleToLongBits(0.0d);
        TitleSmallWeight = TitleMediumWeight;
        // The weight chain switches at BodyLarge: it takes ColorDefaults.enabledColor, which
        // BodyMedium and BodySmall copy.
        BodyLargeFamily = TitleSmallFamily;
        // BodyLarge matches LabelSmall and DisplayMedium in size 20 and line height 14. BodyLarge
        // and LabelSmall also share a letter spacing of 0.1.
        BodyLargeSize = ComposeHelpers.doubleToLongBits(20.0d);
        BodyLargeLineHeight = ComposeHelpers.intToLongBits(14);
        BodyLargeLetterSpacing = ComposeHelpers.doubleToLongBits(0.1d);
        BodyLargeWeight = ColorDefaults.enabledColor;
        BodyMediumFamily = BodyLargeFamily;
        BodyMediumSize = ComposeHelpers.doubleToLongBits(16.0d);
        BodyMediumLineHeight = ComposeHelpers.intToLongBits(12);
        BodyMediumLetterSpacing = ComposeHelpers.doubleToLongBits(0.5d);
        BodyMediumWeight = BodyLargeWeight;
        BodySmallFamily = BodyMediumFamily;
        // BodySmall shares size 16 with BodyMedium and DisplaySmall but has the smallest line
        // height in the class, 11.
        BodySmallSize = ComposeHelpers.doubleToLongBits(16.0d);
        BodySmallLineHeight = ComposeHelpers.intToLongBits(11);
        BodySmallLetterSpacing = ComposeHelpers.doubleToLongBits(0.5d);
        BodySmallWeight = BodyMediumWeight;
        LabelLargeFamily = BodySmallFamily;
        LabelLargeSize = ComposeHelpers.doubleToLongBits(28.0d);
        LabelLargeLineHeight = ComposeHelpers.intToLongBits(22);
        LabelLargeLetterSpacing = ComposeHelpers.doubleToLongBits(0.0d);
        // LabelLarge's weight comes from TitleSmallWeight rather than from the body chain, so it
        // is ColorDefaults.disabledColor. LabelMedium's weight is taken from BodySmallWeight, and
        // LabelSmall copies it, so both are ColorDefaults.enabledColor.
        LabelLargeWeight = TitleSmallWeight;
        LabelMediumFamily = LabelLargeFamily;
        // LabelMedium has the same size, 24, and line height, 16, as DisplayLarge, but a letter
        // spacing of 0.2 instead of 0.5.
        LabelMediumSize = ComposeHelpers.doubleToLongBits(24.0d);
        LabelMediumLineHeight = ComposeHelpers.intToLongBits(16);
        LabelMediumLetterSpacing = ComposeHelpers.doubleToLongBits(0.2d);
        LabelMediumWeight = BodySmallWeight;
        LabelSmallFamily = LabelMediumFamily;
        LabelSmallSize = ComposeHelpers.doubleToLongBits(20.0d);
        LabelSmallLineHeight = ComposeHelpers.intToLongBits(14);
        LabelSmallLetterSpacing = ComposeHelpers.doubleToLongBits(0.1d);
        LabelSmallWeight = LabelMediumWeight;
    }
}
