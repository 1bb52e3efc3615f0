package app.ui;

/** What reading a profile file gave: the profile (FullBackupOutcome) or why it couldn't be read (FailureResult2). */
public abstract class ImportResult {
}
