package app.ui;

/** Icons (compact layout files). */
public final class Lp {
    private Lp() {
    }

    public static yt _oO() {
        return new yt(IconCatalog.keyboardArrowDownIcon());
    }
}
