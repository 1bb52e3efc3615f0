package app.ui;

/**
 * The receiver of a pointer-input block (Compose's {@code PointerInputScope}): the node that runs
 * the block, with the size of its layout.
 */
public abstract class FlowScope extends SizedNode {

    public final int getWidth() {
        return (int) (packedSize >> 32);
    }

    public final int getHeight() {
        return (int) packedSize;
    }
}
