package app.ui;

import java.util.ArrayList;

/** A growing list of values (Compose's {@code MutableVector}) that flags and keys are collected in. */
public final class KeyList extends ArrayList<Object> {
    public KeyList() {
    }

    /** Adds an int (boxed). */
    public boolean add(int value) {
        return super.add(Integer.valueOf(value));
    }
}
