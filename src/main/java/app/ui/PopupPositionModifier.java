/*
 * No-argument callback that asks the EventData's position provider for a popup position from the
 * parent bounds, anchor value, parent layout direction and window size, then writes the packed
 * long result into the SerializableLong target.
 */
package app.ui;

import kotlin.Unit;

public final class PopupPositionModifier extends LambdaBase implements ValueProvider4 {
    public final SerializableLong $target$inlined;
    public final EventData $this_apply;
    public final long $windowSize$inlined;
    public final long $anchorBounds;
    public final IntRect $parentBounds;

    public PopupPositionModifier(SerializableLong outSetter, EventData provider, IntRect parentBounds, long anchorBounds, long windowSize) {
        super(0);
        this.$this_apply = provider;
        this.$anchorBounds = anchorBounds;
        this.$parentBounds = parentBounds;
        this.$target$inlined = outSetter;
        this.$windowSize$inlined = windowSize;
    }

    @Override
    public final Object invoke() {
        PositionProvider posProvider = this.$this_apply.getPositionProvider();
        LayoutDirection2 layoutDirection = this.$this_apply.getParentLayoutDirection();
        // The provider and direction are read on every invoke, so changes made to the EventData
        // between calls are used.
        long calculatePosition = posProvider.calculatePosition(this.$parentBounds, this.$anchorBounds, layoutDirection, this.$windowSize$inlined);
        this.$target$inlined.value = calculatePosition;
        return Unit.INSTANCE;
    }
}
