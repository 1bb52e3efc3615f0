package app.ui;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Helpers around state: lazily computed values, observing the states a node reads (the node hears
 * {@link ObserverNode#forceRefresh()} once one of them changes), hit-testing an outline, the
 * default multiband compressor configuration, and a pager's back action.
 */
public final class SnapshotFactory {
    /** The states each observing node read in its last observed block. */
    static final WeakHashMap<ObserverNode, Set<Object>> observedReads = new WeakHashMap<>();
    static Runnable applyObserverHandle;

    private SnapshotFactory() {
    }

    /** A value computed by {@code initializer} on first read, once (under a lock). */
    public static SynchronizedLazy lazy(Function0 initializer) {
        return new SynchronizedLazy(initializer);
    }

    /** Runs {@code block}, remembering what it read: a change of any of it refreshes {@code node}. */
    public static void observeReads(ObserverNode node, Function0 block) {
        HashSet<Object> reads = new HashSet<>();
        SnapshotRegistry.pushReadObserver(state -> {
            reads.add(state);
            return Unit.INSTANCE;
        });
        try {
            block.invoke();
        } finally {
            SnapshotRegistry.popReadObserver();
        }
        synchronized (observedReads) {
            if (reads.isEmpty()) {
                observedReads.remove(node);
            } else {
                observedReads.put(node, reads);
            }
            if (applyObserverHandle == null) {
                applyObserverHandle = SnapshotRegistry.registerApplyObserver((changed, snapshot) -> {
                    notifyChanged((Set) changed);
                    return Unit.INSTANCE;
                });
            }
        }
    }

    static void notifyChanged(Set changed) {
        ArrayList<ObserverNode> affected = new ArrayList<>();
        synchronized (observedReads) {
            for (Map.Entry<ObserverNode, Set<Object>> entry : observedReads.entrySet()) {
                for (Object state : entry.getValue()) {
                    if (changed.contains(state)) {
                        affected.add(entry.getKey());
                        break;
                    }
                }
            }
        }
        for (ObserverNode node : affected) {
            node.forceRefresh();
        }
    }

    /** The spec an animation starts from when none is given (kept as given). */
    public static ScaledKeyedSpec s(ScaledKeyedSpec spec) {
        return spec;
    }

    /** Whether the point ({@code x}, {@code y}) lies inside {@code outline}. */
    public static boolean containsPoint(ComposeSupport outline, float x, float y) {
        if (outline instanceof BoundsWrapper) {
            RoundRect rect = ((BoundsWrapper) outline).bounds;
            Path path = new Path();
            float[] radii = {
                    Float.intBitsToFloat((int) (rect.radii >> 32)), Float.intBitsToFloat((int) rect.radii),
                    Float.intBitsToFloat((int) (rect.topRight >> 32)), Float.intBitsToFloat((int) rect.topRight),
                    Float.intBitsToFloat((int) (rect.bottomRight >> 32)), Float.intBitsToFloat((int) rect.bottomRight),
                    Float.intBitsToFloat((int) (rect.bottomLeft >> 32)), Float.intBitsToFloat((int) rect.bottomLeft)};
            path.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), radii, Path.Direction.CW);
            return pathContains(path, x, y);
        }
        if (outline instanceof PageSourceAdapter) {
            return pathContains(((PageSourceAdapter) outline).source.path, x, y);
        }
        AudioSessionMetrics bounds = outline.wrapped();
        return bounds.left <= x && x < bounds.right && bounds.top <= y && y < bounds.bottom;
    }

    static boolean pathContains(Path path, float x, float y) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Region clip = new Region((int) Math.floor(bounds.left), (int) Math.floor(bounds.top), (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom));
        Region region = new Region();
        region.setPath(path, clip);
        return region.contains((int) x, (int) y);
    }

    /** The multiband compressor's default configuration (four bands, all off). */
    public static EqualizerBands createMbcConfig() {
        return new EqualizerBands(new ArrayList(EqualizerBands.defaultBands));
    }

    /**
     * A pager's back action: on a page after the first it goes to the previous page
     * ({@code onPrevious}); on the first it closes ({@code onClose}). With no such action set, off the home
     * page it goes back to it: the top bar's back button ({@link ComposeStateEffect}) shows exactly while
     * {@code page != home} and hands its tap here ({@link DelayedAction}) with the page and that index.
     */
    public static void animation(MutableValue onPrevious, MutableValue onNext, MutableValue onClose, AnimationSpec1D page, int home) {
        Object action = page.intValue() > 0 ? onPrevious.getValue() : onClose.getValue();
        if (action != null) {
            ((Function0) action).invoke();
        } else if (page.intValue() != home) {
            page.setIntValue(home);
        }
    }
}
