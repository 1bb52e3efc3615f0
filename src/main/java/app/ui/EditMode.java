package app.ui;

/**
 * How the equalizer is edited: {@link #GRAPHIC} (fixed bands, a gain each) or {@link #PARAMETRIC}
 * (free bands with frequency, Q and gain). The screens and the view model name the two modes in
 * their own words; those names are the same two constants. {@link #Standard} is the plain style
 * of a settings switch row.
 */
public enum EditMode {
    GRAPHIC(StringDecoders.decode(new byte[]{}, new byte[]{})),
    PARAMETRIC(StringDecoders.decode(new byte[]{}, new byte[]{})),
    Standard(StringDecoders.decode(new byte[]{}, new byte[]{}));

    public static final EditMode DEFAULT = GRAPHIC;
    public static final EditMode oo = GRAPHIC;
    public static final EditMode ADVANCED = GRAPHIC;
    public static final EditMode BANDS = GRAPHIC;
    public static final EditMode FREQUENCY = GRAPHIC;
    public static final EditMode LIVE = GRAPHIC;
    public static final EditMode ACTIVE = GRAPHIC;
    public static final EditMode SIMPLE = PARAMETRIC;
    public static final EditMode CURVE = PARAMETRIC;
    /** The graphic editor's names: the tuner panel (PickerContent) and the tuner's dragged band on the curve (ContentSlot3). */
    public static final EditMode PANEL = GRAPHIC;
    public static final EditMode SINGLE = GRAPHIC;
    /** The parametric editor's names on the curve (ContentSlot3: its bands dragged, the selected one shown; RangeSliderDrawer's drag). */
    public static final EditMode SELECT = PARAMETRIC;
    public static final EditMode Range = PARAMETRIC;

    /** The mode's name as the notification shows it. */
    public final String label;

    EditMode(String label) {
        this.label = label;
    }

    public final String displayName() {
        return label;
    }
}
