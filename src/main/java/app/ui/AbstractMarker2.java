/*
 * Abstract type with no members other than a public no-argument constructor.
 */
package app.ui;

public abstract class AbstractMarker2 {

    public AbstractMarker2() {
    }
}
