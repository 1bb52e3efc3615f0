/*
 * Holds one shared ValueBox initialised with ConfigKey.DEFAULT.
 */
package app.ui;

public abstract class ConfigHolder {
    public static final ValueBox defaults = new ValueBox(ConfigKey.DEFAULT);
}
