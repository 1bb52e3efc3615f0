package app.ui;

/** A float a gesture updates as it goes: the offset dragged so far, or the value a fling reached. */
public final class OffsetHolder {
    public float offset;
    public float value;

    public OffsetHolder() {
    }

    public OffsetHolder(float value) {
        this.value = value;
        this.offset = value;
    }
}
