package app.ui;

/** A paint the canvas draws with (Compose's {@code Paint}); {@link #paint} is the android paint behind it. */
public class UiPaint {
    public Object paint;
}
