package app.ui;

/**
 * Drawing that fills shapes (Compose's {@code Fill}): the cut's {@link EmptyComposition}, under the name
 * UiHelpers3 reads it by (the canvas fills for it and strokes any other plain draw style).
 */
public final class FillStyle {
    public static final EmptyComposition INSTANCE = EmptyComposition.INSTANCE;

    private FillStyle() {
    }
}
