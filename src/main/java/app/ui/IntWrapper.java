/*
 * Immutable holder for a single int, fixed once at construction and never changed.
 */
package app.ui;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int i) {
        this.value = i;
    }
}
