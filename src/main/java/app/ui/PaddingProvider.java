package app.ui;

/** Padding on each side of a box, in dp (Compose's {@code PaddingValues}); left and right follow the layout direction. */
public interface PaddingProvider {
    float calculateLeftPadding(LayoutDirection2 layoutDirection);

    float calculateTopPadding();

    float calculateRightPadding(LayoutDirection2 layoutDirection);

    float calculateBottomPadding();
}
