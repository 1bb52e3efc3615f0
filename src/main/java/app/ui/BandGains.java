package app.ui;

import java.util.ArrayList;

/**
 * The band gains the orbit view draws for one frame (the left and right band lists), flagged live
 * while the orbit moves them: the same shape as a transition's sampled values, whose lists the balance
 * view reads as bands and balance bands.
 */
public final class BandGains extends TransitionValues {
    public BandGains(boolean live, ArrayList bands, ArrayList balanceBands) {
        super(live, bands, balanceBands);
    }
}
