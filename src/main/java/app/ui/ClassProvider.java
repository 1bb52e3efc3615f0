/*
 * Interface for objects that report a target Class.
 */
package app.ui;

public abstract interface ClassProvider {
	Class getTargetClass();
}
