package app.ui;

/** The tuner panel's card, under the name the picker calls it by: a Material card ({@link Cards#card}). */
public final class BandHeader {
    private BandHeader() {
    }

    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        Cards.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
