package app.ui;

/** Maps pointer positions between the screen and a layout's own coordinates (packed offsets). */
public interface PositionCalculator {
    long screenToLocal(long positionOnScreen);

    long localToScreen(long localPosition);
}
