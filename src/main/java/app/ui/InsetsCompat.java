package app.ui;

/** The window insets an embedding view last received, to hand on to the android view it embeds. */
public final class InsetsCompat {
    public WindowInsetsCompat insets;

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public WindowInsetsCompat toWindowInsetsCompat() {
        return insets == null ? WindowInsetsCompat.CONSUMED : insets;
    }
}
