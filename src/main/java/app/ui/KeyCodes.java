/*
 * Defines named long values, each produced by passing an int code to BandsScreen.toLongHigh, and
 * each name ends with the int it was built from. All values are computed once when the class
 * initializes and are not changed afterwards.
 */
package app.ui;

/**
 * Abstract with only static members, so it cannot be instantiated and acts purely as a holder for
 * the constants.
 */
public abstract class KeyCodes {

    /**
     * Each constant is computed independently, so declaration order, which is not numeric here
     * (CODE_53 precedes CODE_52), has no effect on the values.
     */
    public static final long CODE_29 = BandsScreen.toLongHigh(29);
    public static final long CODE_31 = BandsScreen.toLongHigh(31);
    public static final long CODE_36 = BandsScreen.toLongHigh(36);
    public static final long CODE_50 = BandsScreen.toLongHigh(50);
    public static final long CODE_53 = BandsScreen.toLongHigh(53);
    public static final long CODE_52 = BandsScreen.toLongHigh(52);
    public static final long CODE_54 = BandsScreen.toLongHigh(54);
    public static final long CODE_73 = BandsScreen.toLongHigh(73);
    public static final long CODE_21 = BandsScreen.toLongHigh(21);
    public static final long CODE_22 = BandsScreen.toLongHigh(22);
    public static final long CODE_19 = BandsScreen.toLongHigh(19);
    public static final long CODE_20 = BandsScreen.toLongHigh(20);
    public static final long CODE_92 = BandsScreen.toLongHigh(92);
    public static final long CODE_93 = BandsScreen.toLongHigh(93);
    public static final long CODE_122 = BandsScreen.toLongHigh(122);
    public static final long CODE_123 = BandsScreen.toLongHigh(123);
    public static final long CODE_124 = BandsScreen.toLongHigh(124);
    public static final long CODE_66 = BandsScreen.toLongHigh(66);
    public static final long CODE_160 = BandsScreen.toLongHigh(160);
    public static final long CODE_67 = BandsScreen.toLongHigh(67);
    public static final long CODE_112 = BandsScreen.toLongHigh(112);
    /**
     * Codes above 255 go through the same conversion as the small ones.
     */
    public static final long CODE_279 = BandsScreen.toLongHigh(279);
    public static final long CODE_277 = BandsScreen.toLongHigh(277);
    public static final long CODE_278 = BandsScreen.toLongHigh(278);
    public static final long CODE_61 = BandsScreen.toLongHigh(61);
}
