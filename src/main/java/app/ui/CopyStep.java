package app.ui;

/**
 * A suspending file copy (a picked file copied into the app's storage through a temporary file):
 * {@link FileCopyContinuation} keeps its state between suspensions and resumes it through {@link #copyFile}.
 */
public interface CopyStep {
    Object copyFile(Object input, ContinuationImpl continuation);
}
