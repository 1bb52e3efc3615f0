package app.ui;

/** The backdrop of a selectable surface, under the name its draw action calls it by. */
public final class ButtonDrawKt {
    private ButtonDrawKt() {
    }

    public static void drawBackdrop(Object content, Object painter, long color, long contentColor, long borderColor, float size, Object indication, Composer composer, int changed) {
        SurfaceDefaults.drawBackdrop((ContentSlot) content, (TextStyle) painter, color, contentColor, borderColor, size, (Indication) indication, composer, changed);
    }
}
