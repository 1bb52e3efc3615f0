package app.ui;

import kotlin.jvm.functions.Function1;

/** Is told its layout's size (a {@link PackedOffset} of two ints) when it first has one and each time it changes (Compose's {@code OnSizeChangedModifier}). */
public final class OnSizeChangedNode extends DelegatingBase {
    public Function1 onSizeChanged;
    private long previousSize = Long.MIN_VALUE;

    public OnSizeChangedNode(Function1 onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
    }

    /** The layout measured to {@code size} (packed ints, width high). */
    public void onRemeasured(long size) {
        if (size != previousSize) {
            previousSize = size;
            onSizeChanged.invoke(new PackedOffset(size));
        }
    }

    @Override
    public void onReset() {
        previousSize = Long.MIN_VALUE;
    }
}
