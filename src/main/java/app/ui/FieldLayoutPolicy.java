package app.ui;

/** How far a top app bar has scrolled off (Material's ScrolledOffset over its scroll behaviour): the cut's bars have no scroll behaviour, so none. */
public final class FieldLayoutPolicy {
    public float offset() {
        return 0.0f;
    }
}
