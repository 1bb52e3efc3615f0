package app.ui;

/**
 * The small icon shown before the labels of ContentLambdas' badges. Its art is lost with the cut:
 * it is the app's plainest icon, {@link Icons#defaultIcon()}, built once.
 */
public final class IconCacheMain {
    private IconCacheMain() {
    }

    public static ParagraphStyleKey getMainIcon() {
        return Icons.defaultIcon();
    }
}
