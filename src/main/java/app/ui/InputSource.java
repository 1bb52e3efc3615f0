/*
 * Wraps an input type code whose equality and hash are the code itself; toString names codes 1 and
 * 2 and shows Error for any other code.
 */
package app.ui;

public final class InputSource {

    public final int type;

    public InputSource(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InputSource)) return false;
        return type == ((InputSource) other).type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        int t = type;
        if (t == 1) return "Touch";
        if (t == 2) return "Keyboard";
        return "Error";
    }
}
