package app.ui;

/** What reading a profile file gave: the profile (FullBackupOutcome) or why it couldn't be read (ImportFailure). */
public abstract class ImportResult {
}
