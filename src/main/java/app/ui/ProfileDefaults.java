package app.ui;

/** The engine profile settings ({@link ProfileConfig}) used when none are stored. */
public final class ProfileDefaults {
    private ProfileDefaults() {
    }

    public static ProfileConfig defaultProfile() {
        return Preconditions.defaultDapConfig();
    }
}
