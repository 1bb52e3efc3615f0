package app.ui;

public final class IntHolder {
    public Integer value;
    /** The int as Kotlin's IntRef holds it ({@code element}): the derived-state read observer's nesting level. */
    public int element;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
