/*
 * Interface that combines Renderer, Defaults14, Pending and CompositionLocals and declares nothing
 * of its own.
 */
package app.ui;

public interface Renderable extends Renderer, Defaults14, Pending, CompositionLocals {
}
