package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The items of the section picker, each with the icon its tab shows and the section of the main screen its page
 * shows ({@link ScreenContent3}'s branch). The editors whose sections no item of the cut names take an item each, with
 * the icon their own panel shows (the post-EQ's Tune) or one the app already has.
 */
public enum PickerItem implements SemanticsSource {
    DEFAULT("Filled.Headphones", Icons.HEADPHONES, false),
    /** AutoMirrored.Filled.VolumeUp, as the first commit builds it for the speaker slot. */
    SECONDARY(AudioDeviceSlot.SPEAKER.icon()),
    /** The multiband compressor's bands (ViewModelCallback 11 and 19 change and keep them). */
    MULTIBAND(GraphicIcons.getGraphicEqIcon(), ScreenState.PRIMARY),
    /** The limiter (ViewModelCallback 20 and 21). */
    LIMITER(ComposeHelpers2.getAutoAwesomeIcon(), ScreenState.SECONDARY),
    /** The post-EQ (ViewModelCallback 24 and 25). */
    POST_EQ(LayoutNodes.headerIcon(), ScreenState.TERTIARY),
    /** The beginner mode's settings, with the icon of their last card (ToggleSection). */
    BEGINNER(ValueProvider.getDefaultIcon(), ScreenState.BEGINNER);

    /** Kotlin's companion, kept for the callers that touch it. */
    public static final Object Companion = new Object();
    public static final List ALL = Collections.unmodifiableList(Arrays.asList(values()));

    public final ParagraphStyleKey icon;
    /** The section its page shows. */
    public final ScreenState section;

    PickerItem(String iconName, String pathData, boolean autoMirror) {
        this.icon = Icons.build(iconName, pathData, autoMirror);
        this.section = ScreenState.LIST;
    }

    PickerItem(ParagraphStyleKey icon) {
        this(icon, ScreenState.LOADING);
    }

    PickerItem(ParagraphStyleKey icon, ScreenState section) {
        this.icon = icon;
        this.section = section;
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
