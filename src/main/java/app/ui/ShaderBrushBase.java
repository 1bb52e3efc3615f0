/*
 * Abstract subclass of IndentUtils that adds no members of its own.
 */
package app.ui;

public abstract class ShaderBrushBase extends IndentUtils {
}
