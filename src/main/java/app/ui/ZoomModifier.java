/*
 * Layout modifier node that measures from a size held in state. update stores a MeasureParams
 * built from the key and a SizeProbe read from the provided values; measure reads the state value
 * as a SizeProbe and takes its max intrinsic width as size. A size of zero reports an empty 0×0
 * result. Otherwise the child is measured under constraints built from size, and the result uses
 * the child's first value as width and size as height.
 */
package app.ui;

public final class ZoomModifier extends AudioAttributesFactory implements MeasureNode, LocalReadingNode {
    public final BooleanState _latestLayoutModifierParams$delegate;
    public final ItemState2 key;

    public ZoomModifier(ItemState2 key) {
        this.key = key;
        this._latestLayoutModifierParams$delegate = StateFactory.createState(key);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality uses only key, and hashCode adds a constant to key.hashCode() * 31, so equal
        // nodes hash alike.
        return this == obj || ((obj instanceof ZoomModifier) && Checks.areEqual(this.key, ((ZoomModifier) obj).key));
    }

    @Override
    public final int hashCode() {
        return DispatchFunction3.applyOperand.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final void update(ValueProvider3 densityScope) {
        SizeProbe measurer = (SizeProbe) densityScope.provide(ConfigHolder.defaults);
        MeasureParams params = new MeasureParams(this.key, measurer);
        this._latestLayoutModifierParams$delegate.setValue(params);
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope measureScope, IntAccessor intAccessor, long constraints) {
        int size = ((SizeProbe) this._latestLayoutModifierParams$delegate.getValue()).maxIntrinsicWidth(measureScope);
        LineMap lines = LineMap.EMPTY;
        if (size == 0) {
            return measureScope.create(0, 0, lines, DefaultKeys.Empty);
        }
        IntPair pair = intAccessor.readChunk(ConstraintUtils.fixedConstraints(constraints, 0, 0, size, size, 3));
        return measureScope.create(pair.first, size, lines, new LayoutCallback(pair, 3));
    }
}
