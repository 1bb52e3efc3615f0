package app.ui;

/** Marks an object that several owners hold at once: the three-slot {@link StartupManager}. */
public interface SharedComponent {
}
