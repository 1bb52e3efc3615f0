package app.ui;

/** Material's card under the name the toast overlay calls it by ({@link Cards#card}). */
public final class CardComposables {
    private CardComposables() {
    }

    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        Cards.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
