package app.ui;

import java.util.ArrayList;

/** The post-EQ gains of the left and right channels as the orbit computes them (TaggedHolder.computeState). */
public final class BandGains extends PostEqState {
    public BandGains(boolean active, ArrayList left, ArrayList right) {
        super(active, left, right);
    }
}
