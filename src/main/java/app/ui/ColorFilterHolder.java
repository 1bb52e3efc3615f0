package app.ui;

/** A colour filter for drawing (Compose's ColorFilter): the platform filter a paint is given. */
public class ColorFilterHolder {
    public final android.graphics.ColorFilter colorFilter;

    public ColorFilterHolder(android.graphics.ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
