/*
 * Read-only view of one pointer: its pressed flag and x, y coordinates.
 */
package app.ui;

public interface PointerSource {
    boolean isPressed();

    float getX();

    float getY();
}
