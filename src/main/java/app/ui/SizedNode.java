package app.ui;

/**
 * A modifier node that knows its size: a pointer-input scope's layout size ({@link #packedSize};
 * {@link FlowScope} is one), and, for a text span painted with a shader brush, the state of the
 * span's size and the brush that makes its shader for that size ({@link SwitchLambda3} kind 6).
 */
public abstract class SizedNode extends DelegatingBase {
    /** The size of the node's layout in pixels, packed (width high). */
    public long packedSize;
    public SizeState sizeState;
    public a.ShaderBrush creator;
}
