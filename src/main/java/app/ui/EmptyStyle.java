package app.ui;

/** A style with nothing set, the neutral end of an interpolation. */
public final class EmptyStyle {
    @Override
    public boolean equals(Object other) {
        return other instanceof EmptyStyle;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
