package app.ui;

public final class Size {
    public final int height;
    public final int width;

    public Size(int i, int i2, UnaryFunction function1) {
        this.width = i;
        this.height = i2;
    }
}
