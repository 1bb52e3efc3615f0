package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The scope a subcompose layout's measure lambda runs in (Compose's {@code SubcomposeMeasureScope}): a
 * measure scope that composes the content of a slot while it measures ({@link #subcompose}).
 */
public interface SubcomposeMeasureScope extends LayoutMeasureScope {
    /** Composes {@code content} as slot {@code slotId}; the measurables it gave. */
    List subcompose(Object slotId, Function2 content);

    /** Whether this pass measures ahead of the real one (Compose's {@code isLookingAhead}). */
    default boolean isEnabled() {
        return isLookingAhead();
    }
}
