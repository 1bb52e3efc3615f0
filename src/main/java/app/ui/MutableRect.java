package app.ui;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public String toString() {
        return "MutableRect(" + UiHelpers2.formatFloatTrimmed(this.left) + ", " + UiHelpers2.formatFloatTrimmed(this.top) + ", " + UiHelpers2.formatFloatTrimmed(this.right) + ", " + UiHelpers2.formatFloatTrimmed(this.bottom) + ')';
    }
}
