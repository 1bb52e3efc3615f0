package app.ui;

/**
 * A kind of window inset, by its type mask ({@link #of}), and the semantics action keys the screens
 * give their nodes under short names.
 */
public final class EventType {
    public static final SemanticsKey CLICK = SemanticsActions.OnClick;
    public static final SemanticsKey TAP = SemanticsActions.OnClick;
    public static final SemanticsKey LONG_PRESS = SemanticsKeyFactory.create("OnLongClick");
    public static final SemanticsKey SELECT = SemanticsActions.OnClick;
    public static final SemanticsKey RequestFocus = SemanticsKeyFactory.create("RequestFocus");
    public static final SemanticsKey ACTIONS = SemanticsKeyFactory.create("CustomActions");
    public static final SemanticsKey setSubstitution = SemanticsActions.SET_SUBSTITUTION;
    public static final SemanticsKey showSubstitution = SemanticsActions.SHOW_SUBSTITUTION;
    public static final SemanticsKey clearSubstitution = SemanticsActions.CLEAR_SUBSTITUTION;

    /** The inset type bits (status bars 1, navigation bars 2, ime 8, ...). */
    public final int mask;

    public EventType(int mask) {
        this.mask = mask;
    }

    public static EventType of(int mask) {
        return new EventType(mask);
    }

    /** The index of the lowest type bit. */
    public int ordinal() {
        return Integer.numberOfTrailingZeros(mask);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventType && ((EventType) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
