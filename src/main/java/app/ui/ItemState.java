package app.ui;

import java.util.ArrayList;

import app.ui.AS;

public final class ItemState implements Attachable {
    public final int index;
    public final ArrayList items;
    public Float startValue;
    public Float endValue;
    public AS start;
    public AS end;

    public ItemState(int index, ArrayList items) {
        this.index = index;
        this.items = items;
        this.startValue = null;
        this.endValue = null;
        this.start = null;
        this.end = null;
    }

    @Override
    public final boolean isAttached() {
        return this.items.contains(this);
    }
}
