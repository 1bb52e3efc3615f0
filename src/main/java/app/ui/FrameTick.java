package app.ui;

/** A {@link FrameLambda} under the name an animation loop gives it: it hands back the frame time. */
public final class FrameTick extends FrameLambda {
    public FrameTick(int kind) {
        super(kind);
    }
}
