/*
 * Holds one EmptyMarker built with argument 1, created once at class load and read by every user.
 */
package app.ui;

public final class SharedHolder {
    public static final EmptyMarker sharedInstance = new EmptyMarker(1);
}
