package app.ui;

/** What a draw scope draws into, with the clock of its session and the drawing of an image. */
public abstract class DrawCounter extends DrawingContext {
    public StartupManager manager;

    /** The time of the current draw session. */
    public abstract long currentTime();

    /** Draws {@code image} with {@code colorFilter} (null for none). */
    public abstract void draw(AndroidImageBitmap image, BlendModeColorFilter colorFilter);
}
