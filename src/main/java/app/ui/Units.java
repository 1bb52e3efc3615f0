package app.ui;

/** Text sizes in scale-independent pixels. */
public final class Units {
    private Units() {
    }

    public static long sp(int value) {
        return TextUnit.sp(value);
    }
}
