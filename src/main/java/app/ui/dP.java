package app.ui;

/** A progress bar's range for accessibility under its short name; it is a {@link ProgressBarRangeInfo}. */
public final class dP extends ProgressBarRangeInfo {
    public dP(float current, FloatRange range, int steps) {
        super(current, range, steps);
    }
}
