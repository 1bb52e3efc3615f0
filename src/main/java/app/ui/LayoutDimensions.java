package app.ui;

public interface LayoutDimensions {

    long getPosition();

    long getOffset();

    float getStrokeWidth();

    default float getMaxValue() {
        return 3.4028235E38F;
    }

    default float getScale() {
        return 2.0F;
    }

    default long getDefaultSize() {
        float size = 48;
        return Composables.dpSize(size, size);
    }

    default float getSpacing() {
        return 16.0F;
    }
}
