package app.ui;

/** An icon tinted with a colour (the icon drawing of {@link IconView#Icon}). */
public final class GenericShape {
    private GenericShape() {
    }

    public static void tint(Object icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        IconView.Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
