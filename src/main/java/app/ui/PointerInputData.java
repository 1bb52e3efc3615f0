package app.ui;

/**
 * What the pointer input processor remembers of a pointer that is down (Compose's
 * {@code PointerInputData}): when and where on the screen it was last seen, and whether it was down.
 */
public final class PointerInputData {
    public final long uptime;
    /** The position on the screen, packed floats. */
    public final long positionOnScreen;
    public final boolean down;

    public PointerInputData(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
