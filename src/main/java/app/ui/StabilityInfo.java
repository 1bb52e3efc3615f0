package app.ui;

/** The stability flag the compiler records for the app's classes (0: stable). */
public final class StabilityInfo {
    public static final int stable = 0;

    private StabilityInfo() {
    }
}
