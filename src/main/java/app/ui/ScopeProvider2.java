/*
 * Extends MutableValue with a getter for an EqualityCheck scope.
 */
package app.ui;

public interface ScopeProvider2 extends MutableValue {
    EqualityCheck getScope();
}
