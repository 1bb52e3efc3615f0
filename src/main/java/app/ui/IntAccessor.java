package app.ui;

public interface IntAccessor {
    int mapIndex(int i);

    int mapOffset(int i);

    int mapPosition(int i);

    int mapValue(int i);

    IntPair readChunk(long j);

    Object getBuffer();

    /** Measures within {@code constraints} (the name the layout nodes call it by). */
    default IntPair measure(long constraints) {
        return readChunk(constraints);
    }

    /** Max intrinsic height for a width (the measurable's {@link #mapValue}). */
    default int convertIndexA(int width) {
        return mapValue(width);
    }

    /** Min intrinsic height for a width ({@link #mapPosition}). */
    default int convertIndexB(int width) {
        return mapPosition(width);
    }

    /** Min intrinsic width for a height ({@link #mapIndex}). */
    default int convertIndexC(int height) {
        return mapIndex(height);
    }

    /** Max intrinsic width for a height ({@link #mapOffset}). */
    default int convertIndexD(int height) {
        return mapOffset(height);
    }

    /** Max intrinsic height for a width, under the name the switch thumb calls it (IconSlot). */
    default int intrinsicHeightFor(int width) {
        return convertIndexA(width);
    }

    /** Max intrinsic width for a height, under the name the switch thumb calls it (IconSlot). */
    default int intrinsicWidthFor(int height) {
        return convertIndexD(height);
    }

    /** Min intrinsic height for a width, under the name the aspect-ratio node calls it (ScaledSizeMeasure). */
    default int minIntrinsicHeight(int width) {
        return convertIndexB(width);
    }

    /** Max intrinsic height for a width (ScaledSizeMeasure). */
    default int maxIntrinsicHeight(int width) {
        return convertIndexA(width);
    }

    /** Min intrinsic width for a height (ScaledSizeMeasure). */
    default int minIntrinsicWidth(int height) {
        return convertIndexC(height);
    }

    /** Max intrinsic width for a height (ScaledSizeMeasure). */
    default int maxIntrinsicWidth(int height) {
        return convertIndexD(height);
    }

    /** Min intrinsic width for a height, under the name the column policy calls it. */
    default int minWidthFor(int height) {
        return convertIndexC(height);
    }

    /** The parent data the modifiers gave this measurable ({@link #getBuffer()}; Compose's Measurable.parentData). */
    default Object getParentData() {
        return getBuffer();
    }
}
