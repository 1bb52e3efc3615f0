/*
 * Five layout states: measuring and laying out, each with a lookahead variant, and idle.
 */
package app.ui;

public enum LayoutPhase {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle;

    LayoutPhase() {}
}
