/*
 * Abstract type whose only member is a public constructor that takes no arguments.
 */
package app.ui;

public abstract class BaseMarker {

    public BaseMarker() {
    }
}
