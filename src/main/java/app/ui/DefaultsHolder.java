/*
 * Holds one shared ValueWrapper built from ConfigKey.DEFAULT when the class initializes.
 */
package app.ui;

public abstract class DefaultsHolder {
    public static final ValueWrapper defaults = new ValueWrapper(ConfigKey.DEFAULT);
}
