package app.ui;

/** Null checks under another name of {@link Preconditions}, and the default engine profile. */
public final class CoreChecks extends Preconditions {
    private CoreChecks() {
    }

    public static ProfileConfig defaultProfileConfig() {
        return createDefaultProfile();
    }
}
