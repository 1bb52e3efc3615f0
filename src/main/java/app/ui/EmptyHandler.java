/*
 * Single shared instance of a UiHelpers2 subclass that adds no members of its own.
 */
package app.ui;

public final class EmptyHandler extends UiHelpers2 {
    public static final EmptyHandler INSTANCE = new EmptyHandler();
}
