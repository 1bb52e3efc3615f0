/*
 * Interface for objects that supply a single long value.
 */
package app.ui;

public abstract interface LongProvider {
	long getLongValue();
}
