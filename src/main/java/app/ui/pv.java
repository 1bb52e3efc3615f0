package app.ui;

/** {@link Preconditions} under its short name, with the short names of a few of its checks. */
public final class pv extends Preconditions {
    private pv() {
    }

    public static void _o(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void III(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void IlI(Object value) {
        checkNotNull(value);
    }

    public static boolean llI(Float first, float second) {
        return areEqualFloat(first, second);
    }

    public static long OO(long argb) {
        return colorOf(argb);
    }

    public static long Oo(int argb) {
        return colorFromArgb(argb);
    }

    public static void OO_(String propertyName) {
        throwUninitialized(propertyName);
    }
}
