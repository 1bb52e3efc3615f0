/*
 * Abstract base class with no members; subclasses share only this type.
 */
package app.ui;

public abstract class ResultBase {
}
