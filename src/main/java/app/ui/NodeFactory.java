package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Makes the node of a node group (a layout node); its companion holds the setters that a layout
 * composable gives the node.
 */
public interface NodeFactory extends ValueProvider4 {
    ComposeNodeApplier Companion = ComposeNodeApplier.INSTANCE;
    ComposeNodeApplier COMPANION = ComposeNodeApplier.INSTANCE;
    ComposeNodeApplier FACTORY = ComposeNodeApplier.INSTANCE;

    static NodeFactory nodeConstructor() {
        return ComposeNodeApplier.constructor;
    }

    static Function2 setModifier() {
        return ComposeNodeApplier.setModifier;
    }
}
