/*
 * Immutable holder of an item's index, data and start–end range; the constructor takes data first.
 */
package app.ui;

public final class ItemSpan {
    public final Object data;
    public final int end;
    public final int index;
    public final int start;

    public ItemSpan(Object obj, int i, int i2, int i3) {
        this.index = i;
        this.data = obj;
        this.start = i2;
        this.end = i3;
    }
}
