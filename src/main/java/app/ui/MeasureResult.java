package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.Map;

/**
 * The result of measuring a layout (Compose's MeasureResult): its size, alignment lines and how it
 * places its children. The cut's results answer under two sets of names ({@code getWidth} or
 * {@code width}, {@code place} / {@code placeChildren} / {@code apply}, {@code alignmentLines} or
 * {@code getExtras}, {@code rulers} or {@code getCallback}); a result gives one of each and the
 * defaults answer the others with it.
 */
public interface MeasureResult {
    default void place() {
        placeChildren();
    }

    /** {@link #place} under the name the empty result gives it (EmptyAlignmentLines). */
    default void placeChildren() {
        apply();
    }

    /** {@link #place} under the name a cached result gives it (CacheMetadata). */
    default void apply() {
        notifyResult();
    }

    /** {@link #place} under the name a measure scope's own result gives it (DataSnapshot). */
    default void notifyResult() {
        place();
    }

    default int getWidth() {
        return width();
    }

    default int width() {
        return getCode();
    }

    /** {@link #getWidth} under the name a measure scope's own result gives it. */
    default int getCode() {
        return getWidth();
    }

    default int getHeight() {
        return height();
    }

    default int height() {
        return getVersion();
    }

    /** {@link #getHeight} under the name a measure scope's own result gives it. */
    default int getVersion() {
        return getHeight();
    }

    default Function1 rulers() {
        return null;
    }

    /** {@link #rulers} under the name a cached result gives it. */
    default Function1 getCallback() {
        return rulers();
    }

    default Map alignmentLines() {
        return getExtras();
    }

    /** {@link #alignmentLines} under the name a cached result gives it. */
    default Map getExtras() {
        return getHeaders();
    }

    /** {@link #alignmentLines} under the name a measure scope's own result gives it. */
    default Map getHeaders() {
        return alignmentLines();
    }
}
