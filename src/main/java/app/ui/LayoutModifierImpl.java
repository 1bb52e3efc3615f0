/*
 * Layout modifier node whose measure step is supplied as a function.
 */
package app.ui;

public final class LayoutModifierImpl extends DelegatingBase implements MeasureModifier {

    public TripleFunction measureBlock;

    @Override
    public MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long constraints) {
        // measureBlock must be assigned before measure runs. The raw constraints are wrapped in
        // LayoutConstraints for the call.
        return (MeasureResult) this.measureBlock.invoke(scope, measurable, new LayoutConstraints(constraints));
    }

    @Override
    public String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
