package app.ui;

/** The app language under the name the error toast gives it; its values are {@link Mode}'s. */
public interface ResumeMode {
    /** The first language ({@link Mode#PRIMARY}). */
    Mode MUTED = Mode.PRIMARY;
}
