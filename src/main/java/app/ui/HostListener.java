package app.ui;

/** What a scroll controller's host listens with: a job that the centre key cancels. */
public interface HostListener {
}
