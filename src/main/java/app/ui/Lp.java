package app.ui;

/** Icons (compact layout files). */
public final class Lp {
    private Lp() {
    }

    public static IconImage _oO() {
        return new IconImage(IconCatalog.keyboardArrowDownIcon());
    }
}
