package app.ui;

/** The anchor of the group where an insert table goes. */
public final class AnchorRef extends a.Anchor {
    public AnchorRef(int location) {
        super(location);
    }
}
