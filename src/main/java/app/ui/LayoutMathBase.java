/*
 * An empty abstract subclass of ComposeHelpers2; it adds no members.
 */
package app.ui;

public abstract class LayoutMathBase extends ComposeHelpers2 {
}
