package app.ui;

/** Bottom sheet defaults: the drag handle at the top of a sheet. */
public final class SheetDefaults {
    public static final SheetDefaults INSTANCE = new SheetDefaults();

    private SheetDefaults() {
    }

    /** The drag handle: a small rounded bar ({@code width} x {@code height} dp) in {@code color}. */
    public final void DragHandle(Object modifier, float width, float height, Object shape, long color, Composer composer, int changed) {
        long c = color != 0L ? color : ThemeColors.onSurfaceVariant(composer);
        Cards.surface(androidx.compose.foundation.layout.I.ooO(modifier != null ? (ChainedElement) modifier : NoOpModifier.INSTANCE, width, height), shape, c, 0L, 0.0f, 0.0f, null, null, false, null, null, composer, 0, 0, 0);
    }
}
