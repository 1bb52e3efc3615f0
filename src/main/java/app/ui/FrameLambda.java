package app.ui;

import kotlin.jvm.functions.Function1;

/** The frame callback of an animation loop that wants only the frame's time ({@code withFrameNanos { it }}). */
public class FrameLambda extends LambdaBase implements Function1 {
    public final int kind;

    public FrameLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object frameTimeNanos) {
        return frameTimeNanos;
    }
}
