/*
 * Precomputed table that turns a FilterType ordinal into a case number from 1 to 8 for switch
 * statements; ordinals of constants not listed stay 0.
 */
package app.ui;

/**
 * Switch mapping for FilterType enum.
 */
public abstract class FilterTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[FilterType.values().length];
        // Each entry gets its own try, so a constant missing at run time fails only that entry and
        // the rest of the table is still built.
        try {
            is[FilterType.PEAKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FilterType.LOW_SHELF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FilterType.HIGH_SHELF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FilterType.LOW_PASS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[FilterType.HIGH_PASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[FilterType.NOTCH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[FilterType.ALL_PASS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[FilterType.BAND_PASS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
