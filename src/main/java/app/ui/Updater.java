package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Compose's {@code Updater} as the screens call it: gives a value to the node being composed
 * through a setter when it is new or changed, and the switch colours the screens' rows build.
 */
public final class Updater {
    private Updater() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        ComposeUpdater.set(composer, setter, value);
    }

    public static void setModifier(Composer composer, Function2 setter, Object modifier) {
        ComposeUpdater.set(composer, setter, modifier);
    }

    /** Stores the compound key hash on the current node (the caller has checked it is new or changed). */
    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /**
     * A switch's colours: the thumb and track colours when checked, unchecked, disabled checked and
     * disabled unchecked, in that order; each one whose bit is set in {@code defaults} (bits 0, 1,
     * 4, 5, 8, 9, 12, 13) takes the theme's colour instead.
     */
    public static SwitchColors switchColors(Object switchDefaults, long checkedThumb, long checkedTrack,
                                            long uncheckedThumb, long uncheckedTrack,
                                            long disabledCheckedThumb, long disabledCheckedTrack,
                                            long disabledUncheckedThumb, long disabledUncheckedTrack,
                                            Composer composer, int defaults) {
        long[] c = colors(composer, defaults, checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack,
                disabledCheckedThumb, disabledCheckedTrack, disabledUncheckedThumb, disabledUncheckedTrack);
        return new SwitchColors(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7],
                c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15]);
    }

    /**
     * The colours of a switch drawn as a surface toggle: the checked thumb and track, the unchecked
     * thumb, track and border, then the disabled thumbs and tracks (see {@link UiSupport#switchColors}).
     */
    public static TextFieldColors switchColors(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack,
                                               long uncheckedBorder, long disabledCheckedThumb, long disabledCheckedTrack,
                                               long disabledUncheckedThumb, long disabledUncheckedTrack, Composer composer, int defaults) {
        SwitchColors c = UiSupport.switchColors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, uncheckedBorder,
                disabledCheckedThumb, disabledCheckedTrack, disabledUncheckedThumb, disabledUncheckedTrack, composer, defaults);
        return new TextFieldColors(c.checkedThumbColor, c.checkedTrackColor, c.checkedBorderColor, c.checkedIconColor,
                c.uncheckedThumbColor, c.uncheckedTrackColor, c.uncheckedBorderColor, c.uncheckedIconColor,
                c.disabledCheckedThumbColor, c.disabledCheckedTrackColor, c.disabledCheckedBorderColor, c.disabledCheckedIconColor,
                c.disabledUncheckedThumbColor, c.disabledUncheckedTrackColor, c.disabledUncheckedBorderColor, c.disabledUncheckedIconColor);
    }

    static long[] colors(Composer composer, int defaults, long... given) {
        return colors(composer, defaults, new int[]{0, 1, 4, 5, 8, 9, 12, 13}, given);
    }

    /** The theme's sixteen switch colours, with {@code given[j]} in slot {@code slots[j]} where that slot's bit of {@code defaults} is clear. */
    static long[] colors(Composer composer, int defaults, int[] slots, long... given) {
        SwitchColors theme = SwitchColors.of(0L, 0L, composer);
        long[] c = {theme.checkedThumbColor, theme.checkedTrackColor, theme.checkedBorderColor, theme.checkedIconColor,
                theme.uncheckedThumbColor, theme.uncheckedTrackColor, theme.uncheckedBorderColor, theme.uncheckedIconColor,
                theme.disabledCheckedThumbColor, theme.disabledCheckedTrackColor, theme.disabledCheckedBorderColor, theme.disabledCheckedIconColor,
                theme.disabledUncheckedThumbColor, theme.disabledUncheckedTrackColor, theme.disabledUncheckedBorderColor, theme.disabledUncheckedIconColor};
        for (int j = 0; j < given.length; j++) {
            int slot = slots[j];
            if ((defaults & (1 << slot)) == 0) {
                c[slot] = given[j];
            }
        }
        return c;
    }
}
