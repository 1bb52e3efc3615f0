/*
 * Holds mutable min, max and step ints; the constructor takes them in that order.
 */
package app.ui;

public final class IntTriple {
    public int max;
    public int min;
    public int step;

    public IntTriple(int min, int max, int step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }
}
