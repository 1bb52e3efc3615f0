package app.ui;

/** The main screen's time stamp of the last sync tap, under the name its content holds it by ({@link Navigator}). */
public final class FL extends Navigator {
    public FL(long initial) {
        super(initial);
    }
}
