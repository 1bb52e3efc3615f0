package app.ui;

/** Base dimensions in dp: the default corner radius and spacing, and the icon size. */
public final class DimenTokens {
    public static final float DEFAULT = 4.0f;
    public static final float ALTERNATE = 24.0f;

    private DimenTokens() {
    }
}
