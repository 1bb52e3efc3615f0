package app.ui;

/** Window insets sides: a bit set of the sides (left, top, right, bottom, start, end) to take. */
public final class EdgeSpec {
    public final int sides;

    public EdgeSpec(int first, int second) {
        this.sides = first | second;
    }

    public final boolean has(int side) {
        return (this.sides & side) == side;
    }
}
