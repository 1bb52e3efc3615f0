/*
 * Declares one operation that builds a MeasureHelper from a scope, an accessor and a long.
 */
package app.ui;

public interface Factory extends Visitable {
    public abstract MeasureHelper create(LayoutMeasureScope contentFactory2, IntAccessor intAccessor, long j);
}
