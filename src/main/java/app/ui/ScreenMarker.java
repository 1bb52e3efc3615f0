package app.ui;

/**
 * Where a page of the main screen ends ({@link ScreenKind}: the pager, detail and summary pages put one after
 * their content): an empty box with {@code modifier} (none when null), so the page's last node is its own.
 */
public final class ScreenMarker {
    private ScreenMarker() {
    }

    public static void mark(ScreenKind kind, ChainedElement modifier, Composer composer, int changed) {
        composer.startReplaceGroup(kind.ordinal() - 1425030672);
        BoxFactory.Box(modifier != null ? modifier : EmptyModifier.INSTANCE, composer, 0);
        composer.endReplaceGroup();
    }
}
