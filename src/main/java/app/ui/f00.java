package app.ui;

/** Text sizes in scale-independent pixels (compact layout files). */
public final class f00 {
    private f00() {
    }

    public static long OO(int value) {
        return TextUnit.sp(value);
    }
}
