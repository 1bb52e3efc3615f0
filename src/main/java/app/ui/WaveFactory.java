package app.ui;

import android.view.View;

import com.zaldenex.app.R;

import java.util.concurrent.atomic.AtomicLong;

/** The saved-state owner of a view tree, a text measurer remembered by a composable, and colour alpha helpers. */
public final class WaveFactory {
    private static final AtomicLong ids = new AtomicLong();

    private WaveFactory() {
    }

    /** The saved-state registry owner set on {@code view} or on one of its parents. */
    public static Object getSavedStateRegistryOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    public static void setSavedStateRegistryOwner(View view, Object owner) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    /** A new id, one more than the last. */
    public static long nextId() {
        return ids.incrementAndGet();
    }

    /** A text measurer with a cache of {@code cacheSize} layouts, remembered by the composable. */
    public static TextMeasurer createMeasurer(int cacheSize, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof TextMeasurer)) {
            remembered = new TextMeasurer(cacheSize);
            composer.updateRememberedValue(remembered);
        }
        return (TextMeasurer) remembered;
    }

    public static long withAlpha(float alpha, long color) {
        return Color3.withAlpha(alpha, color);
    }

    /** The colour with its alpha multiplied by {@code alpha}. */
    public static long multiplyAlpha(float alpha, long color) {
        return Color3.withAlpha(Color3.alphaOf(color) * alpha, color);
    }
}
