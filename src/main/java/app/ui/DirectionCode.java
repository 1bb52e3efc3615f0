package app.ui;

/** A focus direction boxed (Compose's {@code FocusDirection}): 1 next, 2 previous, 3-6 left/right/up/down, 7 enter, 8 exit. */
public final class DirectionCode {
    public final int value;

    public DirectionCode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DirectionCode && ((DirectionCode) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        switch (this.value) {
            case 1: return "Next";
            case 2: return "Previous";
            case 3: return "Left";
            case 4: return "Right";
            case 5: return "Up";
            case 6: return "Down";
            case 7: return "Enter";
            case 8: return "Exit";
            default: return "Invalid FocusDirection";
        }
    }
}
