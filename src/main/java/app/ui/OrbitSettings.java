package app.ui;

/**
 * What the post-EQ's settings panel shows ({@link BandSetFactory#settingsPanel}): its orbit, the stage's status, the running
 * stage's left/right response as a flow and the response it starts at.
 */
public final class OrbitSettings extends SettingsModel {
    public final OrbitConfig orbit;
    public final PostEqStatus status;
    public final StateValue3 visuals;
    public final PostEqSnapshot snapshot;

    public OrbitSettings(OrbitConfig orbit, PostEqStatus status, StateValue3 visuals, PostEqSnapshot snapshot) {
        super(true);
        this.orbit = orbit;
        this.status = status;
        this.visuals = visuals;
        this.snapshot = snapshot;
    }
}
