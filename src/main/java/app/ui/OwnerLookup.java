/*
 * Gives back a layout node's owner and fails on a node without one; it also creates one density
 * when the class loads.
 */
package app.ui;

public abstract class OwnerLookup {

    public static final DensityConverter defaultDensity = ComposeHelpers2.createDensity();

    public static final RendererFactory getOwner(LayoutNode content) {
        ActionModeHost composeCallbacks = content.owner;
        if (composeCallbacks != null) {
            return composeCallbacks;
        }
        throw StringFormatter.format("LayoutNode should be attached to an owner");
    }
}
