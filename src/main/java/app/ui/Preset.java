package app.ui;

import java.util.Map;

/**
 * The sound presets of the beginner mode: four (the picker's option card tells four ordinals apart),
 * one of them DEVICE_SENSITIVE; the others' names are hidden. Each would map the volume percent to the
 * ten band gains there ({@link #presets}); those values are lost, so a preset takes
 * PresetFactory.buildPalette's own flat table, as no preset does.
 */
public enum Preset {
    FIRST,
    SECOND,
    THIRD,
    /** For devices that are loud already (the warning devices). */
    DEVICE_SENSITIVE;

    public static final EnumEntriesList ENTRIES = new EnumEntriesList(values());

    /** The preset's label on the picker's option card (ContentLambda8), in either of the app's two languages: hidden strings. */
    public final String enabledLabel = StringDecoders.decode(new byte[]{}, new byte[]{});
    public final String disabledLabel = StringDecoders.decode(new byte[]{}, new byte[]{});

    /** Volume percent to the ten band gains there, as a list of Float: lost (null). */
    public final Map presets = null;
}
