package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The items of the output picker, each with the icon its tab shows. */
public enum PickerItem implements SemanticsSource {
    DEFAULT("Filled.Headphones", Icons.HEADPHONES, false),
    /** AutoMirrored.Filled.VolumeUp, as the first commit builds it for the speaker slot. */
    SECONDARY(AudioDeviceSlot.SPEAKER.icon());

    /** Kotlin's companion, kept for the callers that touch it. */
    public static final Object Companion = new Object();
    public static final List ALL = Collections.unmodifiableList(Arrays.asList(values()));

    public final ParagraphStyleKey icon;

    PickerItem(String iconName, String pathData, boolean autoMirror) {
        this.icon = Icons.build(iconName, pathData, autoMirror);
    }

    PickerItem(ParagraphStyleKey icon) {
        this.icon = icon;
    }

    /** The tab's label in full or compact form (its text is one of the app's hidden strings). */
    public String label(LabelStyle style) {
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }

    /** The tab's name for accessibility (a hidden string, like its label). */
    @Override
    public String resolve(Mode language) {
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }
}
