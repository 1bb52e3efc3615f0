package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The window insets a scaffold hands to its content: the sides of the safe drawing area that the
 * top bar, bottom bar and floating button have not consumed yet. As the main screen's scaffold
 * insets it is empty (its pages pad themselves for the system bars, see ScaffoldContent), so each
 * side measures 0.
 */
public final class Pool implements SizeProbe {
    private final List<Object> consumed = new ArrayList<>();

    /** Marks {@code insets} consumed by a bar; the content is padded by what is left. */
    public final void consume(Object insets) {
        consumed.add(insets);
    }

    public final boolean isConsumed(Object insets) {
        return consumed.contains(insets);
    }

    @Override
    public final int minIntrinsicWidth(DensityConverter density) {
        return 0;
    }

    @Override
    public final int maxIntrinsicWidth(DensityConverter density) {
        return 0;
    }

    @Override
    public final int minIntrinsicHeight(DensityConverter density, LayoutDirection2 layoutDirection) {
        return 0;
    }

    @Override
    public final int maxIntrinsicHeight(DensityConverter density, LayoutDirection2 layoutDirection) {
        return 0;
    }
}
