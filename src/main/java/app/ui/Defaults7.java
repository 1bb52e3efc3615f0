/*
 * Exposes one shared ValueWrapper built from Capability.DEFAULT for callers.
 */
package app.ui;

public abstract class Defaults7 {

    public static final ValueWrapper defaultConfig = new ValueWrapper(Capability.DEFAULT);
}
