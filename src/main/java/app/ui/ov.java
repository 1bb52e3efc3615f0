package app.ui;

/** The compound key hash of the group being composed (compact layout files). */
public final class ov {
    private ov() {
    }

    public static int I1(Composer composer) {
        return composer.compoundKeyHash;
    }
}
