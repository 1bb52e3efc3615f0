/*
 * Wraps an int mode so that instances with the same mode are equal and hash alike. toString names
 * modes 1 to 3 and prints "Invalid" for any other value, 0 included.
 */
package app.ui;

// Text linearity value: 1 = Linear, 2 = FontHinting, 3 = None.
public final class Linearity {
    public final int mode;

    public Linearity(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        // Also false for null, so equals never casts null.
        if (!(other instanceof Linearity)) {
            return false;
        }
        return mode == ((Linearity) other).mode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(mode);
    }

    @Override
    public final String toString() {
        int m = mode;
        if (m == 1) return "Linearity.Linear";
        if (m == 2) return "Linearity.FontHinting";
        if (m == 3) return "Linearity.None";
        return "Invalid";
    }
}
