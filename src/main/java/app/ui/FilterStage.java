/*
 * Abstract stage with a fixed order and a mutable current insets value; subclasses supply process
 * and transformState, while attach and reset are no-ops by default.
 */
package app.ui;


public abstract class FilterStage {
    public final int order;
    public WindowInsetsCompat current;

    public FilterStage(int i) {
        this.order = i;
    }

    public abstract BoundsHolder2 process(BoundsHolder2 input);

    public abstract WindowInsetsCompat transformState(WindowInsetsCompat item);

    public void attach(InterpolatorCompat cfgRegistrar) {
    }

    public void reset() {
    }
}
