/*
 * Names thirty-five long constants, each copied from a ColorPalette constant or from a constant
 * declared earlier here. Nothing in the class computes, combines or checks them, and the abstract
 * class only carries these statics. Several names share one value, so comparing two of these
 * constants can match even when their names differ.
 */
package app.ui;

public abstract class FlagMasks {
    /**
     * Static fields initialize top to bottom at class load, so a constant here may only copy one
     * declared above it; a qualified reference to a later one would read it before it is set.
     */
    public static final long FlagOne = ColorPalette.NeutralLight99;
    public static final long FlagTwo = ColorPalette.RedDark40;
    public static final long FlagThree = ColorPalette.ShadeThree;
    public static final long FlagFour = ColorPalette.NeutralLight96;
    public static final long FlagFive = ColorPalette.PurpleLight80;
    public static final long FlagSix = ColorPalette.NeutralDark20;
    public static final long FlagSeven = ColorPalette.NeutralDark10;
    public static final long FlagEight = ColorPalette.White;
    public static final long FlagNine = ColorPalette.RedDark10;
    public static final long FlagTen = ColorPalette.PurpleWhite;
    public static final long FlagEleven = ColorPalette.PurpleDark10;
    public static final long FlagTwelve = ColorPalette.ShadeTwelve;
    public static final long FlagThirteen = ColorPalette.ShadeThirteen;
    /**
     * FlagFourteen carries the same value as FlagSeven, which is ColorPalette.NeutralDark10.
     */
    public static final long FlagFourteen = FlagMasks.FlagSeven;
    public static final long FlagFifteen = ColorPalette.NeutralMid30;
    public static final long FlagSixteen = ColorPalette.ShadeSixteen;
    public static final long FlagSeventeen = ColorPalette.RoseDark10;
    public static final long FlagEighteen = ColorPalette.NeutralMid50;
    public static final long FlagNineteen = ColorPalette.NeutralMid80;
    public static final long FlagTwenty = ColorPalette.ShadeTwenty;
    public static final long FlagTwentyOne = ColorPalette.ShadeTwentyOne;
    public static final long FlagTwentyTwo = ColorPalette.ShadeTwentyTwo;
    public static final long FlagTwentyThree = ColorPalette.ShadeTwentyThree;
    public static final long FlagTwentyFour = ColorPalette.ShadeTwentyFour;
    /**
     * FlagTwentyFive repeats FlagOne, which is ColorPalette.NeutralLight99.
     */
    public static final long FlagTwentyFive = FlagMasks.FlagOne;
    /**
     * Copies FlagTwentyFive, so FlagOne, FlagTwentyFive and FlagTwentySix all hold one value.
     */
    public static final long FlagTwentySix = FlagMasks.FlagTwentyFive;
    public static final long FlagTwentySeven = ColorPalette.ShadeTwentySeven;
    public static final long FlagTwentyEight = ColorPalette.ShadeTwentyEight;
    public static final long FlagTwentyNine = ColorPalette.ShadeTwentyNine;
    public static final long FlagThirty = ColorPalette.ShadeThirty;
    public static final long FlagThirtyOne = ColorPalette.ShadeThirtyOne;
    public static final long FlagThirtyTwo = ColorPalette.ShadeThirtyTwo;
    public static final long FlagThirtyThree = ColorPalette.ShadeThirtyThree;
    public static final long FlagThirtyFour = ColorPalette.ShadeThirtyFour;
    public static final long FlagThirtyFive = ColorPalette.ShadeThirtyFive;
}
