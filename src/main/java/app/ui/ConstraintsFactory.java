package app.ui;

/** Packed {@link Constraints} from their four bounds. */
public final class ConstraintsFactory extends Constraints {
    private ConstraintsFactory() {
        super(0L);
    }

    public static long fixed(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
