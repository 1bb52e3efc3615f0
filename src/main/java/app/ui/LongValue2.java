/*
 * LongSource whose asLong returns the long fixed at construction.
 */
package app.ui;

public final class LongValue2 implements LongSource {
    public final long value;

    @Override
    public final long asLong() {
        return this.value;
    }

    public LongValue2(long value) {
        this.value = value;
    }
}
