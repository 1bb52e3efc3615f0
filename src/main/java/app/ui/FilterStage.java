package app.ui;

import app.ui.J90;

public abstract class FilterStage {
    public final int order;
    public J90 current;

    public FilterStage(int i) {
        this.order = i;
    }

    public abstract BoundsHolder2 process(BoundsHolder2 input);

    public abstract J90 transformState(J90 item);

    public void attach(InterpolatorCompat cfgRegistrar) {
    }

    public void reset() {
    }
}
