package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The window insets a scaffold hands to its content: the sides of the safe drawing area that the
 * top bar, bottom bar and floating button have not consumed yet.
 */
public final class Pool {
    private final List<Object> consumed = new ArrayList<>();

    /** Marks {@code insets} consumed by a bar; the content is padded by what is left. */
    public final void consume(Object insets) {
        consumed.add(insets);
    }

    public final boolean isConsumed(Object insets) {
        return consumed.contains(insets);
    }
}
