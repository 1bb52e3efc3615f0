/*
 * Marker subtype of ContextElement that declares no members of its own.
 */
package app.ui;

public interface ComposeScopeElement extends ContextElement {

}
