/*
 * Holds one shared ValueWrapper built from DefaultLocal.nullDefaultF.
 */
package app.ui;

public abstract class Defaults3 {
    public static final ValueWrapper defaultConfig = new ValueWrapper(DefaultLocal.nullDefaultF);
}
