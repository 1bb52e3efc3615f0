/*
 * Abstract AbstractTask subtype that declares no members of its own.
 */
package app.ui;

public abstract class BaseFrame extends AbstractTask {
}
