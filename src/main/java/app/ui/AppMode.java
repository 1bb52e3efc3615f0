package app.ui;

/** The app language under the name some screens give it; its values are {@link Mode}'s. */
public interface AppMode {
    Mode STANDARD = Mode.STANDARD;
}
