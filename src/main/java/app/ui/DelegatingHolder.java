/*
 * Abstract TextAnnotation whose subclasses expose a FourStateHolder through getSource.
 */
package app.ui;

public abstract class DelegatingHolder implements TextAnnotation {
    public abstract FourStateHolder getSource();
}
