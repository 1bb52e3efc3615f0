package app.ui;

/** Which window insets sides a modifier keeps (two side masks combined). */
public final class InsetsSpec {
    public final int sides;

    public InsetsSpec(int first, int second) {
        this.sides = first | second;
    }

    public final boolean has(int side) {
        return (this.sides & side) == side;
    }
}
