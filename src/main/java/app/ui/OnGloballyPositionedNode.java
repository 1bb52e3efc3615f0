package app.ui;

import kotlin.jvm.functions.Function1;

/** Is told the coordinates of its layout each time the layout is placed (Compose's {@code OnGloballyPositionedNode}). */
public final class OnGloballyPositionedNode extends DelegatingBase {
    public Function1 onGloballyPositioned;

    public OnGloballyPositionedNode(Function1 onGloballyPositioned) {
        this.onGloballyPositioned = onGloballyPositioned;
    }

    /** The layout was placed at {@code coordinates}. */
    public void onGloballyPositioned(ColorSpace2 coordinates) {
        onGloballyPositioned.invoke(coordinates);
    }
}
