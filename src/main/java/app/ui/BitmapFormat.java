/*
 * Wraps an int format code with equality and hashing by that code; toString maps codes 0, 1, 2 and
 * 4 to format names and any code outside 0 to 4 to Unknown.
 */
package app.ui;

public final class BitmapFormat {
    public final int value;

    public BitmapFormat(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof BitmapFormat) && value == ((BitmapFormat) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        int i = value;
        return i == 0 ? "Argb8888" : i == 1 ? "Alpha8" : i == 2 ? "Rgb565" : i == 3 ? "" : i == 4 ? "Gpu" : "Unknown";
    }
}
