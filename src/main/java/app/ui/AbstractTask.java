/*
 * An empty abstract subtype of ShaderBrushBase that adds no members.
 */
package app.ui;

public abstract class AbstractTask extends ShaderBrushBase {
}
