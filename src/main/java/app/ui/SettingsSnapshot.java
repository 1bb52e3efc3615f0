package app.ui;

import java.util.Objects;

/** The stored appearance settings with the version and revision they were written at, and whether they are in use. */
public final class SettingsSnapshot {
    public final UiAppearance settings;
    public final int version;
    public final int revision;
    public final boolean active;

    public SettingsSnapshot(UiAppearance settings, int version, int revision, boolean active) {
        this.settings = settings;
        this.version = version;
        this.revision = revision;
        this.active = active;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsSnapshot)) {
            return false;
        }
        SettingsSnapshot that = (SettingsSnapshot) other;
        return version == that.version && revision == that.revision && active == that.active && Objects.equals(settings, that.settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(settings, version, revision, active);
    }

    @Override
    public String toString() {
        return "SettingsSnapshot(settings=" + settings + ", version=" + version + ", revision=" + revision + ", active=" + active + ')';
    }
}
