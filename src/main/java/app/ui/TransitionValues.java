package app.ui;

import java.util.ArrayList;

/**
 * Values sampled along a transition and their velocities (the balance view reads them as the left and
 * right band lists).
 */
public class TransitionValues {
    public final boolean complete;
    public final ArrayList values;
    public final ArrayList velocities;
    public final ArrayList bands;
    public final ArrayList balanceBands;

    public TransitionValues(boolean complete, ArrayList values, ArrayList velocities) {
        this.complete = complete;
        this.values = values;
        this.velocities = velocities;
        this.bands = values;
        this.balanceBands = velocities;
    }
}
