/*
 * Builds once, when the class loads, a KeyframeMap of transitions between the primary and
 * secondary palette colours. Each key is from.level | to.level << 6, so the from level sits in the
 * low bits and the to level in the high bits.
 */
package app.ui;

public abstract class TransitionDefaults {
    public static final KeyframeMap transitions;

    static {
        PaletteColor primary = ColorPalette.primary;
        int primaryLevel = primary.level;
        TransitionSpec primaryToPrimary = new TransitionSpec(primary, primary, 1);
        PaletteColor secondary = ColorPalette.secondary;
        // Target secondary goes in the high field for the primary-to-secondary key.
        int shiftedSecondary = secondary.level << 6;
        int primaryLevel2 = primary.level;
        TransitionSpecPair primaryToSecondary = new TransitionSpecPair(primary, secondary, 0);
        // Target primary in the high field and source secondary in the low field, matching the
        // secondaryToPrimary value stored under it.
        int secondaryKey = primaryLevel2 << 6 | secondary.level;
        TransitionSpecPair secondaryToPrimary = new TransitionSpecPair(secondary, primary, 0);
        KeyframeMap defaultMotion = DefaultSpecs.defaults;

        // keys pack two palette levels, six bits each
        KeyframeMap map = new KeyframeMap();
        // Keys stay distinct only while each level fits in 0–63. With levels 1 and 2, for example,
        // the keys are 65, 129 and 66.
        map.put(primaryLevel | primaryLevel << 6, primaryToPrimary);
        map.put(shiftedSecondary | primaryLevel2, primaryToSecondary);
        map.put(secondaryKey, secondaryToPrimary);
        transitions = map;
    }

}
