package app.ui;

/** What a {@link BooleanFlagSetter} switches: an enabled flag read by its owner. */
public class FlagTarget {
    public boolean enabled;
}
