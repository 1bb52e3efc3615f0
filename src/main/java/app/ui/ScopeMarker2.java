/*
 * A marker type that extends Operand and declares no members of its own.
 */
package app.ui;

public interface ScopeMarker2 extends Operand {

}
