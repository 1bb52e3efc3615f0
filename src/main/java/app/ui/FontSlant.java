/*
 * Wraps an int slant code: 0 prints as Normal, 1 as Italic and anything else as Invalid. Equality
 * and hashing use the code alone.
 */
package app.ui;

public final class FontSlant {

    public final int value;

    public FontSlant(int value) {
        this.value = value;
    }

    /**
     * Returns a new instance on each call, so compare results with equals, not ==.
     */
    public static FontSlant Italic() {
        return new FontSlant(1);
    }

    public String toString() {
        int i = this.value;
        return i == 0 ? "Normal" : i == 1 ? "Italic" : "Invalid";
    }

    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    public boolean equals(Object other) {
        return other instanceof FontSlant && this.value == ((FontSlant) other).value;
    }
}
