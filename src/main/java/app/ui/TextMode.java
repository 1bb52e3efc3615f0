package app.ui;

/** The app language under the name the engine-start failure toast gives it; its values are {@link Mode}'s. */
public interface TextMode {
    /** The first language ({@link Mode#ALTERNATE}). */
    Mode ALTERNATE = Mode.ALTERNATE;
}
