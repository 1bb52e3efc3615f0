package app.ui;

/** Text sizes in sp, as the packed text units the text composables take. */
public final class HelpersKt {
    private HelpersKt() {
    }

    public static long intAsULong(int value) {
        return TextUnits.sp(value);
    }
}
