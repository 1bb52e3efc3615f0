package app.ui;

/** Material icons, each built once on first use (see {@link Icons}). */
public final class SecondaryIcons {
    private static ParagraphStyleKey volume_up;

    private SecondaryIcons() {
    }

    public static ParagraphStyleKey get() {
        if (volume_up == null) {
            volume_up = AudioDeviceSlot.SPEAKER.icon();
        }
        return volume_up;
    }

    public static ParagraphStyleKey secondaryIcon() {
        if (volume_up == null) {
            volume_up = AudioDeviceSlot.SPEAKER.icon();
        }
        return volume_up;
    }
}
